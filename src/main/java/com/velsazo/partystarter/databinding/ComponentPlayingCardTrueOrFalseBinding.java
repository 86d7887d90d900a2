/*
 * Wraps the true-or-false card layout: a RelativeLayout root plus thirteen child views for the
 * card surface, the question text areas and an answer panel with badge, background, correct-answer
 * and user-answer-state views. Instances come only from bind, which is reached directly or through
 * either inflate overload and resolves each child by ID in declaration order. Construction happens
 * only after every lookup succeeds, so all thirteen public fields are non-null on any instance. A
 * layout that lacks any of the thirteen views produces an exception instead of a partial binding.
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

import com.google.android.material.card.MaterialCardView;
import com.velsazo.partystarter.R;

public final class ComponentPlayingCardTrueOrFalseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MaterialCardView, so the element with this ID must be that class or a subclass;
   * otherwise bind fails on a cast rather than on a missing ID.
   */
  @NonNull
  public final MaterialCardView cardViewTrueOrFalse;

  @NonNull
  public final ImageView imageViewAnswerBackground;

  @NonNull
  public final ImageView imageViewAnswerBadge;

  @NonNull
  public final ImageView imageViewPlayingCardDivider;

  @NonNull
  public final ImageView imageViewPlayingCardGraphic;

  @NonNull
  public final ConstraintLayout layoutContentContainerPlayingCard;

  /**
   * A container separate from layoutContentContainerPlayingCard; both are required, so a layout
   * lacking this answer container cannot be bound with this class.
   */
  @NonNull
  public final ConstraintLayout layoutContentContainerTrueOrDareAnswer;

  @NonNull
  public final TextView textViewCorrectAnswer;

  @NonNull
  public final TextView textViewPlayingCardContent;

  @NonNull
  public final TextView textViewPlayingCardContentNumber;

  @NonNull
  public final TextView textViewPlayingCardPackName;

  @NonNull
  public final TextView textViewPlayingCardSecondary;

  @NonNull
  public final TextView textViewUserAnswerState;

  /**
   * Argument order matches the field order; many parameters share ImageView or TextView types, so
   * swapping two of them would still compile but wire the wrong views to the fields.
   */
  private ComponentPlayingCardTrueOrFalseBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardViewTrueOrFalse,
      @NonNull ImageView imageViewAnswerBackground, @NonNull ImageView imageViewAnswerBadge,
      @NonNull ImageView imageViewPlayingCardDivider,
      @NonNull ImageView imageViewPlayingCardGraphic,
      @NonNull ConstraintLayout layoutContentContainerPlayingCard,
      @NonNull ConstraintLayout layoutContentContainerTrueOrDareAnswer,
      @NonNull TextView textViewCorrectAnswer, @NonNull TextView textViewPlayingCardContent,
      @NonNull TextView textViewPlayingCardContentNumber,
      @NonNull TextView textViewPlayingCardPackName,
      @NonNull TextView textViewPlayingCardSecondary,
      @NonNull TextView textViewUserAnswerState) {
    this.rootView = rootView;
    this.cardViewTrueOrFalse = cardViewTrueOrFalse;
    this.imageViewAnswerBackground = imageViewAnswerBackground;
    this.imageViewAnswerBadge = imageViewAnswerBadge;
    this.imageViewPlayingCardDivider = imageViewPlayingCardDivider;
    this.imageViewPlayingCardGraphic = imageViewPlayingCardGraphic;
    this.layoutContentContainerPlayingCard = layoutContentContainerPlayingCard;
    this.layoutContentContainerTrueOrDareAnswer = layoutContentContainerTrueOrDareAnswer;
    this.textViewCorrectAnswer = textViewCorrectAnswer;
    this.textViewPlayingCardContent = textViewPlayingCardContent;
    this.textViewPlayingCardContentNumber = textViewPlayingCardContentNumber;
    this.textViewPlayingCardPackName = textViewPlayingCardPackName;
    this.textViewPlayingCardSecondary = textViewPlayingCardSecondary;
    this.textViewUserAnswerState = textViewUserAnswerState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ComponentPlayingCardTrueOrFalseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated view gets default layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPlayingCardTrueOrFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card's own root; with true the inflater
    // would return parent, and the lookups below would run against the parent's tree.
    View root = inflater.inflate(R.layout.component_playing_card_true_or_false, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPlayingCardTrueOrFalseBinding bind(@NonNull View rootView) {
    // The last ID attempted, which the error path reads after a break to report the absent view.
    int id;
    // Lookups stop at the first absent view: if both the card view and the answer badge are
    // missing, only the card view's ID is reported.
    missingId: {
      id = R.id.card_view_true_or_false;
      MaterialCardView cardViewTrueOrFalse = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTrueOrFalse == null) {
        break missingId;
      }

      id = R.id.image_view_answer_background;
      ImageView imageViewAnswerBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnswerBackground == null) {
        break missingId;
      }

      id = R.id.image_view_answer_badge;
      ImageView imageViewAnswerBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnswerBadge == null) {
        break missingId;
      }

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

      id = R.id.layout_content_container_true_or_dare_answer;
      ConstraintLayout layoutContentContainerTrueOrDareAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainerTrueOrDareAnswer == null) {
        break missingId;
      }

      id = R.id.text_view_correct_answer;
      TextView textViewCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.text_view_playing_card_content;
      TextView textViewPlayingCardContent = ViewBindings.findChildViewById(rootView, id);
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

      // Final lookup; getting past this check means all thirteen children were found.
      id = R.id.text_view_user_answer_state;
      TextView textViewUserAnswerState = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserAnswerState == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is the last step that can fail, with a ClassCastException,
      // if the layout's root is of another type.
      return new ComponentPlayingCardTrueOrFalseBinding((RelativeLayout) rootView,
          cardViewTrueOrFalse, imageViewAnswerBackground, imageViewAnswerBadge,
          imageViewPlayingCardDivider, imageViewPlayingCardGraphic,
          layoutContentContainerPlayingCard, layoutContentContainerTrueOrDareAnswer,
          textViewCorrectAnswer, textViewPlayingCardContent, textViewPlayingCardContentNumber,
          textViewPlayingCardPackName, textViewPlayingCardSecondary, textViewUserAnswerState);
    }
    // getResourceName expands the integer ID into package:type/entry form, so the message ends in
    // id/text_view_user_answer_state when that last lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code that handles a malformed layout must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
