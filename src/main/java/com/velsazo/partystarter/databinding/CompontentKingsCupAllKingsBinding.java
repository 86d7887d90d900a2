/*
 * Binds compontent_kings_cup_all_kings, whose root is a FrameLayout rather than the RelativeLayout
 * used by the card bindings. bind looks up a button, a card, an image and two text views by ID. It
 * also exposes the root itself a second time as kingsCupAllKingsParent. An instance exists only
 * after every lookup has succeeded; a missing view stops the sequence and raises an exception that
 * names its ID.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velsazo.partystarter.R;

public final class CompontentKingsCupAllKingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button kingsCupAllKingsButton;

  @NonNull
  public final MaterialCardView kingsCupAllKingsCard;

  @NonNull
  public final ImageView kingsCupAllKingsImageView;

  /**
   * The same object as rootView, exposed under this name in addition to getRoot.
   */
  @NonNull
  public final FrameLayout kingsCupAllKingsParent;

  @NonNull
  public final TextView textViewAllKingsBody;

  @NonNull
  public final TextView textViewAllKingsTitle;

  private CompontentKingsCupAllKingsBinding(@NonNull FrameLayout rootView,
      @NonNull Button kingsCupAllKingsButton, @NonNull MaterialCardView kingsCupAllKingsCard,
      @NonNull ImageView kingsCupAllKingsImageView, @NonNull FrameLayout kingsCupAllKingsParent,
      @NonNull TextView textViewAllKingsBody, @NonNull TextView textViewAllKingsTitle) {
    this.rootView = rootView;
    this.kingsCupAllKingsButton = kingsCupAllKingsButton;
    this.kingsCupAllKingsCard = kingsCupAllKingsCard;
    this.kingsCupAllKingsImageView = kingsCupAllKingsImageView;
    this.kingsCupAllKingsParent = kingsCupAllKingsParent;
    this.textViewAllKingsBody = textViewAllKingsBody;
    this.textViewAllKingsTitle = textViewAllKingsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root as FrameLayout, so callers need no cast to use FrameLayout methods.
    return rootView;
  }

  @NonNull
  public static CompontentKingsCupAllKingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompontentKingsCupAllKingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is this layout's root, which bind needs for the
    // FrameLayout casts, not the parent.
    View root = inflater.inflate(R.layout.compontent_kings_cup_all_kings, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompontentKingsCupAllKingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup to the error path; its return runs only after all
    // five lookups succeed.
    missingId: {
      id = R.id.kings_cup_all_kings_button;
      Button kingsCupAllKingsButton = ViewBindings.findChildViewById(rootView, id);
      if (kingsCupAllKingsButton == null) {
        break missingId;
      }

      id = R.id.kings_cup_all_kings_card;
      MaterialCardView kingsCupAllKingsCard = ViewBindings.findChildViewById(rootView, id);
      if (kingsCupAllKingsCard == null) {
        break missingId;
      }

      id = R.id.kings_cup_all_kings_image_view;
      ImageView kingsCupAllKingsImageView = ViewBindings.findChildViewById(rootView, id);
      if (kingsCupAllKingsImageView == null) {
        break missingId;
      }

      // Takes the root itself with no lookup and no null check. The cast runs after the first
      // three lookups, so a root that is not a FrameLayout throws ClassCastException before the
      // two text views are checked.
      FrameLayout kingsCupAllKingsParent = (FrameLayout) rootView;

      id = R.id.text_view_all_kings_body;
      TextView textViewAllKingsBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllKingsBody == null) {
        break missingId;
      }

      id = R.id.text_view_all_kings_title;
      TextView textViewAllKingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllKingsTitle == null) {
        break missingId;
      }

      // rootView is cast again here and is the same instance as kingsCupAllKingsParent, so that
      // field and getRoot return one object.
      return new CompontentKingsCupAllKingsBinding((FrameLayout) rootView, kingsCupAllKingsButton,
          kingsCupAllKingsCard, kingsCupAllKingsImageView, kingsCupAllKingsParent,
          textViewAllKingsBody, textViewAllKingsTitle);
    }
    // Resolves the ID of the failed lookup, such as the body or title text view, into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
