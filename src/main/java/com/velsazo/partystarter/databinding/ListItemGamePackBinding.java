/*
 * Binds the list_item_game_pack layout, whose root is a LinearLayout, to a card, two ImageViews,
 * two TextViews and an inner LinearLayout. inflate builds the view from the layout and passes its
 * root to bind. bind checks the six IDs in a fixed order and either builds the immutable instance
 * or throws, naming the first view it could not find. The three-argument inflate lets a caller
 * supply a parent for layout parameters while deciding separately whether to attach.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velsazo.partystarter.R;

public final class ListItemGamePackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewGamePack;

  @NonNull
  public final ImageView imageViewGamePack;

  @NonNull
  public final ImageView imageViewGamePackOnOff;

  @NonNull
  public final LinearLayout onOffContainer;

  @NonNull
  public final TextView textViewGamePackName;

  @NonNull
  public final TextView textViewGamePackOnOff;

  private ListItemGamePackBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewGamePack, @NonNull ImageView imageViewGamePack,
      @NonNull ImageView imageViewGamePackOnOff, @NonNull LinearLayout onOffContainer,
      @NonNull TextView textViewGamePackName, @NonNull TextView textViewGamePackOnOff) {
    this.rootView = rootView;
    this.cardViewGamePack = cardViewGamePack;
    this.imageViewGamePack = imageViewGamePack;
    this.imageViewGamePackOnOff = imageViewGamePackOnOff;
    this.onOffContainer = onOffContainer;
    this.textViewGamePackName = textViewGamePackName;
    this.textViewGamePackOnOff = textViewGamePackOnOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGamePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGamePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false applies its layout parameters but leaves the root
    // detached. If attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.list_item_game_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGamePackBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Lookups follow declaration order, and the first null ends the block. If the card and both
    // images are present but on_off_container is absent, id holds R.id.on_off_container and
    // neither TextView is searched.
    missingId: {
      id = R.id.card_view_game_pack;
      MaterialCardView cardViewGamePack = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGamePack == null) {
        break missingId;
      }

      id = R.id.image_view_game_pack;
      ImageView imageViewGamePack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGamePack == null) {
        break missingId;
      }

      id = R.id.image_view_game_pack_on_off;
      ImageView imageViewGamePackOnOff = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGamePackOnOff == null) {
        break missingId;
      }

      id = R.id.on_off_container;
      // This LinearLayout is a descendant found by ID, distinct from the root LinearLayout
      // returned by getRoot.
      LinearLayout onOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (onOffContainer == null) {
        break missingId;
      }

      id = R.id.text_view_game_pack_name;
      TextView textViewGamePackName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGamePackName == null) {
        break missingId;
      }

      id = R.id.text_view_game_pack_on_off;
      TextView textViewGamePackOnOff = ViewBindings.findChildViewById(rootView, id);
      if (textViewGamePackOnOff == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // returns.
      return new ListItemGamePackBinding((LinearLayout) rootView, cardViewGamePack, imageViewGamePack,
          imageViewGamePackOnOff, onOffContainer, textViewGamePackName, textViewGamePackOnOff);
    }
    // Reached only after a break; the resource name makes the absent ID readable in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
