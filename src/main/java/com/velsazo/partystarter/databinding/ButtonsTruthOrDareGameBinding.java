/*
 * Wraps the buttons_truth_or_dare_game layout, a LinearLayout root with dare, random and truth
 * buttons. inflate builds the tree and hands it to bind, which finds each button under the root
 * and returns the binding only once all three are found. If a button is missing, bind ends with a
 * NullPointerException carrying that id's resource name. The root is available both from getRoot
 * and as linearLayoutButtonsTruthOrDareGame.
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

public final class ButtonsTruthOrDareGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonDare;

  @NonNull
  public final MaterialButton buttonRandom;

  @NonNull
  public final MaterialButton buttonTruth;

  @NonNull
  public final LinearLayout linearLayoutButtonsTruthOrDareGame;

  private ButtonsTruthOrDareGameBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonDare, @NonNull MaterialButton buttonRandom,
      @NonNull MaterialButton buttonTruth,
      @NonNull LinearLayout linearLayoutButtonsTruthOrDareGame) {
    this.rootView = rootView;
    this.buttonDare = buttonDare;
    this.buttonRandom = buttonRandom;
    this.buttonTruth = buttonTruth;
    this.linearLayoutButtonsTruthOrDareGame = linearLayoutButtonsTruthOrDareGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsTruthOrDareGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsTruthOrDareGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout's root; a parent only supplies layout
    // params. Attaching is done by hand, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.buttons_truth_or_dare_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsTruthOrDareGameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves the failing id for the
    // message. The checks run in the order dare, random, truth.
    missingId: {
      id = R.id.button_dare;
      MaterialButton buttonDare = ViewBindings.findChildViewById(rootView, id);
      if (buttonDare == null) {
        break missingId;
      }

      id = R.id.button_random;
      MaterialButton buttonRandom = ViewBindings.findChildViewById(rootView, id);
      if (buttonRandom == null) {
        break missingId;
      }

      id = R.id.button_truth;
      MaterialButton buttonTruth = ViewBindings.findChildViewById(rootView, id);
      if (buttonTruth == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this fails with ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout linearLayoutButtonsTruthOrDareGame = (LinearLayout) rootView;

      return new ButtonsTruthOrDareGameBinding((LinearLayout) rootView, buttonDare, buttonRandom,
          buttonTruth, linearLayoutButtonsTruthOrDareGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
