package com.quatato.android.infrastructure.authentication.oauth2;

import com.quatato.android.domain.state.Store;
import com.quatato.android.infrastructure.authentication.AuthenticationAction;
import com.quatato.android.infrastructure.state.QuatatoState;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

public class RedirectInterceptor implements Interceptor {
    private final Store<QuatatoState> store;

    public RedirectInterceptor(Store<QuatatoState> store) {
        this.store = store;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Response response = chain.proceed(chain.request());

        // Only 302 is handled; any other status is returned untouched.
        boolean isRedirect = response.code() == 302;

        // Segments are lowercased and joined with a trailing "/", so ["One","OAuth2","token"]
        // becomes "one/oauth2/token/". The match therefore ignores case and can occur anywhere in
        // the path.
        List<String> pathSegments = response.request().url().pathSegments();
        StringBuilder pathURL = new StringBuilder();
        for (String path : pathSegments) {
            pathURL.append(path.toLowerCase()).append("/");
        }
        boolean isInternalRequest = pathURL.toString().contains("one/oauth2");

        if (!isRedirect || !isInternalRequest) {
            return response;
        }

        // A redirect from the OAuth2 endpoint clears the stored token and is reported as 401.
        store.dispatch(new AuthenticationAction.UpdateAuthenticationAccessToken(null));

        return response.newBuilder()
                .code(HttpURLConnection.HTTP_UNAUTHORIZED)
                .body(response.body())
                .build();
    }
}
