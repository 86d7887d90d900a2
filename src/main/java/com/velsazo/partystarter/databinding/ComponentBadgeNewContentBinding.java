/*
 * Wraps the component_badge_new_content layout, which has a FrameLayout root and no child views
 * referenced by id, so the binding holds only the root. inflate creates the view, and bind wraps
 * it after a null check.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsazo.partystarter.R;

public final class ComponentBadgeNewContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ComponentBadgeNewContentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBadgeNewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBadgeNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_badge_new_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBadgeNewContentBinding bind(@NonNull View rootView) {
    // This check makes a null view fail with the message "rootView" instead of producing a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new ComponentBadgeNewContentBinding((FrameLayout) rootView);
  }
}
