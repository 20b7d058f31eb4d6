package com.obsavio.forever21.model.azure.account

import com.google.gson.annotations.SerializedName

/**
 * Where no SerializedName is given, names like BIRTH_DAY are the JSON keys, and renaming one
 * changes the wire format.
 */
class NewsLetterRequest {
    @SerializedName("Email")
    var email: String
    var BIRTH_DAY: String? = null               // selected birth of day
    var BIRTH_MONTH: String? = null             // selected birth of month
    var DATE_OF_BIRTH: String? = null
    var FIRST_NAME: String? = null
    var Forever21Contemporary = false
    var LAST_NAME: String? = null               // user profile
    var NewArrival = false
    var Source: String? = null
    var StoreID: String? = null
    var UserName: String? = null                // user profile
    /**
     * The four brand flags are nullable; the no-arg constructor leaves them null, and Gson omits
     * null fields by default.
     */
    @SerializedName("Forever21")
    var forever21: Boolean? = null
    @SerializedName("Forever21Kids")
    var forever21Kids: Boolean? = null
    @SerializedName("Forever21Men")
    var forever21Men: Boolean? = null
    @SerializedName("Forever21Plus")
    var forever21Plus: Boolean? = null
    @SerializedName("Country")
    var country: String? = null
    @SerializedName("Language")
    var language: String? = null
    var Gender // 성별 정보
            : String? = null
    var PostalCode: String? = null

    /**
     * email is non-null, so every constructor must assign it.
     */
    constructor() {
        email = ""
    }

    constructor(email: String, women: Boolean, kids: Boolean, men: Boolean,
                plus: Boolean, country: String, language: String, gender: String, postalCode: String) {
        this.email = email
        this.forever21 = women
        this.forever21Kids = kids
        this.forever21Men = men
        this.forever21Plus = plus
        this.country = country
        this.language = language
        this.Gender = gender
        this.PostalCode = postalCode
    }

    /**
     * These accessors return null when a flag is unset, and the setters take only non-null values.
     */
    fun isForever21(): Boolean? {
        return forever21
    }

    fun setForever21(forever21: Boolean) {
        this.forever21 = forever21
    }

    fun isForever21Kids(): Boolean? {
        return forever21Kids
    }

    fun setForever21Kids(forever21Kids: Boolean) {
        this.forever21Kids = forever21Kids
    }

    fun isForever21Men(): Boolean? {
        return forever21Men
    }

    fun setForever21Men(forever21Men: Boolean) {
        this.forever21Men = forever21Men
    }

    fun isForever21Plus(): Boolean? {
        return forever21Plus
    }

    fun setForever21Plus(forever21Plus: Boolean) {
        this.forever21Plus = forever21Plus
    }
}
