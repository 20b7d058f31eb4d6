package com.quatato.utils;

import android.content.Context;

import com.quatato.R;
import com.quatato.interfaces.MessagesManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps integer error codes to string resources for dialog titles and messages. Codes with no entry
 * fall back to generic text, so any int gives a string.
 */
public class MessagesManagerImpl implements MessagesManager {

    /**
     * Both maps are filled once in the static block with the same keys. A code added to only one
     * map gets a specific text for that half and the generic default for the other.
     */
    private final static Map<Integer, Integer> errorTitleMap = new HashMap<>();
    private final static Map<Integer, Integer> errorMessageMap = new HashMap<>();

    static {
        //title
        errorTitleMap.put(17, R.string.th_something_went_wrong);
        errorTitleMap.put(4, R.string.th_authentication_error);
        errorTitleMap.put(3, R.string.th_session_expired);
        errorTitleMap.put(6, R.string.th_authorization_error);
        errorTitleMap.put(21, R.string.th_session_expired);
        errorTitleMap.put(18, R.string.th_something_went_wrong);
        errorTitleMap.put(8, R.string.th_conflict);
        errorTitleMap.put(9, R.string.th_one_is_unavailable);
        errorTitleMap.put(16, R.string.th_one_is_unavailable);
        errorTitleMap.put(19, R.string.th_connection_error);
        errorTitleMap.put(2, R.string.th_connection_error);
        errorTitleMap.put(5, R.string.th_unable_to_submit_request);
        errorTitleMap.put(20, R.string.th_error);
        errorTitleMap.put(7, R.string.th_no_interactions_detected_title);

        // message
        errorMessageMap.put(17, R.string.th_unknown_request);
        errorMessageMap.put(4, R.string.th_incorrect_username_or_password_message);
        errorMessageMap.put(3, R.string.th_your_session_has_expired);
        errorMessageMap.put(6, R.string.th_you_do_not_have_permission);
        errorMessageMap.put(21, R.string.th_your_session_has_expired);
        errorMessageMap.put(18, R.string.th_your_request_has_timed_out);
        errorMessageMap.put(8, R.string.th_please_check_your_parameters_send);
        errorMessageMap.put(9, R.string.th_one_is_currently_experiencing_difficulties);
        errorMessageMap.put(16, R.string.th_one_is_currently_being_serviced);
        errorMessageMap.put(19, R.string.th_please_check_your_internet_connection);
        errorMessageMap.put(2, R.string.th_please_check_your_internet_connection);
        errorMessageMap.put(5, R.string.th_server_cannot_accept_this_request);
        errorMessageMap.put(20, R.string.th_empty_workspace_id);
        errorMessageMap.put(7, R.string.th_no_interactions_detected_message);
    }

    @Override
    public String getTitle(Context context, int errorCode) {
        // Code 22 is checked before the map because its resource is a format string that takes the
        // code as an argument. For example, getString(res, 22) fills in "22", which a plain map
        // entry could not do.
        if (errorCode == 22) {
            return context.getString(R.string.th_get_fragment_failure_title, errorCode);
        } else if (errorTitleMap.containsKey(errorCode)) {
            return context.getString(errorTitleMap.get(errorCode));
        }

        // Any code without an entry, including 0 or a negative, gets this title rather than null.
        return context.getString(R.string.th_something_went_wrong);
    }

    @Override
    public String getMessage(Context context, int errorCode) {
        // Same as getTitle: code 22 needs the code passed as a format argument.
        if (errorCode == 22) {
            return context.getString(R.string.th_get_fragment_failure_message, errorCode);
        } else if (errorMessageMap.containsKey(errorCode)) {
            return context.getString(errorMessageMap.get(errorCode));
        }

        return context.getString(R.string.th_an_error_has_occurred);
    }
}
