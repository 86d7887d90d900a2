/*
 * Binds component_vip_premium_dialog: a RelativeLayout root that contains a MaterialCardView, a
 * MaterialButton, imageView3 and a body and a title text view. bind fetches each view by ID in the
 * listed order and returns the holder only when all five are present; otherwise it throws with the
 * missing view's resource name. The inflate overloads only inflate the layout and then call bind.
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

public final class ComponentVipPremiumDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonGameOverReplay;

  /**
   * A MaterialCardView looked up inside the root, so it is a different object from the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final MaterialCardView gameOverParentView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textViewGameOverBody;

  @NonNull
  public final TextView textViewGameOverTitle;

  private ComponentVipPremiumDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonGameOverReplay,
      @NonNull MaterialCardView gameOverParentView, @NonNull ImageView imageView3,
      @NonNull TextView textViewGameOverBody, @NonNull TextView textViewGameOverTitle) {
    this.rootView = rootView;
    this.buttonGameOverReplay = buttonGameOverReplay;
    this.gameOverParentView = gameOverParentView;
    this.imageView3 = imageView3;
    this.textViewGameOverBody = textViewGameOverBody;
    this.textViewGameOverTitle = textViewGameOverTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVipPremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog content is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVipPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching happens below, so bind receives the
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.component_vip_premium_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVipPremiumDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves the block with id still set to that view's ID; only a full pass
    // reaches the return.
    missingId: {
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

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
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

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ComponentVipPremiumDialogBinding((RelativeLayout) rootView, buttonGameOverReplay,
          gameOverParentView, imageView3, textViewGameOverBody, textViewGameOverTitle);
    }
    // Turns the failing ID into its resource name, for example one ending in
    // id/button_game_over_replay if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
