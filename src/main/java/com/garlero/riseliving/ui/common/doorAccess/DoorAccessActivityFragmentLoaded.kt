/*
 * Observer for the doors-page loaded flag: on true it dismisses the progress dialog, resets the
 * flag to false and hands that page the list.
 */
package com.garlero.riseliving.ui.common.doorAccess

class DoorAccessActivityFragmentLoaded(private val activity: DoorAccessActivity) :Function1<Boolean, Unit> {
    override fun invoke(isFragmentLoaded: Boolean) {
        if (isFragmentLoaded) {
            activity.hideProgAlertDialog()
            activity.doorAccessViewModel?.mutableDoorAccessFragmentLoaded?.postValue(false)
            activity.doorAccessFragment?.setListData(activity.doorAccessList)
        }
    }
}
