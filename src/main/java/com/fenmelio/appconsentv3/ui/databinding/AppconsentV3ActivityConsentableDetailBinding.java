/*
 * View binding for a layout whose only view is a RecyclerView. Inflation goes through bind, which
 * checks for null, casts the root, and stores it both as the root and as
 * recyclerConsentableDetail. As a result, getRoot, getRootView and the field all return the same
 * RecyclerView.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmelio.appconsentv3.ui.AppResources;

public final class AppconsentV3ActivityConsentableDetailBinding {

    private final RecyclerView rootView;

    public final RecyclerView recyclerConsentableDetail;

    public static AppconsentV3ActivityConsentableDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static AppconsentV3ActivityConsentableDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done here with addView, not by the inflater, so a true attachToParent with
        // a null parent fails.
        View root = inflater.inflate(AppResources.layout.appconsent_v3_activity_consentable_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RecyclerView getRootView() {
        return rootView;
    }

    private AppconsentV3ActivityConsentableDetailBinding(RecyclerView rootView,
                                                         RecyclerView recyclerConsentableDetail) {
        this.rootView = rootView;
        this.recyclerConsentableDetail = recyclerConsentableDetail;
    }

    public static AppconsentV3ActivityConsentableDetailBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a RecyclerView fails this cast with ClassCastException.
        RecyclerView rvDetail = (RecyclerView) rootView;
        return new AppconsentV3ActivityConsentableDetailBinding((RecyclerView) rootView, rvDetail);
    }
}
