/*
 * Wraps the component_first_start_dialog layout, a RelativeLayout root whose tree holds a card, an
 * image, a title, a body text and a button. inflate creates the tree and passes it to bind, which
 * finds the five children by id in field order and builds the binding only when all are present.
 * Every field is a descendant found by search; the root itself has no typed alias and is reached
 * only through getRoot. If a child is missing, bind throws a NullPointerException naming that
 * child's id.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velsazo.partystarter.R;

public final class ComponentFirstStartDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonFirstStart;

  @NonNull
  public final MaterialCardView firstStartParent;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textViewFirstStartBody;

  @NonNull
  public final TextView textViewFirstStartTitle;

  private ComponentFirstStartDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonFirstStart, @NonNull MaterialCardView firstStartParent,
      @NonNull ImageView imageView3, @NonNull TextView textViewFirstStartBody,
      @NonNull TextView textViewFirstStartTitle) {
    this.rootView = rootView;
    this.buttonFirstStart = buttonFirstStart;
    this.firstStartParent = firstStartParent;
    this.imageView3 = imageView3;
    this.textViewFirstStartBody = textViewFirstStartBody;
    this.textViewFirstStartTitle = textViewFirstStartTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFirstStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFirstStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the RelativeLayout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.component_first_start_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFirstStartDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so a break leaves it holding the id that was not found.
    // Example: with firstStartParent absent, the button lookup passes, id becomes
    // R.id.first_start_parent, and bind throws before imageView3 is searched.
    missingId: {
      id = R.id.button_first_start;
      MaterialButton buttonFirstStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirstStart == null) {
        break missingId;
      }

      id = R.id.first_start_parent;
      MaterialCardView firstStartParent = ViewBindings.findChildViewById(rootView, id);
      if (firstStartParent == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.text_view_first_start_body;
      TextView textViewFirstStartBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstStartBody == null) {
        break missingId;
      }

      id = R.id.text_view_first_start_title;
      TextView textViewFirstStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstStartTitle == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null, so every @NonNull field
      // is filled. The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ComponentFirstStartDialogBinding((RelativeLayout) rootView, buttonFirstStart,
          firstStartParent, imageView3, textViewFirstStartBody, textViewFirstStartTitle);
    }
    // The resource name, for example "com.velsazo.partystarter:id/imageView3", identifies the
    // missing view in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
