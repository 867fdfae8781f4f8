/*
 * Performs one of three unrelated actions chosen by kind, casting target to the type each needs: 0
 * marks the stored account as having accepted terms on the server and saves the reply, 1 assigns a
 * new h0$a built from target to its h field, and any other kind scrolls a work-order detail
 * fragment to its bottom. A target of the wrong type for the kind throws ClassCastException.
 */
package account

import android.view.View
import com.norvevik.mobileaccesscore.`h0$a`
import com.norvevik.mobileaccesscore.h0_2
import com.sollarix.core.service.request.AccountBody
import com.sollarix.core.service.response.AccountResponse
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment
import retrofit2.Response
import timber.log.Timber

class AccountUpdateOrProximityOrScrollRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when(kind) {
            0 -> {
                // The id comes from the locally stored account, read directly rather than
                // observed, and the call below blocks.
                val account = (target as AccountRepositoryImpl).accountDao.loadAccount()

                val accountResponse: Response<AccountResponse?>
                try {
                    accountResponse = target.accountService.updateAccount(
                        account.id,
                        AccountBody(termsAndConditions = true)
                    ).execute()
                } catch (e: Exception) {
                    // Failures are only logged; nothing is posted to any caller in this branch.
                    Timber.e(e, "Account update call failed: ")
                    return
                }

                val response = accountResponse.body()
                if (accountResponse.isSuccessful && response != null) {
                    target.saveAccount(response)
                } else {
                    Timber.e("Account update failed: %s", accountResponse.message())
                }
            }

            1 -> {
                target as h0_2

                target.h = `h0$a`(target)
            }

            else -> {
                val fragment = target as WorkOrderResidentDetailFragment
                // FOCUS_DOWN scrolls the nested scroll view to its bottom edge.
                fragment.binding.nestedScroll.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
}
