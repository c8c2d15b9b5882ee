/*
 * Downloads one image on its own thread into the Pictures folder of external storage and reports
 * the outcome to an optional ViewLock. The file name comes from resolveFileName, which reads the
 * redirect target or the request URL together with the response's Content-Type. After the bytes
 * are written, a MediaScanClient is connected so the saved file gets scanned, and then
 * onDownloadSucceeded is called. Caught failures call onDownloadFailed instead. Streams and the
 * connection are released in finally on both paths.
 */
package com.soltebex.sdk.perf.mraid;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import com.soltebex.sdk.perf.util.SafeUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.List;
import java.util.Map;


public final class ImageDownloader extends Thread {
    public final Context context;
    public final ViewLock listener;
    public final String url;

    public ImageDownloader(Context context, ViewLock viewLock, String str) {
        this.context = context;
        this.listener = viewLock;
        this.url = str;
    }

    /**
     * Takes the file name from the URI path and appends the image type from the
     * Content-Type header when the name does not already end with it.
     */
    public static String resolveFileName(URI uri, Map<String, List<String>> map) {
        String path = uri.getPath();
        // Without a path or a header map there is no name to build, and run treats null as a
        // failed download.
        if (path == null || map == null) {
            return null;
        }
        String name = new File(path).getName();
        List<String> list = map.get("Content-Type");
        if (list != null && !list.isEmpty()) {
            String str = list.get(0);
            if (str != null) {
                // Example: path /img/photo with Content-Type "image/png; charset=x" finds the
                // segment image/png, giving the suffix .png and the name photo.png; a name that
                // already ends in .png is returned unchanged.
                for (String str2 : str.split(";")) {
                    if (str2.contains("image/")) {
                        String str3 = '.' + str2.split("/")[1];
                        return name.endsWith(str3) ? name : name + str3;
                    }
                }
            }
            return name;
        }
        return name;
    }

    @Override
    public final void run() {
        ViewLock viewLock = this.listener;
        // Thread.run only runs a Runnable target, and none is passed by the constructor, so this
        // call does nothing.
        super.run();
        String str = this.url;
        if (str == null) {
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures");
        file.mkdirs();
        URI create = URI.create(str);
        HttpURLConnection openConnection2 = null;
        InputStream bufferedInputStream = null;
        OutputStream fileOutputStream = null;
        try {
            openConnection2 = SafeUrlConnection.openConnection2(str);
            bufferedInputStream = new BufferedInputStream(openConnection2.getInputStream());
            String headerField = openConnection2.getHeaderField("Location");
            // A non-empty Location header replaces the request URL as the source of the file name.
            String resolveFileName = resolveFileName(!TextUtils.isEmpty(headerField) ? URI.create(headerField) : create, openConnection2.getHeaderFields());
            if (resolveFileName == null) {
                if (viewLock != null) {
                    viewLock.onDownloadFailed();
                }
            } else {
                File file2 = new File(file, resolveFileName);
                fileOutputStream = new FileOutputStream(file2);
                // Copies in 64 KiB chunks until read returns -1 at the end of the stream.
                byte[] bArr = new byte[65536];
                while (true) {
                    int read = bufferedInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                String file3 = file2.toString();
                MediaScanClient mediaScanClient = new MediaScanClient(file3);
                // The scanner must be assigned before connect, because onMediaScannerConnected
                // reads this field to start the scan.
                mediaScanClient.scanner = new MediaScannerConnection(this.context, mediaScanClient);
                mediaScanClient.scanner.connect();
                if (viewLock != null) {
                    // Success is reported once the scan connection is requested, not when the scan
                    // finishes.
                    viewLock.onDownloadSucceeded();
                }
            }
        } catch (Exception unused) {
            if (viewLock != null) {
                viewLock.onDownloadFailed();
            }
        } finally {
            closeQuietly(bufferedInputStream);
            closeQuietly(fileOutputStream);
            if (openConnection2 != null) {
                openConnection2.disconnect();
            }
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
