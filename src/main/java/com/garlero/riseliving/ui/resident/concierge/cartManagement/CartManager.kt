/*
 * Manages the resident's concierge cart on the server and shows its item count in a host screen's
 * views. Every change first reads the whole cart with the products call. It then rewrites the full
 * product list through updateCart, which also refreshes the cached count in DataManager.
 * getCountOfProducts either re-reads the server cart or reuses that cached count, then passes it
 * to setProductCartCount. setProductCartCount decides, from the hosting activity type, whether the
 * cart badge is shown and clickable.
 */
package com.garlero.riseliving.ui.resident.concierge.cartManagement

import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garlero.riseliving.App
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.OrderHistoryItem
import com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse
import com.garlero.riseliving.models.resident.concierge.ProductInCart
import com.garlero.riseliving.models.resident.concierge.UpdateProductResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeFragment
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.helper.CartItemClickListener
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.util.data.DataManager

import io.realm.RealmList

import retrofit2.Call

class CartManager(val context: BaseActivity, val dataManager: DataManager) {

    /**
     * Sets a product to an absolute quantity instead of adding to its existing one. For example, a
     * cart of A×2, B×1 with A×5 sends A×5, B×1, and with C×1 sends A×2, B×1, C×1. On a failed read
     * the error is shown and the listener is never called.
     */
    fun addProductToCart(productInCart: ProductInCart, listener: AddProductListener) {
        val products = ArrayList<ProductInCart>()
        val productsCall: Call<OrderHistoryResponse> = getProductsApiCall()
        ApiHelper.enqueueWithRetry(productsCall, object : OnCallbackListener<OrderHistoryResponse> {
            override fun onFailure(call: Call<OrderHistoryResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                context.displayErrorFromErrorModel(errorModel)
            }

            override fun onResponse(response: OrderHistoryResponse?) {
                response?.results?.forEach { res ->
                    res.products?.forEach {
                        // Only quantity and productId are kept from the server items, because
                        // updateCart sends nothing else.
                        val productCopy = ProductInCart()
                        productCopy.quantity = it.quantity
                        productCopy.productId = it.productId
                        products.add(productCopy)
                    }
                }
                // An empty server cart and a product that is not in the cart both end by appending
                // the new product.
                if (products.isNotEmpty()) {
                    val productExists = products.firstOrNull { item -> item.productId == productInCart.productId }
                    if (productExists != null) {
                        productExists.quantity = productInCart.quantity
                        updateCart(products, listener)
                    } else {
                        products.add(productInCart)
                        updateCart(products, listener)
                    }
                } else {
                    products.add(productInCart)
                    updateCart(products, listener)
                }
            }

        })
    }

    fun getProductsApiCall() = App.serverResidentAPI.products

    /**
     * Every parameter is optional, so a caller can refresh the count without passing views, or can
     * only ask whether currentProductId is in the basket.
     */
    fun getCountOfProducts(clCart: ConstraintLayout? = null, tvCountProducts: TextView? = null, pbCountProducts: ProgressBar? = null, isRequestFromAPI: Boolean = true, currentProductId: String? = null, listener: CountListener?=null) {
        if (isRequestFromAPI) {
            val productsCall: Call<OrderHistoryResponse> = getProductsApiCall()

            pbCountProducts?.visible()
            tvCountProducts?.invisible()
            ApiHelper.enqueueWithRetry(productsCall, object : OnCallbackListener<OrderHistoryResponse> {
                override fun onFailure(call: Call<OrderHistoryResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    pbCountProducts?.gone()
                    // After a failure the badge stays visible with its last text, and is hidden
                    // only if it never had a count.
                    if (tvCountProducts?.text?.isEmpty() == true) {
                        tvCountProducts.gone()
                    }
                }

                override fun onResponse(response: OrderHistoryResponse?) {
                    var productCount = 0
                    // return@breaking leaves only this run block, so the total below is still
                    // computed after a match.
                    run breaking@{
                        response?.results?.forEach { res ->
                            res.products?.forEach {
                                if (it.productId == currentProductId) {
                                    // Once a match is found, the listener is called once for each
                                    // cart result, with that result's quantity for the product or
                                    // null.
                                    response.results?.forEach { item ->
                                        listener?.productIsInBasket(item.products?.firstOrNull { prod ->
                                            prod.productId == currentProductId
                                        }?.quantity)
                                    }
                                    return@breaking
                                }
                            }
                        }
                    }
                    // Sums the quantities across all results, treating a null quantity as 0;
                    // results holding 2 and 3 give 5.
                    response?.results?.forEach { res ->
                        res.products?.forEach {
                            productCount += it.quantity ?: 0
                        }
                    }
                    pbCountProducts?.gone()
                    dataManager.updateCartProductCount(productCount)
                    setProductCartCount(productCount, clCart, tvCountProducts)
                }

            })
        } else {
            // Uses the count cached by the last server read or cart update, without any network
            // call.
            setProductCartCount(dataManager.getCartProductCount, clCart, tvCountProducts)
        }
    }

    fun setProductCartCount(productCount: Int, clCart: ConstraintLayout?, tvCountProducts: TextView?) {
        if (productCount > 0) {
            // && binds tighter than ||, so ProductDetailsActivity always qualifies, while
            // ResidentHostActivity qualifies only with no visible fragment or with
            // ConciergeHomeFragment.
            if (context is ProductDetailsActivity || context is ResidentHostActivity && (context.currentVisibleFragment == null || context.currentVisibleFragment is ConciergeHomeFragment)) {
                clCart?.visible()
                tvCountProducts?.visible()
            }
        } else {
            // A zero count hides only the number, and the cart container keeps its current
            // visibility.
            tvCountProducts?.gone()
        }
        tvCountProducts?.text = productCount.toString()
        if ((context is ResidentHostActivity || context is VendorServiceForBookingActivity) && clCart != null) {
            // The listener captures the count at this moment, so it is set again on every refresh.
            clCart.setOnClickListener(CartItemClickListener(productCount, this))
        }
    }


    /**
     * Replaces the server cart with exactly this list. Products left out of the list are dropped
     * from the cart.
     */
    fun updateCart(products: MutableList<ProductInCart>, listener: AddProductListener? = null) {
        val item = OrderHistoryItem()
        val list = RealmList<ProductInCart>()
        item.products=list
        products.forEach {
            val productCopy = ProductInCart()
            productCopy.quantity = it.quantity
            productCopy.productId = it.productId
            item.products?.add(productCopy)
        }

        val updateProduct: Call<UpdateProductResponse> = App.serverResidentAPI.updateCart(item)
        ApiHelper.enqueueWithRetry(updateProduct, object : OnCallbackListener<UpdateProductResponse> {
            override fun onFailure(call: Call<UpdateProductResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                context.displayErrorFromErrorModel(errorModel)
            }

            override fun onResponse(response: UpdateProductResponse?) {
                // Reports the number of distinct products sent, not the total quantity.
                listener?.productWasAdded(products.size)
                // The cached count comes from the server's reply rather than the list sent, and
                // becomes 0 if the reply has no results.
                dataManager.updateCartProductCount(response?.results?.sumOf { it.quantity ?: 0 } ?: 0)
            }

        })
    }

    interface AddProductListener {
        fun productWasAdded(count: Int)
    }

    interface CountListener {
        fun productIsInBasket(quantity: Int?)
    }
}
