package com.obsavio.forever21.model.azure.conversant;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for the conversion call, holding the event group and its eventData.
 */
public class ConversantParam {
    @SerializedName("appId")
    private String appId;

    @SerializedName("siteId")
    private String siteId;

    /**
     * Gson writes this as a JSON array.
     */
    @SerializedName("events")
    private String[] events;

    @SerializedName("eventGroup")
    private String eventGroup;

    @SerializedName("eventData")
    private ConversantEventData eventData;

    /**
     * Serialized under the key us_privacy.
     */
    @SerializedName("us_privacy")
    private String us_privacy;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setEvents(String[] events) {
        this.events = events;
    }

    public void setEventGroup(String eventGroup) {
        this.eventGroup = eventGroup;
    }

    public void setEventData(ConversantEventData eventData) {
        this.eventData = eventData;
    }

    public String getUs_privacy() {
        return us_privacy;
    }

    public void setUs_privacy(String us_privacy) {
        this.us_privacy = us_privacy;
    }
}
