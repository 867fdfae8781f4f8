/*
 * Adds click and long-click listeners to a RecyclerView's rows. addTo returns the one instance
 * held for each RecyclerView, so setting a listener again replaces the old one instead of adding a
 * second. Rows get the shared View listeners when they attach to the window, and the rows already
 * on screen get them when a listener is set. On a click, each shared listener finds the row's
 * adapter position and passes it to the registered listener.
 */
package com.garlero.riseliving.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Item click and long-click listeners for a RecyclerView's rows, attached once per RecyclerView
 * (the instances are kept by RecyclerView, weakly).
 */
class RvItemClickSupport private constructor(recyclerView: RecyclerView?) {

    /**
     * Held weakly so this helper does not keep the RecyclerView in memory.
     */
    private val recyclerViewRef = WeakReference(recyclerView)

    fun interface OnItemClickListener {
        fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View)
    }

    fun interface OnItemLongClickListener {
        fun onItemLongClicked(recyclerView: RecyclerView, position: Int, v: View): Boolean
    }

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null

    private val onClickListener = View.OnClickListener { v ->
        val rv = v.parent as? RecyclerView ?: return@OnClickListener
        val position = rv.getChildViewHolder(v).bindingAdapterPosition
        // NO_POSITION means the row is no longer bound to an adapter item, for example during a
        // pending update, so the click is dropped.
        if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClicked(rv, position, v)
    }

    private val onLongClickListener = View.OnLongClickListener { v ->
        val rv = v.parent as? RecyclerView ?: return@OnLongClickListener false
        val position = rv.getChildViewHolder(v).bindingAdapterPosition
        // Returns false when no listener is set or the position is unknown, which leaves the long
        // click unconsumed.
        position != RecyclerView.NO_POSITION && onItemLongClickListener?.onItemLongClicked(rv, position, v) == true
    }

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Only attaches the View listeners whose item listener is set, so rows stay
            // unclickable until one is registered.
            if (onItemClickListener != null) view.setOnClickListener(onClickListener)
            if (onItemLongClickListener != null) view.setOnLongClickListener(onLongClickListener)
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    }

    init {
        // Registering here is what lets addTo find this instance again for the same RecyclerView.
        recyclerView?.let { supports[it] = this }
        recyclerView?.addOnChildAttachStateChangeListener(attachListener)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?): RvItemClickSupport {
        onItemClickListener = listener
        attachToShownRows()
        return this
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?): RvItemClickSupport {
        onItemLongClickListener = listener
        attachToShownRows()
        return this
    }

    private fun attachToShownRows() {
        val rv = recyclerViewRef.get() ?: return
        // Rows already on screen will not get an attach callback, so they are given the listeners
        // here by hand.
        for (i in 0 until rv.childCount) attachListener.onChildViewAttachedToWindow(rv.getChildAt(i))
    }

    companion object {
        /**
         * Weak keys let a discarded RecyclerView be collected together with its helper.
         */
        private val supports = WeakHashMap<RecyclerView, RvItemClickSupport>()

        @JvmStatic
        fun addTo(view: RecyclerView?): RvItemClickSupport {
            val support = view?.let { supports[it] }
            return support ?: RvItemClickSupport(view)
        }
    }
}
