package com.garlero.riseliving.ui.base.adapters

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.interfaces.OnAssetsReloadListener

abstract class BaseListAdapter : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>(),
    OnAssetsReloadListener {
    /**
     * Redraws only after a successful token refresh; on failure the current rows stay.
     */
    /**
     * Puts a loaded page into the adapter's list (replacing it for a first page). Adapters whose
     * lists are filled by their screens keep this default, which changes nothing.
     */
    open fun addPageItems(pageItems: List<Any>, isFirstPage: Boolean) {
    }

    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess) {
            notifyDataSetChanged()
        }
    }
}
