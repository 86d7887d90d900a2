/*
 * Gives typed references to the views of the language list item layout, whose FrameLayout root
 * holds a card, a check-mark image, a second image and a text view. The inflate overloads build
 * the tree from bottom_sheet_language_list_item and hand it to bind. bind looks up all four
 * children by id and fails with a NullPointerException naming the first missing id. Because the
 * three-argument inflate can take a parent without attaching to it, a container can supply itself
 * as parent only for layout params and add the row itself later.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velsazo.partystarter.R;

public final class BottomSheetLanguageListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by id beneath the FrameLayout root, so it is a distinct view from the root returned by
     * getRoot().
     */
    @NonNull
    public final MaterialCardView cardViewLanguage;

    @NonNull
    public final ImageView imageViewLanguageCheckMark;

    @NonNull
    public final ImageView settingsDialogLanguageImageView;

    @NonNull
    public final TextView settingsDialogLanguageTextView;

    private BottomSheetLanguageListItemBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialCardView cardViewLanguage,
            @NonNull ImageView imageViewLanguageCheckMark,
            @NonNull ImageView settingsDialogLanguageImageView,
            @NonNull TextView settingsDialogLanguageTextView) {
        this.rootView = rootView;
        this.cardViewLanguage = cardViewLanguage;
        this.imageViewLanguageCheckMark = imageViewLanguageCheckMark;
        this.settingsDialogLanguageImageView = settingsDialogLanguageImageView;
        this.settingsDialogLanguageTextView = settingsDialogLanguageTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetLanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetLanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the new row, while false stops the inflater from
        // adding it; attachment happens only through the flag below.
        View root = inflater.inflate(R.layout.bottom_sheet_language_list_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; the one-argument overload passes null with false and so skips
        // this.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetLanguageListItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Four lookups run in the order written, and each null breaks out to the throw after the
        // block. For example, if image_view_language_check_mark is absent, the card is found, id
        // is left at the check-mark id, and neither of the two settings-dialog views is searched.
        missingId: {
            id = R.id.card_view_language;
            // findChildViewById searches only beneath the children of rootView, so none of these
            // ids can match the FrameLayout root itself.
            MaterialCardView cardViewLanguage = ViewBindings.findChildViewById(rootView, id);
            if (cardViewLanguage == null) {
                break missingId;
            }

            id = R.id.image_view_language_check_mark;
            ImageView imageViewLanguageCheckMark = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLanguageCheckMark == null) {
                break missingId;
            }

            id = R.id.settings_dialog_language_image_view;
            ImageView settingsDialogLanguageImageView = ViewBindings.findChildViewById(rootView, id);
            if (settingsDialogLanguageImageView == null) {
                break missingId;
            }

            id = R.id.settings_dialog_language_text_view;
            TextView settingsDialogLanguageTextView = ViewBindings.findChildViewById(rootView, id);
            if (settingsDialogLanguageTextView == null) {
                break missingId;
            }

            // Reached only when all four views exist; the cast throws ClassCastException unless
            // the layout's top view is a FrameLayout.
            return new BottomSheetLanguageListItemBinding((FrameLayout) rootView, cardViewLanguage,
                    imageViewLanguageCheckMark, settingsDialogLanguageImageView,
                    settingsDialogLanguageTextView);
        }
        // getResourceName turns the failing integer id into a package:type/entry name, so the
        // message shows a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
