package com.obsavio.forever21.model.azure.onboarding

/**
 * Not a Gson model. Both values are fixed once constructed.
 */
class PreferenceModel(displayName: String, key: String) {
    val displayName : String
    val key : String
    init {
        this.displayName = displayName
        this.key = key
    }
}
