/*
 * Wraps the stack layout, whose root is itself the RecyclerView, so the binding needs no child
 * lookups. inflate builds the tree from the layout resource and passes it to bind, which casts the
 * root and stores it twice, as rootView and recyclerStack.
 */
package com.fenmelio.appconsentv3.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmelio.appconsentv3.ui.AppResources;

public final class AppconsentV3ActivityStackBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerStack;

  @NonNull
  public static AppconsentV3ActivityStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppconsentV3ActivityStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.appconsent_v3_activity_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppconsentV3ActivityStackBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView. A root that is not a RecyclerView
    // fails at the cast below with a ClassCastException, so bind never reports a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerStack = (RecyclerView) rootView;

    return new AppconsentV3ActivityStackBinding((RecyclerView) rootView, recyclerStack);
  }

  private AppconsentV3ActivityStackBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerStack) {
    this.rootView = rootView;
    this.recyclerStack = recyclerStack;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
