/*
 * Concrete ActivityHolder with no extra state; only its type sets it apart from
 * SecondaryActivityHolder.
 */
package app.state3;

import android.app.Activity;

public final class PrimaryActivityHolder extends ActivityHolder {
    public PrimaryActivityHolder(Activity activity) {
        super(activity);
    }
}
