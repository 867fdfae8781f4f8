/*
 * Shows the details of one concierge vendor service reservation: status, cost, cost with fees,
 * flat price, vendor, service, who booked it, and start and end times. The service comes from a
 * JSON intent extra or the local database, and the reservation comes from the database by id. When
 * the screen is opened from a push, the reservation is instead fetched from the server's list for
 * the next five years, saved, and matched by id. setDetails fills the rows and then hides each row
 * whose text is still empty. calculateCostWithAmountFees asks the server for cost figures and,
 * when it answers, overwrites the two cost fields.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle

import com.google.gson.Gson
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVendorServiceDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesData
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesRequest
import com.garlero.riseliving.models.resident.concierge.ConciergeMedia
import com.garlero.riseliving.models.resident.concierge.Media
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil

import io.realm.RealmList

import java.util.ArrayList
import java.util.TimeZone

import retrofit2.Call

import timber.log.Timber

class VendorServiceDetails : BaseActivityToolbarWithBackground() {

    lateinit var binding: ActivityVendorServiceDetailsBinding
    /**
     * Set from the database in onCreate and replaced by setDetails, so the email and call handlers
     * read whichever reservation was loaded last.
     */
    private var vendorServiceReservation: VendorServiceReservation? = null
    var vendorService: VendorService? = null
    /**
     * Guard that makes setFirebaseScreenName send its event at most once per activity instance.
     */
    var isScreenNameSet = false

    // region lifecycle
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorServiceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The safe cast yields null when the lookup result is not a VendorServiceReservation;
        // setDetails then shows the error snackbar.
        vendorServiceReservation = dbHelper.getObjectById(intent.getStringExtra("vendor_service_reservation_id"), VendorServiceReservation()) as? VendorServiceReservation
        // A JSON extra wins over the database lookup; the database lookup is used only when the
        // extra is absent.
        vendorService =
            if (intent.hasExtra("VENDOR_SERVICE")) {
                Gson().fromJson(intent.getStringExtra("VENDOR_SERVICE"), VendorService::class.java)
            } else {
                dbHelper.getObjectById(intent.getStringExtra("vendor_service_id"), VendorService()) as? VendorService
            }

        initUi()

        // On the push path setDetailsFromServer already shows progress, so the cost call runs
        // without its own loader. The cost request is built now, from whatever reservation the
        // database returned, before the server list arrives.
        if (intent.getBooleanExtra("is_details_from_push", false)) {
            setDetailsFromServer()
            calculateCostWithAmountFees(false)
        } else {
            setDetails(vendorServiceReservation)
            calculateCostWithAmountFees(true)
        }

        BaseServerDataHelper.getHomeCheckAndSave(applicationContext, dataManager = dataManager)

        binding.btnPay.setOnClickListener {
        }
    }

    /**
     * A RESULT_OK for request code 1003 is passed on to this activity's caller and the screen
     * closes; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Timber.d(" onActivityResult: $requestCode  $resultCode $data")
        when {
            resultCode == Activity.RESULT_OK && requestCode == 1003 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, but the isScreenNameSet guard stops repeat events. It also waits
        // until vendorService has a name.
        setFirebaseScreenName()
    }
    // endregion lifecycle

    // region UI init
    override fun initUi() {
        setToolbar(binding.toolbar)

        // Each media entry becomes one Image, even when it has no media or path; that Image is
        // simply left without a url. For example, three entries with one path missing give three
        // Images, two of them with urls.
        val conciergeMediaList = RealmList<Image>()
        val imagesList: RealmList<ConciergeMedia>? = vendorService?.media
        imagesList?.forEach {
            val conciergeMedia = Image()
            val media: Media? = it.media
            media?.let { mediaData ->
                mediaData.path?.let { endPoint -> conciergeMedia.url = endPoint }
            }
            conciergeMediaList.add(conciergeMedia)
        }

        // The static service image is a placeholder shown only when there is no media to page
        // through.
        if (conciergeMediaList.isEmpty()) binding.ivService.visible() else binding.ivService.gone()
        // Pay stays hidden until setDetails finds a positive cost.
        binding.btnPay.gone()

        try {
            ViewUtil.showImagesInViewPager(
                binding.vpImages,
                binding.indicator,
                conciergeMediaList,
                applicationContext,
                supportFragmentManager
            )
        } catch (e: Exception) {
        }

        binding.collapsingToolbar.title = vendorService?.name
        binding.collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
        binding.collapsingToolbar.setCollapsedTitleTypeface(Typeface.createFromAsset(applicationContext.assets, "fonts/sfui_display_bold.otf"))
        binding.collapsingToolbar.setExpandedTitleTypeface(Typeface.createFromAsset(applicationContext.assets, "fonts/sfui_display_bold.otf"))

        // The reservation is read when the button is clicked, not when the listener is set, so a
        // reservation loaded later from the server is used.
        binding.btnSendEmail.setOnClickListener {
            ReservationHelper.sendEmail(
                context = this,
                email = vendorServiceReservation?.conciergeServiceVendor?.email,
                onShowErrorMessage = { SnackbarUtil.displaySnackbarShort(applicationContext, binding.neestedscroll, it) },
                onSendEmail = {
                    startActivity(it)
                    sendFirebaseAnalyticsButtonClick(analyticsNames.btnSeeConciergePastOrders + analyticsNames.sendEmail)
                }
            )
        }

        binding.btnCall.setOnClickListener {
            ReservationHelper.makeCall(
                context = this,
                email = vendorServiceReservation?.conciergeServiceVendor?.phoneNumber,
                onCallVendor = {
                    startActivity(it)
                    sendFirebaseAnalyticsButtonClick(analyticsNames.btnSeeConciergePastOrders + analyticsNames.callVendor)
                }
            )
        }
        binding.btnSendEmail.text = resources.getString(R.string.common_send_email).capitalizeFirstCharacter()
    }
    // endregion UI init

    fun calculateCostWithAmountFees(isLoaderVisible: Boolean) {
        // The reservation id may be null here if no reservation was loaded; it is sent as it
        // stands.
        val requestBody = CalculateCostWithAmountFeesRequest().apply {
            reservationId = vendorServiceReservation?.id
        }
        // Without a vendor id no request is made, and the cost rows keep whatever setDetails
        // wrote.
        vendorService?.conciergeVendorId?.let { conciergeVendorId ->
            if (isLoaderVisible) showProgress()

            val call = App.serverResidentAPI.calculateCostWithAmountFees(
                "Bearer " + dataManager.authToken,
                conciergeVendorId,
                requestBody
            )

            val onCallbackListener = object : OnCallbackListener<CalculateCostWithAmountFeesData> {
                // Failure only removes the loader; the figures already shown stay in place.
                override fun onFailure(call: Call<CalculateCostWithAmountFeesData>?, errorModel: ErrorModel?, isShowRetryOption: Boolean) {
                    if (isLoaderVisible) hideProgress()
                }

                override fun onResponse(response: CalculateCostWithAmountFeesData?) {
                    // Each figure is written only when the server returned it, rounded to two
                    // places and prefixed with a dollar sign.
                    response?.amountWithoutFees?.let {
                        val value = "\$${MathUtil.roundAndShowDouble(it.toDouble(), 2)}"
                        binding.tvCost.text = value
                    }
                    response?.amountWithProcessingFees?.let {
                        val value = "\$${MathUtil.roundAndShowDouble(it.toDouble(), 2)}"
                        binding.tvCostWithFees.text = value
                    }

                    if (isLoaderVisible) hideProgress()
                }
            }
            ApiHelper.enqueueWithRetry(call, onCallbackListener)
        }
    }

    // Time zone of the vendor service, or null when it has none
    private fun vendorServiceZone(): TimeZone? =
        if (vendorService?.timezone?.name != null) {
            TimeZone.getTimeZone(vendorService?.timezone?.name)
        } else {
            null
        }

    /**
     * A null reservation shows the error snackbar, which goes back when it is dismissed. Otherwise
     * the reservation is stored in the field so that the click handlers see it.
     */
    fun setDetails(vendorServiceReservation: VendorServiceReservation?) {
        Timber.d("setDetails - vendorServiceReservation:  $vendorServiceReservation")
        vendorServiceReservation?.let { reservation ->
            this.vendorServiceReservation = reservation

            // conciergeStatus
            binding.tvStatus.text = reservation.status?.capitalize()

            // cost
            reservation.cost?.let {
                val doubleValue = it.toDouble()
                binding.tvCost.text = "\$" + MathUtil.roundAndShowDouble(doubleValue, 2)
                // Pay appears only for a positive cost, but the amountDue check below can hide it
                // again.
                if (doubleValue > 0.0) binding.btnPay.visible()
            }

            // A due amount of exactly 0.0 overrides the status text with the paid string and hides
            // Pay. For example, cost 40 with amountDue 0.0 shows as paid with no button.
            if (reservation.amountDue == 0.0) {
                binding.tvStatus.text = resources.getString(R.string.common_paid)
                binding.btnPay.gone()
            }

            // cost with fees
            reservation.amountWithProcessingFees.let {
                // Written without a null check and always starting with a dollar sign, so the
                // cost-with-fees row is never hidden by the empty-text checks below.
                binding.tvCostWithFees.text = "\$" + MathUtil.roundAndShowDouble(it, 2)
            }

            // additional flat price
            vendorService?.additionalFlatPrice?.let {
                binding.tvAdditionalFlatPrice.text = "\$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
            }

            // vendor
            binding.tvVendor.text = reservation.conciergeServiceVendor?.name

            // vendorService
            vendorService?.name?.let { binding.tvService.text = it }

            binding.tvBookedBy.text = reservation.conciergeServiceUser?.userDisplayName?.toString() ?: ""
            binding.tvBookedBy1.text = resources.getString(R.string.reservation_booked_by).capitalizeFirstCharacter()

            // time
            when (vendorService?.priceType) {
                "PRICE_PER_HOUR", "FLAT_FEE" -> {
                    reservation.timeFrom?.let {
                        binding.tvTimeFrom.text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEE, MMMM d, yyyy 'at' " + TimeUtil.getTimePostfix(applicationContext),
                            it,
                            TimeZone.getTimeZone("UTC"),
                            vendorServiceZone()
                        )
                    }
                    reservation.timeTo?.let {
                        binding.tvTimeTo.text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEE, MMMM d, yyyy 'at' " + TimeUtil.getTimePostfix(applicationContext),
                            it,
                            TimeZone.getTimeZone("UTC"),
                            vendorServiceZone()
                        )
                    }
                }
                "PRICE_PER_DAY" -> {
                    reservation.timeFrom?.let {
                        binding.tvTimeFrom.text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEE, MMMM d, yyyy",
                            it,
                            TimeZone.getTimeZone("UTC"),
                            vendorServiceZone()
                        )
                    }
                    reservation.timeTo?.let {
                        binding.tvTimeTo.text = TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "EEE, MMMM d, yyyy",
                            it,
                            TimeZone.getTimeZone("UTC"),
                            vendorServiceZone()
                        )
                    }
                }
            }

            hideProgress()

            // These checks must come after every field above is set, since they hide a row based
            // on the text it ended up with.
            if (binding.tvStatus.text.toString().isEmpty()) {
                binding.llStatus.gone()
            }

            if (binding.tvVendor.text.toString().isEmpty()) {
                binding.llVendor.gone()
            }

            if (binding.tvService.text.toString().isEmpty()) {
                binding.llService.gone()
            }

            if (binding.tvBookedBy.text.toString().isEmpty()) {
                binding.llBookedBy.gone()
            }

            if (binding.tvAdditionalFlatPrice.text.toString().isEmpty()) {
                binding.llAdditionalFlatPrice.gone()
            }

            if (binding.tvTimeFrom.text.toString().isEmpty()) {
                binding.llTimeFrom.gone()
            }

            if (binding.tvTimeTo.text.toString().isEmpty()) {
                binding.llTimeTo.gone()
            }

            if (binding.tvCost.text.toString().isEmpty()) {
                binding.llCost.gone()
            }

            if (binding.tvCostWithFees.text.toString().isEmpty()) {
                binding.llCostWithFees.gone()
            }

            // The contact buttons are removed when the vendor has no email or no phone number.
            this.vendorServiceReservation?.let { data ->
                if ((data.conciergeServiceVendor?.email.isNullOrEmpty())) {
                    binding.btnSendEmail.gone()
                }
            }

            this.vendorServiceReservation?.let { data ->
                if ((data.conciergeServiceVendor?.phoneNumber.isNullOrEmpty())) {
                    binding.btnCall.gone()
                }
            }
        } ?: run { showSnackBarErrorMessage() }
    }

    /**
     * Loads the reservations of the vendor and service named in the intent, for the period from
     * today to five years ahead, as yyyy-MM-dd dates in the query string.
     */
    fun setDetailsFromServer() {
        Timber.d("setDetailsFromServer")
        showProgress()

        val vendorId = intent.getStringExtra("vendor_id")
        val vendorServiceId = intent.getStringExtra("vendor_service_id")
        val fromTime = TimeUtil.getTodayByFormat("yyyy-MM-dd")
        val toTime = DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.addYear(DateUtils.getTodayDate(), 5))

        val url = "/api/concierges/" + vendorId + "/" + vendorServiceId +
                "/reservations?time_from=" + fromTime +
                "&time_to=" + toTime

        val call = App.serverResidentAPI.getConciergeReservations(
            "Bearer " + dataManager.authToken,
            url
        )

        val onCallbackListener = object : OnCallbackListener<ArrayList<VendorServiceReservation>> {
            // On failure the error snackbar appears, and dismissing it leaves the screen.
            override fun onFailure(call: Call<ArrayList<VendorServiceReservation>>?, errorModel: ErrorModel?, isShowRetryOption: Boolean) {
                Timber.d("getVendorServices " + errorModel?.msg)
                hideProgress()
                showSnackBarErrorMessage()
            }

            override fun onResponse(response: ArrayList<VendorServiceReservation>?) {
                // The whole list is saved to the database before the one reservation is picked out
                // of it.
                dbHelper.saveArrayToDB(response)
                // If no reservation matches the intent id, find returns null and setDetails shows
                // the error snackbar.
                setDetails(response?.find { it.id == intent.getStringExtra("vendor_service_reservation_id") })
                // Tried again here because the push path may finish loading after onResume has
                // already run.
                setFirebaseScreenName()
                hideProgress()
            }
        }
        ApiHelper.enqueueWithRetry(call, onCallbackListener)
    }

    fun setFirebaseScreenName() {
        // Sends the screen view only once and only when the service has a name; the name is
        // truncated together with the screen and suffix names from analyticsNames.
        if (!isScreenNameSet && vendorService?.name != null) {
            sendFirebaseAnalyticsScreenView(getTruncatedAnalyticsName(vendorService?.name, analyticsNames.residentVendorServiceDetails, analyticsNames.serviceOrderSuffix))
            isScreenNameSet = true
        }
    }

    /**
     * Shows a short message over the scroll view and goes back when it is dismissed, so the user
     * leaves a screen that has no data to show.
     */
    fun showSnackBarErrorMessage() {
        SnackbarUtil.displaySnackbarShortWithListener(
            applicationContext,
            binding.neestedscroll,
            resources.getString(R.string.concierge_see_past_orders),
            object : SnackbarUtil.OnSnackbarDismissListener {
                override fun onSnackbarDismissed() {
                    onBackPressed()
                }
            }
        )
    }
}
