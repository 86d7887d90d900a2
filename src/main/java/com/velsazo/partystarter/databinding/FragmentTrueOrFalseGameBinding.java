/*
 * Binds the fragment_true_or_false_game layout, exposing its included fragment_game child as a
 * nested FragmentGameBinding rather than a plain view, plus an ImageView and a TextView. bind
 * first finds the included view and binds it through FragmentGameBinding.bind, then finds the
 * other two views. The instance is constructed only when every step succeeds; inflate simply
 * builds the tree from the layout and delegates to bind.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsazo.partystarter.R;

public final class FragmentTrueOrFalseGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, so the included layout's views are reached through this object rather
   * than as direct fields.
   */
  @NonNull
  public final FragmentGameBinding fragmentGame;

  @NonNull
  public final ImageView imageViewBezzerwizzer;

  @NonNull
  public final TextView textViewBezzerwizzer;

  private FragmentTrueOrFalseGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentGameBinding fragmentGame, @NonNull ImageView imageViewBezzerwizzer,
      @NonNull TextView textViewBezzerwizzer) {
    this.rootView = rootView;
    this.fragmentGame = fragmentGame;
    this.imageViewBezzerwizzer = imageViewBezzerwizzer;
    this.textViewBezzerwizzer = textViewBezzerwizzer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrueOrFalseGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrueOrFalseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_true_or_false_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrueOrFalseGameBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_game;
      // Kept as a plain View because only its subtree matters, and the nested bind call below
      // wraps it.
      View fragmentGame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGame == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything FragmentGameBinding.bind throws leaves
      // this method directly, skipping both the later checks and the missing-ID message below.
      FragmentGameBinding binding_fragmentGame = FragmentGameBinding.bind(fragmentGame);

      id = R.id.image_view_bezzerwizzer;
      ImageView imageViewBezzerwizzer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBezzerwizzer == null) {
        break missingId;
      }

      id = R.id.text_view_bezzerwizzer;
      TextView textViewBezzerwizzer = ViewBindings.findChildViewById(rootView, id);
      if (textViewBezzerwizzer == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new FragmentTrueOrFalseGameBinding((ConstraintLayout) rootView, binding_fragmentGame,
          imageViewBezzerwizzer, textViewBezzerwizzer);
    }
    // For example, if image_view_bezzerwizzer is absent, id still holds that ID here and the text
    // view was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
