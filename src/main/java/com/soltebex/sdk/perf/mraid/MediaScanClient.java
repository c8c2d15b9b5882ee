/*
 * Its creator must assign scanner before calling connect. onMediaScannerConnected starts the scan
 * through that field and onScanCompleted disconnects it. Both do nothing while the field is null.
 */
package com.soltebex.sdk.perf.mraid;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Has a saved file scanned so it shows up in the media store, then disconnects.
 */
public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public final String filePath;
    public MediaScannerConnection scanner;

    public MediaScanClient(String str) {
        this.filePath = str;
    }

    @Override
    public final void onMediaScannerConnected() {
        MediaScannerConnection mediaScannerConnection = this.scanner;
        if (mediaScannerConnection != null) {
            // A null MIME type lets the scanner judge the file type from its extension.
            mediaScannerConnection.scanFile(this.filePath, null);
        }
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        MediaScannerConnection mediaScannerConnection = this.scanner;
        if (mediaScannerConnection != null) {
            mediaScannerConnection.disconnect();
        }
    }
}
