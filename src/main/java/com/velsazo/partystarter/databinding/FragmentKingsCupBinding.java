/*
 * Gives typed final fields for fragment_kings_cup, whose root is a CoordinatorLayout. Besides
 * plain views, four fields hold binding objects for included layouts. bind finds each included
 * root by ID as a plain View and passes it to that layout's own binding class, so callers reach
 * nested widgets through fields such as bottomSheetKingsCup. inflate builds the tree and hands it
 * to bind. bind checks fourteen IDs in order and either returns a complete binding or throws for
 * the first ID it cannot find.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.velsazo.partystarter.R;
import com.yuyakaido.android.cardstackview.CardStackView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentKingsCupBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the included bottom sheet layout. Its inner views are reached through this object, not
   * through fields on this class.
   */
  @NonNull
  public final BottomSheetKingsCupBinding bottomSheetKingsCup;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ComponentGameOverPeopleBinding componentGameOverPeople;

  @NonNull
  public final CompontentKingsCupAllKingsBinding componentKingsCupAllKings;

  /**
   * Binding for the layout included under dialog_kings_cup_game_over. The field is named after the
   * include's ID, while its type comes from the included layout's binding class.
   */
  @NonNull
  public final ComponentGameOverDialogBinding dialogKingsCupGameOver;

  @NonNull
  public final FrameLayout frameViewTextViewSlideToStart;

  @NonNull
  public final ImageView imageViewKingsCupBackgroundFade;

  @NonNull
  public final ImageView kingsCupAllKingsBackground;

  @NonNull
  public final KonfettiView konfettiViewGame;

  @NonNull
  public final LinearLayout linearLayoutCounter;

  @NonNull
  public final TextView textViewKingsCupCardCounter;

  @NonNull
  public final TextView textViewKingsCupKingsCounter;

  /**
   * Bound as a Material Chip, so Chip methods are available in addition to the TextView ones it
   * inherits.
   */
  @NonNull
  public final Chip textViewSlideToStart;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentKingsCupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetKingsCupBinding bottomSheetKingsCup,
      @NonNull CardStackView cardStackView,
      @NonNull ComponentGameOverPeopleBinding componentGameOverPeople,
      @NonNull CompontentKingsCupAllKingsBinding componentKingsCupAllKings,
      @NonNull ComponentGameOverDialogBinding dialogKingsCupGameOver,
      @NonNull FrameLayout frameViewTextViewSlideToStart,
      @NonNull ImageView imageViewKingsCupBackgroundFade,
      @NonNull ImageView kingsCupAllKingsBackground, @NonNull KonfettiView konfettiViewGame,
      @NonNull LinearLayout linearLayoutCounter, @NonNull TextView textViewKingsCupCardCounter,
      @NonNull TextView textViewKingsCupKingsCounter, @NonNull Chip textViewSlideToStart,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomSheetKingsCup = bottomSheetKingsCup;
    this.cardStackView = cardStackView;
    this.componentGameOverPeople = componentGameOverPeople;
    this.componentKingsCupAllKings = componentKingsCupAllKings;
    this.dialogKingsCupGameOver = dialogKingsCupGameOver;
    this.frameViewTextViewSlideToStart = frameViewTextViewSlideToStart;
    this.imageViewKingsCupBackgroundFade = imageViewKingsCupBackgroundFade;
    this.kingsCupAllKingsBackground = kingsCupAllKingsBackground;
    this.konfettiViewGame = konfettiViewGame;
    this.linearLayoutCounter = linearLayoutCounter;
    this.textViewKingsCupCardCounter = textViewKingsCupCardCounter;
    this.textViewKingsCupKingsCounter = textViewKingsCupKingsCounter;
    this.textViewSlideToStart = textViewSlideToStart;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKingsCupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root stays detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKingsCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns root itself rather than the parent, which is what
    // bind needs. Passing parent still lets the inflater set layout params, and addView below does
    // any requested attach.
    View root = inflater.inflate(R.layout.fragment_kings_cup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKingsCupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bottom_sheet_kings_cup;
      // The included layout's root is fetched as a generic View because only its ID is known here.
      // Its concrete widgets are resolved by the nested bind call.
      View bottomSheetKingsCup = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetKingsCup == null) {
        break missingId;
      }
      // This runs before the next lookup. Whatever the nested bind does about its own views
      // therefore happens before the rest of this layout is checked.
      BottomSheetKingsCupBinding bottomSheetKingsCupBinding = BottomSheetKingsCupBinding.bind(bottomSheetKingsCup);

      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.component_game_over_people;
      View componentGameOverPeople = ViewBindings.findChildViewById(rootView, id);
      if (componentGameOverPeople == null) {
        break missingId;
      }
      ComponentGameOverPeopleBinding componentGameOverPeopleBinding = ComponentGameOverPeopleBinding.bind(componentGameOverPeople);

      id = R.id.component_kings_cup_all_kings;
      View componentKingsCupAllKings = ViewBindings.findChildViewById(rootView, id);
      if (componentKingsCupAllKings == null) {
        break missingId;
      }
      CompontentKingsCupAllKingsBinding componentKingsCupAllKingsBinding = CompontentKingsCupAllKingsBinding.bind(componentKingsCupAllKings);

      id = R.id.dialog_kings_cup_game_over;
      View dialogKingsCupGameOver = ViewBindings.findChildViewById(rootView, id);
      if (dialogKingsCupGameOver == null) {
        break missingId;
      }
      ComponentGameOverDialogBinding dialogKingsCupGameOverBinding = ComponentGameOverDialogBinding.bind(dialogKingsCupGameOver);

      id = R.id.frame_view_text_view_slide_to_start;
      FrameLayout frameViewTextViewSlideToStart = ViewBindings.findChildViewById(rootView, id);
      if (frameViewTextViewSlideToStart == null) {
        break missingId;
      }

      id = R.id.image_view_kings_cup_background_fade;
      ImageView imageViewKingsCupBackgroundFade = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKingsCupBackgroundFade == null) {
        break missingId;
      }

      id = R.id.kings_cup_all_kings_background;
      ImageView kingsCupAllKingsBackground = ViewBindings.findChildViewById(rootView, id);
      if (kingsCupAllKingsBackground == null) {
        break missingId;
      }

      id = R.id.konfetti_view_game;
      KonfettiView konfettiViewGame = ViewBindings.findChildViewById(rootView, id);
      if (konfettiViewGame == null) {
        break missingId;
      }

      id = R.id.linear_layout_counter;
      LinearLayout linearLayoutCounter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCounter == null) {
        break missingId;
      }

      id = R.id.text_view_kings_cup_card_counter;
      TextView textViewKingsCupCardCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewKingsCupCardCounter == null) {
        break missingId;
      }

      id = R.id.text_view_kings_cup_kings_counter;
      TextView textViewKingsCupKingsCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewKingsCupKingsCounter == null) {
        break missingId;
      }

      id = R.id.text_view_slide_to_start;
      // The generic lookup takes its return type from the declared local, so no explicit cast is
      // written. A view of another class under this ID would throw ClassCastException at this
      // assignment.
      Chip textViewSlideToStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlideToStart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All fourteen lookups have passed. The root must be a CoordinatorLayout here, or the cast
      // throws ClassCastException.
      return new FragmentKingsCupBinding((CoordinatorLayout) rootView, bottomSheetKingsCupBinding,
          cardStackView, componentGameOverPeopleBinding, componentKingsCupAllKingsBinding,
          dialogKingsCupGameOverBinding, frameViewTextViewSlideToStart,
          imageViewKingsCupBackgroundFade, kingsCupAllKingsBackground, konfettiViewGame,
          linearLayoutCounter, textViewKingsCupCardCounter, textViewKingsCupKingsCounter,
          textViewSlideToStart, toolbar);
    }
    // Example: only text_view_slide_to_start is absent. The thirteenth check breaks out with id
    // set to that ID, and the message ends with its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
