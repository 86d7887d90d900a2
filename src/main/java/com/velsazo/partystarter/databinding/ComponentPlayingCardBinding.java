/*
 * Gives typed access to the playing-card layout: a RelativeLayout root and seven named child
 * views, covering the graphic, divider, content container and four text views. Callers either
 * inflate the layout through one of the two inflate overloads, both of which end in bind, or pass
 * an already inflated view straight to bind. bind looks up every child by ID in a fixed order and
 * builds the holder only when all seven are present. So on any instance that exists, each public
 * field is non-null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsazo.partystarter.R;

public final class ComponentPlayingCardBinding implements ViewBinding {
  /**
   * The inflated layout's own root, reachable only through getRoot, which callers use to add or
   * show the whole card.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPlayingCardDivider;

  @NonNull
  public final ImageView imageViewPlayingCardGraphic;

  @NonNull
  public final ConstraintLayout layoutContentContainerPlayingCard;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so the view under this ID must be
   * that class or a subclass; a plain TextView there fails in bind with a ClassCastException
   * rather than a missing-ID error.
   */
  @NonNull
  public final AppCompatTextView textViewPlayingCardContent;

  @NonNull
  public final TextView textViewPlayingCardContentNumber;

  @NonNull
  public final TextView textViewPlayingCardPackName;

  @NonNull
  public final TextView textViewPlayingCardSecondary;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked are non-null.
   */
  private ComponentPlayingCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewPlayingCardDivider, @NonNull ImageView imageViewPlayingCardGraphic,
      @NonNull ConstraintLayout layoutContentContainerPlayingCard,
      @NonNull AppCompatTextView textViewPlayingCardContent,
      @NonNull TextView textViewPlayingCardContentNumber,
      @NonNull TextView textViewPlayingCardPackName,
      @NonNull TextView textViewPlayingCardSecondary) {
    this.rootView = rootView;
    this.imageViewPlayingCardDivider = imageViewPlayingCardDivider;
    this.imageViewPlayingCardGraphic = imageViewPlayingCardGraphic;
    this.layoutContentContainerPlayingCard = layoutContentContainerPlayingCard;
    this.textViewPlayingCardContent = textViewPlayingCardContent;
    this.textViewPlayingCardContentNumber = textViewPlayingCardContentNumber;
    this.textViewPlayingCardPackName = textViewPlayingCardPackName;
    this.textViewPlayingCardSecondary = textViewPlayingCardSecondary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPlayingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPlayingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params here; with
    // true the inflater would return parent itself, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.component_playing_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPlayingCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the error path below reports.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path, and the return at its
    // end is reached only when every lookup succeeded.
    missingId: {
      id = R.id.image_view_playing_card_divider;
      ImageView imageViewPlayingCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayingCardDivider == null) {
        break missingId;
      }

      id = R.id.image_view_playing_card_graphic;
      ImageView imageViewPlayingCardGraphic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayingCardGraphic == null) {
        break missingId;
      }

      id = R.id.layout_content_container_playing_card;
      ConstraintLayout layoutContentContainerPlayingCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainerPlayingCard == null) {
        break missingId;
      }

      id = R.id.text_view_playing_card_content;
      AppCompatTextView textViewPlayingCardContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayingCardContent == null) {
        break missingId;
      }

      id = R.id.text_view_playing_card_content_number;
      TextView textViewPlayingCardContentNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayingCardContentNumber == null) {
        break missingId;
      }

      id = R.id.text_view_playing_card_pack_name;
      TextView textViewPlayingCardPackName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayingCardPackName == null) {
        break missingId;
      }

      id = R.id.text_view_playing_card_secondary;
      TextView textViewPlayingCardSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayingCardSecondary == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; binding a root of another type
      // throws ClassCastException here, even after all children were found.
      return new ComponentPlayingCardBinding((RelativeLayout) rootView, imageViewPlayingCardDivider,
          imageViewPlayingCardGraphic, layoutContentContainerPlayingCard,
          textViewPlayingCardContent, textViewPlayingCardContentNumber, textViewPlayingCardPackName,
          textViewPlayingCardSecondary);
    }
    // Turns the numeric ID into its full resource name, such as
    // package:id/text_view_playing_card_secondary when the last lookup failed, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
