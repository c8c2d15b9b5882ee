/*
 * A tracker that fires at a fixed playback offset. Trackers are ordered by that offset and
 * parcelled as the tracker's fields followed by the offset.
 */
package com.soltebex.sdk.perf.vast.util;

import android.os.Parcel;
import android.os.Parcelable;

public class MNGAbsoluteProgress extends MNGTracker implements Comparable, Parcelable {

    public int offset;

    public MNGAbsoluteProgress(String url, int offset) {
        super(url);
        this.offset = offset;
    }

    /**
     * Sorts by ascending offset, so a sorted list starts with the earliest offset; the result is
     * the int difference of the two offsets.
     */
    public final int compareTo(Object o) {
        MNGAbsoluteProgress other = (MNGAbsoluteProgress) o;

        return this.offset - other.offset;
    }

    /**
     * Reads only the tracker fields; CREATOR then reads the offset.
     */
    public MNGAbsoluteProgress(Parcel source) {
        super(source);
    }

    public static final Parcelable.Creator<MNGAbsoluteProgress> CREATOR =
            new Parcelable.Creator<MNGAbsoluteProgress>() {
                public MNGAbsoluteProgress createFromParcel(Parcel source) {
                    MNGAbsoluteProgress progress = new MNGAbsoluteProgress(source);
                    // writeToParcel writes the offset after the tracker's fields.
                    progress.offset = source.readInt();
                    return progress;
                }

                public MNGAbsoluteProgress[] newArray(int size) {
                    return new MNGAbsoluteProgress[size];
                }
            };

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first and the offset last, matching the read order in CREATOR.
        super.writeToParcel(dest, flags);
        dest.writeInt(offset);
    }
}
