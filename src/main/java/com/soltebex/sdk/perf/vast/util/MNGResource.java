/*
 * Describes a companion's image resource: URL, resource and creative type codes, and fitted size.
 * The object is written to a Parcel here and read back by a SettingsCreator built with argument 3.
 * toString labels code 1 and prints any other code as null.
 */
package com.soltebex.sdk.perf.vast.util;

import enums.ColorUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public class MNGResource implements Parcelable {

    /**
     * The MIME types CompanionSelector accepts for an image companion.
     */
    public static final List IMAGE_MIME_TYPES = Arrays.asList("image/jpeg", "image/png", "image/gif");

    public int resourceType;
    public int creativeType;
    public String url;
    public int width;
    public int height;

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MNGResource [");
        sb.append("mResource=").append(this.url);
        sb.append(", mType=").append(this.resourceType != 1 ? "null" : "STATIC_RESOURCE");
        sb.append(", mCreativeType=").append(this.creativeType != 1 ? "null" : "IMAGE");
        sb.append(", mWidthDP=").append(this.width);
        sb.append(", mHeightDP=").append(this.height);
        sb.append("]");

        return sb.toString();
    }

    public static final Parcelable.Creator<MNGResource> CREATOR = (Parcelable.Creator) new SettingsCreator(3);

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        int parcelCreativeType;

        // A type of zero is written as -1; any other code goes through ColorUtils.toParcelValue
        // first.
        parcelCreativeType = this.resourceType == 0 ? -1 : ColorUtils.toParcelValue(this.resourceType);
        dest.writeInt(parcelCreativeType);
        parcelCreativeType = this.creativeType == 0 ? -1 : ColorUtils.toParcelValue(this.creativeType);
        dest.writeInt(parcelCreativeType);
        // The size comes last; the reader must follow the order url, two type codes, width,
        // height.
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

}
