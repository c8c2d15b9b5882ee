/*
 * Wraps the inflated refine-by-vendor layout so callers get its root, tab strip and pager as typed
 * fields. inflate builds the view tree from the layout resource and hands it to bind, which finds
 * the two children by id and passes them to the private constructor. The root must be a
 * ConstraintLayout, and intLayout is that same root object, not a child.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenmelio.appconsentv3.ui.AppResources;

import app.util.CategoryNavigation;

public final class AppconsentV3ActivityRefineByVendorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout intLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static AppconsentV3ActivityRefineByVendorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppconsentV3ActivityRefineByVendorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left to
    // the next step; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.appconsent_v3_activity_refine_by_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppconsentV3ActivityRefineByVendorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of another type fails here with a ClassCastException before any id is checked.
      ConstraintLayout intLayout = (ConstraintLayout) rootView;

      // id holds the last id tried, so when both children are missing the error names tab_layout,
      // because it is checked first.
      id = AppResources.id.tab_layout;
      TabLayout tabLayout = CategoryNavigation.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.id.view_pager;
      ViewPager2 viewPager = CategoryNavigation.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AppconsentV3ActivityRefineByVendorBinding((ConstraintLayout) rootView, intLayout,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AppconsentV3ActivityRefineByVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout intLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.intLayout = intLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
