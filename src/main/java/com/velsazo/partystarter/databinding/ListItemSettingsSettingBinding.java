/*
 * Binds the list_item_settings_setting layout, a RelativeLayout root holding a card, an ImageView
 * and two TextViews. inflate creates the view from the layout and passes its root to bind. bind
 * finds the four IDs in a fixed order and constructs the instance only when every lookup succeeds;
 * otherwise it throws, naming the first view it could not find. All fields are final and set once
 * in the private constructor.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velsazo.partystarter.R;

public final class ListItemSettingsSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardViewSettingsListItem;

  @NonNull
  public final ImageView settingsListItemDrawable;

  @NonNull
  public final TextView settingsListItemTextPrimary;

  @NonNull
  public final TextView settingsListItemTextSecondary;

  private ListItemSettingsSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardViewSettingsListItem,
      @NonNull ImageView settingsListItemDrawable,
      @NonNull TextView settingsListItemTextPrimary,
      @NonNull TextView settingsListItemTextSecondary) {
    this.rootView = rootView;
    this.cardViewSettingsListItem = cardViewSettingsListItem;
    this.settingsListItemDrawable = settingsListItemDrawable;
    this.settingsListItemTextPrimary = settingsListItemTextPrimary;
    this.settingsListItemTextSecondary = settingsListItemTextSecondary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the parent only provides layout parameters here. When
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_settings_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsSettingBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // The first null ends the block. For example, if the card and drawable are found but
    // settings_list_item_text_primary is missing, id holds that ID and the secondary text view is
    // never looked up.
    missingId: {
      id = R.id.card_view_settings_list_item;
      MaterialCardView cardViewSettingsListItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSettingsListItem == null) {
        break missingId;
      }

      id = R.id.settings_list_item_drawable;
      ImageView settingsListItemDrawable = ViewBindings.findChildViewById(rootView, id);
      if (settingsListItemDrawable == null) {
        break missingId;
      }

      id = R.id.settings_list_item_text_primary;
      TextView settingsListItemTextPrimary = ViewBindings.findChildViewById(rootView, id);
      if (settingsListItemTextPrimary == null) {
        break missingId;
      }

      id = R.id.settings_list_item_text_secondary;
      TextView settingsListItemTextSecondary = ViewBindings.findChildViewById(rootView, id);
      if (settingsListItemTextSecondary == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ListItemSettingsSettingBinding((RelativeLayout) rootView, cardViewSettingsListItem,
          settingsListItemDrawable, settingsListItemTextPrimary, settingsListItemTextSecondary);
    }
    // Reached only after a break; getResourceName turns the ID held in id into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
