/*
 * Abstract base storing one Activity, set once in the constructor.
 */
package app.state3;

import android.app.Activity;

public abstract class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
