/*
 * Gives typed references to the views of the Kings Cup bottom sheet: an image, a linear layout and
 * the rule title and description text views. Either inflate overload builds the tree from
 * bottom_sheet_kings_cup and passes it to bind. bind treats the top view itself as the
 * constraintLayoutBottomSheetKingsCup field and looks up the other four views by id. It throws a
 * NullPointerException naming the first id it cannot find, so a holder is returned only when every
 * field is filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsazo.partystarter.R;

public final class BottomSheetKingsCupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, the top view of the layout, so this field and getRoot()
     * return one view.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutBottomSheetKingsCup;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final LinearLayout linearLayoutKingsCupBottomSheet;

    @NonNull
    public final TextView textViewKingsCupRuleDescription;

    @NonNull
    public final TextView textViewKingsCupRuleTitle;

    private BottomSheetKingsCupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutBottomSheetKingsCup,
            @NonNull ImageView imageView2,
            @NonNull LinearLayout linearLayoutKingsCupBottomSheet,
            @NonNull TextView textViewKingsCupRuleDescription,
            @NonNull TextView textViewKingsCupRuleTitle) {
        this.rootView = rootView;
        this.constraintLayoutBottomSheetKingsCup = constraintLayoutBottomSheetKingsCup;
        this.imageView2 = imageView2;
        this.linearLayoutKingsCupBottomSheet = linearLayoutKingsCupBottomSheet;
        this.textViewKingsCupRuleDescription = textViewKingsCupRuleDescription;
        this.textViewKingsCupRuleTitle = textViewKingsCupRuleTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetKingsCupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetKingsCupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent produces layout params suited to it, while false leaves attachment to the
        // check below.
        View root = inflater.inflate(R.layout.bottom_sheet_kings_cup, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException; the one-argument overload always passes null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetKingsCupBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // The root is taken by a cast rather than a lookup, because findChildViewById searches
            // only beneath the root's children and would never return the root itself. The cast
            // throws ClassCastException unless the top view is a ConstraintLayout, and it happens
            // before any id is assigned, so that failure cannot reach the resource-name message.
            ConstraintLayout constraintLayoutBottomSheetKingsCup = (ConstraintLayout) rootView;

            // Four lookups follow in order, and each null breaks out to the throw. For example, if
            // linear_layout_kings_cup_bottom_sheet is missing, imageView2 is found, id holds the
            // linear layout's id, and neither text view is searched.
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.linear_layout_kings_cup_bottom_sheet;
            LinearLayout linearLayoutKingsCupBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutKingsCupBottomSheet == null) {
                break missingId;
            }

            id = R.id.text_view_kings_cup_rule_description;
            TextView textViewKingsCupRuleDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewKingsCupRuleDescription == null) {
                break missingId;
            }

            id = R.id.text_view_kings_cup_rule_title;
            TextView textViewKingsCupRuleTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewKingsCupRuleTitle == null) {
                break missingId;
            }

            // Reached only once all four lookups succeed; rootView is passed both as the private
            // root and as the public constraint layout field.
            return new BottomSheetKingsCupBinding((ConstraintLayout) rootView,
                    constraintLayoutBottomSheetKingsCup, imageView2, linearLayoutKingsCupBottomSheet,
                    textViewKingsCupRuleDescription, textViewKingsCupRuleTitle);
        }
        // getResourceName turns the integer id into its package:type/entry name for a readable
        // error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
