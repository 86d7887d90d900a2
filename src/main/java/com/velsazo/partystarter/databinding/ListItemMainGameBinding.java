/*
 * Binds the list_item_main_game layout, whose root is a FrameLayout, to a card, two ImageViews and
 * an AppCompatTextView. inflate builds the view and passes its root to bind. bind looks up the
 * four IDs in a fixed order and builds the immutable instance only when every one is found;
 * otherwise it throws, naming the first view that is absent.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velsazo.partystarter.R;

public final class ListItemMainGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewMainGame;

  @NonNull
  public final ImageView imageViewListItemMainGameGradient;

  @NonNull
  public final ImageView imageViewListItemMainGameGraphic;

  /**
   * Declared as AppCompatTextView, so the view at that ID must be of that type; any other type
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textViewListItemMainGame;

  private ListItemMainGameBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewMainGame,
      @NonNull ImageView imageViewListItemMainGameGradient,
      @NonNull ImageView imageViewListItemMainGameGraphic,
      @NonNull AppCompatTextView textViewListItemMainGame) {
    this.rootView = rootView;
    this.cardViewMainGame = cardViewMainGame;
    this.imageViewListItemMainGameGradient = imageViewListItemMainGameGradient;
    this.imageViewListItemMainGameGraphic = imageViewListItemMainGameGraphic;
    this.textViewListItemMainGame = textViewListItemMainGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMainGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMainGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so a given parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_main_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMainGameBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null breaks out. If both images are found but
    // text_view_list_item_main_game is missing, id holds that ID when the exception is built.
    missingId: {
      id = R.id.card_view_main_game;
      MaterialCardView cardViewMainGame = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMainGame == null) {
        break missingId;
      }

      id = R.id.image_view_list_item_main_game_gradient;
      ImageView imageViewListItemMainGameGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageViewListItemMainGameGradient == null) {
        break missingId;
      }

      id = R.id.image_view_list_item_main_game_graphic;
      ImageView imageViewListItemMainGameGraphic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewListItemMainGameGraphic == null) {
        break missingId;
      }

      id = R.id.text_view_list_item_main_game;
      AppCompatTextView textViewListItemMainGame = ViewBindings.findChildViewById(rootView, id);
      if (textViewListItemMainGame == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the type getRoot
      // returns.
      return new ListItemMainGameBinding((FrameLayout) rootView, cardViewMainGame,
          imageViewListItemMainGameGradient, imageViewListItemMainGameGraphic,
          textViewListItemMainGame);
    }
    // Reached only after a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
