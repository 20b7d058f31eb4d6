package com.quatato.utils;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds only constants; being abstract, it cannot be instantiated directly.
 */
public abstract class Constants {
    public static final String BASE_TOUCHPOINT_URI = "/";
    public static final String ONE_APP_INSTALL_INTERACTION = "/one-appInstall";
    /**
     * Ends with the query key sk=, so callers append its value directly after this path.
     */
    public static final String ONE_RUNTIME_API_PATH = "/one/oauth1/rt/api/2.0/interaction?sk=";

    public static final String MALFORMED_OPTIMIZATION_JSON = "Malformed optimization JSON.";
    /**
     * Boolean flags are written as these strings rather than true or false.
     */
    public static final String TYPE_TRUE = "ON";
    public static final String TYPE_FALSE = "OFF";

    public static final String INIT_PROCESS = "Quatato Android SDK initialization";
    public static final String SEND_RESPONSE_CODE_PROCESS = "Send Response Code";
    public static final String ENABLE_PUSH_NOTIFICATION_PROCESS = "Enable Push Notifications";


    public static final String PROCESS_SEND_BASE_TOUCHPOINT_PROPERTIES = "sendBaseTouchpointProperties";
    public static final String PROCESS_SEND_PROPERTIES = "sendProperties";
    public static final String PROCESS_SEND_CAPTURE_POINT = "sendCapturePoint";
    public static final String PROCESS_SEND_TRACKING_POINT = "sendTrackingPoint";
    public static final String PROCESS_SEND_INTERACTION = "sendInteraction";
    public static final String PROCESS_SET_RESPONSE_CODE_FOR_OPTIMIZATION_POINT = "sentResponseCodeForOptimizationPoint";


    /**
     * With SOURCE retention the IntDef only drives lint checks at compile time. At runtime callers
     * pass plain ints, so any int is accepted there.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RequestTypes.SEND_BASE_TOUCHPOINT_PROPERTIES_TYPE, RequestTypes.SEND_CAPTURE_POINT_TYPE, RequestTypes
            .SEND_TRACKING_POINT_TYPE, RequestTypes.SEND_TRACKING_POINT_RAW_TYPE, RequestTypes
            .SEND_CAPTURES_DATA_BUNDLE_TYPE, RequestTypes.SEND_INTERACTION_TYPE, RequestTypes
            .SEND_RESPONSE_OPTIMIZATION_POINTS_TYPE, RequestTypes.SEND_INTERACTION_PROPERTIES_TYPE, RequestTypes
            .SEND_REPEAT_PROPERTIES_TYPE, RequestTypes.CLEAR_USER_PROFILE, RequestTypes.SEND_PUSH_TOKEN_TYPE,
            RequestTypes.SEND_ONE_APP_INSTALL_TYPE, RequestTypes.SEND_OFFLINE_INTERACTION_TYPE, RequestTypes
            .SEND_PROGRAMATIC_INTERACTION, RequestTypes.SEND_OFFLINE_PROGRAMATIC_INTERACTION_TYPE, RequestTypes
            .SEND_BASE_TOUCHPOINT_PROGRAMATIC_PROPERTIES_TYPE, RequestTypes.SEND_INTERACTION_PROGRAMATIC_PROPERTIES_TYPE})
    public @interface RequestTypes {
        // Values must stay distinct, and 2 and 7 are unused. A new type must also be listed in the
        // IntDef above, or lint flags it.
        int SEND_BASE_TOUCHPOINT_PROPERTIES_TYPE = 1;
        int SEND_CAPTURE_POINT_TYPE = 3;
        int SEND_TRACKING_POINT_TYPE = 4;
        int SEND_RESPONSE_OPTIMIZATION_POINTS_TYPE = 5;
        int SEND_INTERACTION_PROPERTIES_TYPE = 6;
        int SEND_INTERACTION_TYPE = 8;
        int SEND_CAPTURES_DATA_BUNDLE_TYPE = 9;
        int SEND_TRACKING_POINT_RAW_TYPE = 10;
        int CLEAR_USER_PROFILE = 11;
        int SEND_REPEAT_PROPERTIES_TYPE = 12;
        int SEND_PUSH_TOKEN_TYPE = 13;
        int SEND_ONE_APP_INSTALL_TYPE = 14;
        int SEND_OFFLINE_INTERACTION_TYPE = 15;
        int SEND_PROGRAMATIC_INTERACTION = 16;
        int SEND_OFFLINE_PROGRAMATIC_INTERACTION_TYPE = 17;
        int SEND_BASE_TOUCHPOINT_PROGRAMATIC_PROPERTIES_TYPE = 18;
        int SEND_INTERACTION_PROGRAMATIC_PROPERTIES_TYPE = 19;
    }

}
