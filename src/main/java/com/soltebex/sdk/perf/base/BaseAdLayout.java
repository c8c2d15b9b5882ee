/*
 * Holds the placement, size and targeting values for an ad container and sizes the FrameLayout
 * from a width and height in dp. The sizing constructor also creates a main-thread Handler. The
 * one-argument constructor leaves size, handler and placement unset. Targeting getters and setters
 * store values as given, without checks.
 */
package com.soltebex.sdk.perf.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.widget.FrameLayout;

import com.soltebex.sdk.perf.request.AdRequestTask;
import com.soltebex.sdk.perf.util.AdUtils;
import com.soltebex.sdk.perf.util.Gender;

public abstract class BaseAdLayout extends FrameLayout
{
    public String placementId;
    /**
     * In dp; converted to pixels only for the layout params.
     */
    public int width;
    public int height;
    public Handler handler;
    public BroadcastReceiver networkReceiver;
    public AdRequestTask targeting;
    public Location location;
    public Gender gender;
    public String age;
    public String keyWords;
    public String zip;

    public BaseAdLayout(Context context)
    {
        super(context);
    }
    public BaseAdLayout(Context context, int width, int height, String placementId) {
        super(context);
        this.placementId = placementId;
        // a width of -1 stands for the full screen width
        this.width = (width == -1) ? AdUtils.getScreenWidthDp(context) : width;
        // Unlike width, a height of -1 gets no special handling and goes to the dp conversion as
        // is.
        this.height = height;

        // Bound to the main looper, so posted work runs on the UI thread whichever thread built
        // the layout.
        this.handler = new Handler(context.getMainLooper());
        // The int cast truncates the converted value toward zero.
        final int w = (int) AdUtils.dpToPx(this.width, context);
        final int h = (int) AdUtils.dpToPx(this.height, context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
        setLayoutParams(params);
    }
    public String getAge() {
        return age;
    }

    public Gender getGender() {
        return gender;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public Location getLocation() {
        return location;
    }

    public String getZip() {
        return zip;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
