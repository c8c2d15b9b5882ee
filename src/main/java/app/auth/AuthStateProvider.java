package app.auth;

import app.config.NorrelorConfig;
import app.network.model.RequestAttributes;

import connection.ConnectionSnapshot;
import connection.ConnectionState;

public final class AuthStateProvider {

    public final AuthSessionHolder sessionHolder;
    public final NorrelorConfig settings;

    public AuthStateProvider(AuthSessionHolder sessionHolder, NorrelorConfig settings) {
        this.sessionHolder = sessionHolder;
        this.settings = settings;
    }

    /**
     * Builds request attributes from the current network state and the Wi-Fi-only setting.
     */
    public final RequestAttributes loginState() {
        // Throws ClassCastException if the source holds a value that is not a ConnectionState.
        ConnectionState networkState = (ConnectionState) sessionHolder.source.getConnectionState().getValue();
        // Restricted only when the Wi-Fi-only setting is on and the current connection is not Wi-Fi
        boolean wifiTrafficOnly = settings.allowWifiTrafficOnly && networkState instanceof ConnectionSnapshot
                && !((ConnectionSnapshot) networkState).isOnWifi();
        return new RequestAttributes(wifiTrafficOnly);
    }

    /** The same attributes, for callers that read them as a property or under another name. */
    public final RequestAttributes getLoginState() {
        return loginState();
    }

    public final RequestAttributes authState() {
        return loginState();
    }

    public final RequestAttributes loginStateOrNull() {
        return loginState();
    }
}
