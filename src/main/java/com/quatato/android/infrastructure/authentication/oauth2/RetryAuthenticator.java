package com.quatato.android.infrastructure.authentication.oauth2;

import com.quatato.OneInternalProvider;
import com.quatato.android.domain.authentication.AuthenticationAccessToken;
import com.quatato.android.domain.state.Store;
import com.quatato.android.infrastructure.authentication.AuthenticationAction;
import com.quatato.android.infrastructure.authentication.AuthenticationSelectors;
import com.quatato.android.infrastructure.state.QuatatoState;
import com.quatato.android.services.authentication.ClientGrantType;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * OkHttp calls this on a 401; returning null passes the 401 to the caller, and returning a request
 * retries it once with new credentials.
 */
public final class RetryAuthenticator implements Authenticator {
    private final Store<QuatatoState> store;

    public RetryAuthenticator(Store<QuatatoState> store) {
        this.store = store;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        boolean isMissingAuthorization = response.request().header("Authorization") == null;
        boolean isRememberMe =
                AuthenticationSelectors.getRememberMe(store.getState());
        ClientGrantType clientGrantType = OneInternalProvider.getRetryClientGrantType();
        // No retry for requests sent without Authorization, for requests already retried, when
        // remember-me is off, or when no retry grant type is set; the stored token is cleared first.
        if (isMissingAuthorization || response.priorResponse() != null || !isRememberMe
                || clientGrantType == null) {
            clearCurrentToken();
            return null;
        }
        // A new token is obtained with the stored client credentials; a null token is treated like
        // a refusal.
        final AuthenticationAccessToken token = clientGrantType.getAuthenticationResult(
                AuthenticationSelectors.getClientCredentials(store.getState())
        ).token();
        if (token == null) {
            clearCurrentToken();
            return null;
        }

        // The new token is stored before the retry so later requests use it. The header reads
        // "<type> <token>", e.g. "Bearer abc".
        store.dispatch(new AuthenticationAction.UpdateAuthenticationAccessToken(token));
        return response.request().newBuilder()
                .header("Authorization", token.getTokenType() + " " + token.getAccessToken())
                .build();
    }

    private void clearCurrentToken() {
        store.dispatch(new AuthenticationAction.UpdateAuthenticationAccessToken(null));
    }
}
