/*
 * Acts as a function object that runs one of two callbacks selected by classId. The receiver must
 * match the chosen case.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import com.garlero.riseliving.ui.common.events.list.view.FeaturedEventFragment

class AutoPaymentListener5(val receiver: Any,val classId: Int) :(Any?) -> Any? {
    // classId selects which callback this instance runs; receiver is its owner.
    override fun invoke(value: Any?): Any{
       return when(classId){
           0->{
               val autoPaymentActivity =  receiver as AutoPaymentActivity
               try {
                    // Posts a null recurring response to the UI thread, and the incoming value is
                    // ignored.
                    autoPaymentActivity.runOnUiThread { autoPaymentActivity.processRecurringResponse(null) }
                }catch (_: Exception){
                    autoPaymentActivity.runOnUiThread{ }
                }
               Unit

           }
           else->{
               // The value must be a Boolean, or the cast throws. Only true triggers a reload.
               value as Boolean
               val featuredEventFragment = receiver as FeaturedEventFragment
               if (value) {
                   // Clears the loaded flag and cancels the pending request before restarting the
                   // content load.
                   featuredEventFragment.serverDataLoaded = false
                   featuredEventFragment.eventListViewModel?.cancelRequest("2")
                   featuredEventFragment.onContentLoadStart()
               }
               Unit
           }
       }
    }
}
