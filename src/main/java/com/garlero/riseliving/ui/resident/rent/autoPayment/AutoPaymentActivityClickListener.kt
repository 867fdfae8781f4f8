/*
 * Handles clicks for four screens in one listener. The integer type picks the handler, and target
 * is cast to that screen's class. Type 0 checks the auto-payment form, builds a recurring-payment
 * request and sends it. Type 1 goes back, type 2 clears search filters, and any other type handles
 * estimate-report views by their ids. A type that doesn't match its target's class throws
 * ClassCastException on click.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.app.Activity
import android.view.View

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.CommonResponse
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsRequest
import com.garlero.riseliving.models.staff.workorder.estimation.AddEstimateReportRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.staff.activitiesList.SearchCriteriaActivitiesFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.AddEditEstimateReportFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Shared click listener; [type] selects which screen's handler runs on [target].
internal class AutoPaymentActivityClickListener(val target: Any, private val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // The cast in each branch is the only link between the type value and the target's class,
        // so callers must pair them correctly.
        when(type){
            (0)->{
                with(target as AutoPaymentActivity) {
                    when{
                        // The checks run in order, and only the first that fails shows a message.
                        // Amount comes first, then day, then payment method.
                        binding.etAmount.text.toString().trim().isEmpty() ->{
                            showSnackBarMessage(resources.getString(R.string.common_enter_amount))
                        }
                        // Selected index 0 counts as no day chosen.
                        binding.spinerDay.selectedIndex == 0->{
                            showSnackBarMessage(resources.getString(R.string.payments_date_of_month))
                        }
                        // The request goes out unless auto-pay is switched on with no payment
                        // type. Switching auto-pay off can be saved without choosing a method.
                        !(binding.switchEnable.isChecked && paymentType.isEmpty())->{
                            val request = SaveRecurringPaymentsDetailsRequest()
                            try {
                                // If the text does not parse as a number, the user is asked for
                                // an amount and nothing is sent.
                                request.amount = (binding.etAmount.text.toString().toDouble())
                            }
                            catch (exc: Exception) {
                                showSnackBarMessage(resources.getString(R.string.common_enter_amount))
                                return
                            }
                            request.propertyId = dataManager.propertyId
                            request.unitsId = dataManager.unitsId
                            // The spinner's index 0 has no entry in autoPaymentDateList, so
                            // entries are shifted by one. Selected index 3 reads
                            // autoPaymentDateList[2].
                            request.date =
                                if (binding.spinerDay.selectedIndex > 0) autoPaymentDateList[binding.spinerDay.selectedIndex - 1].toInt() else 0
                            request.status=binding.switchEnable.isChecked
                            request.paymentType =paymentType
                            // Only one of cardId or bankId is filled, from the first selected
                            // entry of the matching list. If no entry is selected, the id stays
                            // null.
                            if(target.paymentType == "credit_debit_card"){
                                val selectedCard=target.cartList.firstOrNull {
                                    it.isSelected
                                }
                                request.cardId=selectedCard?.cardId
                            }else if(target.paymentType == "bank_account"){
                                val selectedBank=target.bankAccountList.firstOrNull {
                                    it.isSelected
                                }
                                request.bankId=selectedBank?.id
                            }
                            // Each callback path calls hideProgress, so the indicator is cleared
                            // on success, error code or network failure.
                            showProgress()
                            val responseCall = App.serverResidentAPI.saveRecurringPaymentsDetails(
                                dataManager.userId,
                                request
                            )
                            ApiHelper.enqueueWithRetry(responseCall, object : Callback<CommonResponse> {
                                override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                                    hideProgress()
                                    val obj = response.body()
                                    // A null body, as Retrofit gives for a non-2xx HTTP status,
                                    // only hides the progress and shows no message.
                                    if (obj != null){
                                        // Success is judged by the code field in the body, not the
                                        // HTTP status. On success the activity returns RESULT_OK
                                        // to its caller and closes.
                                        if(obj.code == 200) {
                                            showSnackBarMessageSuccess(obj.message.toString())
                                            setResult(Activity.RESULT_OK)
                                            finish()
                                        } else
                                            showSnackBarMessage(obj.message.toString())
                                    }
                                }
                                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                                    hideProgress()
                                    showSnackBarMessage(getString(R.string.error_message))
                                }
                            })
                        }
                        else->{
                            showSnackBarMessage(resources.getString(R.string.payments_select_payment_method))
                        }
                    }
                }
            }
            (1)->{
                with(target as VisitorsDetailsActivity){ onBackPressed() }
            }
            (2)->{
                // Inside with, the fragment is the closest receiver, so type, unitId, startDate
                // and endDate below are the fragment's own fields. Every filter goes back to
                // empty, and the time range counts as valid again.
                with(target  as SearchCriteriaActivitiesFragment){
                    binding?.tvType?.text = ""
                    type = 0
                    binding?.etTitle?.setText("")
                    binding?.etUnitNumber?.setText("")
                    unitId = ""
                    binding?.tvStartDate?.text = ""
                    binding?.tvEndDate?.text = ""
                    startDate = ""
                    endDate = ""
                    isTimeValid = true
                }
            }
            else ->{
                with(target as AddEditEstimateReportFragment){
                    // Views whose ids match none of these three are ignored.
                    when(view.id){
                        binding.clEstimateLabor.id ->{
                            // Both rows open their editors with isAdd and isExist set to false.
                            openAddEditLaborFragment(isAdd = false, isExist = false)
                        }

                        binding.clEstimateMaterial.id ->{
                            openAddEditMaterialFragment(isAdd = false, isExist = false)
                        }

                        binding.btnSaveEstimateReport.id ->{
                            val request = AddEstimateReportRequest()
                            // The labor and material entries are copied into the request's own
                            // lists.
                            request.addEstimateReportData.laborList.addAll(laborList)
                            request.addEstimateReportData.materialList.addAll(materialList)
                            request.addEstimateReportData.notes = binding.etEstimateReportNotes.text.toString().trim()
                            // If the fragment has no arguments, both the service id and the edit
                            // flag go to the view model as null.
                            estimateReportViewModel.addEditEstimateReport(
                                arguments?.getString("service_id"),
                                request,
                                arguments?.getBoolean("isEdit")
                            )
                        }
                    }
                }
            }
        }
    }
}
