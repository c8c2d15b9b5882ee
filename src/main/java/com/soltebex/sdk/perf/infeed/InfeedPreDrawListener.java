/*
 * Repositions an InfeedAdView's children before each draw, so their place tracks the ad view's
 * position on screen. Only id 0 does any work, and drawing always proceeds.
 */
package com.soltebex.sdk.perf.infeed;

import layout.LayoutUtils;

import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.soltebex.global.MNGConstants;

// Shared pre-draw listener; the id selects which kind of target is handled.
public final class InfeedPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final int id;
  public final Object target;

  public InfeedPreDrawListener(Object target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final boolean onPreDraw() {
    switch (this.id) {
      case 0:
        InfeedAdView adView = (InfeedAdView)this.target;
        int count = adView.getChildCount();

        // Keeps every child centred in the visible screen area below the top margin.
        for(int i = 0; i < count; ++i) {
          View child = adView.getChildAt(i);
          int childHeight = child.getMeasuredHeight();
          int[] positions = new int[2];
          adView.getLocationOnScreen(positions);
          int[] positions1 = new int[2];
          LayoutUtils.getContentView(adView.getContext()).getLocationOnScreen(positions1);
          int newHeight = adView.getMeasuredHeight();
          int[] bounds = LayoutUtils.getScreenSize(adView.getContext());
          if (bounds != null) {
            newHeight = bounds[1];
          }

          int topBar = MNGConstants.MARGIN_TOP_PARALEX;
          // topY is how far the ad view sits below the content top plus margin; for example, an ad
          // at 900, content at 50 and a margin of 100 give 750.
          int topY = positions[1] - (positions1[1] + topBar);

          // Continuing the example, a screen height of 2000 and a child height of 600 give
          // (2000-100-600)/2-750 = -100, so the child moves 100 up inside the ad view; the halving
          // truncates.
          newHeight =
              (newHeight - topBar - childHeight) / 2 - topY;

          boolean changed = child.getY() != (float)newHeight;
          child.setY((float)newHeight);
          // Only WebView children are invalidated, and only when their Y actually changed.
          if (child instanceof WebView && changed) {
            child.invalidate();
          }
        }

        return true;
    }
    // Ids other than 0 do nothing and still let the draw proceed.
    return true;
  }
}
