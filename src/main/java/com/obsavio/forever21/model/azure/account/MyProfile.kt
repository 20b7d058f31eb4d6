package com.obsavio.forever21.model.azure.account

/**
 * Declares no members, so it carries no data of its own.
 */
class MyProfile
