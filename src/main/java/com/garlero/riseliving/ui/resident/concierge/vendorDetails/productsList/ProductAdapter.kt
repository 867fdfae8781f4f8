/*
 * Binds cart entries into RecyclerView rows in one of two modes. Basket mode shows a quantity
 * stepper, line totals, vendor headers and swipe; list mode shows the unit price and hides the
 * stepper. Each bind reads data[position] and wires the row's tap, swipe and +/- handlers. Those
 * handlers edit the bound ProductInCart and Product in place and update only that row's count and
 * price text. The handlers report back through AdapterListener and ChangeProductsListener. Image
 * loads pass the adapter as the reload listener, so a successful token refresh rebinds every row.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.productsList

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.ProductInCart
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.swipelayout.SwipeLayout
import com.garlero.riseliving.visible

/**
 * isBasket is fixed for the adapter's lifetime and picks the mode for every row; data can be
 * replaced from outside, but nothing here calls notify after such a change.
 */
class ProductAdapter(
    val context: Context,
    val activity: Activity,
    var data: List<ProductInCart>,
    private val isBasket: Boolean
) :
    RecyclerView.Adapter<ProductAdapter.ViewHolder>(), OnAssetsReloadListener {

    /**
     * Receives row taps and swipe clamp events by adapter position; until setListener is called
     * these events are dropped.
     */
    private var mListener : AdapterListener? = null
    /**
     * Receives the product id and resulting quantity after every +/- tap, including taps that hit
     * a limit and change nothing.
     */
    private var changeProductsListener: ChangeProductsListener? = null

    override fun getItemCount(): Int = data.size

    /**
     * Invoked from image loading once a token refresh attempt ends; only a successful refresh
     * triggers a full rebind so images can load again.
     */
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess) {
            notifyDataSetChanged()
        }
    }

    fun setChangeproductsListener(listener: ChangeProductsListener) {
        changeProductsListener = listener
    }

    fun setListener(listener: AdapterListener) {
        mListener = listener
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val productInCart = data[position]
        // When the entry has no product, a default Product is bound, so the row shows that
        // object's fields and the stepper edits only it.
        val product = productInCart.product ?: Product()

        // The count shows product.quantity, while the minus check below reads
        // productInCart.quantity; the handlers change both together to keep them equal.
        holder.tvCount?.text = "${product.quantity}"
        if (!isBasket) {
            holder.tvMinus?.gone()
            holder.tvPlus?.gone()
            holder.tvCount?.gone()
        } else {
            holder.tvMinus?.visible()
            holder.tvPlus?.visible()
            holder.tvCount?.visible()
            holder.tvOldPrice?.gone()
            // A header appears only where the vendor id differs from the previous row's, so with
            // vendors A, A, B rows 0 and 2 get headers; non-adjacent rows of one vendor each start
            // a new header.
            if (position != 0) {
                if (product.conciergeVendorId != data[position - 1].product?.conciergeVendorId) {
                    holder.tvHeader?.visible()
                    holder.tvHeader?.text = product.conciergeVendor?.name
                } else {
                    holder.tvHeader?.gone()
                }
            } else {
                holder.tvHeader?.visible()
                holder.tvHeader?.text = product.conciergeVendor?.name
            }
        }

        holder.tvMinus?.setOnClickListener {
            // Decrements only above 1, so the count never drops below 1; a null cart quantity
            // counts as 0 and blocks the decrement.
            if (productInCart.quantity ?: 0 > 1) {

                productInCart.quantity = (productInCart.quantity ?: 0) - 1

                product.quantity = product.quantity?.minus(1)
                holder.tvCount?.text = "${product.quantity}"

                // Shows the line total at the offer price, or the original price when there is none
                // (as the binding does), e.g. count 3 at 4.5 passes 13.5 for 2 decimal places.
                (product.offerPrice ?: product.originalPrice)?.let { price ->
                    product.quantity?.let { count ->
                        holder.tvPrice?.text = "\$${MathUtil.roundAndShowDouble(count * price.toDouble(), 2)}"
                    }
                }

            }
            // Runs whether or not the count changed, so at quantity 1 the listener is still told
            // 1.
            product.id?.let { id ->
                product.quantity?.let { quantity ->
                    changeProductsListener?.onChangeData(
                        id,
                        quantity
                    )
                }
            }
        }

        holder.tvPlus?.setOnClickListener {
            product.quantity?.let {
                // The count is capped at 10; a tap at 10 leaves it at 10 but still reports it
                // below.
                if (it < 10) {
                    product.quantity = it + 1
                    productInCart.quantity = it + 1
                    holder.tvCount?.text = "${product.quantity}"
                    (product.offerPrice ?: product.originalPrice)?.let {price ->
                        product.quantity?.let {count ->
                            holder.tvPrice?.text = "\$${MathUtil.roundAndShowDouble(count * price.toDouble(), 2)}"
                        }
                    }
                }
            }
            product.id?.let { id ->
                product.quantity?.let { quantity ->
                    changeProductsListener?.onChangeData(
                        id,
                        quantity
                    )
                }
            }
        }

        holder.tvTitle?.text = product.name
        holder.tvDescription?.text = product.description
        // Basket rows clamp the description to 2 lines, list rows to 5.
        holder.tvDescription?.maxLines = if (isBasket) 2 else 5
        // Basket rows show the line total: offer price times quantity when an offer exists,
        // otherwise original price times quantity, e.g. offer 2.5 with quantity 4 passes 10.0. The
        // outer let requires at least one price.
        if (isBasket) {
            (product.originalPrice ?: product.offerPrice)?.toDouble()?.let { originalPrice ->
                if (product.offerPrice != null) {
                    product.offerPrice?.toDouble()?.let {  offerPrice ->
                        product.quantity?.let { quantity ->
                            holder.tvPrice?.text = "\$${MathUtil.roundAndShowDouble(offerPrice * quantity.toInt(), 2)}"
                        }
                    }
                } else {
                    product.quantity?.let { quantity ->
                        holder.tvPrice?.text = "\$${MathUtil.roundAndShowDouble(originalPrice * quantity.toInt(), 2)}"
                    }
                }
            }
        } else {
            // List rows show one unit at the offer price, or $0.00 without an offer; the original
            // price goes to the struck-through tvOldPrice.
            if (product.offerPrice != null) {
                product.offerPrice?.toDouble()?.let { offerPrice ->
                    holder.tvPrice?.text = "\$${MathUtil.roundAndShowDouble(offerPrice, 2)}"
                }
            } else {
                holder.tvPrice?.text = "\$0.00"
            }
        }
        // Set in both modes, though basket rows have already hidden tvOldPrice above.
        if (product.originalPrice != null) {
            product.originalPrice?.toDouble()?.let { originalPrice ->
                holder.tvOldPrice?.text = "\$${MathUtil.roundAndShowDouble(originalPrice, 2)}"
            }
        } else {
            holder.tvOldPrice?.text = "\$0.00"
        }
        // OR-ing the strike-through flag is idempotent, so repeated binds of a recycled view keep
        // one strike.
        holder.tvOldPrice?.paintFlags =
            holder.tvOldPrice?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG) ?: 0
        // Prefers the media entry flagged default, else the first entry; get(0) on an empty list
        // throws and the catch turns that into an empty url.
        var url = product.media?.firstOrNull { it.default }?.media?.path ?: ""
        if (url.isEmpty()) {
            url = try {
                product.media?.get(0)?.media?.path ?: ""
            } catch (e: Exception) {
                ""
            }
        }
        ViewUtil.loadImage(
            url,
            holder.ivImage,
            context,
            false,
            holder.progressBarImage,
            isLoadOnList = true,
            onAssetsReloadListener = this
        )
        // An empty url gets the placeholder image and no spinner after the load call.
        if (url.isEmpty()) {
            holder.progressBarImage?.invisible()
            holder.ivImage?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.no_image)
            )
        }
        // Holders are recycled, so any open swipe from a previous row is closed before this row is
        // shown.
        holder.swipeLayout?.reset()
        holder.swipeLayout?.isSwipeEnabled = isBasket
        // position is captured at bind time, so the callbacks report the position the row had when
        // last bound.
        holder.clItem?.setOnClickListener {
            mListener?.onClickItem(position)
        }
        holder.swipeLayout?.setOnSwipeListener(object : SwipeLayout.OnSwipeListener {
            override fun onBeginSwipe(swipeListener: SwipeLayout?, moveToRight: Boolean) = Unit
            // Only reaching the clamp is forwarded; the other swipe callbacks do nothing.
            override fun onSwipeClampReached(swipeListener: SwipeLayout?, moveToRight: Boolean) {
                mListener?.onSwipeToToLeft(position)
            }

            override fun onLeftStickyEdge(swipeListener: SwipeLayout?, moveToRight: Boolean) =
                Unit

            override fun onRightStickyEdge(swipeListener: SwipeLayout?, moveToRight: Boolean) =
                Unit
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both modes inflate the same row layout; mode differences come only from visibility
        // changes in the bind.
        return ViewHolder(parent.inflate(R.layout.item_product_cart, attachToRoot = false))
    }

    /**
     * Implemented by the host to react to row taps and completed swipes.
     */
    interface AdapterListener {
        fun onSwipeToToLeft(position: Int)
        fun onClickItem(position: Int)
    }

    /**
     * Implemented by the host to persist a quantity change for a product id.
     */
    interface ChangeProductsListener {
        fun onChangeData(productId: String, quantity: Int)
    }


    /**
     * Safe casts leave a field null when the layout lacks that id or holds another view type, and
     * the bind uses ?. on each field so such views are skipped.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tvHeader: TextView? = itemView.findViewById<View>(R.id.tvHeader) as? TextView
        val tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val tvDescription: TextView? = itemView.findViewById<View>(R.id.tvDescription) as? TextView
        val tvMinus: TextView? = itemView.findViewById<View>(R.id.tvMinus) as? TextView
        val tvPlus: TextView? = itemView.findViewById<View>(R.id.tvPlus) as? TextView
        val tvCount: TextView? = itemView.findViewById<View>(R.id.tvCount) as? TextView
        val tvPrice: TextView? = itemView.findViewById<View>(R.id.tvPrice) as? TextView
        val tvOldPrice: TextView? = itemView.findViewById<View>(R.id.tvOldPrice) as? TextView
        val ivImage: ImageView? = itemView.findViewById<View>(R.id.ivImage) as? ImageView
        val progressBarImage: ProgressBar? = itemView.findViewById<View>(R.id.progressBarImage) as? ProgressBar
        val swipeLayout: SwipeLayout? = itemView.findViewById<View>(R.id.swipeLayout) as? SwipeLayout
        val clItem: ConstraintLayout? = itemView.findViewById<View>(R.id.clItem) as? ConstraintLayout
    }
}
