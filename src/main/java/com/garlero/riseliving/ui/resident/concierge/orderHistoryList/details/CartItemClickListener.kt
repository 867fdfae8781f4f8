/*
 * Tapping an ordered product opens its product page, passing the order's vendor id as VENDOR_ID
 * and the product id as service_id. Both are read from the activity at tap time and may be null.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details

import android.content.Intent
import android.view.View
import com.garlero.riseliving.models.resident.concierge.ProductInCart
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity

/** Opens the page of an ordered product, at the order's vendor. */
class CartItemClickListener(private val cartProduct: ProductInCart?, private val mActivity: OrderHistoryDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(mActivity, ProductDetailsActivity::class.java)
        intent.putExtra("VENDOR_ID", mActivity.orderHistory?.conciergeVendorId)
        intent.putExtra("service_id", cartProduct?.product?.id)
        mActivity.startActivity(intent)
    }
}
