package com.quatato.utils;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.quatato.OneInternalProvider;
import com.quatato.android.api.interactions.OneCallback;
import com.quatato.android.api.interactions.OneInteractionPath;
import com.quatato.android.api.responsetypes.OneSDKError;
import com.quatato.android.domain.systemcodes.InteractionCode;
import com.quatato.android.infrastructure.configuration.ConfigurationSelectors;
import com.quatato.android.infrastructure.state.QuatatoState;
import com.quatato.android.infrastructure.util.SystemCodeUtilsKt;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Validates various data based on a set of rules.
 */
public final class Validator {

    static final int INTERACTION_PATH_MAX_LENGTH = 2000;
    private static final String HTTPS_PREFIX = "https://";
    private static final String ANDROID_PREFIX = "android://";
    private static final String INTERACTION_PATH_PATTERN = "/\\S+";
    public static final String OTHER_TOUCHPOINT_INTERACTION_PATH_PATTERN = ".+://\\S+/\\S+";

    private Validator() {
        // Hide default utility class constructor
    }

    @Nullable
    public static String getValidTouchpointUri(@Nullable String touchpointUri) {
        // Blank input made only of whitespace is treated the same as null.
        if (touchpointUri == null || touchpointUri.trim().isEmpty()) {
            QuatatoLogger.errorLog("Touchpoint Uri equal null or empty");
            return null;
        }

        Uri uri = Uri.parse(touchpointUri);
        if (uri.getScheme() != null && !uri.getScheme().isEmpty()) {
            if (!checkValidTouchpointUri(touchpointUri.replace(uri.getScheme() + "://", ""))) {
                return null;
            }
        } else {
            if (checkValidTouchpointUri(touchpointUri)) {
                return ANDROID_PREFIX + touchpointUri;
            }
            return null;
        }
        return touchpointUri;
    }

    public static boolean validateSiteKey(@Nullable String siteKey) {
        if (siteKey == null || siteKey.trim().isEmpty()) {
            QuatatoLogger.errorLog("Site key equal null or empty");
            return false;
        }
        return true;
    }

    private static boolean checkValidTouchpointUri(String touchpointIdentifire) {
        if (touchpointIdentifire.matches(".*[\\[:/\u2116].*")
                || (touchpointIdentifire.length() == 1
                && touchpointIdentifire.matches(".*[#?@*].*"))) {
            QuatatoLogger.errorLog("Touchpoint Uri contains unavailable characters");
            return false;
        }
        return true;
    }

    public static boolean validateApiKey(@Nullable String apiKey) {
        if (apiKey == null || apiKey.trim().isEmpty()) {
            QuatatoLogger.errorLog("API key equal null or empty");
            return false;
        }
        return true;
    }

    public static boolean validateSharedSecret(@Nullable String sharedSecret) {
        if (sharedSecret == null || sharedSecret.trim().isEmpty()) {
            QuatatoLogger.errorLog("Shared secret equal null or empty");
            return false;
        }
        return true;
    }

    public static boolean validateUserID(@Nullable String userID) {
        if (userID == null || userID.trim().isEmpty()) {
            QuatatoLogger.errorLog("User ID equal null or empty");
            return false;
        }
        return true;
    }

    @Nullable
    public static String getValidHostname(@Nullable String hostname) {
        if (hostname == null || hostname.trim().isEmpty()) {
            QuatatoLogger.errorLog("Hostname equal null or empty");
            return null;
        }

        String result = hostname.replaceAll(" ", "");
        Uri uri = Uri.parse(result);
        if (uri.getScheme() == null || uri.getScheme().isEmpty()) {
            result = HTTPS_PREFIX + result;
        }

        return result;
    }

    /**
     * Returns null for every rejected input. The callback, when non-null, is notified only for a
     * null path, a host without a scheme, or an empty path with no default touchpoint.
     */
    public static URI getValidInteractionPath(@Nullable OneInteractionPath interactionPath,
            OneCallback oneCallback) {
        if (interactionPath == null) {
            // Interaction path can't be null.
            InteractionCode systemCode =
                    InteractionCode.ERROR_MISSING_INTERACTION_PATH;
            QuatatoLogger.log(QuatatoLogger.DEBUG_LEVEL, systemCode);
            if (oneCallback != null) {
                oneCallback.onError(SystemCodeUtilsKt.toOneSdkError(systemCode));
            }
            return null;
        }

        URI uri = interactionPath.getValue();
        QuatatoState state =
                (QuatatoState) OneInternalProvider.getStateStore().getState();

        boolean hasScheme = uri.getScheme() != null && !uri.getScheme().isEmpty();
        boolean hasHost = uri.getHost() != null && !uri.getHost().isEmpty();
        boolean hasPath = uri.getPath() != null && !uri.getPath().isEmpty();
        URI defaultTouchpointAndroidPrefixed =
                ConfigurationSelectors.getTouchpointWithAndroidScheme(state);

        try {
            if (hasPath && !hasHost && !hasScheme
                    && defaultTouchpointAndroidPrefixed != null) {
                // Starts with a /, For example: /testPage : use prefix from SDK config
                return new URI(defaultTouchpointAndroidPrefixed.getScheme(),
                        defaultTouchpointAndroidPrefixed.getHost(), uri.getPath(),
                        uri.getFragment());
            } else if (hasPath && hasHost && !hasScheme) {
                // Touch point has no scheme, for example: testtouchpoint/loginpage. Report it as invalid.
                if (oneCallback != null) {
                    oneCallback.onError(new OneSDKError(
                            InteractionCode.ERROR_INVALID_INTERACTION_URI.getNumber(),
                            InteractionCode.ERROR_INVALID_INTERACTION_URI.getMessage()));
                }
                return null;
            } else if (!hasScheme && !hasHost && !hasPath) {
                //empty string will use default touch point
                if (defaultTouchpointAndroidPrefixed != null) {
                    // Rebuilding from the string can throw URISyntaxException, which ends in the
                    // catch below and yields null.
                    uri = new URI(defaultTouchpointAndroidPrefixed.toString());
                } else {
                    if (oneCallback != null) {
                        oneCallback.onError(
                                new OneSDKError(3,
                                        "Quatato SDK has not been initialized yet"));
                    }
                    return null;
                }
            } else if (hasScheme && hasHost) {
                // Touch point has scheme. Pass it along.
                uri = interactionPath.getValue();
            } else {
                // Reached by a scheme without a host, such as "mailto:x", and by a bare path when
                // no default touchpoint is configured. No callback is invoked here.
                return null;
            }
        } catch (URISyntaxException e) {
            QuatatoLogger.errorLog(e);
            return null;
        }
        return uri;
    }

    @Nullable
    public static String getValidInteractionPath(@Nullable String interactionPath) {
        if (interactionPath == null || interactionPath.trim().isEmpty()) {
            QuatatoLogger.errorLog("Interaction path should not null or empty");
            return null;
        }

        String result = interactionPath.trim();
        if (!result.matches(INTERACTION_PATH_PATTERN) && !result.matches(
                OTHER_TOUCHPOINT_INTERACTION_PATH_PATTERN) && !result.equals("/")) {
            QuatatoLogger.errorLog(
                    "Interaction path should be in a valid format \"/loginInteraction\" or \"android://testTouchpoint/loginInteraction\". Yours: "
                            + result);
            return null;
        }
        // An over-long path is truncated to the limit rather than rejected.
        if (result.length() > INTERACTION_PATH_MAX_LENGTH) {
            QuatatoLogger.log(QuatatoLogger.WEB_SERVICE_LEVEL,
                    "Interaction path should be up to " + INTERACTION_PATH_MAX_LENGTH
                            + " characters length.");
            result = result.substring(0, INTERACTION_PATH_MAX_LENGTH);
        }
        return result;
    }

    public static boolean validateElementName(@Nullable String elementName) {
        if (elementName == null || elementName.trim().isEmpty()) {
            QuatatoLogger.errorLog("Element path is null or empty");
            return false;
        }

        return true;
    }

    public static boolean validatePropertiesMap(@Nullable Map<String, String> properties) {
        if (properties == null || properties.isEmpty()) {
            QuatatoLogger.errorLog("Properties map is null or empty");
            return false;
        }

        // Keys are collected first and removed after the loop, because removing while iterating
        // the key set would fail with ConcurrentModificationException.
        Set<String> keysToRemove = null;
        for (String key : properties.keySet()) {
            if (key == null || key.trim().isEmpty()) {
                if (keysToRemove == null) {
                    keysToRemove = new HashSet<>();
                }
                keysToRemove.add(key);
            }
        }

        if (keysToRemove != null) {
            QuatatoLogger.errorLog(
                    "Provided properties map contains null or empty keys. These keys will be ignored and won't be sent to a server.");
            for (String key : keysToRemove) {
                // The caller's map is modified in place, so it must be mutable.
                properties.remove(key);
            }
        }

        // Returns false when every key was null or blank, even though the map was non-empty on
        // entry.
        return !properties.isEmpty();
    }

    public static boolean isStringEmpty(@Nullable String str) {
        return str == null || str.trim().isEmpty();
    }
}
