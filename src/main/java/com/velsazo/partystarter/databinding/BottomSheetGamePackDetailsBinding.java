/*
 * Gives typed references to the views of the game pack details bottom sheet: three cards, a chip
 * group with two chips, a slide indicator, an image, two nested constraint layouts and two text
 * views. Either inflate overload builds the view tree from bottom_sheet_game_pack_details and
 * passes it to bind. bind checks that all twelve children exist before creating the holder. If any
 * is missing, it throws a NullPointerException that names the first missing id rather than
 * returning a partly filled binding. The root ConstraintLayout is kept privately and returned by
 * getRoot().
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.velsazo.partystarter.R;

public final class BottomSheetGamePackDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardViewGamePackDetailsBottom;

    @NonNull
    public final MaterialCardView cardViewGamePackDetailsMiddle;

    @NonNull
    public final MaterialCardView cardViewGamePackDetailsTop;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final Chip chipNsfw;

    @NonNull
    public final Chip chipVip;

    @NonNull
    public final ImageView componentBottomSheetSlideIndicator;

    /**
     * A ConstraintLayout found by id beneath the root, so it is a different object from the root
     * view even though both share a type; constraintLayout2 is likewise distinct.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView imageViewGamePackDetails;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView4;

    private BottomSheetGamePackDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardViewGamePackDetailsBottom,
            @NonNull MaterialCardView cardViewGamePackDetailsMiddle,
            @NonNull MaterialCardView cardViewGamePackDetailsTop, @NonNull ChipGroup chipGroup,
            @NonNull Chip chipNsfw, @NonNull Chip chipVip,
            @NonNull ImageView componentBottomSheetSlideIndicator,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ImageView imageViewGamePackDetails, @NonNull TextView textView,
            @NonNull TextView textView4) {
        this.rootView = rootView;
        this.cardViewGamePackDetailsBottom = cardViewGamePackDetailsBottom;
        this.cardViewGamePackDetailsMiddle = cardViewGamePackDetailsMiddle;
        this.cardViewGamePackDetailsTop = cardViewGamePackDetailsTop;
        this.chipGroup = chipGroup;
        this.chipNsfw = chipNsfw;
        this.chipVip = chipVip;
        this.componentBottomSheetSlideIndicator = componentBottomSheetSlideIndicator;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.imageViewGamePackDetails = imageViewGamePackDetails;
        this.textView = textView;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetGamePackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetGamePackDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent given but attachToParent forced to false, the inflater builds layout params
        // for that parent without adding the view, so the flag below alone decides attachment.
        View root = inflater.inflate(R.layout.bottom_sheet_game_pack_details, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException; the
        // one-argument overload always passes null and false, so it skips this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetGamePackDetailsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Twelve lookups run in the order written, and each null breaks out to the throw after the
        // block, so a later view is searched only when every earlier one exists. For example, if
        // only textView4 is missing, the first eleven lookups succeed, id ends as R.id.textView4,
        // and the error names that id. If both chip_nsfw and chip_vip are missing, only chip_nsfw
        // is reported.
        missingId: {
            id = R.id.card_view_game_pack_details_bottom;
            // findChildViewById searches beneath the root's children and not the root itself, so
            // each id must belong to a descendant of the layout's top view.
            MaterialCardView cardViewGamePackDetailsBottom = ViewBindings.findChildViewById(rootView, id);
            if (cardViewGamePackDetailsBottom == null) {
                break missingId;
            }

            id = R.id.card_view_game_pack_details_middle;
            MaterialCardView cardViewGamePackDetailsMiddle = ViewBindings.findChildViewById(rootView, id);
            if (cardViewGamePackDetailsMiddle == null) {
                break missingId;
            }

            id = R.id.card_view_game_pack_details_top;
            MaterialCardView cardViewGamePackDetailsTop = ViewBindings.findChildViewById(rootView, id);
            if (cardViewGamePackDetailsTop == null) {
                break missingId;
            }

            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.chip_nsfw;
            // The chips are looked up by their own ids from the root rather than through
            // chipGroup, so each must exist somewhere in the tree whatever its parent is.
            Chip chipNsfw = ViewBindings.findChildViewById(rootView, id);
            if (chipNsfw == null) {
                break missingId;
            }

            id = R.id.chip_vip;
            Chip chipVip = ViewBindings.findChildViewById(rootView, id);
            if (chipVip == null) {
                break missingId;
            }

            id = R.id.component_bottom_sheet_slide_indicator;
            ImageView componentBottomSheetSlideIndicator = ViewBindings.findChildViewById(rootView, id);
            if (componentBottomSheetSlideIndicator == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            // Looked up like any child, so a layout whose top view carries this id would still
            // fail here, because the root itself is never searched.
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.image_view_game_pack_details;
            ImageView imageViewGamePackDetails = ViewBindings.findChildViewById(rootView, id);
            if (imageViewGamePackDetails == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // Reached only when all twelve views were found; the cast of rootView throws
            // ClassCastException unless the layout's top view is a ConstraintLayout.
            return new BottomSheetGamePackDetailsBinding((ConstraintLayout) rootView,
                    cardViewGamePackDetailsBottom, cardViewGamePackDetailsMiddle,
                    cardViewGamePackDetailsTop, chipGroup, chipNsfw, chipVip,
                    componentBottomSheetSlideIndicator, constraintLayout, constraintLayout2,
                    imageViewGamePackDetails, textView, textView4);
        }
        // getResourceName maps the failing integer id back to its package:type/entry name; it can
        // itself throw Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
