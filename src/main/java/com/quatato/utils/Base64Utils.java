package com.quatato.utils;

import android.util.Base64;

import com.google.gson.Gson;
import com.quatato.android.infrastructure.server.entitys.OptimizationActions;

import java.io.UnsupportedEncodingException;

public final class Base64Utils {
    private Base64Utils() {
    }

    /**
     * Decodes Base64.DEFAULT text as UTF-8 JSON for Gson. If the charset is unavailable the text
     * stays empty, and Gson then returns null.
     */
    public static OptimizationActions decode(String optimizationJSON) {
        byte[] data = Base64.decode(optimizationJSON, Base64.DEFAULT);
        String text = "";

        try {
            text = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            QuatatoLogger.errorLog(e);
        }

        Gson gson = new Gson();
        OptimizationActions optimizationActions = gson.fromJson(text, OptimizationActions.class);

        return optimizationActions;
    }

}
