/*
 * Holds typed references to the root LinearLayoutCompat and the header text of an inflated
 * mandatory header layout. Callers get an instance from inflate, which loads the layout and ends
 * in bind, or from bind on an existing root. bind resolves the one required text view and throws
 * with its resource name when it is not found.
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

public final class AppconsentV3ItemMandatoryHeaderBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mandatoryHeaderText;

  @NonNull
  public static AppconsentV3ItemMandatoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static AppconsentV3ItemMandatoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.appconsent_v3_item_mandatory_header, parent, false);
    // Attaching after inflating, rather than through the inflater, lets bind run on the same root
    // either way; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  private AppconsentV3ItemMandatoryHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mandatoryHeaderText) {
    this.rootView = rootView;
    this.mandatoryHeaderText = mandatoryHeaderText;
  }

  @NonNull
  public static AppconsentV3ItemMandatoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one throw, which reports the id left in id.
    missingId: {
      id = AppResources.id.mandatory_header_text;
      AppCompatTextView mandatoryHeaderText = (AppCompatTextView) CategoryNavigation.findChildViewById(rootView, id);
      if (mandatoryHeaderText == null) {
        break missingId;
      }

      return new AppconsentV3ItemMandatoryHeaderBinding((LinearLayoutCompat) rootView, mandatoryHeaderText);
    }
    // The message is built only on failure, so a successful bind never resolves resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
