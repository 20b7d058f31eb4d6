package com.obsavio.forever21.f21.data;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.Sign.Newsletter;

public class ProfileUpdateData {
    @SerializedName("UserId")
    String userId;

    /**
     * There is no setter for this field here. Gson leaves null fields out of the JSON by default.
     */
    @SerializedName("NewsLetterRequest")
    Newsletter newsletter;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
