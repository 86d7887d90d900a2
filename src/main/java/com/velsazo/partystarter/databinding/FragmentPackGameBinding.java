/*
 * Binds the fragment_pack_game layout to typed fields so callers avoid repeated ID lookups.
 * inflate builds the view tree from that layout and passes its root to bind; bind can also be
 * called directly on a root that is already inflated. bind looks up six required child views in a
 * fixed order and calls the private constructor only after all six are found. Otherwise it throws
 * before construction, so an instance always holds every view, and each field is final.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velsazo.partystarter.R;

public final class FragmentPackGameBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar bottomBarPackGame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabPackGame;

  @NonNull
  public final ImageView imageViewPackOffline;

  @NonNull
  public final RecyclerView recyclerViewPackGame;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPackGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAppBar bottomBarPackGame, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FloatingActionButton fabPackGame, @NonNull ImageView imageViewPackOffline,
      @NonNull RecyclerView recyclerViewPackGame, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomBarPackGame = bottomBarPackGame;
    this.coordinatorLayout = coordinatorLayout;
    this.fabPackGame = fabPackGame;
    this.imageViewPackOffline = imageViewPackOffline;
    this.recyclerViewPackGame = recyclerViewPackGame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout parameters are applied to the inflated root, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so a given parent only supplies layout parameters and the
    // attach happens in the next step instead. When attachToParent is true, parent must not be
    // null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pack_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackGameBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Lookups run in order, and the first null breaks out with id still holding that view's ID.
    // For example, if the first four views are found but recycler_view_pack_game is not, the
    // toolbar lookup never runs and the message names recycler_view_pack_game.
    missingId: {
      id = R.id.bottom_bar_pack_game;
      BottomAppBar bottomBarPackGame = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarPackGame == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fab_pack_game;
      FloatingActionButton fabPackGame = ViewBindings.findChildViewById(rootView, id);
      if (fabPackGame == null) {
        break missingId;
      }

      id = R.id.image_view_pack_offline;
      ImageView imageViewPackOffline = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPackOffline == null) {
        break missingId;
      }

      id = R.id.recycler_view_pack_game;
      RecyclerView recyclerViewPackGame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPackGame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPackGameBinding((ConstraintLayout) rootView, bottomBarPackGame,
          coordinatorLayout, fabPackGame, imageViewPackOffline, recyclerViewPackGame, toolbar);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
