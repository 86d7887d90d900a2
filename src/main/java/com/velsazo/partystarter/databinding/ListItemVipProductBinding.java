/*
 * Wraps a list-item layout whose root is a LinearLayout and holds typed references to its purchase
 * button and its price-per-period text. Callers either inflate the layout through one of the two
 * inflate overloads or hand an existing view to bind, and both paths end in bind. bind looks up
 * each required child by ID and builds the holder only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the missing ID resource.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velsazo.partystarter.R;

public final class ListItemVipProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonVipPurchase;

  @NonNull
  public final TextView textViewVipProductPricePerPeriod;

  private ListItemVipProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonVipPurchase,
      @NonNull TextView textViewVipProductPricePerPeriod) {
    this.rootView = rootView;
    this.buttonVipPurchase = buttonVipPurchase;
    this.textViewVipProductPricePerPeriod = textViewVipProductPricePerPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated root gets no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a given parent only supplies layout params; attaching is
    // done by hand next, which keeps root as the item's own view for bind.
    View root = inflater.inflate(R.layout.list_item_vip_product, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVipProductBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor with id still holding the
    // ID not found; if the button exists but the price text does not, id ends as the price-text
    // ID.
    missingId: {
      id = R.id.button_vip_purchase;
      MaterialButton buttonVipPurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonVipPurchase == null) {
        break missingId;
      }

      id = R.id.text_view_vip_product_price_per_period;
      TextView textViewVipProductPricePerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewVipProductPricePerPeriod == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ListItemVipProductBinding((LinearLayout) rootView, buttonVipPurchase,
          textViewVipProductPricePerPeriod);
    }
    // Turns the numeric ID into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
