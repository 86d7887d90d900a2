/*
 * Wraps the component_game_over_people layout, a FrameLayout root holding three AppCompatImageView
 * children for bubbles, a gradient and people. inflate builds the tree and hands it to bind, which
 * casts the root and then looks up the three images by id. gameOverPeopleParentView and getRoot
 * are the same FrameLayout. If an image is missing, bind throws a NullPointerException naming its
 * id.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsazo.partystarter.R;

public final class ComponentGameOverPeopleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout gameOverPeopleParentView;

  @NonNull
  public final AppCompatImageView imageViewGameOverBubbles;

  @NonNull
  public final AppCompatImageView imageViewGameOverGradient;

  @NonNull
  public final AppCompatImageView imageViewGameOverPeople;

  private ComponentGameOverPeopleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout gameOverPeopleParentView,
      @NonNull AppCompatImageView imageViewGameOverBubbles,
      @NonNull AppCompatImageView imageViewGameOverGradient,
      @NonNull AppCompatImageView imageViewGameOverPeople) {
    this.rootView = rootView;
    this.gameOverPeopleParentView = gameOverPeopleParentView;
    this.imageViewGameOverBubbles = imageViewGameOverBubbles;
    this.imageViewGameOverGradient = imageViewGameOverGradient;
    this.imageViewGameOverPeople = imageViewGameOverPeople;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGameOverPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGameOverPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the FrameLayout root is returned. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.component_game_over_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGameOverPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before id is assigned. The message code after the block is still never reached with id
      // unset, because a failed cast throws instead of breaking out.
      FrameLayout gameOverPeopleParentView = (FrameLayout) rootView;

      // Example: with only the gradient image missing, the bubbles lookup passes, id becomes
      // R.id.image_view_game_over_gradient, the break runs, and the message names that id.
      id = R.id.image_view_game_over_bubbles;
      AppCompatImageView imageViewGameOverBubbles = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGameOverBubbles == null) {
        break missingId;
      }

      id = R.id.image_view_game_over_gradient;
      AppCompatImageView imageViewGameOverGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGameOverGradient == null) {
        break missingId;
      }

      id = R.id.image_view_game_over_people;
      AppCompatImageView imageViewGameOverPeople = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGameOverPeople == null) {
        break missingId;
      }

      return new ComponentGameOverPeopleBinding((FrameLayout) rootView, gameOverPeopleParentView,
          imageViewGameOverBubbles, imageViewGameOverGradient, imageViewGameOverPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
