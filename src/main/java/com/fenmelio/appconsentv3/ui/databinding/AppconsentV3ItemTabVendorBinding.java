/*
 * Binds the vendor-tab item layout to a typed holder of its LinearLayoutCompat root and its
 * required title view. Both inflate overloads inflate the view without attaching it, optionally
 * add it to the parent, then call bind. If the title is missing, bind throws a
 * NullPointerException that names the resource.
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

public final class AppconsentV3ItemTabVendorBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatTextView textTabTitle;

    private AppconsentV3ItemTabVendorBinding(LinearLayoutCompat rootView,
                                             AppCompatTextView textTabTitle) {
        this.rootView = rootView;
        this.textTabTitle = textTabTitle;
    }

    @NonNull
    public static AppconsentV3ItemTabVendorBinding bind(@NonNull View view) {
        int id = AppResources.id.text_tab_title;
        AppCompatTextView textTabTitle = (AppCompatTextView)CategoryNavigation.findChildViewById(view, id);
        if (textTabTitle != null)
            return new AppconsentV3ItemTabVendorBinding((LinearLayoutCompat)view, textTabTitle);
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AppconsentV3ItemTabVendorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppconsentV3ItemTabVendorBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself, which is what bind needs,
        // while a non-null parent still supplies layout params.
        View view = inflater.inflate(AppResources.layout.appconsent_v3_item_tab_vendor, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public LinearLayoutCompat getRootView() {
        return this.rootView;
    }
}
