package com.obsavio.forever21.model.azure.f21xme

import com.google.gson.annotations.SerializedName

/**
 * Counts default to 0 when absent. Names and the square avatar images stay null.
 */
class F21xMeUser {
    @SerializedName("username")
    var username: String? = null

    @SerializedName("display_name")
    var displayName: String? = null

    @SerializedName("profile_url")
    var profileUrl: String? = null

    @SerializedName("small_square")
    var smallSquare: F21xMePhotoItem? = null

    @SerializedName("medium_square")
    var mediumSquare: F21xMePhotoItem? = null

    @SerializedName("large_square")
    var largeSquare: F21xMePhotoItem? = null

    @SerializedName("following_count")
    var followingCount = 0

    @SerializedName("follower_count")
    var followerCount = 0
}
