/*
 * Displays one in-feed ad response and relays its events to a ProxyListener. The static report
 * methods and notifyLoaded forward to that listener only while it is set, always passing a null
 * ad. release clears the listener before freeing its ad parts and detaching from the parent.
 * onMeasure gives parallax templates a height of the screen minus a top margin.
 */
package com.soltebex.sdk.perf.infeed;

import layout.LayoutUtils;

import ads.adapter.ProxyListener;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.soltebex.global.MNGConstants;
import com.soltebex.sdk.perf.base.BaseAdView;
import com.soltebex.sdk.perf.base.ViewabilityListener;
import com.soltebex.sdk.perf.mraid.MraidContainerView;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.view.InAppView;
import com.soltebex.sdk.perf.vast.VastAdView;
import com.soltebex.sdk.perf.video.VideoAd;
import com.soltebex.sdk.perf.viewability.OmidSessionManager;
import com.soltebex.sdk.perf.vpaid.VpaidAdView;

public final class InfeedAdView extends BaseAdView {
   /**
    * Must be set before the first measure, since onMeasure reads its template directly;
    * InfeedClickLoadTask sets it right after construction.
    */
   public MNGRequestAdResponse adResponse2;
   public ProxyListener infeedListener;
   public MraidContainerView mraidController;
   public InAppView viewController;
   public VastAdView vastAd;
   public VpaidAdView vpaidAd;
   public VideoAd videoAd;
   public InfeedPreDrawListener preDrawListener;

   public static void reportError(InfeedAdView adView, String message) {
      ProxyListener listener = adView.infeedListener;
      if (listener != null) {
         listener.onInfeedError(null, new Exception(message));
      }

   }

   public static void reportClick(InfeedAdView adView) {
      ProxyListener listener = adView.infeedListener;
      if (listener != null) {
         listener.onInfeedClicked(null);
      }

   }

   @Override
   public final void release() {
      // The listener is cleared first so reports triggered during the teardown below go nowhere.
      this.infeedListener = null;
      if (this.vastAd != null) {
         this.vastAd.release();
         this.vastAd = null;
      }

      if (this.videoAd != null) {
         this.videoAd.release();
         this.videoAd = null;
      }

      // Only the first non-null of the MRAID controller, in-app view and VPAID ad is released in
      // this chain.
      if (this.mraidController != null) {
         this.mraidController.release();
         this.mraidController = null;
      } else if (this.viewController != null) {
         this.viewController.release();
         this.viewController = null;
      } else if (this.vpaidAd != null) {
         this.vpaidAd.closeAd();
         this.vpaidAd = null;
      }

      if (this.getParent() != null && this.getParent() instanceof ViewGroup) {
         ViewGroup parent = (ViewGroup)this.getParent();
         parent.removeView(this);
      }

      super.release();
   }

   public final void notifyLoaded() {
      // OMID is signalled before the listener is notified, even when no listener is set.
      OmidSessionManager.getInstance().signalLoaded(this);
      ProxyListener listener = this.infeedListener;
      if (listener != null) {
         listener.onInfeedLoaded(null);
      }

   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      if (this.adResponse2.getTemplate().equals("parallax")) {
         DisplayMetrics metrics = new DisplayMetrics();
         ((WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);

         int[] screenSize = LayoutUtils.getScreenSize(this.getContext());
         // The parallax height is the screen height minus MARGIN_TOP_PARALEX, for example 1920
         // minus the margin; when getScreenSize returns null, heightMeasureSpec is the starting
         // value instead.
         int height = (screenSize != null ? screenSize[1] : heightMeasureSpec) - MNGConstants.MARGIN_TOP_PARALEX;
         super.onMeasure(View.MeasureSpec.makeMeasureSpec(widthMeasureSpec, 1073741824), View.MeasureSpec.makeMeasureSpec(height, 1073741824));
      } else {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }

   }

   public InfeedAdView(Context context, MNGRequestAdResponse response, ViewabilityListener viewabilityListener) {
      super(context, response, viewabilityListener);
   }
}
