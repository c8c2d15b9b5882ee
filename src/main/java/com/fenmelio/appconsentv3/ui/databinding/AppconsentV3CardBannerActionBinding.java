/*
 * Binds the banner action card, a LinearLayoutCompat root holding one required NoticeBannerView.
 * inflate builds the view tree from the layout resource and hands it to bind. bind looks up the
 * banner by id and either builds the binding or throws, so a returned binding always holds a
 * non-null banner.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenmelio.appconsentv3.ui.AppResources;
import com.fenmelio.appconsentv3.ui.view.NoticeBannerView;

import app.util.CategoryNavigation;

public final class AppconsentV3CardBannerActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NoticeBannerView layoutConsentActionBanner;

  @NonNull
  public static AppconsentV3CardBannerActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppconsentV3CardBannerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.appconsent_v3_card_banner_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppconsentV3CardBannerActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets a failed lookup jump past the return to the error path below, with
      // id still holding the id that was tried.
      id = AppResources.id.layout_consent_action_banner;
      NoticeBannerView layoutConsentActionBanner = CategoryNavigation.findChildViewById(rootView, id);
      if (layoutConsentActionBanner == null) {
        break missingId;
      }

      return new AppconsentV3CardBannerActionBinding((LinearLayoutCompat) rootView, layoutConsentActionBanner);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // reads Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AppconsentV3CardBannerActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NoticeBannerView layoutConsentActionBanner) {
    this.rootView = rootView;
    this.layoutConsentActionBanner = layoutConsentActionBanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
