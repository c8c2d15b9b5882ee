/*
 * Parcelable viewability thresholds read by ViewabilityTracker: minimum visible width and height
 * in pixels, minimum visible percent, minimum combined alpha, and period, the seconds of
 * visibility needed before an impression.
 */
package com.soltebex.sdk.perf.viewability.MAdvertiseViewability;

import android.os.Parcel;
import android.os.Parcelable;

public class MAdvertiseViewabilitySettings implements Parcelable {

    // region variables
    public int width;
    public int height;
    public int percent;
    public float period;
    public float alpha;
    // endregion

    // region parcelable
    public static final Creator<MAdvertiseViewabilitySettings> CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.percent);
        dest.writeFloat(this.period);
        dest.writeFloat(this.alpha);
    }

    static {
        CREATOR = (Creator) new com.soltebex.sdk.perf.vast.util.SettingsCreator(7);
    }
    // endregion

    @Override
    public String toString() {
        return "{" + "width=" + width + ", height=" + height + ", percent=" + percent + ", period=" + period + ", alpha=" + alpha + '}';
    }
}
