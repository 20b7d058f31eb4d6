package com.obsavio.forever21.app.utils;

public class CalligraphyUtils {
    /**
     * Has no body, so calling it has no effect.
     */
    public static void checkCalligraphy(){
    }
}
