/*
 * Gives typed references to the help bottom sheet's slide indicator image and its title and
 * description text views, under a ConstraintLayout root. The inflate overloads create the view
 * tree from bottom_sheet_help_layout and pass it to bind. bind looks up the three children by id
 * and builds the holder only when all exist, throwing a NullPointerException that names the first
 * missing id otherwise.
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

public final class BottomSheetHelpLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView componentBottomSheetSlideIndicator;

    @NonNull
    public final TextView textViewHelpDescription;

    @NonNull
    public final TextView textViewHelpTitle;

    private BottomSheetHelpLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView componentBottomSheetSlideIndicator,
            @NonNull TextView textViewHelpDescription, @NonNull TextView textViewHelpTitle) {
        this.rootView = rootView;
        this.componentBottomSheetSlideIndicator = componentBottomSheetSlideIndicator;
        this.textViewHelpDescription = textViewHelpDescription;
        this.textViewHelpTitle = textViewHelpTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the view layout params fitted to it, while false keeps the inflater
        // from attaching it; the flag below does that instead.
        View root = inflater.inflate(R.layout.bottom_sheet_help_layout, parent, false);
        // When attachToParent is true, parent must not be null or addView throws; the one-argument
        // overload always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetHelpLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The three lookups run in order, and the first one that returns null breaks out to the
        // throw below. For example, if text_view_help_description is missing, the slide indicator
        // is found, id is left holding the description id, and text_view_help_title is never
        // searched.
        missingId: {
            id = R.id.component_bottom_sheet_slide_indicator;
            // findChildViewById searches only beneath the children of rootView, so the root's own
            // id cannot satisfy any of these lookups.
            ImageView componentBottomSheetSlideIndicator = ViewBindings.findChildViewById(rootView, id);
            if (componentBottomSheetSlideIndicator == null) {
                break missingId;
            }

            id = R.id.text_view_help_description;
            TextView textViewHelpDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewHelpDescription == null) {
                break missingId;
            }

            id = R.id.text_view_help_title;
            TextView textViewHelpTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewHelpTitle == null) {
                break missingId;
            }

            // This runs only once all three views exist, and the cast throws ClassCastException
            // unless the top view is a ConstraintLayout.
            return new BottomSheetHelpLayoutBinding((ConstraintLayout) rootView,
                    componentBottomSheetSlideIndicator, textViewHelpDescription, textViewHelpTitle);
        }
        // getResourceName renders the id as package:type/entry, so the message names the missing
        // view as it appears in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
