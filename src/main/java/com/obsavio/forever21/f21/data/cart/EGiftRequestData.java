/*
 * Collects the fields of an add-e-gift-card request through setters. The SerializedName
 * annotations give Gson the JSON key of each field.
 */
package com.obsavio.forever21.f21.data.cart;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that puts an e-gift card in the bag: who sends it to whom, the message, and the
 * card's type, variant and amount.
 */
public class EGiftRequestData {

    /**
     * The fields are package-private with no getters. Code in this package can read them directly;
     * other code sees them only in the serialized JSON.
     */
    @SerializedName("UserId")
    String userId;

    @SerializedName("ToName")
    String toName;

    @SerializedName("ToEmailAddress")
    String toEmailAddress;

    @SerializedName("FromName")
    String fromName;

    @SerializedName("FromEmailAddress")
    String fromEmailAddress;

    @SerializedName("Message")
    String message;

    @SerializedName("CardType")
    String cardType;

    /**
     * variantId and cardType are passed through as given; nothing here checks that they match.
     */
    @SerializedName("VariantId")
    String variantId;

    /**
     * The amount is a String, so its format is whatever the caller sets; nothing here parses or
     * validates it.
     */
    @SerializedName("CardAmount")
    String cardAmount;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setToEmailAddress(String toEmailAddress) {
        this.toEmailAddress = toEmailAddress;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromEmailAddress(String fromEmailAddress) {
        this.fromEmailAddress = fromEmailAddress;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public void setCardAmount(String cardAmount) {
        this.cardAmount = cardAmount;
    }
}
