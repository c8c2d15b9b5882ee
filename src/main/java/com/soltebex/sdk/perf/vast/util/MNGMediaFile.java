/*
 * Describes one media file: its size, scaling flag, URL and MIME type, plus the list of MIME types
 * the player supports. The object is written to a Parcel here and read back by a SettingsCreator
 * built with argument 2.
 */
package com.soltebex.sdk.perf.vast.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import xml.DatabaseQueries;

public class MNGMediaFile extends DatabaseQueries implements Parcelable {

    /**
     * Arrays.asList gives a fixed-size list, so no entries can be added at run time.
     */
    public static final List SUPPORTED_MIME_TYPES = Arrays.asList("video/mp4", "video/3gpp", "application/javascript");

    public Integer width;
    public Integer height;
    public boolean scalable;
    public String mediaUrl;
    public String mediaType;

    public MNGMediaFile(Object node) {
        super(node);
    }

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MNGMediaFile [");
        sb.append("mWidthDP=").append(this.width);
        sb.append(", mHeightDP=").append(this.height);
        sb.append(", mMediaUrl=").append(this.mediaUrl);
        sb.append(", mType=").append(this.mediaType);
        sb.append("]");

        return sb.toString();
    }

    /**
     * Reading is handled by SettingsCreator. It must read width, height, URL, type and
     * scalable in writeToParcel's order.
     */
    public static final Parcelable.Creator<MNGMediaFile> CREATOR = (Parcelable.Creator) new SettingsCreator(2);

    public final void writeToParcel(Parcel dest, int flags) {
        // Unlike writeInt, writeValue lets a null width or height come back as null.
        dest.writeValue(this.width);
        dest.writeValue(this.height);
        dest.writeString(this.mediaUrl);
        dest.writeString(this.mediaType);
        // The boolean travels as a single byte, 1 or 0.
        dest.writeByte((byte) (this.scalable ? 1 : 0));
    }
}
