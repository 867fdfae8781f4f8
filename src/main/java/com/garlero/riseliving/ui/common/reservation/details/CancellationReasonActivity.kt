/*
 * Reads the reservation id and amenity name from the intent that newIntent builds, shows the name,
 * and on Submit passes the trimmed reason to the view model's cancelReservation. The view model's
 * cancelBookingLiveData then drives the screen: Loading shows progress, Failure shows the error
 * text in an alert, and Success flags the booked list for reload before closing.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.base.BaseActivity

/**
 * Asks staff or a resident why a booking is cancelled, then cancels it (no extra charge) with that
 * reason. On success the screen closes with RESULT_OK; a failure is shown and the screen stays.
 */
class CancellationReasonActivity : BaseActivity() {

    /**
     * Scoped to this activity, so the submit button and the observer below use the same view model
     * instance.
     */
    private val bookingDetailsViewModel: ReservationBookingDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancellation_reason)
        initUi()
    }

    override fun initUi() {
        // A missing extra becomes an empty id rather than null, so the cancel call always gets a
        // String.
        val reservationId = intent.getStringExtra(EXTRA_RESERVATION_ID).orEmpty()
        findViewById<TextView>(R.id.tvAmenityName).text = intent.getStringExtra(EXTRA_AMENITY_NAME).orEmpty()
        val etReason = findViewById<EditText>(R.id.etReason)
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            val reason = etReason.text.toString().trim()
            // An empty or whitespace-only reason sends nothing and shows no message; the tap has
            // no effect.
            if (reason.isNotEmpty()) bookingDetailsViewModel.cancelReservation(reservationId, false, reason)
        }
        bookingDetailsViewModel.cancelBookingLiveData.observe(this) {
            when (it) {
                is Result.Loading -> showProgress()
                is Result.Failure -> {
                    hideProgress()
                    showDialogAlert(it.exception.message, "")
                }
                is Result.Success -> {
                    hideProgress()
                    // Set before finishing, so a list that checks this flag reloads and shows the
                    // cancelled booking.
                    dataManager.setReservationListUpdateNeeded(true)
                    // A caller that started this screen for a result can tell a finished
                    // cancellation from a back press, which leaves the default RESULT_CANCELED.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    companion object {
        const val EXTRA_RESERVATION_ID = "reservation_id"
        const val EXTRA_AMENITY_NAME = "amenity_name"
        const val EXTRA_IS_CALENDAR = "is_calendar"

        /**
         * A null isCalendar is stored as false.
         */
        fun newIntent(context: Context, reservationId: String, amenityName: String?, isCalendar: Boolean?): Intent =
            Intent(context, CancellationReasonActivity::class.java)
                .putExtra(EXTRA_RESERVATION_ID, reservationId)
                .putExtra(EXTRA_AMENITY_NAME, amenityName)
                .putExtra(EXTRA_IS_CALENDAR, isCalendar == true)
    }
}
