package com.soltebex.sdk.perf.mraid;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;

import java.util.Map;

/**
 * The MRAID container's picture saving and calendar events. owner, the MraidViewListener of the
 * container that asked, hears how a download went (PictureTask); releasing the container clears
 * it under this lock, so a late download reports nothing.
 */
public final class ViewLock {
    public MraidViewListener owner;

    public ViewLock() {
    }

    /** A lock for one download, reporting to the same owner. */
    public ViewLock(ViewLock lock) {
        this.owner = lock.owner;
    }

    /** Asks the user whether to save the picture at url, then downloads it (ImageDownloader). */
    public void storePicture(Context context, String url, MraidViewListener listener) {
        synchronized (this) {
            owner = listener;
        }
        new AlertDialog.Builder(context)
                .setTitle("Save image")
                .setMessage("Download the image to your pictures?")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Save", new SaveImageClickListener(context, this, url))
                .show();
    }

    public void onDownloadSucceeded() {
        report(0);
    }

    public void onDownloadFailed() {
        report(1);
    }

    private void report(int kind) {
        MraidViewListener listener;
        synchronized (this) {
            listener = owner;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new PictureTask(listener, kind));
        }
    }

    /**
     * Opens the calendar's new event with the creative's description, location, summary, start
     * and end (ISO dates or milliseconds). Throws when no calendar takes it.
     */
    public static void createCalendarEvent(Context context, Map map) throws ActivityNotFoundException {
        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
        Object description = map.get("description");
        if (description != null) {
            intent.putExtra(CalendarContract.Events.TITLE, description.toString());
        }
        Object summary = map.get("summary");
        if (summary != null) {
            intent.putExtra(CalendarContract.Events.DESCRIPTION, summary.toString());
        }
        Object location = map.get("location");
        if (location != null) {
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location.toString());
        }
        putTime(intent, CalendarContract.EXTRA_EVENT_BEGIN_TIME, map.get("start"));
        putTime(intent, CalendarContract.EXTRA_EVENT_END_TIME, map.get("end"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void putTime(Intent intent, String key, Object value) {
        if (value == null) {
            return;
        }
        String text = value.toString();
        try {
            intent.putExtra(key, Long.parseLong(text));
        } catch (NumberFormatException e) {
            intent.putExtra(key, java.time.OffsetDateTime.parse(text).toInstant().toEpochMilli());
        }
    }
}
