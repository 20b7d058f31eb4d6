package com.obsavio.forever21.f21.data.f21xme;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.model.azure.f21xme.F21xMePhotoItem;

/**
 * Gson model of the posting user. The counts default to 0 and everything else to null when their
 * keys are missing.
 */
public class F21xMeUser {
    @SerializedName("username")
    public String username;

    @SerializedName("display_name")
    public String displayName;

    @SerializedName("profile_url")
    public String profileUrl;

    @SerializedName("follower_count")
    public int followerCount;

    @SerializedName("following_count")
    public int followingCount;

    /**
     * Avatar sizes reuse the square key names and the F21xMePhotoItem type from F21xMePhotoItems.
     */
    @SerializedName("small_square")
    public F21xMePhotoItem smallSquare;

    @SerializedName("medium_square")
    public F21xMePhotoItem mediumSquare;

    @SerializedName("large_square")
    public F21xMePhotoItem largeSquare;

    public String getDisplayName() {
        return displayName;
    }

    public String getUsername() {
        return username;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public F21xMePhotoItem getSmallSquare() {
        return smallSquare;
    }

    public F21xMePhotoItem getMediumSquare() {
        return mediumSquare;
    }

    public F21xMePhotoItem getLargeSquare() {
        return largeSquare;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }
}
