/*
 * Holds typed references to the root LinearLayoutCompat and the footer text of an inflated
 * geolocation footer layout. The inflate methods load the layout and pass its root to bind, which
 * resolves the text view and builds the holder, or throws naming the id when the text view is not
 * found.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenmelio.appconsentv3.ui.AppResources;

import app.util.CategoryNavigation;

public final class AppconsentV3ItemGeolocationFooterBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textFooter;

  @NonNull
  public static AppconsentV3ItemGeolocationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, typed as View.
    return getRootView();
  }

  @NonNull
  public static AppconsentV3ItemGeolocationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new view out of parent, so it is attached only below, and only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.appconsent_v3_item_geolocation_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  private AppconsentV3ItemGeolocationFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textFooter) {
    this.rootView = rootView;
    this.textFooter = textFooter;
  }

  @NonNull
  public static AppconsentV3ItemGeolocationFooterBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so id can only hold text_footer's id when the break reaches the
    // throw.
    missingId: {
      id = AppResources.id.text_footer;
      AppCompatTextView textFooter = (AppCompatTextView) CategoryNavigation.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast fails with a
      // ClassCastException.
      return new AppconsentV3ItemGeolocationFooterBinding((LinearLayoutCompat) rootView, textFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
