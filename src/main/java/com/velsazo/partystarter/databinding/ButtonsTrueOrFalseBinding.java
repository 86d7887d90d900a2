/*
 * Wraps the buttons_true_or_false layout: a LinearLayout root holding true, false and
 * next-question buttons. Callers inflate it, or bind a view they already have, and then read the
 * buttons from public final fields. bind checks the buttons in the order false, next question,
 * true, and stops at the first one missing, throwing with that id's resource name.
 * linearLayoutButtonsTrueOrFalseGame and getRoot return the same root object.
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

public final class ButtonsTrueOrFalseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonFalse;

  @NonNull
  public final MaterialButton buttonNextQuestion;

  @NonNull
  public final MaterialButton buttonTrue;

  @NonNull
  public final LinearLayout linearLayoutButtonsTrueOrFalseGame;

  private ButtonsTrueOrFalseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonFalse, @NonNull MaterialButton buttonNextQuestion,
      @NonNull MaterialButton buttonTrue,
      @NonNull LinearLayout linearLayoutButtonsTrueOrFalseGame) {
    this.rootView = rootView;
    this.buttonFalse = buttonFalse;
    this.buttonNextQuestion = buttonNextQuestion;
    this.buttonTrue = buttonTrue;
    this.linearLayoutButtonsTrueOrFalseGame = linearLayoutButtonsTrueOrFalseGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsTrueOrFalseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added anywhere,
    // so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsTrueOrFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.buttons_true_or_false, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsTrueOrFalseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if only button_true were missing, the first two lookups succeed, id becomes
      // R.id.button_true, the break skips the constructor, and the message names button_true.
      id = R.id.button_false;
      MaterialButton buttonFalse = ViewBindings.findChildViewById(rootView, id);
      if (buttonFalse == null) {
        break missingId;
      }

      id = R.id.button_next_question;
      MaterialButton buttonNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextQuestion == null) {
        break missingId;
      }

      id = R.id.button_true;
      MaterialButton buttonTrue = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrue == null) {
        break missingId;
      }

      LinearLayout linearLayoutButtonsTrueOrFalseGame = (LinearLayout) rootView;

      return new ButtonsTrueOrFalseBinding((LinearLayout) rootView, buttonFalse,
          buttonNextQuestion, buttonTrue, linearLayoutButtonsTrueOrFalseGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
