package com.weldevex.dyutils.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.weldevex.dylogger.DYLogger;
import com.weldevex.engine.DYEngine;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one SharedPreferences file. Every read falls back to the given default, and every write
 * swallows its error.
 */
public class DYPreferencesHelper {

    private Context mContext;
    private SharedPreferences mPreferences;
    /**
     * True only for the app-wide default file, which clearAll refuses to wipe.
     */
    private boolean mDefaultPref = false;

    public DYPreferencesHelper(Context context) {
        mContext = context;
        mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        mDefaultPref = true;
    }

    public DYPreferencesHelper(Context context, String fileName) {
        mContext = context;
        mPreferences = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        mDefaultPref = false;
    }

    /**
     * Will use DEFAULT context
     */
    public DYPreferencesHelper() {
        this(DYEngine.getContext());
    }

    public String getString(String key, String defaultValue) {
        String value = defaultValue;
        try {
            value = mPreferences.getString(key, defaultValue);
            DYLogger.v("getting ", key, ", value: ", value, ", default: ", defaultValue);
        } catch (Throwable e) {
            DYLogger.sendErrorLogMsg(e, "DYPreferencesHelper getString() failed for key=", key);
        }
        return value;
    }

    public void saveString(String key, String value) {
        try {
            DYLogger.v("saving ", key, ", value: ", value);
            SharedPreferences.Editor edit = mPreferences.edit();
            edit.putString(key, value);
            // commit writes synchronously on the calling thread, and its result is not checked.
            edit.commit();
        } catch (Throwable e) {
            DYLogger.sendErrorLogMsg(e, "Failed to save value to pref");
        }
    }

    public int getInt(String key, int defaultValue) {
        int value = defaultValue;
        try {
            value = mPreferences.getInt(key, defaultValue);
            DYLogger.v("getting ", key, ", value: ", value, ", default: ", defaultValue);
        } catch (Throwable e) {
        }
        return value;
    }

    public void saveInt(String key, int value) {
        try {
            DYLogger.v("saving ", key, ", value: ", value);
            SharedPreferences.Editor edit = mPreferences.edit();
            edit.putInt(key, value);
            edit.commit();
        } catch (Throwable e) {
        }
    }

    public void saveJsonObject(String key, JSONObject jsonObject) {
        DYLogger.v("saving hashMap: ", key);
        if (key != null && jsonObject != null) {
            if (!(jsonObject instanceof JSONObject)) {
                String serializedHashMap = jsonObject.toString();
                saveString(key, serializedHashMap);
            } else {
                saveString(key, JSONObjectInstrumentation.toString((JSONObject) jsonObject));
            }
        }
    }

    public JSONObject getJsonObject(String key) {
        DYLogger.v("getting hashMap: ", key);
        JSONObject jsonObject = null;
        // A missing key and unparsable JSON both yield null.
        String jsonStr = getString(key, null);
        if (jsonStr != null) {
            try {
                jsonObject = new JSONObject(jsonStr);
            } catch (JSONException ignored) {
            }
        }

        return jsonObject;
    }

    public void remove(String key) {
        try {
            DYLogger.v("remove ", key);
            SharedPreferences.Editor edit = mPreferences.edit();
            edit.remove(key);
            edit.commit();
        } catch (Throwable e) {
        }
    }

    /**
     * All removals go through one editor, so they are committed together. A null list is caught
     * and logged.
     */
    public void remove(ArrayList<String> keysList) {
        try {
            SharedPreferences.Editor edit = mPreferences.edit();
            for (String key : keysList) {
                edit.remove(key);
                DYLogger.v("remove ", key);
            }
            edit.commit();
        } catch (Throwable e) {
            DYLogger.e(e, "Error removing list of items from shared preferences");
        }
    }

    public void setUserIDPerSection(String customerId, String userID) {
        // All customer IDs share one JSON object under dyUserIdPerSecret. An unreadable stored
        // value is replaced by a fresh object, dropping the earlier entries.
        JSONObject jsonObject = getJsonObject("dyUserIdPerSecret");
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        try {
            jsonObject.put(customerId, userID);
            saveJsonObject("dyUserIdPerSecret", jsonObject);
        } catch (Throwable e) {
        }
    }

    public String getUserIdPerSecret(String customerId) {
        if (customerId == null) {
            return null;
        }

        JSONObject jsonObject = getJsonObject("dyUserIdPerSecret");
        String userIdPerCID = null;
        if (jsonObject != null) {
            // optString returns an empty string, not null, when the customer ID has no entry.
            userIdPerCID = jsonObject.optString(customerId);
        }

        return userIdPerCID;
    }

    public String getUserId() {
        return getString("DYUserId", null);
    }

    public void setUserId(String userId) {
        saveString("DYUserId", userId);
    }

    public String getSecret() {
        return getString("DYSecret", null);
    }

    public void setSecret(String secret) {
        saveString("DYSecret", secret);
    }

    public boolean clearAll() {
        // Returns false without clearing for the default file. Otherwise it returns the commit
        // result.
        if (mDefaultPref)
            return false;

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.clear();
        return editor.commit();
    }
}
