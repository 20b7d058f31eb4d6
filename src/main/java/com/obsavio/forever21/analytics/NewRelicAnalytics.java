package com.obsavio.forever21.analytics;

import android.text.TextUtils;

import com.newrelic.agent.android.FeatureFlag;
import com.newrelic.agent.android.NewRelic;
import com.obsavio.forever21.App;
import com.obsavio.forever21.R;
import com.obsavio.forever21.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import okio.Buffer;

public class NewRelicAnalytics {

  public static boolean enableNewRelic = true;

  /**
   * Turns on handled-exception and crash reporting, then starts the agent with the token from
   * resources. Requires App.mContext to be set already. Does nothing when enableNewRelic is false.
   */
  public static void setNewRelic() {

    if( enableNewRelic ) {
      NewRelic
          .enableFeature(FeatureFlag.HandledExceptions);
      NewRelic
          .enableFeature(FeatureFlag.CrashReporting);
      NewRelic
          .withApplicationToken(App.mContext.getResources().getString(R.string.new_relic_token_number))
          .start(App.mContext);

      LogUtils.LOGD("NewRelic setNewRelic Success!");
    }
  }

  /**
   * A null or empty email is skipped. Any exception is only logged, so callers never see a
   * failure.
   */
  public static void sendEmailAddressEvent(String email) {

    try {
      if( enableNewRelic ) {
        if( ! TextUtils.isEmpty(email) ) {

          boolean addEvent = NewRelic.setUserId(email);

          LogUtils.LOGD("NewRelic sendEmailAddressEvent".concat(addEvent ? "Success" : "Fail"));
        }
      }

    } catch (Exception e) {
      LogUtils.LOGD("NewRelic sendEmailAddressEvent Error", e.getMessage());
    }
  }

  /**
   * Records e with the request URL, body and response code as attributes. Any exception while
   * collecting them, including a null request, is only logged.
   */
  public static void recodeHandleException(Exception e, Request request, int responseCode) {
    try {
      Buffer requestBuffer = new Buffer();

      if( request.body() != null ) {
        request.body().writeTo(requestBuffer);
      }

      // Stays empty when the request has no URL, so the attribute is always present.
      String requestURL = "";
      if( request.url() != null ) {
        requestURL = request.url().toString();
      }

      final Map<String, Object> attributes = new HashMap<String, Object>();
      attributes.put("requestUrl", requestURL);
      // An absent body leaves the buffer empty, which gives an empty string here.
      attributes.put("requestData", requestBuffer.readUtf8());
      attributes.put("responseCode", responseCode);

      NewRelic.recordHandledException(e, attributes);
    } catch (Exception error) {
      LogUtils.LOGD("NewRelic sendEmailAddressEvent Error", error.getMessage());
    }
  }
}
