/*
 * Binds the list_item_main_divider layout, a LinearLayout root holding a card, an ImageView and a
 * TextView. inflate creates the view from the layout and hands its root to bind. bind finds the
 * three views by ID in order and constructs the instance only when all three are present;
 * otherwise it throws, naming the first view that is missing.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velsazo.partystarter.R;

public final class ListItemMainDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewMainDivider;

  @NonNull
  public final ImageView imageViewListItemMainDivider;

  @NonNull
  public final TextView textViewListItemMainDivider;

  private ListItemMainDividerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewMainDivider,
      @NonNull ImageView imageViewListItemMainDivider,
      @NonNull TextView textViewListItemMainDivider) {
    this.rootView = rootView;
    this.cardViewMainDivider = cardViewMainDivider;
    this.imageViewListItemMainDivider = imageViewListItemMainDivider;
    this.textViewListItemMainDivider = textViewListItemMainDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMainDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMainDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; attaching is done by addView afterwards
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_main_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMainDividerBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Each null check exits at the first absent view. For example, with the card present but
    // image_view_list_item_main_divider missing, id keeps that ID and the text view lookup is
    // skipped.
    missingId: {
      id = R.id.card_view_main_divider;
      MaterialCardView cardViewMainDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMainDivider == null) {
        break missingId;
      }

      id = R.id.image_view_list_item_main_divider;
      ImageView imageViewListItemMainDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewListItemMainDivider == null) {
        break missingId;
      }

      id = R.id.text_view_list_item_main_divider;
      TextView textViewListItemMainDivider = ViewBindings.findChildViewById(rootView, id);
      if (textViewListItemMainDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ListItemMainDividerBinding((LinearLayout) rootView, cardViewMainDivider,
          imageViewListItemMainDivider, textViewListItemMainDivider);
    }
    // getResourceName converts the numeric ID held in id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
