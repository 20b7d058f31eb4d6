package com.obsavio.forever21.model.azure.account

/**
 * The device record echoed by the push registration. Nothing reads its contents, so it declares
 * no members.
 */
class PushNotificationDevice
