package com.obsavio.forever21.model.core.country

import com.google.gson.annotations.SerializedName

/**
 * There is no no-argument constructor, so Gson creates this without running the constructor.
 * Fields then hold only what the JSON supplies.
 */
class Language(languageName: String, languageCode: String) {

    @SerializedName("Code")
    var code: String? = null

    @SerializedName("LanguageName")
    var languageName: String = languageName
        private set

    @SerializedName("LanguageCode")
    var languageCode: String = languageCode
        private set

    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Published")
    var published: Boolean? = null

    @SerializedName("SearchType")
    var searchType: String? = null
        private set

    @SerializedName("SynoRioInfo")
    var synoRioInfo: SynoRioInfo? = null
        private set
}
