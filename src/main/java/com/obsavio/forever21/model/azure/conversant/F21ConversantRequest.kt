package com.obsavio.forever21.model.azure.conversant

/**
 * Body of the Conversant sync event. Nothing sends it, so it declares no members.
 */
class F21ConversantRequest
