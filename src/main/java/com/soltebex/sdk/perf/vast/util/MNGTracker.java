/*
 * One tracking URL with a fired flag and a repeat flag, parcelled as the URL then two bytes. The
 * subclasses append their own value after these.
 */
package com.soltebex.sdk.perf.vast.util;

import android.os.Parcel;
import android.os.Parcelable;

public class MNGTracker implements Parcelable {
    public String url;
    public boolean tracked;
    public boolean repeatable;

    public MNGTracker(String url) {
        this.url = url;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Booleans travel as bytes 1 or 0. Subclasses call this first and then write their extra
     * field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeByte((byte) (this.tracked ? 1 : 0));
        dest.writeByte((byte) (this.repeatable ? 1 : 0));
    }

    /**
     * Any non-zero byte reads back as true. The read order must match writeToParcel.
     */
    public MNGTracker(Parcel source) {
        this.url = source.readString();
        this.tracked = source.readByte() != 0;
        this.repeatable = source.readByte() != 0;
    }

    public static final Parcelable.Creator<MNGTracker> CREATOR = new Parcelable.Creator<MNGTracker>() {
        public MNGTracker createFromParcel(Parcel source) {
            return new MNGTracker(source);
        }

        public MNGTracker[] newArray(int size) {
            return new MNGTracker[size];
        }
    };

    @Override
    public String toString() {
        return "MNGTracker{" +
                "mTrackingUrl='" + this.url + '\'' +
                ", mTracked=" + tracked +
                ", mIsRepeatable=" + repeatable +
                '}';
    }
}
