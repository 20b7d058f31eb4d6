package com.obsavio.forever21.model.azure.socialproof

import com.google.gson.annotations.SerializedName

/**
 * Every setter is private, so only deserialization fills these fields.
 */
class SocialProofMessage {

    @SerializedName("pid")
    var pid: String? = null
        private set

    @SerializedName("mid")
    var mid: String? = null
        private set

    /**
     * Counts default to 0 and stay 0 when the key is missing or null.
     */
    @SerializedName("dont_miss_out_cnt")
    var dont_miss_out_cnt: Int = 0
        private set

    @SerializedName("dont_miss_out_msg1")
    var dont_miss_out_msg1: String? = null
        private set

    @SerializedName("dont_miss_out_msg2")
    var dont_miss_out_msg2: String? = null
        private set

    @SerializedName("popular_item_cnt")
    var popular_item_cnt: Int = 0
        private set

    @SerializedName("popular_item_msg1")
    var popular_item_msg1: String? = null
        private set

    @SerializedName("popular_item_msg2")
    var popular_item_msg2: String? = null
        private set

    @SerializedName("selling_quickly_cnt")
    var selling_quickly_cnt: Int = 0
        private set

    @SerializedName("selling_quickly_msg1")
    var selling_quickly_msg1: String? = null
        private set

    @SerializedName("selling_quickly_msg2")
    var selling_quickly_msg2: String? = null
        private set


    /**
     * Defaults to false, so a response without this key reads as disabled.
     */
    @SerializedName("enable_social_proof")
    var enable_social_proof: Boolean = false
        private set

}
