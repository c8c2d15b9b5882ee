/*
 * View binding for a layout made of a single LinearLayoutCompat. Both inflate overloads inflate
 * the resource and delegate to bind, and the single-argument one passes no parent and never
 * attaches. The wrapped root also serves as the acUnorderedListWidget field, so the two refer to
 * one view.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenmelio.appconsentv3.ui.AppResources;

public final class AppconsentV3AcUnorderedListWidgetBinding {

    private final LinearLayoutCompat rootView;


    public final LinearLayoutCompat acUnorderedListWidget;


    public static AppconsentV3AcUnorderedListWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static AppconsentV3AcUnorderedListWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the root is added to parent in a separate step, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.appconsent_v3_ac_unordered_list_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayoutCompat getRootView() {
        return rootView;
    }


    private AppconsentV3AcUnorderedListWidgetBinding(LinearLayoutCompat rootView,
                                                     LinearLayoutCompat acUnorderedListWidget) {
        this.rootView = rootView;
        this.acUnorderedListWidget = acUnorderedListWidget;
    }

    public static AppconsentV3AcUnorderedListWidgetBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the given view is not a LinearLayoutCompat.
        LinearLayoutCompat root = (LinearLayoutCompat)rootView;
        return new AppconsentV3AcUnorderedListWidgetBinding((LinearLayoutCompat)rootView, root);
    }
}
