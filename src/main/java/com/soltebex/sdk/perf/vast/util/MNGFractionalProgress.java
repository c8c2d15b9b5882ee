/*
 * A tracker that fires at a fraction of playback. Trackers are ordered by that fraction and
 * parcelled as the tracker's fields followed by the float.
 */
package com.soltebex.sdk.perf.vast.util;

import android.os.Parcel;
import android.os.Parcelable;

public class MNGFractionalProgress extends MNGTracker implements Comparable, Parcelable {
    public float fraction;

    public MNGFractionalProgress(String url, float fraction) {
        super(url);
        this.fraction = fraction;
    }

    /**
     * Sorts by ascending fraction through Double.compare, so 0.25 comes before 0.5 and equal
     * fractions compare as 0.
     */
    public final int compareTo(Object o) {
        MNGFractionalProgress other = (MNGFractionalProgress) o;

        return Double.compare((double) this.fraction, (double) other.fraction);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The fraction goes after the superclass fields, matching the Parcel constructor.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.fraction);
    }

    public static final Parcelable.Creator<MNGFractionalProgress> CREATOR =
            new Parcelable.Creator<MNGFractionalProgress>() {
                public MNGFractionalProgress createFromParcel(Parcel source) {
                    return new MNGFractionalProgress(source);
                }

                public MNGFractionalProgress[] newArray(int size) {
                    return new MNGFractionalProgress[size];
                }
            };

    /**
     * The superclass reads the URL and both flags first, which leaves the fraction as the next
     * value.
     */
    public MNGFractionalProgress(Parcel source) {
        super(source);
        this.fraction = source.readFloat();
    }

    public final String toString() {
        return "MNGFractionalProgress{mFraction=" + this.fraction + '}';
    }
}
