/*
 * Both branches go through the manager's context, which either starts the cart activity or shows
 * an alert whose message and title come from string resources.
 */
package com.garlero.riseliving.ui.resident.helper

import android.content.Intent
import android.view.View

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.CartActivity

/** Opens the cart when it has products, otherwise shows an alert */
class CartItemClickListener(private val count: Int, private val manager: CartManager) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The count is fixed when the listener is built, so a listener created with zero keeps
        // alerting until it is replaced by a new one.
        if (count > 0) {
            val intent = Intent(manager.context, CartActivity::class.java)
            manager.context.startActivity(intent)
        } else {
            manager.context.showDialogAlert(
                manager.context.resources.getString(R.string.concierge_no_products_added),
                manager.context.resources.getString(R.string.common_alert)
            )
        }
    }
}
