package com.obsavio.forever21.model.azure.join

import com.google.gson.annotations.SerializedName

/**
 * The newsletter part of the join request. The fields are private; callers fill them through the
 * setters, and a null flag is left out of the JSON.
 */
class NewsLetterRequest {
    @SerializedName("Forever21")
    private var Forever21: Boolean? = null
    @SerializedName("Language")
    private var Language: String? = null

    fun setForever21(forever21: Boolean?) { Forever21 = forever21 }
    fun setLanguage(language: String?) { Language = language }
}
