package com.weldevex.dyutils.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.weldevex.dylogger.DYLogger;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DYDownloaderUtil {

    /**
     * Download image based on URL
     *
     * @param urlStr  - image address
     * @param options - Optional- whether to decode the image of just get its size
     * @return the decoded bitmap, or null on failure
     */
    public static Bitmap downloadImage(String urlStr, BitmapFactory.Options options) {
        InputStream in = null;
        HttpURLConnection conn = null;
        Bitmap bitmap = null;
        try {
            URL url = new URL(urlStr);

            conn = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
            conn.setDoInput(true);

            // getResponseCode sends the request. Only 301, 302 and 303 are followed, and only for
            // one hop.
            if (isRedirect(conn.getResponseCode())) {
                // A missing Location header makes new URL throw, which ends in a null return.
                String location = conn.getHeaderField("Location");
                conn.disconnect();
                conn = (HttpURLConnection) URLConnectionInstrumentation.openConnection(new URL(location).openConnection());
            }

            conn.connect();
            in = conn.getInputStream();
            // With inJustDecodeBounds set in options, this returns null but fills in the image
            // size.
            bitmap = BitmapFactoryInstrumentation.decodeStream(in, null, options);
        } catch (Throwable e) {
            DYLogger.e(e, "DYDownloaderUtil failed to download image");
        } finally {
            if (null != conn) {
                conn.disconnect();
            }
            if (null != in) {
                try {
                    in.close();
                } catch (Throwable ignored) {
                }
            }
        }

        return bitmap;
    }


    private static boolean isRedirect(int responseCode) {
        return responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM
                || responseCode == HttpURLConnection.HTTP_SEE_OTHER;
    }

}
