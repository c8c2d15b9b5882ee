/*
 * Requests and holds an in-feed ad inside a BaseAdLayout. loadAd builds a request from the
 * layout's size and from the optional location, gender, age and zip, then runs it in an
 * AdRequestTask whose callbacks go through an AdCallbackAdapter. The response, listener, web view
 * and ad view are public fields that the task classes read and fill in. destroy tears all of these
 * down and clears the listener, so tasks that run afterwards report nothing.
 */
package com.soltebex.sdk.perf.infeed;

import ads.adapter.AdCallbackAdapter;

import android.content.Context;
import android.location.Location;
import android.view.ViewGroup;

import com.soltebex.sdk.perf.base.BaseAdLayout;
import com.soltebex.sdk.perf.listener.MNGAd;
import com.soltebex.sdk.perf.listener.MNGInfeedListener;
import com.soltebex.sdk.perf.request.AdRequestTask;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.request.MNGRequestBuilder;
import com.soltebex.sdk.perf.util.AdUtils;
import com.soltebex.sdk.perf.util.Gender;
import com.soltebex.sdk.perf.util.ImpressionWebView;

public final class InfeedAd extends BaseAdLayout implements MNGAd {
   public MNGRequestAdResponse adResponse;
   public Context context;
   public MNGInfeedListener listener;
   public ImpressionWebView webView;
   public InfeedAdView infeedView;

   public InfeedAd(Context context, int width, int height, String placementId) {
      super(context, width, height, placementId);
   }

   public MNGInfeedListener getInfeedListener() {
      return this.listener;
   }

   public void setInfeedListener(MNGInfeedListener listener) {
      this.listener = listener;
   }

   private MNGRequestBuilder getInfeedRequest() {
      // The ad id comes from the shared preferences file under banner_ad_id and is empty when it
      // was never stored.
      String adId = this.getContext().getSharedPreferences("mng_adseerver_sdk_file", 0).getString("banner_ad_id", "");
      MNGRequestBuilder builder = new MNGRequestBuilder(this.getContext(), this.placementId, adId);
      // Each targeting value is copied only when set, so unset values leave the builder's fields
      // untouched.
      Location location = this.location;
      if (location != null) {
         builder.latitude = location.getLatitude();
         builder.longitude = this.location.getLongitude();
      }

      Gender gender = this.gender;
      if (gender != null) {
         builder.gender = gender;
      }

      String age = this.age;
      if (age != null) {
         builder.age = age;
      }

      String zip = this.zip;
      if (zip != null) {
         builder.zip = zip;
      }

      // The chained assignments set the builder's size and keep local copies for the video check
      // below.
      int width = builder.width = this.width;
      int height = builder.height = this.height;
      builder.updateScreenSize();

      builder.infeed = "1";
      builder.parallax = "1";

      // Video and vast 2 are enabled only when both sides strictly exceed the converted limits;
      // for example, a width of 400 passes the width test only if pxToDp(267) gives less than 400.
      if (width > AdUtils.pxToDp(267.0F, this.getContext()) && height > AdUtils.pxToDp(150.0F, this.getContext())) {
         builder.vast = "2";
         builder.videoEnabled = Boolean.TRUE;
      }

      return builder;
   }

   @Override
   public final void loadAd() {
      // Any earlier request is cancelled before its reference is replaced by the new task.
      AdRequestTask task = this.targeting;
      if (task != null) {
         task.cancel();
      }

      this.targeting = new AdRequestTask(this.getInfeedRequest(), new AdCallbackAdapter(this, 20));
      this.targeting.start();
   }

   @Override
   public final void destroy() {
      // Clearing infeedView after release stops a later InfeedClickLoadTask from releasing the
      // same view again.
      InfeedAdView adView = this.infeedView;
      if (adView != null) {
         adView.release();
         this.infeedView = null;
      }

      AdRequestTask task = this.targeting;
      if (task != null) {
         task.cancel();
      }

      ViewGroup parent;
      if (this.getParent() != null && this.getParent() instanceof ViewGroup) {
         parent = (ViewGroup)this.getParent();
         parent.removeView(this);
      }

      if (this.webView != null) {
         this.webView.destroy();
         this.webView = null;
      }

      // Nulling the listener and response turns later InfeedClickLoadTask and InfeedErrorTask runs
      // into no-ops, as they check these fields first.
      this.listener = null;
      this.adResponse = null;
   }

   public int getPreferredHeight() {
      MNGRequestAdResponse response = this.adResponse;
      // Returns 0 before a response arrives or after destroy.
      return response != null ? response.getPreferredHeight() : 0;
   }

   public MNGRequestAdResponse getAdResponse() {
      return this.adResponse;
   }
}
