/*
 * Wraps the component_game_over_dialog layout: a RelativeLayout root containing a card, a title, a
 * body text and buttons to quit and to replay. inflate builds the tree and passes it to bind,
 * which looks up each of the five children below the root and returns the binding only when all
 * are found. The root has no typed alias and is reached through getRoot. If any child is missing,
 * bind throws a NullPointerException naming the first absent id in lookup order.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velsazo.partystarter.R;

public final class ComponentGameOverDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonGameOverQuit;

  @NonNull
  public final MaterialButton buttonGameOverReplay;

  @NonNull
  public final MaterialCardView gameOverParentView;

  @NonNull
  public final TextView textViewGameOverBody;

  @NonNull
  public final TextView textViewGameOverTitle;

  private ComponentGameOverDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonGameOverQuit, @NonNull MaterialButton buttonGameOverReplay,
      @NonNull MaterialCardView gameOverParentView, @NonNull TextView textViewGameOverBody,
      @NonNull TextView textViewGameOverTitle) {
    this.rootView = rootView;
    this.buttonGameOverQuit = buttonGameOverQuit;
    this.buttonGameOverReplay = buttonGameOverReplay;
    this.gameOverParentView = gameOverParentView;
    this.textViewGameOverBody = textViewGameOverBody;
    this.textViewGameOverTitle = textViewGameOverTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGameOverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no container layout params and is not
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGameOverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is this layout's root, not the parent.
    // Attaching by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.component_game_over_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGameOverDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order quit, replay, card, body, title. Each one sets id first, so the
    // break leaves the failing id for the message after the block.
    missingId: {
      id = R.id.button_game_over_quit;
      MaterialButton buttonGameOverQuit = ViewBindings.findChildViewById(rootView, id);
      if (buttonGameOverQuit == null) {
        break missingId;
      }

      id = R.id.button_game_over_replay;
      MaterialButton buttonGameOverReplay = ViewBindings.findChildViewById(rootView, id);
      if (buttonGameOverReplay == null) {
        break missingId;
      }

      id = R.id.game_over_parent_view;
      MaterialCardView gameOverParentView = ViewBindings.findChildViewById(rootView, id);
      if (gameOverParentView == null) {
        break missingId;
      }

      id = R.id.text_view_game_over_body;
      TextView textViewGameOverBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewGameOverBody == null) {
        break missingId;
      }

      id = R.id.text_view_game_over_title;
      TextView textViewGameOverTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGameOverTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ComponentGameOverDialogBinding((RelativeLayout) rootView, buttonGameOverQuit,
          buttonGameOverReplay, gameOverParentView, textViewGameOverBody, textViewGameOverTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
