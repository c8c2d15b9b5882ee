/*
 * Concrete ActivityHolder with no extra state; only its type sets it apart from
 * PrimaryActivityHolder.
 */
package app.state3;

import android.app.Activity;

public final class SecondaryActivityHolder extends ActivityHolder {
    public SecondaryActivityHolder(Activity activity) {
        super(activity);
    }
}
