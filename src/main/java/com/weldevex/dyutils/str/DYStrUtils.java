package com.weldevex.dyutils.str;

import com.weldevex.dylogger.DYLogger;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DYStrUtils {

    final private static String AND = "&";
    final private static String EQ = "=";
    final private static String QUESTION_MARK = "?";
    final private static String UTF8 = "UTF-8";

    /**
     * Concatenates params for log text. A null becomes "Null", a JSONObject is printed with indent
     * 1, and one that fails to print is dropped.
     */
    public static String buildStr(Object... params) {
        StringBuilder sb = new StringBuilder();
        for (Object curr : params) {
            if (curr == null) {
                sb.append("Null");
            } else if (curr instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) curr;
                try {
                    sb.append(!(jsonObject instanceof JSONObject) ? jsonObject.toString(1) : JSONObjectInstrumentation.toString((JSONObject) jsonObject, 1));
                } catch (JSONException ignored) {
                }
            }
            else {
                sb.append(curr);
            }
        }
        return sb.toString();
    }

    /**
     * Joins parts with the platform separator, so ("a","b","c") gives "a/b/c". A null or empty
     * array gives null.
     */
    public static String buildPath(String ... parts){
        if(parts == null){
            return null;
        }
        File file = null;
        if(parts.length <= 0){
            file = null;
        }else if(parts.length == 1){
            file = new File(parts[0]);
        }else{
            for (int i = 0; i < parts.length; ++i) {
                if(i == 0){
                    file = new File(parts[i]); 
                }else{
                    file = new File(file,parts[i]);
                }
            }
        }
        return (file != null ? file.toString() : null); 
    }

    public static String getMembersAsString(Object object) {
        // Reads only fields declared on the runtime class, not inherited ones. A field whose read
        // fails is logged and left out.
        Field[] fields = object.getClass().getDeclaredFields();
        JSONObject jo = new JSONObject();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                jo.put(field.getName(), field.get(object));
            } catch (Exception e) {
                DYLogger.e(e, buildStr("DYStrUtils getMembersAsString err=", e));
            }
        }

        return !(jo instanceof JSONObject) ? jo.toString() : JSONObjectInstrumentation.toString((JSONObject) jo);
    }

    public static String buildUrlWithParams(String data, Map<String,String> params){
        // The "?" is always added, so data should not already hold a query.
        return buildStr(data,QUESTION_MARK,encodeParameters(params));
    }
    public static String encodeParameters(Map<String,String> params) {
        final StringBuilder encodedParamsBuilder = new StringBuilder();
        try {
            Set<java.util.Map.Entry<String, String>> entrySet = params.entrySet();
            // Each pair ends with "&", so {a=1,b=2} gives "a=1&b=2&". A null key or value stops
            // encoding, and the pairs so far are returned.
            for (Map.Entry<String, String> entry : entrySet) {
                encodedParamsBuilder.append(URLEncoder.encode(entry.getKey(), UTF8));
                encodedParamsBuilder.append(EQ);
                encodedParamsBuilder.append(URLEncoder.encode(entry.getValue(), UTF8));
                encodedParamsBuilder.append(AND);
            }
        } catch (Throwable ignored) {}	
        return encodedParamsBuilder.toString();
    }

    public static String getLineSeparator(){
        return System.getProperty("line.separator");
    }

    public static boolean isEmpty(String str){
        if(str == null) {
            return true;
        }

        return str.isEmpty();
    }
}
