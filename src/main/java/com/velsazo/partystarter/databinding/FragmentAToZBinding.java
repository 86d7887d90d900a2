/*
 * Gives typed access to the views of the fragment_a_to_z layout, so callers don't have to look
 * them up repeatedly. Both inflate overloads build the view tree from R.layout.fragment_a_to_z and
 * pass it to bind. You can also call bind directly on a tree that is already inflated. bind finds
 * each required child by ID and passes all of them to the private constructor. Every field is
 * final and set once, so one binding describes exactly one inflated tree and must be rebuilt when
 * that tree is.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.velsazo.partystarter.R;

public final class FragmentAToZBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAToZ;

  @NonNull
  public final FrameLayout cardViewAToZCategory;

  @NonNull
  public final FrameLayout cardViewAToZLetter;

  @NonNull
  public final LinearLayout linearLayoutGameButtonContainer;

  @NonNull
  public final CardView progressBarGame;

  @NonNull
  public final TextView textViewAToZCategory;

  @NonNull
  public final TextView textViewAToZLetter;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAToZBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAToZ, @NonNull FrameLayout cardViewAToZCategory,
      @NonNull FrameLayout cardViewAToZLetter,
      @NonNull LinearLayout linearLayoutGameButtonContainer, @NonNull CardView progressBarGame,
      @NonNull TextView textViewAToZCategory, @NonNull TextView textViewAToZLetter,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonAToZ = buttonAToZ;
    this.cardViewAToZCategory = cardViewAToZCategory;
    this.cardViewAToZLetter = cardViewAToZLetter;
    this.linearLayoutGameButtonContainer = linearLayoutGameButtonContainer;
    this.progressBarGame = progressBarGame;
    this.textViewAToZCategory = textViewAToZCategory;
    this.textViewAToZLetter = textViewAToZLetter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAToZBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAToZBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params for root from it. The explicit addView below does any
    // attaching, so bind receives the layout's own root in both cases rather than the parent.
    View root = inflater.inflate(R.layout.fragment_a_to_z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAToZBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup. When a lookup fails and control breaks out of the labeled
      // block, id still holds the ID that was not found.
      id = R.id.button_a_to_z;
      MaterialButton buttonAToZ = ViewBindings.findChildViewById(rootView, id);
      if (buttonAToZ == null) {
        break missingId;
      }

      id = R.id.card_view_a_to_z_category;
      FrameLayout cardViewAToZCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAToZCategory == null) {
        break missingId;
      }

      id = R.id.card_view_a_to_z_letter;
      FrameLayout cardViewAToZLetter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAToZLetter == null) {
        break missingId;
      }

      id = R.id.linear_layout_game_button_container;
      LinearLayout linearLayoutGameButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGameButtonContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_game;
      CardView progressBarGame = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGame == null) {
        break missingId;
      }

      id = R.id.text_view_a_to_z_category;
      TextView textViewAToZCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewAToZCategory == null) {
        break missingId;
      }

      id = R.id.text_view_a_to_z_letter;
      TextView textViewAToZLetter = ViewBindings.findChildViewById(rootView, id);
      if (textViewAToZLetter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The passed view must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new FragmentAToZBinding((ConstraintLayout) rootView, buttonAToZ, cardViewAToZCategory,
          cardViewAToZLetter, linearLayoutGameButtonContainer, progressBarGame, textViewAToZCategory,
          textViewAToZLetter, toolbar);
    }
    // Example: button_a_to_z is found but card_view_a_to_z_category is not. Then id still holds
    // R.id.card_view_a_to_z_category, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
