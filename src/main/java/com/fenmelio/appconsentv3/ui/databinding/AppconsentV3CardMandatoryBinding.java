/*
 * Binds the mandatory-notice card layout, a LinearLayoutCompat root with one required text view.
 * inflate builds the view tree and hands it to bind, which also works on its own for a view
 * inflated elsewhere. Either way, an instance exists only once the text view has been found.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenmelio.appconsentv3.ui.AppResources;

import app.util.CategoryNavigation;

public final class AppconsentV3CardMandatoryBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatTextView textMandatory;

    public static AppconsentV3CardMandatoryBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container, and it is never
        // attached.
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static AppconsentV3CardMandatoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.appconsent_v3_card_mandatory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    private AppconsentV3CardMandatoryBinding(LinearLayoutCompat rootView,
            AppCompatTextView textMandatory) {
        this.rootView = rootView;
        this.textMandatory = textMandatory;
    }

    public static AppconsentV3CardMandatoryBinding bind(View rootView) {
        int id = AppResources.id.text_mandatory;
        AppCompatTextView textMandatory = (AppCompatTextView) CategoryNavigation.findChildViewById(rootView, id);
        // A missing child fails at once with its resource name. For example, a layout without this
        // view reports that ID here instead of leaving a null field to fail later.
        if (textMandatory == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new AppconsentV3CardMandatoryBinding((LinearLayoutCompat) rootView,
                textMandatory);
    }
}
