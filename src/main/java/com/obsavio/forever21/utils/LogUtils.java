package com.obsavio.forever21.utils;

/** 로그 관련 유틸리티 클래스 입니다. 모든 메서드는 아무것도 출력하지 않습니다.*/
public class LogUtils {
    // Static Log Util
    private LogUtils() {
        // Disallow instantiation
    }

    // Debug Log Info
    public static void LOGD(final String msg) {
    }

    /**
     * Like every method here, the body is empty: call-site arguments such as string concatenations
     * are still built, then dropped.
     */
    public static void LOGD(final String tag, final String msg) {
    }

    // Verbose Log Info
    public static void LOGV(final String msg) {
    }

    public static void LOGV(final String tag, final String msg) {
    }

    // Info Log info
    public static void LOGI(final String msg) {
    }

    public static void LOGI(final String tag, final String msg) {
    }

    // Warning Log Info
    public static void LOGW(final String msg) {
    }

    public static void LOGW(final String tag, final String msg) {
    }

    // Error Log Info
    public static void LOGE(final String msg) {
    }

    public static void LOGE(final String tag, final String msg) {
    }
}
