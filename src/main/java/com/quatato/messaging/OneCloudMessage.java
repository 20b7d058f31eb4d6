package com.quatato.messaging;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.quatato.utils.QuatatoLogger;

import java.util.Locale;
import java.util.Set;

/**
 * A cloud message object, containing the segments of the cloud message, and an id.
 */
public class OneCloudMessage implements Parcelable {
    private final String oneMessage;
    private final String onePositiveCode;
    private final String oneNeutralCode;
    private final String oneTargetUrl;

    /**
     * Keeps the low 31 bits of nanoTime so the id is never negative; low bits 0xFFFFFFFF give
     * 2147483647. A parceled copy replaces this with the sender's id.
     */
    private int messageId = (int) (System.nanoTime() & 0x7FFFFFFF);

    private OneCloudMessage(Parcel in)
    {
        // Must match writeToParcel: four strings in fixed slots, then the id. readStringArray
        // needs an array of exactly the written length.
        String [] stringValues = new String[4];
        in.readStringArray(stringValues);
        oneMessage = stringValues[0];
        onePositiveCode = stringValues[1];
        oneNeutralCode = stringValues[2];
        oneTargetUrl = stringValues[3];
        // Read after the strings, so the copy keeps the original id rather than a new nanoTime
        // value.
        messageId = in.readInt();
    }

    OneCloudMessage(String oneMessage, String onePositiveCode, String oneNeutralCode, String oneTargetUrl)
    {
        this.oneMessage = oneMessage;
        this.onePositiveCode = onePositiveCode;
        this.oneNeutralCode = oneNeutralCode;
        this.oneTargetUrl = oneTargetUrl;
    }

    public String getOneMessage() {
        return oneMessage;
    }

    public String getOnePositiveCode() {
        return onePositiveCode;
    }

    public String getOneNeutralCode() {
        return oneNeutralCode;
    }

    public String getOneTargetUrl() { return oneTargetUrl; }

    public int getMessageId() {
        return messageId;
    }

    public static final Parcelable.Creator<OneCloudMessage> CREATOR = new Parcelable.Creator<OneCloudMessage>() {

        public OneCloudMessage createFromParcel(Parcel in) {
            return new OneCloudMessage(in);
        }

        public OneCloudMessage[] newArray(int size) {
            return new OneCloudMessage[size];
        }
    };

    // Implements Parcelable
    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Slot order must match the parcel constructor; reordering would swap fields after a round
        // trip.
        String [] stringValues = new String[4];
        stringValues[0] = oneMessage;
        stringValues[1] = onePositiveCode;
        stringValues[2] = oneNeutralCode;
        stringValues[3] = oneTargetUrl;
        dest.writeStringArray(stringValues);
        dest.writeInt(messageId);
    }
    //-----------------------------------------------------------------------------------------------------------------

    /**
     * Parses the cloud message and extracts its segments
     */
    public static class CloudMessageParser {
        private static final String ONE_MESSAGE = "one-message";
        private static final String ONE_POSITIVE_CODE = "one-positiveCode";
        private static final String ONE_NEUTRAL_CODE = "one-neutralCode";
        private static final String ONE_TARGET_URL = "one-targetUrl";

        /**
         * Returns null for a null intent, missing extras, or a missing message, positive code or
         * neutral code. The target URL is optional and may be null.
         */
        public static OneCloudMessage parseMessage(Intent messageIntent){
            if (messageIntent == null) {
                return null;
            }

            String msg = null;
            String posCode = null;
            String neutCode = null;
            String targetUrl = null;
            Bundle bundle = messageIntent.getExtras();

            if (bundle == null) {
                return null;
            }

            Set<String> keySet = bundle.keySet();

            // Keys match by substring, so prefixed keys count. If several keys contain the same
            // name, the last one iterated wins, and that depends on bundle order. getString gives
            // null for non-String values.
            for (String key : keySet) {
                if (key.contains(ONE_MESSAGE)) {
                    msg = bundle.getString(key);
                }
                else if (key.contains(ONE_POSITIVE_CODE)) {
                    posCode = bundle.getString(key);
                }
                else if (key.contains(ONE_NEUTRAL_CODE)) {
                    neutCode = bundle.getString(key);
                }
                else if (key.contains(ONE_TARGET_URL)) {
                    targetUrl = bundle.getString(key);
                }
            }

            if ((msg != null) && (neutCode != null) && (posCode != null)) {
                return new OneCloudMessage(msg, posCode, neutCode, targetUrl);
            }

            // Logs only for a partial cloud payload; extras with none of these keys return null
            // silently.
            if((msg != null) || (posCode != null) || (neutCode != null)){
                // All of the parameters are mandatory
                QuatatoLogger.errorLog(String.format(Locale.US, "All of %s, %s, and %s parameters are mandatory for cloud message payload",
                        ONE_MESSAGE, ONE_NEUTRAL_CODE, ONE_POSITIVE_CODE));
            }

            return null;
        }
    }
}
