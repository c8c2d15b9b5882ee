/*
 * Holder with final fields for one chosen companion ad: its display size, image resource,
 * click-through URL and two tracker lists. It crosses a Parcel in the fixed order width, height,
 * resource, URL, click trackers, creative view trackers. It also prints these values for logging.
 */
package com.soltebex.sdk.perf.vast.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MNGCompanionAdConfiguration implements Parcelable {
    public final int width;
    public final int height;
    public final MNGResource resource;
    public final String clickThroughUrl;
    public final ArrayList clickTrackers;
    public final ArrayList creativeViewTrackers;

    /**
     * The lists are stored by reference, so later changes by the caller show through here.
     */
    public MNGCompanionAdConfiguration(
            int width,
            int height,
            MNGResource resource,
            String clickThroughUrl,
            ArrayList clickTrackers,
            ArrayList creativeViewTrackers
    ) {
        this.width = width;
        this.height = height;
        this.resource = resource;
        this.clickThroughUrl = clickThroughUrl;
        this.clickTrackers = clickTrackers;
        this.creativeViewTrackers = creativeViewTrackers;
    }

    /**
     * Must read in writeToParcel's order. Fresh lists are created before readList fills them, so
     * both lists are non-null after unparcelling, even when empty.
     */
    public MNGCompanionAdConfiguration(Parcel source) {
        this.width = source.readInt();
        this.height = source.readInt();
        this.resource = source.readParcelable(MNGResource.class.getClassLoader());
        this.clickThroughUrl = source.readString();
        this.clickTrackers = new ArrayList();
        // Elements are rebuilt from the type tags that writeList records, using MNGTracker's class
        // loader.
        source.readList(this.clickTrackers, MNGTracker.class.getClassLoader());
        this.creativeViewTrackers = new ArrayList();
        source.readList(this.creativeViewTrackers, MNGTracker.class.getClassLoader());
    }

    public static final Parcelable.Creator<MNGCompanionAdConfiguration> CREATOR =
            new Parcelable.Creator<MNGCompanionAdConfiguration>() {
                public MNGCompanionAdConfiguration createFromParcel(Parcel source) {
                    return new MNGCompanionAdConfiguration(source);
                }

                public MNGCompanionAdConfiguration[] newArray(int size) {
                    return new MNGCompanionAdConfiguration[size];
                }
            };

    public final int describeContents() {
        return 0;
    }

    /**
     * Prints each tracker's URL with a separator, then the size, the resource and the
     * click-through URL.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n MNGCompanionAdConfiguration [");
        sb.append("mClickTrackers=");
        for (MNGTracker t : (ArrayList<MNGTracker>) clickTrackers) {
            sb.append(t.url).append(" ,  ");
        }
        sb.append("\n mCreativeViewTrackers=");

        for (MNGTracker t : (ArrayList<MNGTracker>) creativeViewTrackers) {
            sb.append(t.url).append(" ,  ");
        }
        sb.append("\n mWidthDP=").append(width);
        sb.append("\n mHeightDP=").append(height);
        sb.append("\n mResource=").append(resource.toString());
        sb.append("\n mClickThroughUrl=").append(clickThroughUrl);
        sb.append("]");

        return sb.toString();
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // writeParcelable records the class name, so readParcelable can rebuild the resource or
        // return null when it was null.
        dest.writeParcelable(this.resource, flags);
        dest.writeString(this.clickThroughUrl);
        dest.writeList(this.clickTrackers);
        dest.writeList(this.creativeViewTrackers);
    }
}
