package com.obsavio.forever21.app.utils;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.model.StringsManager;

public class Forever21URLUtils {

    public static final String TAG = Forever21URLUtils.class.getSimpleName();

    public static String getBarCodeURL(String contents){
        // Drops the last three characters and prefixes "20": "12345678" becomes "2012345". Input
        // shorter than three characters throws.
        contents =  "20" + contents.substring(0, contents.length() - 3);
        return StringsManager.getCurrentStrings().getStrings().getData().getURLSCANSUCCESS().replace(App.applicationContext.getString(R.string.pattern_url_shop), contents);
    }

}
