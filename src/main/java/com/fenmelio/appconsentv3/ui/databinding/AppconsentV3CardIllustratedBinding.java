/*
 * Binds the illustrated card layout, whose LinearLayoutCompat root must contain an image view with
 * id image_banner_background. inflate builds the tree from the layout resource, optionally
 * attaches it, and calls bind. bind resolves the image view, casts the root, and passes both to
 * the private constructor, so getRoot and imageBannerBackground are ready as soon as the binding
 * exists.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenmelio.appconsentv3.ui.AppResources;

import app.util.CategoryNavigation;

public final class AppconsentV3CardIllustratedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageBannerBackground;

  @NonNull
  public static AppconsentV3CardIllustratedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppconsentV3CardIllustratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.appconsent_v3_card_illustrated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppconsentV3CardIllustratedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is looked up, so the error below can only name image_banner_background.
      id = AppResources.id.image_banner_background;
      AppCompatImageView imageBannerBackground = CategoryNavigation.findChildViewById(rootView, id);
      if (imageBannerBackground == null) {
        break missingId;
      }

      return new AppconsentV3CardIllustratedBinding((LinearLayoutCompat) rootView,
          imageBannerBackground);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources. Otherwise the message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AppconsentV3CardIllustratedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageBannerBackground) {
    this.rootView = rootView;
    this.imageBannerBackground = imageBannerBackground;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
