// Invented name for androidx.localbroadcastmanager's LocalBroadcastManager (getInstance forwarded).
package broadcast;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class LocalBroadcastHub {
    private LocalBroadcastHub() {
    }

    public static LocalBroadcastManager getInstance(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }
}
