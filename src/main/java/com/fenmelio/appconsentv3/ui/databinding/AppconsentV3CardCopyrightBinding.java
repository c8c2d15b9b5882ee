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

public final class AppconsentV3CardCopyrightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cardCopyrightText;

  @NonNull
  public static AppconsentV3CardCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppconsentV3CardCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.appconsent_v3_card_copyright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppconsentV3CardCopyrightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.card_copyright_text;
      AppCompatTextView cardCopyrightText = CategoryNavigation.findChildViewById(rootView, id);
      // A null result means the layout has no view with this id. The break skips the constructor,
      // so no binding with a null field can be built.
      if (cardCopyrightText == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of the wrong type gives a
      // ClassCastException rather than the missing-view error.
      return new AppconsentV3CardCopyrightBinding((LinearLayoutCompat) rootView, cardCopyrightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AppconsentV3CardCopyrightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cardCopyrightText) {
    this.rootView = rootView;
    this.cardCopyrightText = cardCopyrightText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
