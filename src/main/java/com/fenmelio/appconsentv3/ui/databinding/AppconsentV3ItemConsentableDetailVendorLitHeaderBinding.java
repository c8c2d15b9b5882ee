/*
 * Holds typed references to the views of an inflated vendor header layout: its root
 * ConstraintLayout, a reject button and a header text. The inflate methods load the layout and
 * then hand the root to bind, or a caller with an already inflated root can call bind directly.
 * bind checks each required child in turn and builds the holder only when both are found;
 * otherwise it throws, naming the first id that was not found.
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
import com.fenmelio.appconsentv3.ui.view.RejectButtonView;

import app.util.CategoryNavigation;

public final class AppconsentV3ItemConsentableDetailVendorLitHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RejectButtonView rejectButton;

  @NonNull
  public final AppCompatTextView textVendorLitHeader;

  @NonNull
  public static AppconsentV3ItemConsentableDetailVendorLitHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static AppconsentV3ItemConsentableDetailVendorLitHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // keeps the view detached so attaching is left to attachToParent; a true flag therefore needs
    // a non-null parent.
    View root = inflater.inflate(AppResources.layout.appconsent_v3_item_consentable_detail_vendor_lit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  private AppconsentV3ItemConsentableDetailVendorLitHeaderBinding(
      @NonNull ConstraintLayout rootView, @NonNull RejectButtonView rejectButton,
      @NonNull AppCompatTextView textVendorLitHeader) {
    this.rootView = rootView;
    this.rejectButton = rejectButton;
    this.textVendorLitHeader = textVendorLitHeader;
  }

  @NonNull
  public static AppconsentV3ItemConsentableDetailVendorLitHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that was not
    // found; with the button present but the text absent, the message names
    // text_vendor_lit_header.
    missingId: {
      id = AppResources.id.reject_button;
      RejectButtonView rejectButton = (RejectButtonView) CategoryNavigation.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = AppResources.id.text_vendor_lit_header;
      AppCompatTextView textVendorLitHeader = (AppCompatTextView) CategoryNavigation.findChildViewById(rootView, id);
      if (textVendorLitHeader == null) {
        break missingId;
      }

      // The root is cast without a check, so bind accepts only roots that are ConstraintLayouts.
      return new AppconsentV3ItemConsentableDetailVendorLitHeaderBinding((ConstraintLayout) rootView, rejectButton, textVendorLitHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
