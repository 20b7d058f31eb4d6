package com.obsavio.forever21.model.core.account

/**
 * Gson keys are these field names, capitalized as written.
 */
class NewsLetterRequest {
    var Country: String? = null
    var PostalCode: String? = null
    var Email: String? = null
    var Gender: String? = null
    var Language: String? = null
    /**
     * JvmName renames only the getter, not the key.
     */
    @get:JvmName("isForever21")
    var Forever21: Boolean = false
    @get:JvmName("isForever21Men")
    var Forever21Men: Boolean = false
    @get:JvmName("isForever21Kids")
    var Forever21Kids: Boolean = false
    @get:JvmName("isForever21Plus")
    var Forever21Plus: Boolean = false

}
