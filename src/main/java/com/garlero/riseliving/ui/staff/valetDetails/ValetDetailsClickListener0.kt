/*
 * One click listener shared by several screens, where classId decides which activity the held
 * BaseActivity is cast to and what the click does. The branches go back from valet or guest
 * details, open the resident chooser, open a payment list, or confirm guest entry with true. The
 * caller must pass an activity matching classId, or the cast throws ClassCastException on click.
 */
package com.garlero.riseliving.ui.staff.valetDetails

import android.content.Intent
import android.view.View
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.events.addEvent.NewEventActivity
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity

// Shared click handler; classId selects the screen and its action.
class ValetDetailsClickListener0(private val activity: BaseActivity, private val classId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(classId){
            0 -> {
                (activity as ValetDetailsActivity).onBackPressed()
            }
            1 ->  {
                (activity as NewEventActivity).chooseSpecificResident()
            }
            2 ->  {
                val instance = activity as AutoPaymentActivity
                // The paymentType string picks the list to open; any other value makes the click
                // do nothing.
                if (instance.paymentType == "credit_debit_card") {
                   instance.startActivity(Intent(instance, CardsListActivity::class.java))
                } else if (instance.paymentType == "bank_account") {
                    val intent = Intent(instance, BankAccountListActivity::class.java)
                    // The bank account list is opened with this extra set to "account_payments".
                    intent.putExtra("displayAccountType", "account_payments")
                    instance.startActivity(intent)
                }
            }
            3 ->  {
                (activity as GuestDetailsActivity).onBackPressed()
            }
            else -> {
                (activity as VisitorsDetailsActivity).confirmGuestEntryByResident(true)
            }
        }
    }
}
