/*
 * Observer that branches on classId. Mode 0 passes each value to a NetworkBoundResource through
 * Resource.b, mode 1 handles a SaveVingCardCredentialVisionLineResponse for VingCardHelper, and
 * other classIds invoke target as a function.
 */
package app.repository

import androidx.lifecycle.Observer

import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.models.resident.vinCard.SaveVingCardCredentialVisionLineResponse
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper

class NetworkBoundResourceLambda7(
    private val target: Any,
    private val classId: Int
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(newData: Any?) {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0 -> {
                val setResource = target as NetworkBoundResource<Any?, Any?>
                setResource.setResult(Resource.b(newData))
            }
            1 -> {
                val response = newData as SaveVingCardCredentialVisionLineResponse
                val helper = target as VingCardHelper
                // Success needs both a VingCard property and code 200. A null dbHelper counts as
                // not a property, so the error branch runs.
                if (helper.dbHelper?.isVingCardProperty() == true && response.code == 200) {
                    helper.dataManager?.setVingCardCredentialsSaved(true)
                    helper.vingCardViewModel?.observeOnVingcardState()
                        ?.postValue("VINGCARD_SAVE_CARD_CODE_SUCCESS")
                    // updateEndpoint runs only after the saved flag is set and the success state
                    // is posted.
                    helper.updateEndpoint()
                } else {
                    response.err?.let { helper.activityInstance?.showSnackBarMessage(it) }
                    // vingcardState is reset before the error state is posted; a null err shows no
                    // snackbar.
                    helper.vingcardState = "END_POINT_SETUP"
                    helper.vingCardViewModel?.observeOnVingcardState()
                        ?.postValue("VINGCARD_SAVE_CARD_CODE_ERROR")
                }
                // The helper's observer is detached in both branches, so one save response is
                // handled per registration.
                helper.mutableVingCardSaveCardData.removeObserver(helper.vingCardSaveCardCodeDataObserver)
            }
            else -> {
                val function = target as (Any?) -> Any?
                function.invoke(newData)
            }
        }
    }
}
