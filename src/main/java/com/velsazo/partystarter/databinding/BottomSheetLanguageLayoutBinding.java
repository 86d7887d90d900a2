/*
 * Gives typed references to the language bottom sheet's slide indicator image and its
 * RecyclerView, under a ConstraintLayout root. The inflate overloads build the tree from
 * bottom_sheet_language_layout and pass it to bind. bind finds both children by id and returns the
 * holder only if both exist. Otherwise it throws a NullPointerException naming the first missing
 * id. Filling the list is left to whoever uses recyclerViewSettingsLanguage.
 */
package com.velsazo.partystarter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsazo.partystarter.R;

public final class BottomSheetLanguageLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView componentBottomSheetSlideIndicator;

    @NonNull
    public final RecyclerView recyclerViewSettingsLanguage;

    private BottomSheetLanguageLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView componentBottomSheetSlideIndicator,
            @NonNull RecyclerView recyclerViewSettingsLanguage) {
        this.rootView = rootView;
        this.componentBottomSheetSlideIndicator = componentBottomSheetSlideIndicator;
        this.recyclerViewSettingsLanguage = recyclerViewSettingsLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create matching layout params, and false defers
        // attaching to the flag below.
        View root = inflater.inflate(R.layout.bottom_sheet_language_layout, parent, false);
        // A true attachToParent with a null parent makes addView throw; the one-argument overload
        // always passes false, so it never gets here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetLanguageLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The two lookups run in order and break to the throw on the first null. If only the slide
        // indicator is missing, id stays at its id, the RecyclerView is not searched, and that
        // first id is the one reported.
        missingId: {
            id = R.id.component_bottom_sheet_slide_indicator;
            // findChildViewById searches beneath the children of rootView, not rootView itself, so
            // both ids must sit on descendants of the top view.
            ImageView componentBottomSheetSlideIndicator = ViewBindings.findChildViewById(rootView, id);
            if (componentBottomSheetSlideIndicator == null) {
                break missingId;
            }

            id = R.id.recycler_view_settings_language;
            RecyclerView recyclerViewSettingsLanguage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSettingsLanguage == null) {
                break missingId;
            }

            // This runs only when both views were found, and the cast throws ClassCastException
            // unless the top view is a ConstraintLayout.
            return new BottomSheetLanguageLayoutBinding((ConstraintLayout) rootView,
                    componentBottomSheetSlideIndicator, recyclerViewSettingsLanguage);
        }
        // getResourceName maps the id to its package:type/entry name, so the error names the view
        // as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
