/*
 * Handles the staff step of choosing a unit before a reservation is made, and decides where the
 * flow goes once a unit is picked. The toolbar action reads the first selected unit from the
 * inherited search results and copies the amenity and service keys from this fragment's arguments
 * into a new Bundle. If reservation payment is on, that Bundle goes straight to resident
 * selection. Otherwise a yes/no dialog either leads to resident selection or books for the unit
 * directly. The direct path picks the next screen from the non-calendar service type, the custom
 * booking questions and the amenity's booking type.
 */
package com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations

import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.BookingTypePickerFragment
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SERVICE_RESERVATIONS_NON_CALENDAR
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils

/**
 * Reuses the unit search and selection of SelectUnitFragment and only overrides what happens when
 * the toolbar action is pressed.
 */
class SelectUnitReservationsFragment : SelectUnitFragment() {

    companion object {
        /**
         * The given Bundle becomes the fragment's arguments unchanged. It is where the toolbar
         * action later reads service_type, type, amenity, amenity_id, service_id and
         * amenity_non_calendar_sub_item_id.
         */
        fun newInstance(args: Bundle?): SelectUnitReservationsFragment {
            val selectUnitReservationsFragment = SelectUnitReservationsFragment()
            selectUnitReservationsFragment.arguments = args
            return selectUnitReservationsFragment
        }
    }

    /**
     * Every branch first needs at least one selected unit in searchResult. Without one, it only
     * shows an alert and stays on this screen.
     */
    override fun toolbarActionButtonClickEvent() {
        if (searchResult.any { it.isSelected }) {
            val bundle = Bundle()

            // When more than one result is flagged as selected, the first one in list order is the
            // unit that is passed on.
            val model = searchResult.firstOrNull { it.isSelected }
            bundle.putString("unit_id_extra", model?.id)
            bundle.putString("unit_number_extra", model?.unitNumber)

            // service_type is written only when arguments exist. A missing key reads as 0, so the
            // receiving screen always finds an int once arguments are present.
            if (arguments != null) {
                bundle.putInt("service_type", arguments?.getInt("service_type", 0) ?: 0)
            }
            // The sub item id is copied only when it is present, so receivers can tell an absent
            // key from a stored value.
            arguments?.getString("amenity_non_calendar_sub_item_id")?.let {
                bundle.putString(
                    "amenity_non_calendar_sub_item_id",
                    it,
                )
            }
            // These three keys are written even when the argument is missing, in which case they
            // carry null.
            bundle.putString("amenity_id", arguments?.getString("amenity_id"))
            bundle.putString("amenity", arguments?.getString("amenity"))
            bundle.putString("service_id", arguments?.getString("service_id"))

            // The keyboard is hidden before any dialog or new screen appears, so it does not stay
            // open over the next fragment.
            activity?.let { hideKeyboard(it, binding?.root) }

            // The comparison with true treats a null reservation item the same as payment being
            // off, which leads to the dialog branch.
            if (availableReservationsItem?.isReservationPaymentOn == true) {
                // The resident picker gets a back-icon toolbar with a Next close text and no
                // bottom tabs. The booking screens further down are instead given
                // isDefaultToolbarVisible false.
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putString("title", BaseUtil.getResidentsString(context))
                bundle.putString(
                    "toolbarCloseText",
                    resources.getString(R.string.common_next)
                )
                bundle.putBoolean("isDefaultToolbarVisible", true)
                bundle.putBoolean("isDisplayCloseText", true)
                bundle.putBoolean("isVisibleBottomTabs", false)
                // type defaults to 0 when the key is absent from the arguments.
                arguments?.let { bundle.putInt("type", it.getInt("type")) }

                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    SelectResidentReservationsFragment.newInstance(bundle)
                )
            } else {
                // No dialog is shown, and nothing happens, if the fragment has no context at this
                // point.
                context?.let { dialogContext ->
                    val title = dialogContext.resources.getString(R.string.common_alert)
                    // The format string from common_user_facing gets the singular resident label
                    // substituted into it.
                    val message = java.lang.String.format(
                        dialogContext.getString(R.string.common_user_facing), BaseUtil.getResidentString(context)
                    )
                    val positiveButtonTitle =
                        dialogContext.resources.getString(R.string.common_yes)
                    val negativeButtonTitle = dialogContext.resources.getString(R.string.common_no)
                    // The positive answer repeats the payment branch's setup and opens resident
                    // selection. The negative answer continues booking directly for the selected
                    // unit.
                    Utils.showAlertDialog(
                        context = dialogContext,
                        title = title,
                        message = message,
                        positiveButtonText = positiveButtonTitle,
                        negativeButtonText = negativeButtonTitle,
                        positiveCallback = {
                            bundle.putString(
                                "toolbarType",
                                "toolbarWithBackIcon"
                            )
                            bundle.putString(
                                "title",
                                BaseUtil.getResidentsString(context)
                            )
                            bundle.putString(
                                "toolbarCloseText",
                                resources.getString(R.string.common_next)
                            )
                            bundle.putBoolean("isDefaultToolbarVisible", true)
                            bundle.putBoolean("isDisplayCloseText", true)
                            bundle.putBoolean("isVisibleBottomTabs", false)

                            arguments?.let { bundle.putInt("type", it.getInt("type")) }

                            HandleBackStack.addFragmentAndBackStack(
                                HandleBackStack.activeMenu,
                                SelectResidentReservationsFragment.newInstance(bundle)
                            )
                        },
                        negativeCallback = {
                            if (arguments?.containsKey("service_type") == true && arguments?.getInt("service_type", 0) == SERVICE_RESERVATIONS_NON_CALENDAR) {
                                // This branch runs only when the arguments hold service_type equal
                                // to SERVICE_RESERVATIONS_NON_CALENDAR. A missing key fails
                                // containsKey before the value is compared.
                                if (availableReservationsItem?.customBookingQuestions?.isNotEmpty() == true) {
                                    // Custom booking questions present: open the create reservation screen.
                                    val bundle = Bundle()
                                    // This inner Bundle shadows the outer one and starts empty.
                                    // Only the keys set here reach CreateReservationFragment, and
                                    // service_id is passed under the name amenityId.
                                    bundle.putString("amenityId", arguments?.getString("service_id"))
                                    bundle.putString("amenity_non_calendar_sub_item_id", arguments?.getString("amenity_non_calendar_sub_item_id"))
                                    bundle.putBoolean("NON_CALENDAR_AMENITY",true)
                                    // The selection is looked up again, with the same
                                    // first-selected rule as at the top of the method.
                                    val model = searchResult.firstOrNull { it.isSelected }
                                    bundle.putString("unitId", model?.id)
                                    bundle.putString("UNIT_NUMBER", model?.unitNumber)
                                    bundle.putString("NOTIFY_USER_ID", "")
                                    bundle.putString("toolbarType", "toolbarWithBackIcon")
                                    bundle.putBoolean("isDefaultToolbarVisible", false)
                                    bundle.putBoolean("isVisibleBottomTabs", false)
                                    HandleBackStack.addFragmentAndBackStack(
                                        HandleBackStack.activeMenu, CreateReservationFragment.newInstance(bundle)
                                    )
                                } else {

                                    // With no custom questions, a booking request is sent through
                                    // confirmReservationViewModel and no new screen is pushed from
                                    // here. Name, user and property come from dataManager, and the
                                    // unit fields are left unset if nothing is selected.
                                    val bookingItemRequest = BookingItemRequest()
                                    bookingItemRequest.firstname = dataManager.firstName
                                    bookingItemRequest.lastname = dataManager.lastName
                                    bookingItemRequest.usersId = dataManager.userId
                                    bookingItemRequest.propertyId = dataManager.propertyId
                                    val selectedModel = searchResult.firstOrNull { it.isSelected }
                                    selectedModel?.let {
                                        bookingItemRequest.unitNumber = it.unitNumber
                                        bookingItemRequest.unitsId = it.id
                                    }
                                    // As on the create-reservation path, service_id is used as the
                                    // amenity id, and the sub item id becomes the item id.
                                    bookingItemRequest.amenityId =
                                        arguments?.getString("service_id")
                                    bookingItemRequest.itemId =
                                        arguments?.getString("amenity_non_calendar_sub_item_id")
                                    confirmReservationViewModel.bookAmenityItem(bookingItemRequest)
                                }
                            } else {
                                // This is an exact string match on bookingType. A null item or
                                // null type falls through to the picker in the final else.
                                if (availableReservationsItem?.bookingType == "daywise") {
                                    bundle.putString(
                                        "toolbarType",
                                        "toolbarWithBackIcon"
                                    )
                                    // All three booking screens get the outer Bundle, which
                                    // already holds the unit, amenity and service keys added
                                    // above.
                                    bundle.putBoolean("isDefaultToolbarVisible", false)
                                    bundle.putBoolean("isVisibleBottomTabs", false)

                                    HandleBackStack.addFragmentAndBackStack(
                                        HandleBackStack.activeMenu,
                                        FullDayAmenityBookingFragment.newInstance(bundle)
                                    )
                                } else if (availableReservationsItem?.bookingType == "slotwise") {
                                    // Slot-wise amenities get the same toolbar flags as day-wise
                                    // ones and differ only in the fragment opened.
                                    bundle.putString(
                                        "toolbarType",
                                        "toolbarWithBackIcon"
                                    )
                                    bundle.putBoolean("isDefaultToolbarVisible", false)
                                    bundle.putBoolean("isVisibleBottomTabs", false)

                                    HandleBackStack.addFragmentAndBackStack(
                                        HandleBackStack.activeMenu,
                                        SlotBasedAmenityBookingFragment.newInstance(bundle)
                                    )
                                } else {
                                    // Other booking types: let the user pick the hourly booking mode
                                    val pickerFragment = BookingTypePickerFragment()
                                    // The listener writes into the shared outer Bundle only when
                                    // an option is tapped. This means the IS_FULL_DAY_HOURLY flag
                                    // is set just before HourlyAmenityBookingFragment is created.
                                    pickerFragment.setListener(
                                        object :
                                            BookingTypePickerFragment.Listener {
                                            // The multi option opens the hourly booking screen
                                            // with IS_FULL_DAY_HOURLY set to true.
                                            override fun onClickMulti() {
                                                bundle.putString(
                                                    "toolbarType",
                                                    "toolbarWithBackIcon"
                                                )
                                                bundle.putBoolean("isDefaultToolbarVisible", false)
                                                bundle.putBoolean("isVisibleBottomTabs", false)
                                                bundle.putBoolean("IS_FULL_DAY_HOURLY", true)

                                                HandleBackStack.addFragmentAndBackStack(
                                                    HandleBackStack.activeMenu,
                                                    HourlyAmenityBookingFragment.newInstance(bundle)
                                                )
                                            }

                                            // The single option opens the same hourly screen but
                                            // with IS_FULL_DAY_HOURLY set to false.
                                            override fun onClickSingle() {
                                                bundle.putString(
                                                    "toolbarType",
                                                    "toolbarWithBackIcon"
                                                )
                                                bundle.putBoolean("isDefaultToolbarVisible", false)
                                                bundle.putBoolean("isVisibleBottomTabs", false)
                                                bundle.putBoolean("IS_FULL_DAY_HOURLY", false)
                                                HandleBackStack.addFragmentAndBackStack(
                                                    HandleBackStack.activeMenu,
                                                    HourlyAmenityBookingFragment.newInstance(bundle)
                                                )
                                            }
                                        })
                                    // The picker is shown in this fragment's child fragment
                                    // manager under the tag booking_type_picker.
                                    pickerFragment.show(childFragmentManager, "booking_type_picker")
                                }
                            }

                        },
                    )
                }
            }

        } else {
            // This alert asks the user to select a unit, using the unit label in the message. Its
            // OK callback is empty, so dismissing it just returns to the list.
            context?.let { dialogContext ->
                val title = dialogContext.resources.getString(R.string.common_alert)
                val message = java.lang.String.format(
                    dialogContext.getString(R.string.common_select_unit), BaseUtil.getUnitString(context)
                )
                val positiveButtonTitle =
                    dialogContext.resources.getString(R.string.common_ok)
                Utils.showAlertDialog(
                    context = dialogContext,
                    title = title,
                    message = message,
                    positiveButtonText = positiveButtonTitle,
                    positiveCallback = {
                    },
                )
            }
        }
    }
}
