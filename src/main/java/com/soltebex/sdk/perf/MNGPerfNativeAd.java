/*
 * Builds the request for a native ad by reading the ad space id from shared preferences and
 * copying each inherited targeting value that is set into an MNGRequestBuilder. The request always
 * asks for a JSON native response with video enabled, and CREATOR lets the ad be rebuilt from a
 * Parcel.
 */
package com.soltebex.sdk.perf;

import app.parcel.creators.ParcelableCreator;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.sdk.nativead.MNGNativeAd;
import com.soltebex.sdk.perf.request.MNGRequestBuilder;
import com.soltebex.sdk.perf.util.Gender;

public class MNGPerfNativeAd extends MNGNativeAd {

    public static final Parcelable.Creator<MNGPerfNativeAd> CREATOR = (Parcelable.Creator) new ParcelableCreator(23);

    @Override
    public final MNGRequestBuilder getNativeAdRequest() {
        SharedPreferences settings = mContext.getSharedPreferences("mng_adseerver_sdk_file", 0);
        // A missing key gives an empty ad space id rather than null.
        String adSpaceId = settings.getString("native_ad_id", "");
        MNGRequestBuilder builder = new MNGRequestBuilder(mContext, mPublisherId, adSpaceId);

        // native ads are requested as json
        builder.responseType = "android_app_native_json";

        // Each targeting field is copied only when it is non-null, so unset fields leave the
        // builder's defaults in place.
        String keyWord = mKeyWord;
        if (keyWord != null) {
            builder.target = keyWord;
        }
        Location location = mLocation;
        if (location != null) {
            builder.latitude = location.getLatitude();
            builder.longitude = mLocation.getLongitude();
        }
        Gender gender = mGender;
        if (gender != null) {
            builder.gender = gender;
        }
        String age = mAge;
        if (age != null) {
            builder.age = age;
        }
        // The VAST value and the video flag are set on every native request, while the banner
        // request sets them only for large enough sizes.
        builder.vast = "2";
        builder.videoEnabled = Boolean.TRUE;
        return builder;

    }

    public MNGPerfNativeAd(Parcel in) {
        super(in);
    }

    public MNGPerfNativeAd(Context context, String publisherId) {
        super(context, publisherId);

    }
}
