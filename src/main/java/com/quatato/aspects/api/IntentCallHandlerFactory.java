package com.quatato.aspects.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quatato.One;
import com.quatato.OneInternalProvider;
import com.quatato.android.domain.systemcodes.InteractionCode;
import com.quatato.android.infrastructure.features.codeless.CodelessSelectors;
import com.quatato.android.infrastructure.features.identitytransfer.IdentityTransferSelectors;
import com.quatato.android.infrastructure.features.identitytransfer.IdentityTransferUtils;
import com.quatato.android.infrastructure.state.QuatatoState;
import com.quatato.utils.QuatatoLogger;

import java.net.URI;

public class IntentCallHandlerFactory {

    private static final String SCHEME_HTTP = "http";
    private static final String SCHEME_HTTPS = "https";

    protected abstract static class AbstractIntentHandler implements IntentCallHandler {

        protected Context context;
        protected Intent intent;

        AbstractIntentHandler(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        void sendInteractionForOutboundLink(Uri uri) {
            try {
                Boolean isDisabled = CodelessSelectors.getIsOutboundLinkTrackingDisabled(
                        (QuatatoState)OneInternalProvider.getStateStore().getState()
                );
                // A null setting fails this check, so tracking is sent only when the state
                // explicitly says it is not disabled.
                if (Boolean.FALSE.equals(isDisabled)) {
                    One.sendInteractionForOutboundLink(URI.create(uri.toString()));
                }
            } catch (UnsupportedOperationException | IllegalArgumentException e) {
                QuatatoLogger.errorLog(e, InteractionCode.SEND_OUTBOUND_INVALID_URI_SCHEME);
            } catch (Exception e) {
                QuatatoLogger.errorLog(e);
            }
        }

    }

    public static class NullUriIntentHandler extends AbstractIntentHandler {

        NullUriIntentHandler(Context context, Intent intent) {
            super(context, intent);
        }

        @Override
        public Intent handleIntentCall() {
            return this.intent;
        }
    }

    public static class WebUrlIntentHandler extends AbstractIntentHandler {

        WebUrlIntentHandler(Context context, Intent intent) {
            super(context, intent);
        }

        @Override
        public Intent handleIntentCall() {
            Uri uri = this.intent.getData();
            // If URI is null return intent as it is
            if (uri == null) {
                return this.intent;
            }
            // Send interaction
            this.sendInteractionForOutboundLink(uri);
            // Should modify intent?
            Boolean isIdentityTransferDisabled = IdentityTransferSelectors.getIsIdentityTransferDisabled(
                    (QuatatoState)OneInternalProvider.getStateStore().getState()
            );
            // As with tracking, a null flag leaves the intent unchanged. Only an explicit false
            // rewrites it.
            if (Boolean.FALSE.equals(isIdentityTransferDisabled)) {
                // The rewrite goes into a copy, so the caller's intent keeps its original data
                // URI.
                Intent modifiedIntent = new Intent(this.intent);
                modifiedIntent.setData(IdentityTransferUtils.toIdentityTransferUri(uri));
                return modifiedIntent;
            }
            return this.intent;
        }

    }

    public static class BaseUriCallHandler extends AbstractIntentHandler {

        BaseUriCallHandler(Context context, Intent intent) {
            super(context, intent);
        }

        @Override
        public Intent handleIntentCall() {
            Uri uri = this.intent.getData();
            // If URI is null return intent as it is
            if (uri == null) {
                return this.intent;
            }
            // Send interaction
            this.sendInteractionForOutboundLink(uri);
            return this.intent;
        }

    }

    /**
     * Picks a handler from the intent's data URI: none, http/https, or any other scheme.
     */
    public static IntentCallHandler createIntentCallHandler(Context context, Intent intent) {
        Uri uri = intent.getData();
        if (uri == null) {
            // If URI is null then we need to handle in base way
            return new NullUriIntentHandler(context, intent);
        }
        // The scheme match is case-sensitive, and a URI with no scheme goes to the base handler.
        // Only exact "http" or "https" gets the identity-transfer rewrite.
        if (!SCHEME_HTTP.equals(uri.getScheme()) && !SCHEME_HTTPS.equals(uri.getScheme())) {
            return new BaseUriCallHandler(context, intent);
        }
        return new WebUrlIntentHandler(context, intent);
    }

}
