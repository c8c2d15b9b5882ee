/*
 * Collects what one VAST video ad needs. That means tracker lists per playback event, skip offset,
 * duration, click-through URL, media file, a companion per orientation, API framework,
 * verification and the last reported position. It starts with empty lists and grows through
 * mergeAdData as ad data is read. It crosses boundaries as a Parcel, where the Parcel constructor
 * and writeToParcel must keep one field order. getCompanions and getIcons expose the companions
 * and an empty icon list.
 */
package com.soltebex.sdk.perf.vast.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;

public class MNGVastConfiguration implements Parcelable {
    /**
     * The list fields are final, so merging adds to these same lists instead of replacing them.
     */
    public final ArrayList errorTrackers;
    public final ArrayList clickTrackers;
    public final ArrayList skipTrackers;
    public final ArrayList closeTrackers;
    public final ArrayList completeTrackers;
    public final ArrayList resumeTrackers;
    public final ArrayList pauseTrackers;
    public final ArrayList impressionTrackers;
    /**
     * Holds MNGAbsoluteProgress entries, kept sorted by offset after each merge.
     */
    public final ArrayList absoluteProgressTrackers;
    /**
     * Holds MNGFractionalProgress entries, kept sorted by fraction after each merge.
     */
    public final ArrayList fractionTrackers;
    public final ArrayList muteTrackers;
    public final ArrayList midpointTrackers;
    public final ArrayList viewableTrackers;
    public final ArrayList unmuteTrackers;
    public final ArrayList startTrackers;
    public final ArrayList fullscreenTrackers;
    public final ArrayList exitTrackers;

    /**
     * Null means no skip offset yet. mergeAdData fills it only while it is null, so the first ad
     * data that supplies one wins.
     */
    public Integer skipOffset;
    /**
     * Not set by mergeAdData.
     */
    public Integer duration;
    public String clickThroughUrl;
    public MNGMediaFile mediaFile;
    public MNGCompanionAdConfiguration landscapeCompanionAd;
    public MNGCompanionAdConfiguration portraitCompanionAd;
    public int apiFramework;
    public MAdvertiseVerification verification;
    /** Where playback was last reported (ms): the trackers' playhead, and where a re-prepared player resumes. */
    public int lastProgress;

    /**
     * Every list starts empty and non-null so mergeAdData can call addAll at once; the scalar
     * fields start as null or 0.
     */
    public MNGVastConfiguration() {
        this.errorTrackers = new ArrayList();
        this.clickTrackers = new ArrayList();
        this.skipTrackers = new ArrayList();
        this.closeTrackers = new ArrayList();
        this.completeTrackers = new ArrayList();
        this.resumeTrackers = new ArrayList();
        this.pauseTrackers = new ArrayList();
        this.impressionTrackers = new ArrayList();
        this.absoluteProgressTrackers = new ArrayList();
        this.fractionTrackers = new ArrayList();
        this.viewableTrackers=new ArrayList();
        this.muteTrackers=new ArrayList();
        this.unmuteTrackers=new ArrayList();
        this.midpointTrackers=new ArrayList();
        this.startTrackers=new ArrayList();
        this.fullscreenTrackers=new ArrayList();
        this.exitTrackers=new ArrayList();

    }

    /**
     * Must mirror writeToParcel field for field. The order is fourteen lists (error through
     * unmute), then skipOffset, duration, URL, media file, the two companions and apiFramework.
     * After those come the start, fullscreen and exit lists, then verification and finally
     * lastProgress. A new field
     * must go at the same position on both sides.
     */
    public MNGVastConfiguration(Parcel in) {
        // createTypedArrayList rebuilds each list with the CREATOR named, so each list must be
        // read with the creator of the type written into it.
        this.errorTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        this.clickTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        this.skipTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        this.closeTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        this.completeTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        this.resumeTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        this.pauseTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        this.impressionTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        // The progress lists need their own creators so that offsets and fractions are read back.
        // MNGTracker's creator would stop after the flags and leave the rest of the parcel
        // misaligned.
        this.absoluteProgressTrackers = in.createTypedArrayList(MNGAbsoluteProgress.CREATOR);
        this.fractionTrackers = in.createTypedArrayList(MNGFractionalProgress.CREATOR);
        this.muteTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        this.midpointTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        this.viewableTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        this.unmuteTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        // readValue pairs with writeValue and returns null when null was written.
        this.skipOffset = (Integer) in.readValue(Integer.class.getClassLoader());
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.clickThroughUrl = in.readString();
        // readParcelable returns null for a field written as null, so a configuration without a
        // media file or companions survives the round trip.
        this.mediaFile = in.readParcelable(MNGMediaFile.class.getClassLoader());
        this.landscapeCompanionAd = in.readParcelable(MNGCompanionAdConfiguration.class.getClassLoader());
        this.portraitCompanionAd = in.readParcelable(MNGCompanionAdConfiguration.class.getClassLoader());
        this.apiFramework = in.readInt();
        this.startTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        this.fullscreenTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        this.exitTrackers = in.createTypedArrayList(MNGTracker.CREATOR);
        this.verification = in.readParcelable(MAdvertiseVerification.class.getClassLoader());
        this.lastProgress = in.readInt();
    }

    /**
     * Appends one ad's trackers to these lists and leaves errorTrackers and impressionTrackers
     * untouched. Merging the same data twice adds the same URLs twice, since nothing removes
     * duplicates.
     */
    public final void mergeAdData(VastAdData adData) {
        // Every list read from adData must be non-null, as addAll throws on null.
        this.clickTrackers.addAll(adData.clickTrackers);
        this.skipTrackers.addAll(adData.skipTrackers);
        this.closeTrackers.addAll(adData.closeTrackers);
        this.completeTrackers.addAll(adData.completeTrackers);
        this.resumeTrackers.addAll(adData.resumeTrackers);
        this.pauseTrackers.addAll(adData.pauseTrackers);
        this.midpointTrackers.addAll(adData.midpointTrackers);
        this.unmuteTrackers.addAll(adData.unmuteTrackers);
        this.startTrackers.addAll(adData.startTrackers);
        this.fullscreenTrackers.addAll(adData.fullscreenTrackers);
        this.exitTrackers.addAll(adData.exitTrackers);
        this.muteTrackers.addAll(adData.muteTrackers);

        this.absoluteProgressTrackers.addAll(adData.absoluteProgressTrackers);
        // Sorting after every append keeps ascending offset order however many ad data sets are
        // merged. Collections.sort is stable, so equal offsets keep their merge order.
        Collections.sort(this.absoluteProgressTrackers);

        this.viewableTrackers.addAll(adData.viewableTrackers);
        this.fractionTrackers.addAll(adData.fractionTrackers);
        // Ascending by fraction: 0.75, 0.25 and 0.5 become 0.25, 0.5, 0.75.
        Collections.sort(this.fractionTrackers);

        // Merging data with offset 5 into a configuration that already holds 3 keeps 3.
        if (this.skipOffset == null) {
            this.skipOffset = adData.skipOffset;
        }

    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Prints the URLs of ten lists plus the scalar and nested fields. The start, fullscreen, exit,
     * mute, unmute, midpoint and viewable lists are left out, as are apiFramework, verification
     * and lastProgress.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("\n MNGVastVideoConfiguration [" );
        sb.append("mClickTrackers=");
        for (MNGTracker t : (ArrayList<MNGTracker>) clickTrackers) {
            sb.append(t.url).append(" ,  ");
        }
        sb.append("\n mSkipTrackers=");
        for (MNGTracker t : (ArrayList<MNGTracker>) skipTrackers) {
            sb.append(t.url).append(" ,  ");

        }
        sb.append("\n mCloseTrackers=");
        for (MNGTracker t : (ArrayList<MNGTracker>) closeTrackers) {
            sb.append(t.url).append(" ,  ");

        }
        sb.append("\n  mCompeletTrackers=");
        for (MNGTracker t : (ArrayList<MNGTracker>) completeTrackers) {
            sb.append(t.url).append(" ,  ");
        }
        sb.append("\n  mResumeTrackers=");
        for (MNGTracker t : (ArrayList<MNGTracker>) resumeTrackers) {
            sb.append(t.url).append(" ,  ");

        }
        sb.append("\n  mPauseTrackers=");
        for (MNGTracker t : (ArrayList<MNGTracker>) pauseTrackers) {
            sb.append(t.url).append(" ,  ");

        }
        sb.append("\n  mImpressionTracker=");
        for (MNGTracker t : (ArrayList<MNGTracker>) impressionTrackers) {
            sb.append(t.url).append(" ,  ");

        }
        sb.append("\n  mAbsoluteProgressTracker=");
        for (MNGTracker t : (ArrayList<MNGTracker>) absoluteProgressTrackers) {
            sb.append(t.url).append(" ,  ");

        }
        sb.append("\n  mFractionTrackers=");
        for (MNGTracker t : (ArrayList<MNGTracker>) fractionTrackers) {
            sb.append(t.url).append(" ,  ");

        }
        sb.append("\n  mErrorTrackers=");
        for (MNGTracker t : (ArrayList<MNGTracker>) errorTrackers) {
            sb.append(t.url).append(" ,  ");

        }
        sb.append("\n  mSkipOffset=").append(skipOffset).append(" ,  ");
        sb.append("\n  mDuration=").append(duration).append(" ,  ");
        sb.append("\n  mClickThroughUrl=").append(clickThroughUrl).append(" ,  ");
        // A null nested object prints as null instead of having toString called on it.
        sb.append("\n  mMediaFile=").append(mediaFile == null ? "null" : mediaFile.toString() + " ,  ");
        sb.append("\n mLandscapeVastCompanionAd=").append(landscapeCompanionAd == null ? "null" : landscapeCompanionAd.toString() + " ,  ");
        sb.append("\n mPortraitVastCompanionAd=").append(portraitCompanionAd == null ? "null": portraitCompanionAd.toString() + " ,  ");
        sb.append("]");

        return sb.toString();
    }

    public static final Parcelable.Creator<MNGVastConfiguration> CREATOR =
            new Parcelable.Creator<MNGVastConfiguration>() {
                public MNGVastConfiguration createFromParcel(Parcel source) {
                    return new MNGVastConfiguration(source);
                }

                public MNGVastConfiguration[] newArray(int size) {
                    return new MNGVastConfiguration[size];
                }
            };

    public final void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores only each element's own fields, with no class name, which is why
        // the reader needs the right creator for each list.
        dest.writeTypedList(this.errorTrackers);
        dest.writeTypedList(this.clickTrackers);
        dest.writeTypedList(this.skipTrackers);
        dest.writeTypedList(this.closeTrackers);
        dest.writeTypedList(this.completeTrackers);
        dest.writeTypedList(this.resumeTrackers);
        dest.writeTypedList(this.pauseTrackers);
        dest.writeTypedList(this.impressionTrackers);
        dest.writeTypedList(this.absoluteProgressTrackers);
        dest.writeTypedList(this.fractionTrackers);
        dest.writeTypedList(this.muteTrackers);
        dest.writeTypedList(this.midpointTrackers);
        dest.writeTypedList(this.viewableTrackers);
        dest.writeTypedList(this.unmuteTrackers);
        // writeValue lets a null skip offset or duration survive, which writeInt could not.
        dest.writeValue(this.skipOffset);
        dest.writeValue(this.duration);
        dest.writeString(this.clickThroughUrl);
        dest.writeParcelable(this.mediaFile, flags);
        // The companions are written with flags 0, while the media file and verification get the
        // caller's flags.
        dest.writeParcelable(this.landscapeCompanionAd, 0);
        dest.writeParcelable(this.portraitCompanionAd, 0);
        dest.writeInt(this.apiFramework);
        dest.writeTypedList(this.startTrackers);
        dest.writeTypedList(this.fullscreenTrackers);
        dest.writeTypedList(this.exitTrackers);
        dest.writeParcelable(this.verification, flags);
        dest.writeInt(this.lastProgress);
    }

    /** The companion ads, for the screen's two orientations (those the response has). */
    public ArrayList getCompanions() {
        // Builds a new list on each call, landscape first and then portrait, so it holds 0, 1 or 2
        // entries. Changing it does not affect this configuration.
        ArrayList companions = new ArrayList();
        if (landscapeCompanionAd != null) {
            companions.add(landscapeCompanionAd);
        }
        if (portraitCompanionAd != null) {
            companions.add(portraitCompanionAd);
        }
        return companions;
    }

    /** The industry icons to show over the video: none, as the VAST request does not read them. */
    public ArrayList getIcons() {
        // A fresh empty list on every call.
        return new ArrayList();
    }
}
