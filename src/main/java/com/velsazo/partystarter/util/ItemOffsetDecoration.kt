package com.velsazo.partystarter.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds half of each spacing on every side of an item, so neighbouring items end up one whole
 * spacing apart.
 */
class ItemOffsetDecoration(
    context: Context,
    @DimenRes horizontalSpacingId: Int,
    @DimenRes verticalSpacingId: Int
) : RecyclerView.ItemDecoration() {
    private val horizontal = context.resources.getDimensionPixelSize(horizontalSpacingId) / 2
    private val vertical = context.resources.getDimensionPixelSize(verticalSpacingId) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal, vertical, horizontal, vertical)
    }
}
