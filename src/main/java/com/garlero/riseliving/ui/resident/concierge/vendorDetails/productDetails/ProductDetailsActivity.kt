/*
 * Shows one concierge product and lets the user choose a quantity and add it to the cart. The
 * product comes from the local database by the "service_id" extra; if it is not there, it is
 * fetched from the server, saved, and then shown. A quantity counter and a unit price together
 * give the booking total, which updateFinalAmount recomputes after every change. The cart count
 * from CartManager can overwrite that counter. Scrolling fades in the toolbar and switches its
 * title and icon colours, and the cart screen opens through a result launcher so the basket count
 * is re-read on return.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityProductDetailsBinding
import com.garlero.riseliving.databinding.CartInfoDialogBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.ProductDetailResponse
import com.garlero.riseliving.models.resident.concierge.ProductInCart
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.common.scrollview.ScrollUtils
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.CartActivity as CheckoutCartActivity
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import io.realm.RealmList
import retrofit2.Call
import timber.log.Timber

/**
 * The nested scroll view is registered in initUi as the source of onScrollChanged calls.
 */
class ProductDetailsActivity : BaseActivityToolbarWithBackground(), ObservableScrollViewCallbacks {

    private lateinit var binding: ActivityProductDetailsBinding
    var product: Product? = null
    /**
     * Scroll distance over which the toolbar goes from transparent to opaque; scrollY 135 gives
     * alpha 0.5.
     */
    private val parallaxImageHeight: Int = 270
    var size = 0
    /**
     * Filled once in initUi from the scroll view's hit rect, then reused by getLocalVisibleRect on
     * every scroll.
     */
    private val scrollBounds = Rect()
    private var vendorId: String = ""
    /**
     * Starts at 0. setProductDetails raises it to 1 for enabled products, the minus button never
     * leaves it below 1, and the basket lookup may replace it with the quantity already in the
     * cart.
     */
    private var countOfProducts = 0
    /**
     * Unit price for the total: the original price, replaced by the offer price when that is above
     * zero. It stays 0.0 when the product has no original price.
     */
    private var finalPrice = 0.0
    var isScreenNameSet = false

    private var isDeepLinkRedirected = false

    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, as the result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // The cart screen may change quantities, so the badge and counter are refreshed
                // only when it reports RESULT_OK.
                checkProductsInBasket()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is missing, vendorId stays an empty string and is sent that way in the
        // network request.
        intent?.getStringExtra("VENDOR_ID")?.let { vendorId = it }

        // The safe cast gives null when the lookup returns no Product, which sends control to the
        // network branch below.
        product = dbHelper.getObjectById(
            intent.getStringExtra("service_id"),
            Product()
        ) as? Product

        // The flag stays false unless the extra is present and true.
        if (intent.hasExtra("DEEP_LINK_REDIRECTED") && intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)) {
            isDeepLinkRedirected = intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)
        }

        setToolbar(binding.toolbar)
        // initUi runs before any product data exists, so listeners and the zero total are in place
        // while the network load is pending.
        initUi()
        if (product != null) {
            setProductDetails()
        } else {
            visible(binding.pbContentLoading)
            binding.pbContentLoading.bringToFront()
            val call = App.serverResidentAPI.getProductDetail(
                "Bearer " + dataManager.authToken, vendorId, intent.getStringExtra(
                    "service_id"))

            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ProductDetailResponse> {
                override fun onFailure(
                    call: Call<ProductDetailResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    gone(binding.pbContentLoading)
                    // The screen closes only for a deep link while connected. In every other case
                    // the error is displayed and the screen stays open.
                    if (checkConnection() && isDeepLinkRedirected) {
                        // Deep-linked product could not be loaded: close the screen
                        Toast.makeText(this@ProductDetailsActivity,
                            resources.getString(R.string.concierge_content_not_found), Toast.LENGTH_SHORT).show()
                        finish()
                    } else displayErrorFromErrorModel(errorModel)
                }

                override fun onResponse(response: ProductDetailResponse?) {
                    gone(binding.pbContentLoading)
                    // If the response has no product data, product becomes null and
                    // setProductDetails clears the prices and hides the link.
                    val productResponse = response?.productData
                    dbHelper.saveObjectToDB(productResponse)
                    product = productResponse
                    setProductDetails()
                    // Called here as well, because onResume may already have run while the product
                    // name was still null.
                    setFirebaseScreenName()
                }
            })
        }
        // Runs at once, alongside any network load. If this product is already in the basket, the
        // counter takes its quantity.
        checkProductsInBasket()
    }

    override fun onResume() {
        super.onResume()
        // isScreenNameSet ensures the screen view is sent only once, even though onResume repeats.
        setFirebaseScreenName()
    }

    /**
     * init ui
     */
    override fun initUi() {
        // initUi runs before setProductDetails, so the title may be null until the product
        // arrives. The toolbar starts untitled through the activity's title, which the action
        // bar puts back over the toolbar's own.
        binding.tvProductTitle.text = product?.name
        title = ""
        binding.toolbar.setBackgroundColor(
            ScrollUtils.getColorWithAlpha(0.0f,
                ContextCompat.getColor(this, R.color.themeBackgroundColor)))
        binding.layoutBasketItem.ivCart.setColorFilter(
            ContextCompat.getColor(this, R.color.white))
        binding.nestedScroll.setScrollViewCallbacks(this)
        binding.nestedScroll.getHitRect(scrollBounds)

        binding.tvProductLink.setOnClickListener {
            if (product != null && product?.link != null) Utils.openLinkInBrowser(this, product?.link)
        }

        binding.btnAddToCart.setOnClickListener {
            addProductToCart()
        }

        binding.ivMinusProduct.setOnClickListener {
            countOfProducts--
            if (countOfProducts <= 1) countOfProducts = 1
            binding.tvQuantity.text =
                resources.getString(R.string.concierge_qty_abbreviation) + " " + countOfProducts
            updateFinalAmount()
        }

        binding.ivAddProduct.setOnClickListener {
            // No upper limit is applied to the quantity.
            countOfProducts++
            binding.tvQuantity.text =
                resources.getString(R.string.concierge_qty_abbreviation) + " " + countOfProducts
            updateFinalAmount()
        }
        // At this point finalPrice is still 0.0, so the total shows a zero amount until
        // setProductDetails sets a price.
        updateFinalAmount()
        binding.toolbar.bringToFront()

        binding.layoutBasketItem.clCart.setOnClickListener {
            val intent = Intent(this,
                CheckoutCartActivity::class.java)
            // The cart screen receives this screen's service id extra, not product.id.
            intent.putExtra("service_id",
                this@ProductDetailsActivity.intent.extras?.getString("service_id"))

            resultLauncher.launch(intent)
        }
    }

    /**
     * Set the analytics name
     */
    private fun setFirebaseScreenName() {
        // Sends only once, and only after a name exists; a null name leaves the flag false so a
        // later call can retry.
        if (!isScreenNameSet) {
            if (product?.name != null) {
                sendFirebaseAnalyticsScreenView(
                    getTruncatedAnalyticsName(
                        product?.name,
                        analyticsNames.residentProductDetails,
                        analyticsNames.detailssuffix))
                isScreenNameSet = true
            }
        }
    }

    /**
     *set product details
     */
    private fun setProductDetails() {

        binding.tvProductTitle.text = product?.name

        // An empty or null description hides the view instead of showing blank text.
        if (product?.description != null && product?.description?.isNotEmpty() == true) {
            visible(binding.tvDescription)
            binding.tvDescription.displayExpandableText(product?.description)
        } else gone(binding.tvDescription)

        val listImages = RealmList<Image>()
        if (product?.media != null) {
            // Only media entries with a non-empty path become images; every entry is logged,
            // including skipped ones with an empty url.
            product?.media?.forEach {
                val image = Image()
                if (it.media?.path != null && it?.media?.path?.isNotEmpty() == true) {
                    image.url = it.media?.path ?: ""
                    listImages.add(image)
                }
                Timber.d("image ${image.url}")
            }
        }
        // The static product image is shown only as a placeholder when no media images exist.
        if (listImages.isEmpty()) {
            visible(binding.ivProduct)
        } else {
            gone(binding.ivProduct)
        }
        // Any exception from the pager setup is swallowed, so the rest of the details still fill
        // in.
        try {
            ViewUtil.showImagesInViewPager(
                binding.vpImages,
                binding.indicator, listImages, applicationContext, supportFragmentManager)
        } catch (_: Exception) { }

        // Texts and visibility are reset first, so a second call does not keep stale prices.
        binding.tvOriginalPrice.text = ""
        binding.tvFinalPrice.text = ""
        gone(binding.tvOriginalPrice)
        gone(binding.tvFinalPrice)

        if (product?.originalPrice != null) {
            // The price is rounded to two places through its string form and parsed back to a
            // Double.
            finalPrice = MathUtil.roundAndShowDouble(product?.originalPrice?.toDouble() ?: 0.0, 2).toDouble()
            val originalPrice =
                "$" + MathUtil.roundAndShowDouble(product?.originalPrice?.toDouble() ?: 0.0, 2)
            binding.tvOriginalPrice.text = originalPrice
            binding.tvOriginalPrice.setTextColor(ContextCompat.getColor(this, R.color.white))
            visible(binding.tvOriginalPrice)
            // final price
            if (product?.offerPrice != null && product?.offerPrice?.toDouble() ?: 0.0 > 0) {
                finalPrice = MathUtil.roundAndShowDouble(product?.offerPrice?.toDouble() ?: 0.0, 2).toDouble()
                val finalVPrice =
                    "$" + MathUtil.roundAndShowDouble(product?.offerPrice?.toDouble() ?: 0.0, 2)
                binding.tvFinalPrice.text = finalVPrice
                visible(binding.tvFinalPrice)
                // set strike
                binding.tvOriginalPrice.paintFlags =
                    binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvOriginalPrice.setTextColor(ContextCompat.getColor(this, R.color.grey))
            }
        }

        // Only an explicit false shows the buttons and booking view; null or true leaves them as
        // they are.
        if (product?.isDisabled == false) {
            visible(binding.llButtons)
            visible(binding.llBookingView)
            // A counter of 0 means the basket has not supplied a quantity, so it starts at 1. A
            // quantity already taken from the basket is kept.
            if (countOfProducts == 0) {
                countOfProducts = 1
                binding.tvQuantity.text =
                    resources.getString(R.string.concierge_qty_abbreviation) + " " + countOfProducts
                updateFinalAmount()
            }
        }

        if (product?.link == null || product?.link?.isEmpty() == true) {
            gone(binding.tvProductLink)
            binding.tvDescription.setBackgroundResource(R.drawable.bottom_separator)
        } else {
            visible(binding.tvProductLink)
            binding.tvDescription.background = null
        }
    }

    /**
     * Sends the current counter and the product id, which is null if the product never loaded.
     */
    private fun addProductToCart() {
        val productInCart = ProductInCart()
        productInCart.quantity = countOfProducts
        productInCart.productId = product?.id
        CartManager(this, dataManager).addProductToCart(productInCart,
            object : CartManager.AddProductListener {
                // The returned count is ignored; the basket is queried again so the badge and
                // counter come from CartManager.
                override fun productWasAdded(count: Int) {
                    checkProductsInBasket()
                }
            })
    }

    /**
     * A new CartManager is created for each lookup, filtered by this screen's service id.
     */
    private fun checkProductsInBasket() {
        CartManager(this, dataManager).getCountOfProducts(
            binding.layoutBasketItem.clCart,
            binding.layoutBasketItem.tvCountProducts,
            binding.layoutBasketItem.pbCountProducts,
            true,
            intent.getStringExtra("service_id"),
            object : CartManager.CountListener {
                override fun productIsInBasket(quantity: Int?) {
                    // A null quantity leaves the counter and the total unchanged.
                    quantity?.let {
                        countOfProducts = it

                        binding.tvQuantity.text =
                            resources.getString(R.string.concierge_qty_abbreviation) + " " + it
                        updateFinalAmount()
                    }
                }
            })
    }

    private fun showCartInfoDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = CartInfoDialogBinding.inflate(LayoutInflater.from(this))
        builder.setView(dialogBinding.root)
        val alertDialog = builder.create()
        // The message depends on the button's current text: "added" when it still reads
        // add-to-cart, otherwise "updated".
        if (binding.btnAddToCart.text.toString()
            == resources.getString(R.string.concierge_add_to_cart)
        ) {
            dialogBinding.tvInfo.text = resources.getString(R.string.concierge_product_added)
        } else {
            dialogBinding.tvInfo.text = resources.getString(
                R.string.concierge_cart_updated)
        }
        alertDialog.show()
        // The window attributes are changed after show() because the dialog window is set up when
        // it is shown.
        alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT))

        val wmlp = WindowManager.LayoutParams()
        alertDialog.window?.let {
            wmlp.copyFrom(it.attributes)
            wmlp.gravity = Gravity.TOP
            // Places the dialog 50 dp below the top of the screen, at full width.
            wmlp.y = Utils.dpToPx(50, applicationContext)
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = wmlp
        }

        // Dismisses the dialog automatically after 2000 ms.
        Handler().postDelayed({
            alertDialog.dismiss()
        }, 2000)
    }

    private fun updateFinalAmount() {
        // Example: unit price 15.0 times 3 units gives 45.0, shown rounded to two places with a
        // dollar sign.
        binding.tvBookingAmount.text = "$" + MathUtil.roundAndShowDouble(finalPrice * countOfProducts, 2)
    }

    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
        val baseColor: Int = ContextCompat.getColor(this, R.color.themeBackgroundColor)
        // Alpha is capped at 1; scrollY 540 gives 2, which is clamped to fully opaque.
        val alpha = 1.toFloat().coerceAtMost(scrollY.toFloat() / parallaxImageHeight)
        binding.toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor))
        // While viewBg is still visible, the toolbar stays untitled with white icons over the
        // image. Once viewBg scrolls out, it shows the product name with dark icons.
        if (binding.viewBg.getLocalVisibleRect(scrollBounds)) {
            binding.toolbar.title = ""
            binding.layoutBasketItem.ivCart.setColorFilter(ContextCompat.getColor(this, R.color.white))
            binding.toolbar.navigationIcon?.let {
                Utils.setDrawableColorFilter(this, it, R.color.white)
            }
        } else {
            binding.toolbar.title = product?.name
            binding.layoutBasketItem.ivCart.setColorFilter(ContextCompat.getColor(
                this, R.color.textColorPrimary))
            binding.toolbar.navigationIcon?.let {
                Utils.setDrawableColorFilter(this, it, R.color.textColorPrimary)
            }
        }
    }

    /**
     * No action is needed for touch events; only the scroll position matters.
     */
    override fun onDownMotionEvent() { }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) { }
}
