/*
 * A base pager adapter that redraws all of its pages when a token refresh reports success;
 * failures change nothing.
 */
package com.garlero.riseliving.ui.base.adapters

import androidx.viewpager.widget.PagerAdapter

import com.garlero.riseliving.interfaces.OnAssetsReloadListener

abstract class BasePagerAdapter : PagerAdapter(), OnAssetsReloadListener {

    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess) {
            notifyDataSetChanged()
        }
    }
}
