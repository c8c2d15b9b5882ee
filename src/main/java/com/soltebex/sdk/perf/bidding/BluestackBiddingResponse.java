/*
 * Holds three bidding strings (adapter, bid token and bid payload) and carries them across a
 * Parcel. The Parcel constructor reads them back in the same order that writeToParcel writes them.
 */
package com.soltebex.sdk.perf.bidding;

import app.parcel.creators.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public class BluestackBiddingResponse implements Parcelable {

    private String mAdapter;
    private String mBidToken;
    private String mBidPayload;

    /**
     * CREATOR is built from ParcelableCreator(24) and cast raw to the typed Creator interface.
     */
    public static final Parcelable.Creator<BluestackBiddingResponse> CREATOR = (Parcelable.Creator) new ParcelableCreator(24);

    /**
     * Reads must stay in the writeToParcel order of adapter, token, payload; reordering either
     * side swaps values between fields.
     */
    public BluestackBiddingResponse(Parcel in) {
        mAdapter = in.readString();
        mBidToken = in.readString();
        mBidPayload = in.readString();
    }

    /**
     * Leaves all three fields null until the setters are called.
     */
    public BluestackBiddingResponse() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAdapter);
        dest.writeString(mBidToken);
        dest.writeString(mBidPayload);
    }

    public String getAdapter() {
        return mAdapter;
    }

    public void setAdapter(String adapter) {
        mAdapter = adapter;
    }

    public String getBidToken() {
        return mBidToken;
    }

    public void setBidToken(String bidToken) {
        mBidToken = bidToken;
    }

    public String getBidPayload() {
        return mBidPayload;
    }

    public void setBidPayload(String bidPayload) {
        mBidPayload = bidPayload;
    }

}
