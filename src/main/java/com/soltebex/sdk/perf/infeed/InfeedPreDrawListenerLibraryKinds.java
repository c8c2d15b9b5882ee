package com.soltebex.sdk.perf.infeed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import views.ParallaxView;

/**
 * The kinds of InfeedPreDrawListener that copy library code (CoordinatorLayout's package-private
 * onChildViewsChanged, a parallax view's rotation, views.ParallaxView, a name only the minified
 * build has), moved out of the ad SDK's class and left out of the build (build/excluded.txt).
 */
public final class InfeedPreDrawListenerLibraryKinds implements ViewTreeObserver.OnPreDrawListener {
  public final int id;
  public final Object target;

  public InfeedPreDrawListenerLibraryKinds(Object target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final boolean onPreDraw() {
    switch (this.id) {
      case 1:
        ParallaxView parallaxView = (ParallaxView)this.target;
        float newRotation = parallaxView.view.getRotation();
        // onRotationChanged runs only when the rotation changed, not on every frame.
        if (parallaxView.rotation != newRotation) {
          parallaxView.rotation = newRotation;
          parallaxView.onRotationChanged();
        }

        return true;
      default:
        ((CoordinatorLayout)this.target).onChildViewsChanged(0);
        return true;
    }
  }
}
