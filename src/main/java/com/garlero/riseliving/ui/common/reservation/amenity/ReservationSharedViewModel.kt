package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.AddonAmenitiesSelectable
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.RealmList
import javax.inject.Inject

/**
 * Activity-scoped state of one booking flow (amenity, questions, add-ons, layouts, ledger
 * balance) and the signals its screens send each other: close this screen, next page, filters.
 * Screens that observe a signal put a fresh LiveData in its place first, so an old value is not
 * delivered again.
 */
@HiltViewModel
class ReservationSharedViewModel @Inject constructor(
    context: Application,
    private val repo: IAmenitiesListRepository
) : AndroidViewModel(context) {

    @get:JvmName("availableReservationsItem")
    var availableReservationsItem: AvailableReservationsItem? = null

    var customBookingQuestions: RealmList<Question>? = null
    var addonAmenities: ArrayList<AddonAmenitiesSelectable>? = null
    var layoutModel: ArrayList<LayoutResponse>? = null

    var ledgerBalance: String? = null

    var isLedgerBalanceFetched: Boolean = false

    /**
     * The same flag as isLedgerBalanceFetched, under the name the amenity detail screen uses.
     */
    var ledgerBalanceFetched: Boolean
        get() = isLedgerBalanceFetched
        @JvmName("setLedgerBalanceFetchedFlag")
        set(value) {
            isLedgerBalanceFetched = value
        }

    var updateAddOnAmenities = MutableLiveData<ArrayList<AddonAmenitiesSelectable>?>()
    var updateCustomLayout = MutableLiveData<String?>()
    var nextButtonPressed = MutableLiveData<Boolean>()
    var previousButtonPressed = MutableLiveData<Boolean>()
    var confirmSignature = MutableLiveData<Boolean>()
    var disclaimerChecked = MutableLiveData<Boolean>()
    var disclaimerOkButtonPressed = MutableLiveData<Boolean>()

    var closeAmenityListScreen = MutableLiveData<Boolean>()
    var amenityDetailsScreenClosed = MutableLiveData<Boolean>()
    var closeAmenityDetailsScreen = MutableLiveData<Boolean>()
    var closeAmenityBookingScreen = MutableLiveData<Boolean?>()
    var closeCreateReservationFragment = MutableLiveData<Boolean?>()
    var closeReservationConfirmationFragment = MutableLiveData<String>()
    var closeNonCalendarAmenityDetailFragment = MutableLiveData<String>()
    var closeNonCalendarSubCategoryFragment = MutableLiveData<Boolean>()
    var closeSelectResidentFragment = MutableLiveData<String>()
    var closeSelectUnitFragment = MutableLiveData<String>()
    var openReservationDetails = MutableLiveData<String>()
    var openBookingDetailNonCalFragment = MutableLiveData<Boolean>()

    /**
     * Reservation update type (cancelled, confirmed...) for the row the booked list last opened;
     * -1 changes nothing.
     */
    var updateBookingList = MutableLiveData<Int?>()
    var closeResidentReservationList = MutableLiveData<Int?>()
    var updateBookedReservationListLiveData = MutableLiveData<Boolean>()

    var applyAllFilterLiveData = MutableLiveData<StaffReservationFilterModel>()
    var applyAmenityFilterLiveData = MutableLiveData<ArrayList<String>>()
    var applyStatusFilterLiveData = MutableLiveData<ArrayList<String>>()

    /**
     * Start date, end date and whether several dates were chosen.
     */
    @get:JvmName("applyDateFilterLiveData")
    var applyDateFilterLiveData = MutableLiveData<Triple<String, String, Boolean>>()

    fun getAvailableReservationsItem(): AvailableReservationsItem? = availableReservationsItem

    /**
     * The date chooser posts its result here; it reaches the filter screen through
     * applyDateFilterLiveData.
     */
    fun getApplyDateFilterLiveData(): MutableLiveData<DateChooserResultModel> =
        object : MutableLiveData<DateChooserResultModel>() {
            override fun postValue(value: DateChooserResultModel?) {
                value?.let {
                    applyDateFilterLiveData.postValue(Triple(it.startDate, it.endDate, it.isMultipleDate))
                }
            }
        }

    /**
     * The questions the app may ask: those not kept for the reservation portal only.
     */
    fun getOnlyAllowedItems(questions: RealmList<Question>?): RealmList<Question>? {
        if (questions == null) {
            return null
        }
        val allowedQuestions = RealmList<Question>()
        questions.filterTo(allowedQuestions) { it.showOnOtherWebPortals != false }
        return allowedQuestions
    }
}
