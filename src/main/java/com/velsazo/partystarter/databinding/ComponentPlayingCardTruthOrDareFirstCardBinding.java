/*
 * Binds the opening card of the truth-or-dare deck: a RelativeLayout root holding a gradient
 * image, a content container and separate truth and dare text views. Either inflate overload
 * inflates the layout and passes the result to bind. bind checks the four children in order and
 * throws with the ID of the first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsazo.partystarter.R;

public final class ComponentPlayingCardTruthOrDareFirstCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewTruthOrDareFirstCardGradient;

  @NonNull
  public final ConstraintLayout layoutContentContainerPlayingCard;

  @NonNull
  public final TextView textViewTruthOrDareFirstCardDare;

  @NonNull
  public final TextView textViewTruthOrDareFirstCardTruth;

  private ComponentPlayingCardTruthOrDareFirstCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewTruthOrDareFirstCardGradient,
      @NonNull ConstraintLayout layoutContentContainerPlayingCard,
      @NonNull TextView textViewTruthOrDareFirstCardDare,
      @NonNull TextView textViewTruthOrDareFirstCardTruth) {
    this.rootView = rootView;
    this.imageViewTruthOrDareFirstCardGradient = imageViewTruthOrDareFirstCardGradient;
    this.layoutContentContainerPlayingCard = layoutContentContainerPlayingCard;
    this.textViewTruthOrDareFirstCardDare = textViewTruthOrDareFirstCardDare;
    this.textViewTruthOrDareFirstCardTruth = textViewTruthOrDareFirstCardTruth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPlayingCardTruthOrDareFirstCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides where the card is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPlayingCardTruthOrDareFirstCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the card's own root as the return value, while a non-null parent still
    // provides fitting layout params.
    View root = inflater.inflate(R.layout.component_playing_card_truth_or_dare_first_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with parent null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPlayingCardTruthOrDareFirstCardBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup; control cannot fall out of its end because
    // its last statement returns.
    missingId: {
      id = R.id.image_view_truth_or_dare_first_card_gradient;
      ImageView imageViewTruthOrDareFirstCardGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTruthOrDareFirstCardGradient == null) {
        break missingId;
      }

      id = R.id.layout_content_container_playing_card;
      ConstraintLayout layoutContentContainerPlayingCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainerPlayingCard == null) {
        break missingId;
      }

      id = R.id.text_view_truth_or_dare_first_card_dare;
      TextView textViewTruthOrDareFirstCardDare = ViewBindings.findChildViewById(rootView, id);
      if (textViewTruthOrDareFirstCardDare == null) {
        break missingId;
      }

      // Last lookup, so a missing truth text view is reported only when the three earlier views
      // were all found.
      id = R.id.text_view_truth_or_dare_first_card_truth;
      TextView textViewTruthOrDareFirstCardTruth = ViewBindings.findChildViewById(rootView, id);
      if (textViewTruthOrDareFirstCardTruth == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ComponentPlayingCardTruthOrDareFirstCardBinding((RelativeLayout) rootView,
          imageViewTruthOrDareFirstCardGradient, layoutContentContainerPlayingCard,
          textViewTruthOrDareFirstCardDare, textViewTruthOrDareFirstCardTruth);
    }
    // Resolves the ID stored at the failing step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
