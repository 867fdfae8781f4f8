package com.garlero.riseliving.ui.base.adapters

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.interfaces.OnAssetsReloadListener

abstract class BaseListAdapter : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>(),
    OnAssetsReloadListener {
    /**
     * Redraws only after a successful token refresh; on failure the current rows stay.
     */
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess) {
            notifyDataSetChanged()
        }
    }
}
