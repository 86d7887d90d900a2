/*
 * Wraps the buttons_default_game layout, whose LinearLayout root holds a next-card button and a
 * previous-card button. inflate builds the view tree and passes it to bind, which looks up both
 * buttons by id and throws a NullPointerException naming the first one that is absent. The root is
 * exposed both through getRoot and as linearLayoutButtonsDefaultGame, which are the same object.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velsazo.partystarter.R;

public final class ButtonsDefaultGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonNextCard;

  @NonNull
  public final MaterialButton buttonPreviousCard;

  @NonNull
  public final LinearLayout linearLayoutButtonsDefaultGame;

  private ButtonsDefaultGameBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonNextCard, @NonNull MaterialButton buttonPreviousCard,
      @NonNull LinearLayout linearLayoutButtonsDefaultGame) {
    this.rootView = rootView;
    this.buttonNextCard = buttonNextCard;
    this.buttonPreviousCard = buttonPreviousCard;
    this.linearLayoutButtonsDefaultGame = linearLayoutButtonsDefaultGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsDefaultGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsDefaultGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so it returns the layout's own root; a given parent only
    // supplies layout params. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.buttons_default_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsDefaultGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so the labeled break leaves it set to the missing
      // button's id for the message below.
      id = R.id.button_next_card;
      MaterialButton buttonNextCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextCard == null) {
        break missingId;
      }

      id = R.id.button_previous_card;
      MaterialButton buttonPreviousCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreviousCard == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout linearLayoutButtonsDefaultGame = (LinearLayout) rootView;

      return new ButtonsDefaultGameBinding((LinearLayout) rootView, buttonNextCard,
          buttonPreviousCard, linearLayoutButtonsDefaultGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
