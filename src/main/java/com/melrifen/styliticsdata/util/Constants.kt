package com.melrifen.styliticsdata.util

/**
 * (Internal) Library constants
 */
internal class Constants {
    companion object {
        const val SHARED_PREFERENCE = "SHARED_PREFERENCE"

        const val ALREADY_CONFIGURED = "Already configured, can’t be initialized again."

        const val DATA_SDK_NOT_CONFIGURED = "Data SDK isn't configured yet."

        const val CLIENT_NAME = "Client name should not be empty."

        const val APP_CONTEXT_REQUIRED =
            "Application context is required, please initialise it using MelrifenData.configure(this) method."

        const val PRESENT = "present"

        const val CRASH_LOG = "crash_log"

        const val PDP_OUTFITS_MAX_LIMIT = 12

        const val GALLERY_OUTFITS_MAX_LIMIT = 40

        /* Networking */

        const val X_API_KEY = "x-api-key"

        const val X_API_VALUE_STAGING = "YOUR_STAGING_API_KEY"

        const val X_API_VALUE_PROD = "YOUR_PROD_API_KEY"

        const val TRACKING_APIS_PROD_HOST = "tracking-api.example"

        const val TRACKING_APIS_STAGING_HOST = "tracking-api-staging.example"

        const val DATA_APIS_PROD_HOST = "data-api.example"

        const val DATA_APIS_STAGING_HOST = "data-api-staging.example"

        const val SCHEME = "https://"

        /**
         * Some paths start with "/" and others don't, so joining with a host must handle both
         * forms.
         */
        const val OUTFITS = "api/outfits"

        const val PURCHASES = "api/purchases"

        const val ENGAGEMENTS = "api/engagements"

        /**
         * {uuid} is a path placeholder filled in per request.
         */
        const val EXPERIENCES = "/api/experiences/{uuid}"

        const val EXPERIENCES_API = "/api/experiences"

        const val CRASHES = "/api/crashes"

        const val REPLACEMENTS = "api/items/replacements"

        const val REQUEST_URL = "request_url"

        const val REQUEST_INFO = "request_info"

        /* Util strings */

        const val NOT_DEFINED_VALUE = "Unknown"

        /**
         * Shared preference key under which the generated install id is stored.
         */
        const val UUID = "uuid"

        const val NIKE_DOTS_CLIENT = "nike"

        const val SDK_ANDROID = "sdk-android"

        const val OLD_REQUEST_ID = "oldRequestId"

        const val NEW_REQUEST_ID = "newRequestId"

        const val LOCALE_VALUE = "en-US"

        const val CONTROL = "control"
    }
}
