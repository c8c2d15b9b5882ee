/*
 * Binds the vendor tab layout: a RelativeLayout root that must contain a RecyclerView for the
 * vendor list. inflate creates the tree and optionally adds it to a parent. bind then locates the
 * list, throws if it is absent, and builds the instance through the private constructor, so
 * recyclerVendors is never null in a returned binding.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmelio.appconsentv3.ui.AppResources;

import app.util.CategoryNavigation;

public final class AppconsentV3FragmentDisplayByVendorTabBinding {
    private final RelativeLayout rootView;

    /**
     * Final and checked non-null in bind; the binding sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerVendors;

    public static AppconsentV3FragmentDisplayByVendorTabBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static AppconsentV3FragmentDisplayByVendorTabBinding inflate(
            LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.appconsent_v3_fragment_display_by_vendor_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    private AppconsentV3FragmentDisplayByVendorTabBinding(RelativeLayout rootView,
            RecyclerView recyclerVendors) {
        this.rootView = rootView;
        this.recyclerVendors = recyclerVendors;
    }

    public static AppconsentV3FragmentDisplayByVendorTabBinding bind(View rootView) {
        int id = AppResources.id.recycler_vendors;
        RecyclerView recyclerVendors = (RecyclerView) CategoryNavigation.findChildViewById(rootView, id);
        if (recyclerVendors == null) {
            // getResourceName turns the numeric ID into its package:type/entry name for the
            // exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new AppconsentV3FragmentDisplayByVendorTabBinding((RelativeLayout) rootView,
                recyclerVendors);
    }
}
