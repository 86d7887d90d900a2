/*
 * Gives direct, typed references to the views of the exit bottom sheet layout: a play-again
 * button, a quit button, a slide indicator image and two text views. The inflate overloads create
 * the view tree from bottom_sheet_exit_layout and hand it to bind. bind finds each required child
 * by id and either builds the holder or throws a NullPointerException naming the first id it could
 * not find. Callers then read the public fields and place getRoot() in their own view hierarchy.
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

import com.google.android.material.button.MaterialButton;
import com.velsazo.partystarter.R;

public final class BottomSheetExitLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonGameOverPlayAgain;

    @NonNull
    public final MaterialButton buttonGameOverQuit;

    @NonNull
    public final ImageView componentBottomSheetSlideIndicator;

    @NonNull
    public final TextView textViewGameOverBody2;

    @NonNull
    public final TextView textViewHelpTitle;

    private BottomSheetExitLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonGameOverPlayAgain,
            @NonNull MaterialButton buttonGameOverQuit,
            @NonNull ImageView componentBottomSheetSlideIndicator,
            @NonNull TextView textViewGameOverBody2, @NonNull TextView textViewHelpTitle) {
        this.rootView = rootView;
        this.buttonGameOverPlayAgain = buttonGameOverPlayAgain;
        this.buttonGameOverQuit = buttonGameOverQuit;
        this.componentBottomSheetSlideIndicator = componentBottomSheetSlideIndicator;
        this.textViewGameOverBody2 = textViewGameOverBody2;
        this.textViewHelpTitle = textViewHelpTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent here yields layout params that match it, but false keeps the inflater
        // from adding the view, so attaching is decided by the flag below.
        View root = inflater.inflate(R.layout.bottom_sheet_exit_layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws; the one-argument
        // overload passes null and false, so it never reaches this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetExitLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The lookups run in a fixed order, and the first null breaks out of the block, so only
        // the first missing view is reported and later ones are never searched. For example, if
        // text_view_game_over_body2 is absent, the three lookups before it succeed, id is left
        // holding that id, and control jumps to the throw below.
        missingId: {
            id = R.id.button_game_over_play_again;
            // findChildViewById searches only beneath the children of rootView, so the root's own
            // id never matches any of these lookups.
            MaterialButton buttonGameOverPlayAgain = ViewBindings.findChildViewById(rootView, id);
            if (buttonGameOverPlayAgain == null) {
                break missingId;
            }

            id = R.id.button_game_over_quit;
            MaterialButton buttonGameOverQuit = ViewBindings.findChildViewById(rootView, id);
            if (buttonGameOverQuit == null) {
                break missingId;
            }

            id = R.id.component_bottom_sheet_slide_indicator;
            ImageView componentBottomSheetSlideIndicator = ViewBindings.findChildViewById(rootView, id);
            if (componentBottomSheetSlideIndicator == null) {
                break missingId;
            }

            id = R.id.text_view_game_over_body2;
            TextView textViewGameOverBody2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewGameOverBody2 == null) {
                break missingId;
            }

            id = R.id.text_view_help_title;
            TextView textViewHelpTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewHelpTitle == null) {
                break missingId;
            }

            // This line is reached only after all five lookups return views, and the cast fails
            // with ClassCastException unless the top view is a ConstraintLayout.
            return new BottomSheetExitLayoutBinding((ConstraintLayout) rootView,
                    buttonGameOverPlayAgain, buttonGameOverQuit, componentBottomSheetSlideIndicator,
                    textViewGameOverBody2, textViewHelpTitle);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // names the id as written in the layout rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
