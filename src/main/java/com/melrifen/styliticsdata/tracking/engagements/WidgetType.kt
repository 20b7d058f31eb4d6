package com.melrifen.styliticsdata.tracking.engagements

/**
 * Values for widget_type. ANDROID_SDK is sent by default and V3_NIKE for the nike client.
 */
internal enum class WidgetType (val value: String) {
    MNM_MODAL("mnm-modal"),
    CLOSET_ESSENTIALS("closet-essentials"),
    FEATURED_SHOPS("featured-shops"),
    V3_CLASSIC("V3-classic"),
    V3_MAIN_AND_DETAIL("V3-main-and-detail"),
    V3_GALLERY("V3-gallery"),
    V3_NIKE("V3-nike"),
    V3_MOODBOARD("V3-moodboard"),
    V3_NIKE_GALLERY("V3-nike-gallery"),
    V3_HOTSPOTS("V3-hotspots"),
    ANDROID_SDK("android-sdk")

}
