/*
 * Implements TokenClearer by looking up the Ktor client's installed Auth plugin, picking out its
 * bearer provider and clearing that provider's cached token.
 */
package app.auth;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.HttpClientPluginKt;
import io.ktor.client.plugins.auth.Auth;
import io.ktor.client.plugins.auth.providers.BearerAuthProvider;

import java.util.ArrayList;

import collections.CollectionUtils;
import session.TokenClearer;

public final class BearerTokenClearer implements TokenClearer {
    public final HttpClient client;

    public BearerTokenClearer(HttpClient client) {
        this.client = client;
    }

    @Override
    public final void clearBearerTokens() {
        // plugin() throws if Auth was never installed on this client rather than returning null.
        Auth auth = HttpClientPluginKt.plugin(client, Auth.Plugin);
        Iterable providers = auth.getProviders();
        ArrayList list = new ArrayList<>();
        for (Object provider : providers) {
            if (provider instanceof BearerAuthProvider) {
                list.add(provider);
            }
        }
        // Only the first bearer provider is cleared; with none registered the call does nothing.
        BearerAuthProvider bearerAuthProvider = (BearerAuthProvider) CollectionUtils.firstOrNull(list);
        if (bearerAuthProvider != null) {
            bearerAuthProvider.clearToken();
        }
    }
}
