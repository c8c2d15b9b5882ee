/*
 * Wraps an inflated card-label layout whose root is a LinearLayoutCompat holding one required text
 * view, and exposes both as final fields. Both inflate overloads funnel into bind, which looks up
 * the child, checks it and builds the instance through the private constructor, so every binding
 * returned has a non-null text view.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenmelio.appconsentv3.ui.AppResources;

import app.util.CategoryNavigation;

public final class AppconsentV3CardLabelBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatTextView cardLabelText;
    public final LinearLayoutCompat labelContainer;

    public static AppconsentV3CardLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static AppconsentV3CardLabelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout parameters. The
        // view is added by hand below, so passing true with a null parent throws at addView.
        View root = inflater.inflate(AppResources.layout.appconsent_v3_card_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    private AppconsentV3CardLabelBinding(LinearLayoutCompat rootView,
            AppCompatTextView cardLabelText, LinearLayoutCompat labelContainer) {
        this.rootView = rootView;
        this.cardLabelText = cardLabelText;
        this.labelContainer = labelContainer;
    }

    public static AppconsentV3CardLabelBinding bind(View rootView) {
        int id = AppResources.id.card_label_text;
        AppCompatTextView cardLabelText = (AppCompatTextView) CategoryNavigation.findChildViewById(rootView, id);
        if (cardLabelText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // labelContainer is the same object as the root, only cast. A root that is not a
        // LinearLayoutCompat throws ClassCastException here.
        LinearLayoutCompat labelContainer = (LinearLayoutCompat) rootView;

        return new AppconsentV3CardLabelBinding((LinearLayoutCompat) rootView, cardLabelText,
                labelContainer);
    }
}
