/*
 * Holds the NetworkStateSource that AuthStateProvider reads the current connection state from.
 */
package app.auth;

import connectivity.NetworkStateSource;

public final class AuthSessionHolder {
    public final NetworkStateSource source;

    public AuthSessionHolder(NetworkStateSource source) {
        this.source = source;
    }
}
