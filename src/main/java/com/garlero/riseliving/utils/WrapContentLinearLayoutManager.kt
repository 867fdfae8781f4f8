package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

open class WrapContentLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Avoid IndexOutOfBoundsException
     *
     * java.lang.IndexOutOfBoundsException: Adapter position of child view xxx was changed but
     * RecyclerView has not received a notification from the adapter.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // Only IndexOutOfBoundsException is swallowed. That layout pass is dropped and logged, and
        // other exceptions still propagate.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e("meet a IOOBE in RecyclerView")
        }
    }
}
