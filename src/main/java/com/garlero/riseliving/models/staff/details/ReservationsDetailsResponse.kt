/*
 * Models the reservation details reply as Gson binds it: an envelope with the reservation payload
 * and a status text, and a nested ReservationData that maps each JSON key of the payload onto a
 * mutable property. The small nested classes mirror sub-objects of the payload and keep only the
 * keys listed in them, and Gson skips any other key. Every property here has a default value, so
 * Gson can build each object through its no-argument constructor and overwrite just the keys
 * present, leaving null or an empty string for the rest. The one derived value, dueAmount, parses
 * the text amount each time it is read.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.tasks.ClosedBy
import com.garlero.riseliving.models.common.tasks.ReOpenedBy
import com.garlero.riseliving.models.common.tasks.StartedBy
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.resident.common.PropertyReservation
import com.garlero.riseliving.models.resident.common.ToEmail
import com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion
import io.realm.RealmList
import java.util.ArrayList

open class ReservationsDetailsResponse {

    /**
     * Stays null when the reply has no "data" key, so readers must check it before reaching into
     * the reservation.
     */
    @SerializedName("data")
    @Expose
    var data: ReservationData? = null

    /**
     * Filled from either "message" or "msg", so replies using either key land in the same
     * property.
     */
    @SerializedName(value = "message", alternate = ["msg"])
    @Expose
    var message: String? = null

    // Not exposed to Gson; filled in locally
    var errorMessage: String? = null

    /**
     * Reservations details complete data,
     * with Images referenced on Realm
     * **/
    class ReservationData {
        /**
         * Defaults to an empty string rather than null, so a reply without "_id" still yields a
         * non-null value that compares as empty.
         */
        @SerializedName("_id")
        @Expose
        var id: String = ""

        @SerializedName("addition_notify")
        @Expose
        var additionNotify: Boolean? = null

        @SerializedName("addon_amenities")
        @Expose
        var addonAmenities: ArrayList<AddonAmenityAvailableResponse>? = null

        @SerializedName("amenity")
        @Expose
        var amenity: PropertyReservation? = null

        // Amounts are kept as the text the confirm form sends; Gson reads a JSON number into it.
        @SerializedName("amount_due")
        @Expose
        var amountDue: String? = null

        /**
         * Unlike amountDue, this has no numeric getter; anything parsing it has to cope with null
         * and non-numeric text itself.
         */
        @SerializedName("amount_paid")
        @Expose
        var amountPaid: String? = null

        @SerializedName("approval_status")
        @Expose
        var approvalStatus: Int? = null

        @SerializedName("assigned_to")
        @Expose
        var assignedTo: String? = null

        @SerializedName("author")
        @Expose
        var author: UsersId? = null

        @SerializedName("cancelled_date")
        @Expose
        var cancelledDate: String? = null

        @SerializedName("category_id")
        @Expose
        var categoryId: String? = null

        /**
         * Gson matches keys case-sensitively, so the capitalised "Closed_By" must arrive exactly
         * as written; "closed_by" would leave this null.
         */
        @SerializedName("Closed_By")
        @Expose
        var closedBy: ClosedBy? = null

        @SerializedName("closure_note")
        @Expose
        var closureNote: String? = null

        @SerializedName("closure_reason")
        @Expose
        var closureReason: String? = null

        @SerializedName("note")
        @Expose
        var note: String? = null

        @SerializedName("confirm_note")
        @Expose
        var confirmNote: String? = null

        @SerializedName("payment_method")
        @Expose
        var paymentMethod: String? = null

        // JSON text of the booking's custom fields, e.g. {"fee": 12.5}.
        @SerializedName("custom_booking_fields_container")
        @Expose
        var customBookingFieldsContainer: String? = null

        /**
         * Read as a plain JSON string, like the booking container above; a JSON object under this
         * key would not bind to a String.
         */
        @SerializedName("custom_fields_container")
        @Expose
        var customFieldsContainer: String? = null

        @SerializedName("custom")
        @Expose
        var custom: Custom? = null

        @SerializedName("custom_amenity")
        @Expose
        var customAmenity: CustomAmenity? = null

        @SerializedName("confirm_date")
        @Expose
        var confirmDate: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("custom_booking_questions")
        @Expose
        var customBookingQuestions: ArrayList<CustomQuestion>? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("entry_note")
        @Expose
        var entryNote: String? = null

        @SerializedName("estimate_needed")
        @Expose
        var estimateNeeded: Boolean? = null

        @SerializedName("estimation")
        @Expose
        var estimation: RealmList<Estimation>? = null

        @SerializedName("have_pet")
        @Expose
        var havePet: Boolean? = null

        @SerializedName("images")
        @Expose
        var images: RealmList<Image>? = null

        @SerializedName("is_addedby_kios")
        @Expose
        var isAddedbyKios: Boolean? = null

        /**
         * Typed Int while the other is_ flags are Boolean, so this key must hold a JSON number; a
         * true or false value makes Gson throw while parsing the whole reply.
         */
        @SerializedName("is_booked")
        @Expose
        var isBooked: Int? = null

        @SerializedName("is_closed")
        @Expose
        var isClosed: Boolean? = null

        @SerializedName("is_confirm_by_resident")
        @Expose
        var isConfirmByResident: Boolean? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("is_signed")
        @Expose
        var isSigned: Boolean? = null

        @SerializedName("item_id")
        @Expose
        var itemId: String? = null

        @SerializedName("last_updated")
        @Expose
        var lastUpdated: String? = null

        @SerializedName("location")
        @Expose
        var location: String? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        /**
         * Holds raw id strings under the singular key "notify_id"; an empty JSON array gives an
         * empty list, while a missing key gives null.
         */
        @SerializedName("notify_id")
        @Expose
        var notifyIdList: ArrayList<String>? = null

        @SerializedName("permission_to_enter")
        @Expose
        var permissionToEnter: Boolean? = null

        @SerializedName("problem")
        @Expose
        var problem: String? = null

        @SerializedName("problem_id")
        @Expose
        var problemId: String? = null

        /**
         * Like Closed_By, these capitalised keys, Re_Opened_By, Re_Opened_Date, Started_By and
         * Started_Date, bind only when the case matches exactly.
         */
        @SerializedName("Re_Opened_By")
        @Expose
        var reOpenedBy: ReOpenedBy? = null

        @SerializedName("Re_Opened_Date")
        @Expose
        var reOpenedDate: String? = null

        @SerializedName("reject_reason")
        @Expose
        var rejectReason: String? = null

        @SerializedName("rejected_date")
        @Expose
        var rejectedDate: String? = null

        @SerializedName("reservation_note")
        @Expose
        var reservationNote: String? = null

        /**
         * Each timing keeps only its "_id"; any other key inside the timing objects is dropped at
         * parse time.
         */
        @SerializedName("reservation_timings")
        @Expose
        var reservationTimingsList: ArrayList<ReservationTiming>? = null

        @SerializedName("resident_facing")
        @Expose
        var residentFacing: Boolean? = null

        @SerializedName("selected_layout")
        @Expose
        var selectedLayout: SelectedLayout? = null

        @SerializedName("service_number")
        @Expose
        var serviceNumber: String? = null

        /**
         * Non-null with an empty-string default, unlike the other dates, so a reply without this
         * key reads as "" rather than null.
         */
        @SerializedName("service_close_date")
        @Expose
        var serviceCloseDate: String = ""

        @SerializedName("Started_By")
        @Expose
        var startedBy: StartedBy? = null

        @SerializedName("Started_Date")
        @Expose
        var startedDate: String? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("timefrom")
        @Expose
        var timefrom: String? = null

        @SerializedName("timeto")
        @Expose
        var timeto: String? = null

        @SerializedName("toEmails")
        @Expose
        var toEmails: RealmList<ToEmail>? = null

        /**
         * A JSON number held as Float, separate from the text amounts above; Float keeps about
         * seven significant digits, so longer prices are rounded.
         */
        @SerializedName("total_price")
        @Expose
        var totalPrice: Float? = null

        @SerializedName("unit")
        @Expose
        var unit: UnitsId? = null

        /**
         * Bound to the "__v" key; nothing in this class reads it.
         */
        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("valid_pass")
        @Expose
        var validPass: Boolean? = null

        @SerializedName("work_order_status")
        @Expose
        var workOrderStatus: Int? = null

        /**
         * Parses amountDue on every read, falling back to 0.0 when the text is null or not a
         * number: "12.50" gives 12.5, while "", "abc" or "12,50" all give 0.0. Having no backing
         * field, it is not part of what Gson reads or writes.
         */
        val dueAmount: Double
            get() = this.amountDue?.toDoubleOrNull() ?: 0.0

        /**
         * Wraps the "property" sub-object; either level may be null, so flag checks need a
         * safe-call chain such as custom?.property?.isMaintenanceFeeAllowed.
         */
        class Custom {
            @SerializedName("property")
            @Expose
            var property: CustomProperty? = null
        }

        /**
         * Each flag is a nullable Boolean: null means the key was absent, which is distinct from
         * an explicit false.
         */
        class CustomProperty {
            @SerializedName("is_maintenance_fee_allowed")
            @Expose
            var isMaintenanceFeeAllowed: Boolean? = null

            @SerializedName("is_cleaning_fee_allowed")
            @Expose
            var isCleaningFeeAllowed: Boolean? = null
        }

        /**
         * customDetails is null when the key is missing, and each detail keeps only its "element"
         * text.
         */
        class CustomAmenity {
            @SerializedName("custom_details")
            @Expose
            var customDetails: ArrayList<CustomDetail>? = null
        }

        class CustomDetail {
            @SerializedName("element")
            @Expose
            var element: String? = null
        }

        class ReservationTiming {
            @SerializedName("_id")
            @Expose
            var id: String? = null
        }

        /**
         * "_id" and "layout_id" are separate keys, so id and layoutId can hold different values
         * for the same layout.
         */
        class SelectedLayout {
            @SerializedName("_id")
            @Expose
            var id: String? = null

            @SerializedName("layout_id")
            @Expose
            var layoutId: String? = null

            @SerializedName("layout_name")
            @Expose
            var layoutName: String? = null
        }
    }
}
