package com.obsavio.forever21.app.utils;

public class StringUtils {

    /**
     * True for null, "" and text of white space only.
     */
    public static boolean isTrulyEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isBlank(String text) {
        return isTrulyEmpty(text);
    }
}
