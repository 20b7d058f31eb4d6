package com.quatato.android.domain;

/**
 * Constant holder split into nested classes by topic; neither it nor any nested class can be
 * instantiated.
 */
public final class Constants {
    private Constants() {
    }

    public static final class Headers {
        private Headers() {
        }

        public static final String GRANT_TYPE = "grant_type";
        public static final String AUTHORIZATION = "Authorization";
        public static final String CONTENT_TYPE = "Content-Type";
    }

    public static final class ContentTypes {
        private ContentTypes() {
        }

        public static final String FORM_URL_ENCODED = "application/x-www-form-urlencoded";
        public static final String TEXT_PLAIN = "text/plain";
    }

    public static final class GrantTypes {
        private GrantTypes() {
        }

        public static final String CLIENT_CREDENTIALS = "client_credentials";
    }

    public static final class ComposedHeaders {
        private ComposedHeaders() {
        }

        /**
         * Name and value are joined by ":" with no space, giving
         * "Content-Type:application/x-www-form-urlencoded" and "grant_type:client_credentials".
         */
        public static final String CONTENT_TYPE_FORM_URL_ENCODED =
                Headers.CONTENT_TYPE + ":" + ContentTypes.FORM_URL_ENCODED;
        public static final String GRANT_TYPE_CLIENT_CREDENTIALS =
                Headers.GRANT_TYPE + ":" + GrantTypes.CLIENT_CREDENTIALS;
    }

    public static final class ErrorMessages {
        private ErrorMessages() {
        }

        public static final String NULL_CLIENT_CREDENTIALS = "Client Credentials are null!";
    }

    public static final class Args {
        private Args() {
        }

        /**
         * Returns its argument unchanged so the check can be used inline; a null argument throws
         * IllegalArgumentException.
         */
        public static <T> T notNull(T t) {
            if (t == null) {
                throw new IllegalArgumentException("Null argument provided");
            }
            return t;
        }
    }

    public static final class OptOut {
        private OptOut() {
        }

        public static final String KEY = "KEY_OPT_OUT";
        /**
         * Boxed Integer: compare with equals, since 1000 lies outside the small-value cache and ==
         * can fail.
         */
        public static final Integer OPT_OUT_NETWORK_CODE = 1000;
        public static final String OPT_OUT_RESPONSE_MESSAGE = "OK";
        private static final String OPT_OUT_MESSAGE =
                "%s#%s ignored. Customer has opted out of tracking.";

        /**
         * For "MOBILE" and "home" this gives "MOBILE#home ignored. Customer has opted out of
         * tracking."; a null name is printed as "null".
         */
        public static String getOptOutMessage(final String channelName, final String touchpointName) {
            return String.format(OPT_OUT_MESSAGE, channelName, touchpointName);
        }
    }

    public static final class Touchpoints {
        private Touchpoints() {
        }

        public static final String CHANNEL_MOBILE = "MOBILE";
    }

    public static final class NetworkSchemes {
        private NetworkSchemes() {
        }

        public static final String HTTP = "http";
        public static final String HTTPS = "https";
    }

    public static final class Propositions {
        private Propositions() {
        }

        public static final String PROPOSITION_HEADER = "PropositionHeader";
    }

    public static final class Messaging {

        private Messaging() {
        }

        public static final String CHANNEL_NAME = "QUATATO_MESSAGING_CHANNEL";

        public static final String CHANNEL_DESCRIPTION = "QUATATO_MESSAGING";

        public static final String CHANNEL_ID = "QUATATO_MESSAGING_CHANNEL_ID";
    }
}
