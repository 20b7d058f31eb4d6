package com.obsavio.forever21.f21.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obsavio.forever21.f21.data.localizing.F21LocalizedStringModel;
import com.obsavio.forever21.f21.data.store.StoreListModel;
import com.obsavio.forever21.f21.data.wish.WishData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shared Prefenrece 매니저 클래스입니다.
 */
public class SharedPrefManager {
    /**
     * Lazy and unsynchronized. The first context passed picks the preferences, and later contexts
     * are ignored.
     */
    private static SharedPrefManager sInstance = null;
    private SharedPreferences mSharedPref;
    /**
     * One Editor is shared by every setter, so each commit also writes anything another caller
     * staged but had not yet committed.
     */
    private SharedPreferences.Editor mEditor;
    static public final String LOCALIZING_STRING = "LOCALIZING_STRING";

    public static final String StandardMethodCode = "standard";
    public static final String PickupStoreMethodCode = "shiptostore";
    public static final String Forever21CardType = "PLCC";


    static public SharedPrefManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SharedPrefManager(context);
        }

        return sInstance;
    }

    private SharedPrefManager(Context context) {
        mSharedPref = context.getSharedPreferences("f21sharedPreferences", Context.MODE_PRIVATE);
        if (mSharedPref != null)
            mEditor = mSharedPref.edit();
    }

    public String getStringSharedKey(String key, String defaultValue) {
        return mSharedPref.getString(key, defaultValue);
    }

    public int getIntSharedKey(String key, int defaultValue) {
        return mSharedPref.getInt(key, defaultValue);
    }

    public void setStringSharedKey(String key, String value) {
        mEditor.putString(key, value);
        // commit() writes synchronously on the calling thread; its success flag is ignored.
        mEditor.commit();
    }

    public void setIntSharedKey(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public void setBooleanSharedKey(String key, boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    public boolean getBooleanShearedKey(String key, boolean defaultValue) {
        return mSharedPref.getBoolean(key, defaultValue);
    }

    public void removeSharedKey(String key) {
        mEditor.remove(key);
        mEditor.commit();
    }

    public void setStoreList() {

    }

    public void setLocalizedStringData(F21LocalizedStringModel localizingStringData, String locale) {
        Gson gson = new Gson();
        String localizedJSONString = gson.toJson(localizingStringData);

        // One entry per locale. For example, locale "en" is stored under "LOCALIZING_STRING-en".
        mEditor.putString(LOCALIZING_STRING + "-" + locale, localizedJSONString);
        mEditor.commit();
    }

    public F21LocalizedStringModel getLocalizedStringData(String locale) {
        String localizedJSONString = mSharedPref.getString(LOCALIZING_STRING + "-" + locale, null);
        Gson gson = new Gson();

        if (localizedJSONString != null) {
            // Gson throws JsonSyntaxException if the stored text is malformed.
            return gson.fromJson(localizedJSONString, F21LocalizedStringModel.class);
        }

        return null;
    }

    private final String WISH_DATA = "WISH_DATA";

    public void setWishData(WishData wishData) {
        Gson gson = new Gson();
        String wishDataString = gson.toJson(wishData);
        if (wishDataString != null) {
            mEditor.putString(WISH_DATA, wishDataString);
            mEditor.commit();
        }
    }

    public WishData getWishData() {
        Gson gson = new Gson();
        String wishDataString = mSharedPref.getString(WISH_DATA, null);
        if (wishDataString != null) {
            return gson.fromJson(wishDataString, WishData.class);
        }
        return null;
    }


    private final String STORE_LIST = "STORE_LIST";

    public void setStoreListModelData(StoreListModel storeList) {
        Gson gson = new Gson();
        String jSONString = gson.toJson(storeList);

        mEditor.putString(STORE_LIST, jSONString);
        mEditor.commit();
    }

    public StoreListModel getStoreListModelData() {
        String jSONString = mSharedPref.getString(STORE_LIST, null);
        Gson gson = new Gson();

        if (jSONString != null) {
            return gson.fromJson(jSONString, StoreListModel.class);
        }

        return null;
    }

    public void setStringArrayPref(String key, ArrayList<String> values) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < values.size(); i++) {
            jsonArray.put(values.get(i));
        }

        // An empty list stores null, which removes the key, so reading it back gives an empty
        // list.
        if (!values.isEmpty())
            mEditor.putString(key, jsonArray.toString());
        else
            mEditor.putString(key, null);
        // apply() writes asynchronously, unlike the commit() used by the other setters.
        mEditor.apply();
    }

    public ArrayList<String> getStringArrayPref(String key) {
        String json = mSharedPref.getString(key, null);
        ArrayList<String> urls = new ArrayList<String>();
        if (json != null) {
            try {
                // Unparsable stored text ends up as an empty list, because the exception is caught
                // below.
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String url = jsonArray.optString(i);
                    urls.add(url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return urls;
    }
}
