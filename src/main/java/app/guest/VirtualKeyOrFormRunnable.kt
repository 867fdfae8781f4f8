/*
 * Plays one of two roles, chosen by constructor. It either saves a created virtual key through the
 * repository, or closes a form details screen with RESULT_OK when value matches one of two form
 * success messages.
 */
package app.guest

import android.app.Activity
import com.sollarix.core.service.response.VirtualKeyResponse
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity

class VirtualKeyOrFormRunnable: Runnable {

    var value: String? = null
    private var repository: GuestRepositoryImpl? = null
    private var virtualKey: VirtualKeyResponse? = null
    private var baseActivity: FormDetailsActivity? = null

    constructor(repository: GuestRepositoryImpl, virtualKey: VirtualKeyResponse) {
        this.repository = repository
        this.virtualKey = virtualKey
    }

    constructor(value: String?, baseActivity: FormDetailsActivity) {
        this.value = value
        this.baseActivity = baseActivity
    }

    override fun run() {
        // Only these two exact strings close the activity. Any other value, including null from
        // the first constructor, saves the virtual key instead.
        when (value) {
            "Form Submitted Successfully", "Form Updated Successfully" -> {
                // The result is set before onBackPressed, so it is already in place when the
                // screen finishes.
                baseActivity?.setResult(Activity.RESULT_OK)
                baseActivity?.onBackPressed()
            }
            else -> repository?.saveVirtualKey(virtualKey!!)
        }
    }

}
