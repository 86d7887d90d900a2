/*
 * Wraps the bottom_sheet_vip layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload turns the layout into a view tree and hands it to
 * bind, which finds each required child by id and builds the one immutable instance through the
 * private constructor. The root ConstraintLayout is exposed twice, through getRoot and as
 * constraintLayoutVip, and both refer to the same object. If any required child is missing, bind
 * throws instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velsazo.partystarter.R;

public final class BottomSheetVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView componentBottomSheetSlideIndicator;

  /**
   * Same object as rootView, because bind gets it by casting the root; only the root's children
   * are searched.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutVip;

  @NonNull
  public final ImageView imageViewPremiumHeader;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerViewPremiumSubs;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewVipDisclosure;

  private BottomSheetVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView,
      @NonNull ImageView componentBottomSheetSlideIndicator, @NonNull ConstraintLayout constraintLayoutVip,
      @NonNull ImageView imageViewPremiumHeader, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerViewPremiumSubs, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textViewVipDisclosure) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.componentBottomSheetSlideIndicator = componentBottomSheetSlideIndicator;
    this.constraintLayoutVip = constraintLayoutVip;
    this.imageViewPremiumHeader = imageViewPremiumHeader;
    this.linearLayout = linearLayout;
    this.recyclerViewPremiumSubs = recyclerViewPremiumSubs;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewVipDisclosure = textViewVipDisclosure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere, so
    // the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's root rather than the parent, while a
    // given parent still supplies layout params. Attaching is done by hand below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVipBinding bind(@NonNull View rootView) {
    // id is set again before each lookup. When one fails and control breaks out of the labeled
    // block, id still holds the missing view's id for the message. Lookups run in field order, and
    // only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.component_bottom_sheet_slide_indicator;
      ImageView componentBottomSheetSlideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (componentBottomSheetSlideIndicator == null) {
        break missingId;
      }

      // The root is not searched for; this cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout constraintLayoutVip = (ConstraintLayout) rootView;

      id = R.id.image_view_premium_header;
      ImageView imageViewPremiumHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPremiumHeader == null) {
        break missingId;
      }

      // Example: if only R.id.linearLayout were absent, the three lookups above pass, id takes
      // this value, the break skips the rest, and the message names linearLayout.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_premium_subs;
      RecyclerView recyclerViewPremiumSubs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPremiumSubs == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view_vip_disclosure;
      TextView textViewVipDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (textViewVipDisclosure == null) {
        break missingId;
      }

      // Reached only after all eight child lookups returned non-null, so every @NonNull field is
      // set.
      return new BottomSheetVipBinding((ConstraintLayout) rootView, cardView,
          componentBottomSheetSlideIndicator, constraintLayoutVip, imageViewPremiumHeader,
          linearLayout, recyclerViewPremiumSubs, textView2, textView3, textViewVipDisclosure);
    }
    // This gives the full resource name, for example "com.velsazo.partystarter:id/card_view"
    // when the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
