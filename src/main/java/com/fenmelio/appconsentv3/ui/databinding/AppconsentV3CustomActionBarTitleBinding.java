/*
 * Holds the views of a custom action bar title: a LinearLayoutCompat root and its required title
 * text view. Callers use inflate for a fresh tree or bind for an existing one. getRoot returns the
 * same object as getRootView, typed as a plain View.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenmelio.appconsentv3.ui.AppResources;

import app.util.CategoryNavigation;

public final class AppconsentV3CustomActionBarTitleBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatTextView textTitle;

    public static AppconsentV3CustomActionBarTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static AppconsentV3CustomActionBarTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching happens in the next step, so
        // bind always receives the layout's own root rather than the parent that LayoutInflater
        // would return when attaching.
        View root = inflater.inflate(AppResources.layout.appconsent_v3_custom_action_bar_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    private AppconsentV3CustomActionBarTitleBinding(LinearLayoutCompat rootView,
            AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.textTitle = textTitle;
    }

    public static AppconsentV3CustomActionBarTitleBinding bind(View rootView) {
        int id = AppResources.id.text_title;
        AppCompatTextView textTitle = (AppCompatTextView) CategoryNavigation.findChildViewById(rootView, id);
        if (textTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast without a check, so calling bind on a view of another type throws
        // ClassCastException.
        return new AppconsentV3CustomActionBarTitleBinding((LinearLayoutCompat) rootView,
                textTitle);
    }
}
