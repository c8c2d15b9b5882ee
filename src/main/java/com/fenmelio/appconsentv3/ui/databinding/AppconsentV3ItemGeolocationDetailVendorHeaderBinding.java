/*
 * Holds typed references to the root ConstraintLayout and the single header text of an inflated
 * geolocation vendor header layout. Either inflate method ends in bind, which looks up the text
 * view under the root and builds the holder only when it is found, throwing with the resource name
 * otherwise.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenmelio.appconsentv3.ui.AppResources;

import app.util.CategoryNavigation;

public final class AppconsentV3ItemGeolocationDetailVendorHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textVendorHeader;

  @NonNull
  public static AppconsentV3ItemGeolocationDetailVendorHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // so whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static AppconsentV3ItemGeolocationDetailVendorHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here; when attachToParent is true it is added afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.appconsent_v3_item_geolocation_detail_vendor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  private AppconsentV3ItemGeolocationDetailVendorHeaderBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textVendorHeader) {
    this.rootView = rootView;
    this.textVendorHeader = textVendorHeader;
  }

  @NonNull
  public static AppconsentV3ItemGeolocationDetailVendorHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by the return, once the text view is found, or by the break, which
    // skips to the error path with id still set.
    missingId: {
      id = AppResources.id.text_vendor_header;
      AppCompatTextView textVendorHeader = (AppCompatTextView) CategoryNavigation.findChildViewById(rootView, id);
      if (textVendorHeader == null) {
        break missingId;
      }

      return new AppconsentV3ItemGeolocationDetailVendorHeaderBinding((ConstraintLayout) rootView, textVendorHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
