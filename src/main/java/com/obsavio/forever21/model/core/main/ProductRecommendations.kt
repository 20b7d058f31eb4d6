package com.obsavio.forever21.model.core.main

import com.google.gson.annotations.SerializedName

/**
 * Each entry is one recommendation widget; enable defaults to true, so an entry without the flag
 * is shown.
 */
class ProductRecommendations {
    @SerializedName("screenId")
    var screenId: String = ""

    @SerializedName("widgetId")
    var widgetId: String = ""

    @SerializedName("widgetTitle")
    var widgetTitle: String = ""

    @SerializedName("widgetType")
    var widgetType: String = ""

    @SerializedName("enable")
    var enable: Boolean = true
}
