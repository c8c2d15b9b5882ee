/*
 * Binds the vendor detail's mandatory consentable header layout to a typed holder of its
 * ConstraintLayout root and its required header text view. Every inflate path ends in bind, so a
 * layout without the header fails when the holder is created, with a NullPointerException naming
 * the missing resource, rather than on first use.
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

public final class AppconsentV3ItemVendorDetailConsentableMandatoryHeaderBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView textVendorHeader;

    private AppconsentV3ItemVendorDetailConsentableMandatoryHeaderBinding(@NonNull ConstraintLayout rootView,
                   @NonNull AppCompatTextView textVendorHeader) {
        this.rootView = rootView;
        this.textVendorHeader = textVendorHeader;
    }

    @NonNull
    public static AppconsentV3ItemVendorDetailConsentableMandatoryHeaderBinding bind(@NonNull View rootView) {
        int id = AppResources.id.text_vendor_header;
        AppCompatTextView textVendorHeader = (AppCompatTextView) CategoryNavigation.findChildViewById(rootView, id);
        if (textVendorHeader == null) {
            // The resource name, rather than the raw int id, goes into the message so the missing
            // view can be identified.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast without a check, so a root of any other type throws ClassCastException
        // here.
        return new AppconsentV3ItemVendorDetailConsentableMandatoryHeaderBinding((ConstraintLayout) rootView, textVendorHeader);
    }

    @NonNull
    public static AppconsentV3ItemVendorDetailConsentableMandatoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppconsentV3ItemVendorDetailConsentableMandatoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's own root for bind, while the parent is still
        // used for layout params.
        View root = inflater.inflate(AppResources.layout.appconsent_v3_item_vendor_detail_consentable_mandatory_header, parent, false);
        if (attachToParent) {
            // This runs only when the caller asks to attach, so parent must not be null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
