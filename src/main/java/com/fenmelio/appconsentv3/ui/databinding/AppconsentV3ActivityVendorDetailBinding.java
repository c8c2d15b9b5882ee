/*
 * Binds the vendor detail layout, whose root view is the RecyclerView itself, so
 * recyclerVendorDetail and getRoot return the same object. inflate builds the tree from the layout
 * resource without attaching it, optionally adds it to parent, then delegates to bind.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmelio.appconsentv3.ui.AppResources;

public final class AppconsentV3ActivityVendorDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerVendorDetail;

  @NonNull
  public static AppconsentV3ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppconsentV3ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.appconsent_v3_activity_vendor_detail, parent, false);
    // When attachToParent is true, parent must be non-null; the inflater call above used it only
    // for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppconsentV3ActivityVendorDetailBinding bind(@NonNull View rootView) {
    // Null is rejected with the message rootView; no child id is looked up, so this class has no
    // missing-view error path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerVendorDetail = (RecyclerView) rootView;

    return new AppconsentV3ActivityVendorDetailBinding((RecyclerView) rootView, recyclerVendorDetail);
  }

  private AppconsentV3ActivityVendorDetailBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerVendorDetail) {
    this.rootView = rootView;
    this.recyclerVendorDetail = recyclerVendorDetail;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
