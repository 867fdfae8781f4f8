/*
 * Shows a concierge vendor's detail screen: profile fields, a map pin for the address, contact and
 * social links, business hours, and two horizontally paged lists of the vendor's products and
 * bookable services. onCreate reads a cached vendor from the local database using the service_id
 * extra, builds the views in initUi, and then starts three server requests. A successful detail
 * response replaces the vendor and runs setVendorDetails again, so the view binding there can run
 * once for the cached copy and once for fresh data. Each list keeps a page counter and a server
 * total; an endless-scroll listener asks for the next page and appends a shared loading item,
 * which the response or the failure removes. Scrolling fades the toolbar in over the header.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVendorServicesForBookingBinding
import com.garlero.riseliving.getScreenWidthPixel
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.interfaces.OnLocationLoadListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.BusinessHour
import com.garlero.riseliving.models.resident.concierge.ConciergeProductResponse
import com.garlero.riseliving.models.resident.concierge.ConciergeServiceResponse
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.Vendor
import com.garlero.riseliving.models.resident.concierge.VendorDetailResponse
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.horizontalRecyclerView.HorizontalRecyclerAdapter
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.common.scrollview.ScrollUtils
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.util.geolocations.MapUtils
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmList
import retrofit2.Call
import timber.log.Timber
import java.util.ArrayList
import java.util.TimeZone
import kotlin.math.min

class VendorServiceForBookingActivity : BaseActivityToolbarWithBackground(), OnMapReadyCallback, ObservableScrollViewCallbacks {
    private lateinit var binding: ActivityVendorServicesForBookingBinding
    /**
     * Starts as the database copy found in onCreate, if there is one, and is replaced by the
     * vendorData of a successful detail response. Every view setter reads it, so null means no
     * vendor has been found in the database or fetched yet.
     */
    var vendor: Vendor? = null
    /**
     * Null until onMapReady runs. Map calls use safe calls, so a geocoded pin that arrives earlier
     * is skipped; onMapReady then runs setMapInformation again for the current vendor.
     */
    private var googleMapGoogleMap: GoogleMap? = null
    private var infoWindowClickListener: GoogleMap.OnInfoWindowClickListener? = null
    /**
     * phoneNumber, email, linkVendor and linkDealVendor are copied from the vendor in
     * setVendorDetails. The click handlers read these copies rather than the vendor, and an empty
     * value makes the phone click and the first email handler do nothing.
     */
    private var phoneNumber = ""
    private var email = ""
    private var linkVendor = ""
    private var linkDealVendor = ""
    /**
     * Becomes true only when the launching intent carries DEEP_LINK_REDIRECTED set to true. It
     * makes a 404 or 422 detail failure close the screen, and it makes a fetched vendor get saved
     * to the database.
     */
    private var isDeepLinkRedirected = false

    /**
     * True while the business-hours content is collapsed. The header click flips it together with
     * the expand or collapse animation.
     */
    private var hoursColapsed = true
    /**
     * Guards setFirebaseScreenName so the screen view is sent once per activity instance, by
     * whichever of onResume or the detail response first finds a vendor name.
     */
    var isScreenNameSet = false

    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to fully opaque in
     * onScrollChanged.
     */
    private val parallaxImageHeight = 270

    var productsAdapter: HorizontalRecyclerAdapter? = null
    var servicesAdapter: HorizontalRecyclerAdapter? = null

    /**
     * One shared placeholder per list, flagged showLoading in initUi. It is appended at the tail
     * while a page is in flight and is found by that flag when it is removed. The tail check in
     * onLoadMore stops a second request while the last item is already the placeholder.
     */
    val loadingProductItem = Product()
    val loadingServiceItem = VendorService()

    private var productsScrollListener: EndlessRecyclerViewScrollListener? = null
    private var servicesScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Backing lists handed to the adapters by reference. Pages are appended here, and
     * notifyDataSetChanged redraws the lists.
     */
    val productList = ArrayList<Product>()
    val serviceList = ArrayList<VendorService>()

    /**
     * The next page to request, starting at 1 and raised by one after each response that carries a
     * list. onLoadMore sends a request only when the listener's page is at most this counter.
     */
    private var productPageNumber = 1
    private var servicePageNumber = 1
    /**
     * Item totals reported by the server, 0 until the first response. Loading more stops once the
     * listener's item count reaches the total: with a total of 25, a count of 20 allows one more
     * page and a count of 25 allows none.
     */
    private var totalProductsResult = 0
    private var totalServicesResult = 0

    /**
     * Filled with the scroll view's hit rectangle at the end of initUi.
     */
    private val scrollBounds = Rect()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorServicesForBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or false extra leaves the flag false, because only a true value passes this
        // check.
        if (intent.hasExtra("DEEP_LINK_REDIRECTED")
            && intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)) {
            isDeepLinkRedirected = intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)
        }
        // The service_id extra is the vendor id used for the database lookup and for all three
        // requests. Without it nothing can load, so the screen shows a toast and closes.
        if (intent.getStringExtra("service_id") == null) {
            BaseUtil.showContentNotFoundToast(this)
            finish()
            return
        }
        // The lookup takes an empty Vendor to name the type it searches for. The result is kept
        // only if it casts to Vendor, so a miss leaves vendor null and the screen waits for
        // getDetails.
        val realmObject = dbHelper.getObjectById(intent.getStringExtra("service_id"), Vendor())
        if (realmObject != null) {
            vendor = realmObject as? Vendor
        }
        // initUi runs first because it creates the adapters and scroll listeners that the request
        // callbacks notify, and it shows cached details at once. The three requests then run side
        // by side, and their responses can arrive in any order.
        initUi()
        getDetails()
        getProductsListFormServer()
        getVendorServices()
    }

    override fun initUi() {
        setToolbar(binding.toolbar)
        // The activity's title, which the action bar puts back over the toolbar's, stays empty:
        // toolbarTitle names the vendor.
        title = ""
        binding.toolbarTitle.text = ""
        // Alpha 0 makes the toolbar fully transparent until onScrollChanged raises it.
        binding.toolbar.setBackgroundColor(
            ScrollUtils.getColorWithAlpha(
                0f,
                ContextCompat.getColor(this, R.color.themeBackgroundColor)
            )
        )
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_16dp)
        binding.tvVendorTitle.text = vendor?.name ?: ""
        // Built here but attached to the map only in onMapReady. It navigates to the camera's
        // current target, not to the tapped marker; setMapInformation centers the camera on the
        // geocoded point. If the Maps app is missing, the exception from startActivity is ignored.
        infoWindowClickListener = GoogleMap.OnInfoWindowClickListener {
            val locationUrl = java.lang.String.format(
                "google.navigation:q=%f,%f",
                googleMapGoogleMap!!.cameraPosition.target.latitude,
                googleMapGoogleMap!!.cameraPosition.target.longitude
            )
            try {
                val uri = Uri.parse(locationUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.google.android.apps.maps")
                this@VendorServiceForBookingActivity.startActivity(intent)
            } catch (e: Exception) {
                // Nothing
            }
        }

        // Opens the dialer with the number filled in through a tel: URI rather than placing the
        // call. An empty number skips both the analytics event and the intent.
        binding.tvPhoneNumber.setOnClickListener {
            if (phoneNumber.isNotEmpty()) {
                sendFirebaseAnalyticsPhoneClickEvent(
                    listOf(
                        analyticsNames.parameterlabels,
                        vendor?.name ?: "",
                        analyticsNames.phonenumberSuffix
                    ).joinToString(analyticsNames.separators)
                )
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$phoneNumber")
                startActivity(callIntent)
            }
        }
        binding.tvEmail.setOnClickListener {
            if (email.isNotEmpty()) {
                sendFirebaseAnalyticsEmailClickEvent(
                    listOf(
                        analyticsNames.parameterlabels,
                        vendor?.name ?: "",
                        analyticsNames.emailSuffix
                    ).joinToString(analyticsNames.separators)
                )
                val callIntent = Intent(Intent.ACTION_SEND)
                callIntent.type = "text/plain"
                callIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                callIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                callIntent.putExtra(Intent.EXTRA_TEXT, "")
                callIntent.setPackage("com.google.android.gm")
                startActivity(callIntent)
            }
        }
        // linkDealVendor holds advertisementUrlDefault. When it equals the literal "showDealText",
        // the vendor's dealUrl is opened instead of the stored link.
        binding.tvShowDeal.setOnClickListener {
            sendFirebaseAnalyticsLaunchClickEvent(
                listOf(
                    analyticsNames.parameterlabels,
                    vendor?.name ?: "",
                    analyticsNames.linkSuffix
                ).joinToString(analyticsNames.separators)
            )
            if (linkDealVendor == "showDealText") {
                (Companion).openLink(this, vendor?.dealUrl)
                Timber.d("${vendor?.dealUrl}")
            }
            else {
                (Companion).openLink(this, linkDealVendor)
            }
        }
        // The click logs the online-ordering suffix and opens linkVendor. setVendorDetails shows
        // this view only when that link is non-empty.
        binding.tvWebsite.setOnClickListener {
            sendFirebaseAnalyticsLaunchClickEvent(
                listOf(
                    analyticsNames.parameterlabels,
                    vendor?.name ?: "",
                    analyticsNames.onlineOrderingSuffix
                ).joinToString(analyticsNames.separators)
            )
            (Companion).openLink(this, linkVendor)
        }
        // Each social button logs its own suffix and opens the matching link of the current
        // vendor.
        binding.vendorDetailSocialView.relBtnFacebook.setOnClickListener {
            sendFirebaseAnalyticsLaunchClickEvent(
                listOf(
                    analyticsNames.parameterlabels,
                    vendor?.name ?: "",
                    analyticsNames.facebookSuffix
                ).joinToString(analyticsNames.separators)
            )
            (Companion).openLink(this, vendor!!.facebookLink)
        }
        binding.vendorDetailSocialView.relBtnInsta.setOnClickListener {
            sendFirebaseAnalyticsLaunchClickEvent(
                listOf(
                    analyticsNames.parameterlabels,
                    vendor?.name ?: "",
                    analyticsNames.instagramSuffix
                ).joinToString(analyticsNames.separators)
            )
            (Companion).openLink(this, vendor!!.instaLink)
        }
        binding.vendorDetailSocialView.relBtnTwitter.setOnClickListener {
            sendFirebaseAnalyticsLaunchClickEvent(
                listOf(
                    analyticsNames.parameterlabels,
                    vendor?.name ?: "",
                    analyticsNames.twitterSuffix
                ).joinToString(analyticsNames.separators)
            )
            (Companion).openLink(this, vendor!!.twitterLink)
        }
        // Opens the website link, or advertisementUrlDefault (an empty string if that is null)
        // when the website link is empty. It logs the same online-ordering suffix as tvWebsite.
        binding.ivReservations.setOnClickListener {
            sendFirebaseAnalyticsLaunchClickEvent(
                listOf(
                    analyticsNames.parameterlabels,
                    vendor?.name ?: "",
                    analyticsNames.onlineOrderingSuffix
                ).joinToString(analyticsNames.separators)
            )
            if (linkVendor.isNullOrEmpty()) {
                (Companion).openLink(this, vendor?.advertisementUrlDefault ?: "")
            }
            else {
                (Companion).openLink(this, linkVendor)
            }
        }
        // A view keeps a single click listener, so this one replaces the tvEmail listener set
        // above. Taps address the shown email, with no app package pinned.
        binding.tvEmail.setOnClickListener {
            sendFirebaseAnalyticsEmailClickEvent(
                listOf(
                    analyticsNames.parameterlabels,
                    vendor?.name ?: "",
                    analyticsNames.emailSuffix
                ).joinToString(analyticsNames.separators)
            )
            val callIntent = Intent(Intent.ACTION_SEND)
            callIntent.type = "text/plain"
            callIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            callIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            callIntent.putExtra(Intent.EXTRA_TEXT, "")
            startActivity(callIntent)

        }
        // The hours header stays hidden until initWorkTime sees displayBusinessHours set to true.
        // The content starts collapsed, so the first tap on the header expands it.
        binding.vendorHourLayout.clTitle.gone()
            hoursColapsed = true
            AnimUtil.collapse(binding.vendorHourLayout.clContent)

            // setCompoundDrawables draws the drawable with the bounds it already has, so the icon
            // is given a 20dp square here first.
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_hours_icon)
            drawable?.mutate()
            drawable?.setBounds(
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.dimen_20dp),
                resources.getDimensionPixelSize(R.dimen.dimen_20dp)
            )
            binding.vendorHourLayout.tvTitle.setCompoundDrawables(drawable, null, null, null)
        binding.vendorHourLayout.clTitle.setOnClickListener {
                if (hoursColapsed) {

                    hoursColapsed = false
                    AnimUtil.expand(binding.vendorHourLayout.clContent)
                } else {

                    hoursColapsed = true
                    AnimUtil.collapse(binding.vendorHourLayout.clContent)
                }
            }

        // The map fragment is created in code and placed into the R.id.map container. getMapAsync
        // later delivers the map to onMapReady.
        val mapFragment = SupportMapFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.map, mapFragment)
            .commit()
        mapFragment.getMapAsync(this)
        // Hidden until setVendorDetails finds a non-blank deal link.
        binding.tvShowDeal.gone()
        if (vendor != null) {
            setVendorDetails()
        }

        loadingProductItem.showLoading = true
        loadingServiceItem.showLoading = true
        // Half the screen width in pixels, passed to both adapters as the item width.
        val itemWidth = getScreenWidthPixel(this) / 2

        // products
        var layoutManager = WrapContentLinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvProducts.layoutManager = layoutManager
        productsAdapter = HorizontalRecyclerAdapter(this, itemWidth,
            productList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // The bounds check and the showLoading test keep a tap on the placeholder from
                    // opening product details.
                    if (position < productList.size && !productList[position].showLoading) {
                        val intent = Intent(
                            this@VendorServiceForBookingActivity,
                            ProductDetailsActivity::class.java
                        )
                        intent.putExtra("service_id", productList[position].id)
                        intent.putExtra("VENDOR_ID", productList[position].conciergeVendorId)
                        startActivity(intent)
                    }
                }
            })
        binding.rvProducts.adapter = productsAdapter
        binding.rvProducts.isNestedScrollingEnabled = true
        productsScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // Example: with productPageNumber at 2 after page 1 loaded, and 10 of 30 items
                    // shown, a request is allowed. The placeholder is added in a posted runnable,
                    // after getProductsListFormServer has already been enqueued.
                    if (page <= productPageNumber && totalItemsCount < totalProductsResult) {
                        if (productList.isNotEmpty() && !productList[productList.size - 1].showLoading) {
                            binding.rvServices.post { productList.add(loadingProductItem) }
                            getProductsListFormServer()
                        }
                    }
                }
            }
        productsScrollListener?.setVisibleThreshold(2)

        binding.rvProducts.addOnScrollListener(productsScrollListener!!)

        // services

        layoutManager = WrapContentLinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvServices.layoutManager = layoutManager
        servicesAdapter = HorizontalRecyclerAdapter(this, itemWidth,
            serviceList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // An entry without an id shows the content-not-found toast. Otherwise the
                    // placeholder is ignored, and a real service opens the first booking step with
                    // its own id and the vendor's id.
                    if (position >= 0 && position < serviceList.size) {
                        Timber.d("VendorServiceForBookingActivity: onClick: serviceId:: " +
                                serviceList[position].id + " : serviceName:: " +
                                serviceList[position].name)
                        if (serviceList[position].id.isNullOrEmpty()) {
                            BaseUtil.showContentNotFoundToast(this@VendorServiceForBookingActivity)
                        } else {
                            if (!serviceList[position].showLoading) {
                                val bundle = Bundle()
                                bundle.putString("service_id", serviceList[position].id)
                                bundle.putString("VENDOR_ID", vendor?.id)
                                BaseUtil.startActivity(
                                    this@VendorServiceForBookingActivity,
                                    VendorServiceBookingDetailsStep1::class.java, bundle
                                )
                            }
                        }
                    }
                }
            })
        binding.rvServices.adapter = servicesAdapter

        servicesScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // Same paging gate as for products, using the service counter and the service
                    // total.
                    if (page <= servicePageNumber && totalItemsCount < totalServicesResult) {
                        if (serviceList.isNotEmpty() && !serviceList[serviceList.size - 1].showLoading) {
                            binding.rvServices.post { serviceList.add(loadingServiceItem) }
                            getVendorServices()
                        }
                    }
                }
            }
        servicesScrollListener?.setVisibleThreshold(2)
        servicesScrollListener?.let { binding.rvServices.addOnScrollListener(it) }
        // Registers this activity for onScrollChanged and for the motion callbacks further down.
        binding.nestedScroll.setScrollViewCallbacks(this)
        binding.nestedScroll.getHitRect(scrollBounds)

        // Keeps the toolbar drawn above the scroll content it overlaps.
        binding.toolbar.bringToFront()


    }

    /**
     * This can run before or after the detail response. Calling setMapInformation here places the
     * pin for whichever vendor is present now; setVendorDetails calls it again whenever a new
     * vendor is bound.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMapGoogleMap = googleMap
        googleMap.setOnInfoWindowClickListener(infoWindowClickListener)
        setMapInformation()
    }

    fun setMapInformation() {
        // The address and the map are both hidden unless street, city and state are all non-empty.
        // The pin code is optional.
        if (vendor == null ||
            vendor!!.street.isNullOrEmpty() ||
            vendor!!.city.isNullOrEmpty() ||
            vendor!!.state.isNullOrEmpty()) {
            binding.tvAddress.gone()
            binding.map.gone()
        } else {
            binding.tvAddress.visible()
            binding.map.visible()
            // With a null pin the text ends in the state followed by a trailing space. This same
            // text is what gets geocoded below.
            binding.tvAddress.text =
                "${vendor?.street}, ${vendor?.city}, ${vendor?.state} ${vendor?.pin ?: ""}"
            try {
                // The callback adds a marker at the geocoded point, centers the camera on it, then
                // animates to zoom 17. A null result leaves the map without a marker, and an
                // exception thrown while starting the lookup is swallowed.
                MapUtils.getLocationFromAddress(applicationContext, binding.tvAddress.text.toString(),
                    object : OnLocationLoadListener {
                        override fun onLocationLoaded(selectedLatLng: LatLng?) {
                            if (selectedLatLng != null) {
                                googleMapGoogleMap?.addMarker(
                                    MarkerOptions()
                                        .position(selectedLatLng)
                                )

                                googleMapGoogleMap?.moveCamera(
                                    CameraUpdateFactory.newLatLng(
                                        selectedLatLng
                                    )
                                )
                                googleMapGoogleMap?.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(selectedLatLng.latitude,
                                            selectedLatLng.longitude), 17f))
                            }
                        }
                    })
            } catch (e: Exception) {
                // Nothing
            }
        }
    }

    /**
     * Copies the vendor's fields into the views. It runs for a cached vendor from initUi and again
     * for each successful detail response, so most visibility branches set both the visible and
     * the gone state.
     */
    fun setVendorDetails() {
        setToolBarTitle()
        // A null advertisementUrlDefault keeps the previous linkDealVendor, which starts empty.
        vendor?.advertisementUrlDefault?.let { linkDealVendor = it }

        // Tapping the text toggles it in the same way as tvReadMore below and keeps the label
        // matched to the collapsed state. Only the tvReadMore tap logs analytics.
        binding.tvAbout.displayExpandableText(vendor?.aboutDefault) { _ ->
            binding.tvAbout.toggle()
            if (binding.tvAbout.isCollapsed()) {
                binding.tvReadMore.text = getString(R.string.read_more_label)
            } else {
                binding.tvReadMore.text = getString(R.string.read_less_label)
            }
        }

        binding.tvReadMore.setOnClickListener {
            sendFirebaseAnalyticsReadMoreClickEvent(
                listOf(
                    analyticsNames.parameterlabels, vendor?.name ?: "",
                    analyticsNames.readmoreSuffix
                ).joinToString(analyticsNames.separators)
            )
            binding.tvAbout.toggle()
            if (binding.tvAbout.isCollapsed()) {
                binding.tvReadMore.text = this@VendorServiceForBookingActivity.getString(R.string.read_more_label)
            } else {
                binding.tvReadMore.text = this.getString(R.string.read_less_label)
            }
        }
        // Hidden only for an empty string. Null text leaves the view visible.
        if(vendor?.aboutDefault?.isEmpty() == true){
            binding.tvAbout.gone()
        }
        else{
            binding.tvAbout.visible()
        }
        if (linkDealVendor.trim().isNotEmpty()) {
            binding.tvShowDeal.visible()
            // The label is the vendor's showDealText when that is set, and otherwise the generic
            // show-deal string.
            binding.tvShowDeal.text = if (!vendor?.showDealText.isNullOrEmpty()) vendor?.showDealText
            else resources.getString(R.string.concierge_show_deal)
        } else {
            binding.tvShowDeal.gone()
        }
        // Both fields are reset before copying, so a vendor without a phone number or email clears
        // the earlier value. The view's text is not cleared, but the view is hidden below when the
        // value is empty.
        phoneNumber = ""
        vendor?.phoneNumber?.let {
            phoneNumber = it
            binding.tvPhoneNumber.text = phoneNumber
        }
        email = ""
        vendor?.email?.let {
            email = it
            binding.tvEmail.text = email
        }
        linkVendor = ""
        vendor?.website?.let { linkVendor = it }

        setMapInformation()

        // These checks must run after the copies above, because they read the refreshed values.
        if (email.isEmpty()) binding.tvEmail.gone() else binding.tvEmail.visible()
        if (phoneNumber.isEmpty()) binding.tvPhoneNumber.gone() else binding.tvPhoneNumber.visible()
        Timber.d("linkVendor $linkVendor")
        if (linkVendor.isNullOrEmpty()) binding.tvWebsite.gone() else binding.tvWebsite.visible()
        vendor?.emergencyContact

        try {
            // The carousel gets the vendor's image list, and the single ivVendor image is shown
            // only when that list is null or empty. Any exception here is swallowed so the later
            // fields still bind.
            ViewUtil.showImagesInViewPagerForVendor(
                binding.vpImages, binding.indicator,
                vendor?.profileCarouselImages,
                applicationContext,
                supportFragmentManager
            )
            if (isNullOrEmpty(vendor?.profileCarouselImages)) {
                binding.ivVendor.visible()
            } else {
                binding.ivVendor.gone()
            }
        } catch (_: Exception) { }
        // Every review of the vendor is written to the local database.
        vendor?.reviews?.let {
            val reviewsList = it
            for (review in reviewsList) {
                if (App.dataManager.userIdEqualsCurrentUser(review.usersId)) {
                    review.rating
                    review.ratingTitle
                    review.ratingText
                }
                dbHelper.saveObjectToDB(review)
            }
        }

        // A separate try block, so a failure in the business hours still leaves the logo and
        // social views to bind.
        try {
            initWorkTime(vendor?.businessHours, vendor?.displayBusinessHours)
        } catch (_: Exception) { }
        // The logo URL is resolved through BaseUtil.getResourceUrl and loaded with no_image as the
        // placeholder. A null or empty URL hides the logo view.
        if (!vendor?.logoUrl.isNullOrEmpty() && vendor!!.logoUrl!!.isNotEmpty()) {
            binding.ivVendorLogo.visible()
            ImageLoader.loadImageWithPlaceholder(
                binding.ivVendorLogo,
                BaseUtil.getResourceUrl(applicationContext, vendor!!.logoUrl),
                R.drawable.no_image
            )
        } else {
            binding.ivVendorLogo.gone()
        }
        if (vendor?.facebookLink.isNullOrEmpty()) binding.vendorDetailSocialView.relBtnFacebook.gone()
        else binding.vendorDetailSocialView.relBtnFacebook.visible()

        if (vendor?.twitterLink.isNullOrEmpty()) binding.vendorDetailSocialView.relBtnTwitter.gone()
        else binding.vendorDetailSocialView.relBtnTwitter.visible()

        if (vendor?.instaLink.isNullOrEmpty()) binding.vendorDetailSocialView.relBtnInsta.gone()
        else binding.vendorDetailSocialView.relBtnInsta.visible()

        // The bottom social strip is shown when at least one of the three buttons is visible.
        if (binding.vendorDetailSocialView.relBtnFacebook.isVisible ||
            binding.vendorDetailSocialView.relBtnTwitter.isVisible ||
            binding.vendorDetailSocialView.relBtnInsta.isVisible) {
            binding.relBottomHolder.visible()
        } else {
            binding.relBottomHolder.gone()
        }
    }

    /**
     * Treats each child row of clWorkingTime as one day and reads workingTimes[i] for row i. The
     * row's second child, when it is a TextView, shows an uppercase "closed" for a holiday, or
     * "from - to" in lowercase when both times exist; a day missing either time keeps its layout
     * text. A null displayBusinessHours changes nothing, so the header stays hidden from initUi.
     */
    fun initWorkTime(
        workingTimes: RealmList<BusinessHour>?,
        displayBusinessHours: Boolean?
    ) {
        if (displayBusinessHours == false) {
            binding.vendorHourLayout.clTitle.gone()
            binding.vendorHourLayout.clContent.gone()
            binding.layoutHours.gone()
        } else if (displayBusinessHours == true) {
            binding.layoutHours.visible()
            binding.vendorHourLayout.clTitle.visible()
            // An index past the end of workingTimes throws. The try block around this call in
            // setVendorDetails catches it, and the remaining rows keep their earlier text.
            for (i in 0 until binding.vendorHourLayout.clWorkingTime.childCount) {
                val wtDateList: TextView? =
                    (binding.vendorHourLayout.clWorkingTime.getChildAt(i) as? ViewGroup)
                        ?.getChildAt(1) as? TextView
                if (workingTimes?.get(i)?.isHoliday == true) {
                    wtDateList?.text =
                        resources.getString(R.string.common_closed).uppercase(LocaleHelper.appLocale)
                } else if (workingTimes?.get(i)?.timefrom != null &&
                    workingTimes[i]?.timeto != null) {
                    // The input and output time zones are both UTC, so the stored clock time is
                    // shown without shifting it to the device's zone. The output pattern comes
                    // from TimeUtil.getTimePostfix.
                    wtDateList?.text = (TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        TimeUtil.getTimePostfix(applicationContext),
                        workingTimes[i]?.timefrom,
                        TimeZone.getTimeZone("UTC"),
                        TimeZone.getTimeZone("UTC")
                    )
                            + " - " +
                            TimeUtil.convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                TimeUtil.getTimePostfix(applicationContext),
                                workingTimes[i]!!.timeto,
                                TimeZone.getTimeZone("UTC"),
                                TimeZone.getTimeZone("UTC")
                            )).lowercase(LocaleHelper.appLocale)
                }
            }
        }
    }

    /**
     * Fetches the vendor using the bearer token and the service id, and enqueueWithRetry reports
     * back to the listener. The progress shown here is hidden in both callbacks and when building
     * or enqueuing the call throws.
     */
    fun getDetails() {
        showProgress()
        try {
            val call = App.serverResidentAPI.getVendorDetails(
                "Bearer ${dataManager.authToken}",
                intent.getStringExtra("service_id")
            )
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VendorDetailResponse> {
                override fun onFailure(
                    call: Call<VendorDetailResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    hideProgress()
                    // Only a deep-link launch treats 404 or 422 as missing content and closes the
                    // screen. Other errors, and any error on a normal launch, go to
                    // displayErrorFromErrorModel, and the screen stays open.
                    if (isDeepLinkRedirected &&
                        ((errorModel != null &&
                                (errorModel.responseCode == 404))
                                || (errorModel != null &&
                                (errorModel.responseCode == 422)))) {
                        Toast.makeText(
                            this@VendorServiceForBookingActivity,
                            resources.getString(R.string.concierge_content_not_found),
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    } else {
                        displayErrorFromErrorModel(errorModel)
                    }
                }

                override fun onResponse(response: VendorDetailResponse?) {
                    // A response without vendorData leaves the cached vendor and the views as they
                    // were.
                    if (response?.vendorData != null) {
                        vendor = response.vendorData
                        // Only a deep-link launch stores the fetched vendor in the database.
                        if (isDeepLinkRedirected) {
                            dbHelper.saveObjectToDB(vendor)
                        }

                        binding.tvVendorTitle.text = response.vendorData?.name

                        setVendorDetails()
                        // Called after vendor is set, so the first detail response can send the
                        // screen view if onResume found no name.
                        setFirebaseScreenName()
                    }
                    hideProgress()
                }
            })
        } catch (e: Exception) {
            hideProgress()
            e.printStackTrace()
            Timber.e("VendorServiceForBookingActivity - getDetails - errMessage: ${e.message}" )
        }
    }

    /**
     * Requests the page at productPageNumber for this vendor and the current property. This call
     * sends no authorization header.
     */
    fun getProductsListFormServer() {
        val call = App.serverResidentAPI.getProductsList(
            intent.getStringExtra("service_id"),
            dataManager.propertyId, productPageNumber
        )
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<ConciergeProductResponse> {
                override fun onFailure(
                    call: Call<ConciergeProductResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // A failure drops the trailing placeholder and calls clearPage on the scroll
                    // listener. productPageNumber is left unchanged, so the next request asks for
                    // the same page again.
                    if (productList.isNotEmpty() && productList[productList.size - 1].showLoading) {
                        productList.removeAt(productList.size - 1)
                        productsAdapter?.notifyDataSetChanged()
                        productsScrollListener?.clearPage()
                    }
                }

                override fun onResponse(response: ConciergeProductResponse?) {
                    // The total is updated whenever it is present, before the page is appended, so
                    // onLoadMore compares against the latest total.
                    if (response?.productData?.totalProducts != null) {
                        totalProductsResult = response.productData!!.totalProducts!!.toInt()
                    }
                    // The placeholder is removed before the new items are appended, so it never
                    // ends up in the middle of the list.
                    if (productList.isNotEmpty() && productList[productList.size - 1].showLoading) {
                        productList.removeAt(productList.size - 1)
                    }

                    // A null list leaves the page counter and the section's visibility unchanged.
                    // An empty first page hides the products section. The items are also saved to
                    // the database asynchronously.
                    if (response?.productData?.productList != null) {
                        dbHelper.saveArrayToDBAsync(response.productData!!.productList)
                        productList.addAll(response.productData!!.productList!!)

                        if (productList.isNotEmpty()) {
                            binding.clProducts.visible()
                        } else {
                            binding.clProducts.gone()
                        }

                        productPageNumber += 1
                    }

                    productsAdapter?.notifyDataSetChanged()
                }
            })
    }

    /**
     * Uses the same paging pattern as products, but sends the bearer token and a property id list,
     * which is empty when there is no property id.
     */
    fun getVendorServices() {
        val propertyIds = ArrayList<String>()
        dataManager.propertyId?.let { propertyIds.add(it) }
        val call = App.serverResidentAPI.getVendorServices(
            "Bearer " + dataManager.authToken,
            intent.getStringExtra("service_id"),
            servicePageNumber, propertyIds
        )
        ApiHelper.enqueueWithRetry(call,
            object : OnCallbackListener<ConciergeServiceResponse> {
                override fun onResponse(response: ConciergeServiceResponse?) {
                    // The total is refreshed before the placeholder is removed and the page is
                    // appended, as in the products response.
                    if (response?.serviceData?.totalServices != null) {
                        totalServicesResult = response.serviceData!!.totalServices!!.toInt()
                    }
                    if (serviceList.isNotEmpty() && serviceList[serviceList.size - 1].showLoading) {
                        serviceList.removeAt(serviceList.size - 1)
                    }
                    // A null list keeps servicePageNumber, so the next scroll asks for the same
                    // page. An empty first page hides the services section.
                    if (response?.serviceData?.serviceList != null) {
                        dbHelper.saveArrayToDBAsync(response.serviceData?.serviceList)
                        serviceList.addAll(response.serviceData?.serviceList!!)

                        if (serviceList.isNotEmpty()) {
                            binding.clServices.visible()
                        } else {
                            binding.clServices.gone()
                        }

                        servicePageNumber += 1
                    }

                    servicesAdapter?.notifyDataSetChanged()
                }

                override fun onFailure(
                    call: Call<ConciergeServiceResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // A failure drops the trailing placeholder and calls clearPage on the
                    // listener, as for products, and then logs the error message.
                    if (serviceList.isNotEmpty() && serviceList[serviceList.size - 1].showLoading) {
                        serviceList.removeAt(serviceList.size - 1)
                        servicesAdapter?.notifyDataSetChanged()
                        servicesScrollListener?.clearPage()
                    }
                    Timber.d(" getVendorServices onFailure ${errorModel?.msg}")
                }
            })
    }

    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
        val baseColor: Int = ContextCompat.getColor(this, R.color.themeBackgroundColor)
        // Example: a scrollY of 135 gives alpha 0.5, and 270 or more is capped at 1, which makes
        // the toolbar fully opaque.
        val alpha: Float = min(1f, scrollY.toFloat() / parallaxImageHeight)
        binding.toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor))

        // Each scroll event rewrites the title and tints the back icon again.
        setToolBarTitle()
    }

    /**
     * Puts the vendor's name in the toolbar title (a null vendor or name clears it) and tints the
     * navigation icon with textColorPrimary.
     */
    fun setToolBarTitle() {
        binding.toolbarTitle.text = vendor?.name
        val backIcon = binding.toolbar.navigationIcon
        if (backIcon != null) {
            Utils.setDrawableColorFilter(this, backIcon, R.color.textColorPrimary)
        }
    }

    override fun onDownMotionEvent() {
        // Do Nothing
    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {
        // Do Nothing
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes, CartManager refreshes the cart badge through clCart,
        // tvCountProducts and pbCountProducts.
        CartManager(this, dataManager).getCountOfProducts(
            binding.clCart,
            binding.tvCountProducts, binding.pbCountProducts, false)
        setFirebaseScreenName()
    }

    /**
     * Sends nothing while the vendor's name is null. The truncated analytics name is built from
     * the vendor name, the screen constant and the details suffix.
     */
    fun setFirebaseScreenName() {
        if (!isScreenNameSet) {
            if (vendor?.name != null) {
                sendFirebaseAnalyticsScreenView(
                    getTruncatedAnalyticsName(vendor?.name ?: "",
                        analyticsNames.residentVendorServiceForBooking,
                        analyticsNames.detailssuffix
                    )
                )
                isScreenNameSet = true
            }
        }
    }
}
