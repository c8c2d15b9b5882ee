/*
 * Binds the consentable banner layout to typed view fields. Either inflate method loads the layout
 * and passes its root to bind, which looks up the save button and the separator and builds a
 * binding that holds them. The root view itself also fills the banner layout field. If a required
 * view is missing, bind throws an exception naming that view's resource.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenmelio.appconsentv3.ui.AppResources;

import app.util.CategoryNavigation;

public final class AppconsentV3ViewConsentableBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final LinearLayoutCompat layoutConsentActionBanner;

  @NonNull
  public final View separator;

  private AppconsentV3ViewConsentableBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buttonSave, @NonNull LinearLayoutCompat layoutConsentActionBanner,
      @NonNull View separator) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.layoutConsentActionBanner = layoutConsentActionBanner;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppconsentV3ViewConsentableBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppconsentV3ViewConsentableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.appconsent_v3_view_consentable_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppconsentV3ViewConsentableBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.button_save;
      // A null result from this lookup counts as a missing view.
      AppCompatButton buttonSave = (AppCompatButton) CategoryNavigation.findViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The banner layout is the root itself, so this cast throws ClassCastException unless the
      // layout's root is a LinearLayoutCompat.
      LinearLayoutCompat layoutConsentActionBanner = (LinearLayoutCompat) rootView;

      id = AppResources.id.separator;
      View separator = CategoryNavigation.findViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The same root object is passed twice, as the binding's root and as its banner layout.
      return new AppconsentV3ViewConsentableBannerBinding((LinearLayoutCompat) rootView, buttonSave,
          layoutConsentActionBanner, separator);
    }
    // getResourceName gives the full "package:type/entry" name of the missing id, which makes the
    // error message easier to read than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
