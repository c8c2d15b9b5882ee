/*
 * Dialog click handler that, for whichever button is pressed, starts an ImageDownloader thread for
 * the stored URL, with a new ViewLock built from the stored one.
 */
package com.soltebex.sdk.perf.mraid;

import android.content.Context;
import android.content.DialogInterface;

public final class SaveImageClickListener implements DialogInterface.OnClickListener {
    public final ViewLock listener;
    public final Context context;
    public final String url;

    public SaveImageClickListener(Context context, ViewLock viewLock, String str) {
        this.listener = viewLock;
        this.context = context;
        this.url = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Throws NullPointerException first if no ViewLock was given.
        this.listener.getClass();
        new ImageDownloader(this.context, new ViewLock(this.listener), this.url).start();
    }
}
