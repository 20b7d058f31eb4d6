package com.obsavio.forever21.f21.data;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.Sign.NewsLetterRequest;

public class ProfileUpdateData {
    @SerializedName("UserId")
    String userId;

    /**
     * Gson leaves a null field out of the JSON by default, so an update without preferences sends none.
     */
    @SerializedName("NewsLetterRequest")
    NewsLetterRequest newsletter;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNewsLetterRequest(NewsLetterRequest newsLetterRequest) {
        this.newsletter = newsLetterRequest;
    }
}
