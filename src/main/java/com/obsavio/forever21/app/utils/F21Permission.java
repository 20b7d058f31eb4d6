package com.obsavio.forever21.app.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;

import java.lang.annotation.Annotation;

public class F21Permission implements PermissionChecker.PermissionResult {
    static  String TAG= "F21Permission";

    /**
     * True only when coarse location is granted. Fine location is not checked.
     */
    public static boolean checkPermission(Context context) {
        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return null;
    }
}
