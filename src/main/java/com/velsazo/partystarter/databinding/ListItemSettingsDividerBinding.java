/*
 * Binds the list_item_settings_divider layout, a RelativeLayout root with one TextView. inflate
 * builds the view and passes it to bind, which returns an instance only when that TextView is
 * found and otherwise throws, naming its ID.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsazo.partystarter.R;

public final class ListItemSettingsDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView settingsSectionTextView;

  private ListItemSettingsDividerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView settingsSectionTextView) {
    this.rootView = rootView;
    this.settingsSectionTextView = settingsSectionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; if attachToParent is true, addView then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_settings_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsDividerBinding bind(@NonNull View rootView) {
    // The looked-up ID is kept so a missing view can be reported by name.
    int id;
    // With a single lookup, a break always reports settings_section_text_view.
    missingId: {
      id = R.id.settings_section_text_view;
      TextView settingsSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new ListItemSettingsDividerBinding((RelativeLayout) rootView, settingsSectionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
