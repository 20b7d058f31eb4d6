package com.quatato.aspects;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quatato.aspects.api.IntentCallHandlerFactory;
import com.quatato.utils.QuatatoLogger;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Around advice on AndroidX activity-start calls: the intent from the handler replaces the
 * caller's intent before the call goes ahead.
 */
@Aspect
public class AndroidXActivityCompatAspect {

    /**
     * Matches only the four-argument startActivityForResult with an options Bundle.
     */
    @Pointcut(
            "(args(activity, intent, requestCode, options) " +
            "&& call(public static void androidx.core.app.ActivityCompat.startActivityForResult(android.app.Activity, android.content.Intent, int, android.os.Bundle)))"
    )
    void pcStartActivityForResultAndroidX(Activity activity, Intent intent, int requestCode, Bundle options) {
    }

    @Around(
            value = "pcStartActivityForResultAndroidX(activity, intent, requestCode, options)"
    )
    public void aroundStartActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options, ProceedingJoinPoint pjp) {
        // Any Throwable here is printed and rethrown, including one from the proceeded call.
        // Checked ones are wrapped in a RuntimeException, so the caller sees the failure.
        try {
            Intent modifiedIntent = IntentCallHandlerFactory.createIntentCallHandler(activity, intent).handleIntentCall();
            QuatatoLogger.log(QuatatoLogger.DEBUG_LEVEL, ("Uri intercepted on AndroidX ActivityCompat.startActivityForResult(Activity, Intent, int, Bundle), modified: "
                    + modifiedIntent.getData() + "\n with context " + activity.hashCode()));
            // Arguments must follow the matched signature's order. Only the intent is swapped.
            pjp.proceed(new Object[]{activity, modifiedIntent, requestCode, options});
        } catch (Throwable e) {
            e.printStackTrace();
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Context+ matches any Context subtype. ContextCompat+ also covers its subclasses.
     */
    @Pointcut(
            "(args(context, intent, options) " +
                "&& (call(public static void androidx.core.content.ContextCompat+.startActivity(android.content.Context+, android.content.Intent, android.os.Bundle)) || call(public static void androidx.core.app.ActivityCompat.startActivity(android.content.Context+, android.content.Intent, android.os.Bundle))))"
    )
    void pcStartActivityAndroidx(Context context, Intent intent, Bundle options) {
    }

    @Around(
            value = "pcStartActivityAndroidx(context, intent, options)"
    )
    public void aroundStartActivity(Context context, Intent intent, Bundle options, ProceedingJoinPoint pjp) {
        try {
            Intent modifiedIntent = IntentCallHandlerFactory.createIntentCallHandler(context, intent).handleIntentCall();
            QuatatoLogger.log(QuatatoLogger.DEBUG_LEVEL, ("Uri intercepted on ActivityCompat.startActivity(Context, Intent, Bundle), modified: "
                    + modifiedIntent.getData() + "\n with context " + context.hashCode()));
            pjp.proceed(new Object[]{context, modifiedIntent, options});
        } catch (Throwable e) {
            e.printStackTrace();
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
    }
}
