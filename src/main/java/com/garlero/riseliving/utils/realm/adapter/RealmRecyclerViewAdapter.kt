package com.garlero.riseliving.utils.realm.adapter

import androidx.recyclerview.widget.RecyclerView

import io.realm.OrderedRealmCollection
import io.realm.RealmChangeListener
import io.realm.RealmResults

/**
 * A RecyclerView adapter over a Realm collection. With autoUpdate, and data being live results, the
 * whole list is redrawn after every change of the results, modifications included, so
 * updateOnModification makes no difference.
 */
abstract class RealmRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(
    data: OrderedRealmCollection<T>?,
    autoUpdate: Boolean,
    updateOnModification: Boolean
) : RecyclerView.Adapter<VH>() {

    private val results: RealmResults<T>? = if (autoUpdate) data as? RealmResults<T> else null

    private val listener = RealmChangeListener<RealmResults<T>> { notifyDataSetChanged() }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        results?.addChangeListener(listener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        results?.removeChangeListener(listener)
    }
}
