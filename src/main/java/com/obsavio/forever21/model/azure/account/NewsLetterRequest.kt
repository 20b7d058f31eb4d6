package com.obsavio.forever21.model.azure.account

/**
 * There are no SerializedName annotations, so names like BIRTH_DAY and Forever21Kids are the JSON
 * keys, and renaming one changes the wire format.
 */
class NewsLetterRequest {
    var Email: String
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
     * The four brand flags are nullable and private; the no-arg constructor leaves them null, and
     * Gson omits null fields by default.
     */
    private var Forever21: Boolean? = null
    private var Forever21Kids: Boolean? = null
    private var Forever21Men: Boolean? = null
    private var Forever21Plus: Boolean? = null
    var Country: String? = null
    var Language: String? = null
    var Gender // 성별 정보
            : String? = null
    var PostalCode: String? = null

    /**
     * Email is non-null, so every constructor must assign it.
     */
    constructor() {
        Email = ""
    }

    constructor(email: String, women: Boolean, kids: Boolean, men: Boolean,
                plus: Boolean, country: String, language: String, gender: String, postalCode: String) {
        this.Email = email
        this.Forever21 = women
        this.Forever21Kids = kids
        this.Forever21Men = men
        this.Forever21Plus = plus
        this.Country = country
        this.Language = language
        this.Gender = gender
        this.PostalCode = postalCode
    }

    /**
     * The brand flags are private, so these accessors return null when unset, and the setters take
     * only non-null values.
     */
    fun isForever21(): Boolean? {
        return Forever21
    }

    fun setForever21(forever21: Boolean) {
        Forever21 = forever21
    }

    fun isForever21Kids(): Boolean? {
        return Forever21Kids
    }

    fun setForever21Kids(forever21Kids: Boolean) {
        Forever21Kids = forever21Kids
    }

    fun isForever21Men(): Boolean? {
        return Forever21Men
    }

    fun setForever21Men(forever21Men: Boolean) {
        Forever21Men = forever21Men
    }

    fun isForever21Plus(): Boolean? {
        return Forever21Plus
    }

    fun setForever21Plus(forever21Plus: Boolean) {
        Forever21Plus = forever21Plus
    }
}
