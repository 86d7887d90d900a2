/*
 * Gives typed final fields for the views of the fragment_game layout. These include a
 * CardStackView and a KonfettiView from their libraries next to standard and Material widgets.
 * inflate builds the tree and delegates to bind. bind looks up six children by ID in a fixed order
 * and builds the binding only when all six are present; otherwise it throws and names the first
 * absent ID.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.velsazo.partystarter.R;
import com.yuyakaido.android.cardstackview.CardStackView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonsContainerGame;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final KonfettiView konfettiViewGame;

  @NonNull
  public final CardView progressBarGame;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonsContainerGame, @NonNull CardStackView cardStackView,
      @NonNull ImageView imageView, @NonNull KonfettiView konfettiViewGame,
      @NonNull CardView progressBarGame, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonsContainerGame = buttonsContainerGame;
    this.cardStackView = cardStackView;
    this.imageView = imageView;
    this.konfettiViewGame = konfettiViewGame;
    this.progressBarGame = progressBarGame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says. The inflater still derives layout params
    // from parent but returns root itself, which is what bind needs. addView does the attaching,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name. When several views are missing, the one
      // reported is the first in that order; for example buttons_container_game is reported before
      // card_stack_view.
      id = R.id.buttons_container_game;
      FrameLayout buttonsContainerGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerGame == null) {
        break missingId;
      }

      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.konfetti_view_game;
      KonfettiView konfettiViewGame = ViewBindings.findChildViewById(rootView, id);
      if (konfettiViewGame == null) {
        break missingId;
      }

      id = R.id.progress_bar_game;
      CardView progressBarGame = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast is the only type check on rootView itself. A root of another type fails with
      // ClassCastException, but only after all six lookups succeed.
      return new FragmentGameBinding((ConstraintLayout) rootView, buttonsContainerGame, cardStackView,
          imageView, konfettiViewGame, progressBarGame, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
