/*
 * Binds the Kings Cup card layout, whose only looked-up child is the card graphic image under a
 * RelativeLayout root; both inflate overloads end in bind, which either returns the holder or
 * throws with the absent ID.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsazo.partystarter.R;

public final class ComponentPlayingCardKingsCupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPlayingCardGraphic;

  private ComponentPlayingCardKingsCupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewPlayingCardGraphic) {
    this.rootView = rootView;
    this.imageViewPlayingCardGraphic = imageViewPlayingCardGraphic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPlayingCardKingsCupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPlayingCardKingsCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below, so bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.component_playing_card_kings_cup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPlayingCardKingsCupBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup this block has one exit to the error path, and the ID reported there is
    // always image_view_playing_card_graphic.
    missingId: {
      id = R.id.image_view_playing_card_graphic;
      ImageView imageViewPlayingCardGraphic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayingCardGraphic == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a RelativeLayout.
      return new ComponentPlayingCardKingsCupBinding((RelativeLayout) rootView,
          imageViewPlayingCardGraphic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
