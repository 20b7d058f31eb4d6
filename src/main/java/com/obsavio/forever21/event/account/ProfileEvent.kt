package com.obsavio.forever21.event.account

/**
 * Carries no fields, so only its type carries meaning, and two instances are never equal.
 */
class ProfileEvent
