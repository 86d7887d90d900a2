/*
 * Gives typed final fields for fragment_main, a CoordinatorLayout that holds an AppBarLayout, a
 * RecyclerView and several image, card and container views. inflate inflates the layout and hands
 * the tree to bind. bind resolves nine child views by ID one after another and builds the binding
 * only if every one is present. The first missing ID ends the search with a NullPointerException
 * that names it. getRoot returns the same CoordinatorLayout that bind received.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velsazo.partystarter.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested ConstraintLayout found by ID. It is separate from the root, which is the
   * CoordinatorLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final FrameLayout frameLayoutMainProgressBar;

  @NonNull
  public final ImageView imageViewMainHeader;

  @NonNull
  public final ImageView imageViewMainHeaderLogo;

  @NonNull
  public final AppBarLayout mainAppBarLayout;

  @NonNull
  public final ImageView mainStatusBarHelper;

  @NonNull
  public final CardView progressBarMain;

  @NonNull
  public final RecyclerView recyclerViewMain;

  /**
   * Typed as the AppCompat Toolbar, while the other bindings here use MaterialToolbar for the same
   * ID. Only AppCompat Toolbar methods are available without a cast.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMain,
      @NonNull FrameLayout frameLayoutMainProgressBar,
      @NonNull ImageView imageViewMainHeader, @NonNull ImageView imageViewMainHeaderLogo,
      @NonNull AppBarLayout mainAppBarLayout, @NonNull ImageView mainStatusBarHelper,
      @NonNull CardView progressBarMain, @NonNull RecyclerView recyclerViewMain,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.constraintLayoutMain = constraintLayoutMain;
    this.frameLayoutMainProgressBar = frameLayoutMainProgressBar;
    this.imageViewMainHeader = imageViewMainHeader;
    this.imageViewMainHeaderLogo = imageViewMainHeaderLogo;
    this.mainAppBarLayout = mainAppBarLayout;
    this.mainStatusBarHelper = mainStatusBarHelper;
    this.progressBarMain = progressBarMain;
    this.recyclerViewMain = recyclerViewMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind casts to
    // CoordinatorLayout. parent, when given, still supplies layout params, and addView attaches
    // only if asked.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.constraint_layout_main;
      ConstraintLayout constraintLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMain == null) {
        break missingId;
      }

      id = R.id.frame_layout_main_progress_bar;
      FrameLayout frameLayoutMainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMainProgressBar == null) {
        break missingId;
      }

      id = R.id.imageView_main_header;
      ImageView imageViewMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainHeader == null) {
        break missingId;
      }

      id = R.id.image_view_main_header_logo;
      ImageView imageViewMainHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainHeaderLogo == null) {
        break missingId;
      }

      id = R.id.main_app_bar_layout;
      AppBarLayout mainAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBarLayout == null) {
        break missingId;
      }

      id = R.id.main_status_bar_helper;
      ImageView mainStatusBarHelper = ViewBindings.findChildViewById(rootView, id);
      if (mainStatusBarHelper == null) {
        break missingId;
      }

      id = R.id.progress_bar_main;
      CardView progressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMain == null) {
        break missingId;
      }

      id = R.id.recycler_view_main;
      RecyclerView recyclerViewMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMain == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant the other bindings use. The lookup searches only under
      // this rootView, so it returns this layout's toolbar, not one from another inflated layout.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new FragmentMainBinding((CoordinatorLayout) rootView, constraintLayoutMain,
          frameLayoutMainProgressBar, imageViewMainHeader, imageViewMainHeaderLogo,
          mainAppBarLayout, mainStatusBarHelper, progressBarMain, recyclerViewMain, toolbar);
    }
    // Example: every view except recycler_view_main is found. id holds R.id.recycler_view_main
    // after the eighth check, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
