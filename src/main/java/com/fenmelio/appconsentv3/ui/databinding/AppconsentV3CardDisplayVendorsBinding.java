/*
 * Binds the display-vendors card layout, a LinearLayoutCompat root containing one required text
 * view, textVendors. inflate builds the tree from the layout resource, adds it to parent only on
 * request, and calls bind. bind resolves the text view by id and either constructs the binding or
 * throws.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenmelio.appconsentv3.ui.AppResources;

import app.util.CategoryNavigation;

public final class AppconsentV3CardDisplayVendorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textVendors;

  @NonNull
  public static AppconsentV3CardDisplayVendorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppconsentV3CardDisplayVendorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.appconsent_v3_card_display_vendors, parent, false);
    // parent must be non-null when attachToParent is true; it was passed to the inflater only so
    // the root gets matching layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppconsentV3CardDisplayVendorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.text_vendors;
      AppCompatTextView textVendors = CategoryNavigation.findChildViewById(rootView, id);
      if (textVendors == null) {
        break missingId;
      }

      return new AppconsentV3CardDisplayVendorsBinding((LinearLayoutCompat) rootView, textVendors);
    }
    // This line is reached only through the break, so id is text_vendors. The message is Missing
    // required view with ID: plus the full resource name, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AppconsentV3CardDisplayVendorsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textVendors) {
    this.rootView = rootView;
    this.textVendors = textVendors;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
