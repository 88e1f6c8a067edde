/*
 * Horizontal, non-reversed LinearLayoutManager whose smooth scroll uses a scroller that centres
 * the target view in the list instead of aligning it to an edge.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.custom_view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal list whose smooth scroll brings the target row to the middle of the list.
 */
class CenterLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * The distance from the view's centre to the box's centre. A box of 0..1000 and a view of
         * 100..300 give 500 - 200 = 300, which moves the view's centre to 500. snapPreference is
         * ignored.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
            (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }
}
