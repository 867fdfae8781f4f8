package com.garlero.riseliving;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.databinding.ActivityActivitiesListBindingImpl;
import com.garlero.riseliving.databinding.ActivityActivityDetailsBindingImpl;
import com.garlero.riseliving.databinding.ActivityAddActivityBindingImpl;
import com.garlero.riseliving.databinding.ActivityAddBankAccountBindingImpl;
import com.garlero.riseliving.databinding.ActivityAddCardAdyenBindingImpl;
import com.garlero.riseliving.databinding.ActivityAddCardBindingImpl;
import com.garlero.riseliving.databinding.ActivityAddChatBindingImpl;
import com.garlero.riseliving.databinding.ActivityAddGuestFromContactsBindingImpl;
import com.garlero.riseliving.databinding.ActivityAddVisitorsBindingImpl;
import com.garlero.riseliving.databinding.ActivityAllowedResidentsBindingImpl;
import com.garlero.riseliving.databinding.ActivityAutoPaymentBindingImpl;
import com.garlero.riseliving.databinding.ActivityBulkGuestsBindingImpl;
import com.garlero.riseliving.databinding.ActivityBurbankListBindingImpl;
import com.garlero.riseliving.databinding.ActivityCallBindingImpl;
import com.garlero.riseliving.databinding.ActivityCardsListBindingImpl;
import com.garlero.riseliving.databinding.ActivityChangeNameGroupBindingImpl;
import com.garlero.riseliving.databinding.ActivityChatBindingImpl;
import com.garlero.riseliving.databinding.ActivityClassDetailsBindingImpl;
import com.garlero.riseliving.databinding.ActivityContactListBindingImpl;
import com.garlero.riseliving.databinding.ActivityCreatePackageBindingImpl;
import com.garlero.riseliving.databinding.ActivityCustomScannerBindingImpl;
import com.garlero.riseliving.databinding.ActivityDoNotDisturbBindingImpl;
import com.garlero.riseliving.databinding.ActivityDoNotDisturbSpecificDateBindingImpl;
import com.garlero.riseliving.databinding.ActivityDoorAccessBindingImpl;
import com.garlero.riseliving.databinding.ActivityEditGuestInfoBindingImpl;
import com.garlero.riseliving.databinding.ActivityForgotPasswordBindingImpl;
import com.garlero.riseliving.databinding.ActivityFormsBindingImpl;
import com.garlero.riseliving.databinding.ActivityFormsDetailsBindingImpl;
import com.garlero.riseliving.databinding.ActivityGroupInfoBindingImpl;
import com.garlero.riseliving.databinding.ActivityGuestDetailsBindingImpl;
import com.garlero.riseliving.databinding.ActivityHelloBindingImpl;
import com.garlero.riseliving.databinding.ActivityIntroBindingImpl;
import com.garlero.riseliving.databinding.ActivityKeysListBindingImpl;
import com.garlero.riseliving.databinding.ActivityLaunchBindingImpl;
import com.garlero.riseliving.databinding.ActivityLifestartBindingImpl;
import com.garlero.riseliving.databinding.ActivityMessagesStaffBindingImpl;
import com.garlero.riseliving.databinding.ActivityNeighborsBindingImpl;
import com.garlero.riseliving.databinding.ActivityNewBookingServiceVendorBindingImpl;
import com.garlero.riseliving.databinding.ActivityNewEventBindingImpl;
import com.garlero.riseliving.databinding.ActivityNotificationsSettingsBindingImpl;
import com.garlero.riseliving.databinding.ActivityOrderHistoryDetailsBindingImpl;
import com.garlero.riseliving.databinding.ActivityOrderHistoryListBindingImpl;
import com.garlero.riseliving.databinding.ActivityPdfViewBindingImpl;
import com.garlero.riseliving.databinding.ActivityProductDetailsBindingImpl;
import com.garlero.riseliving.databinding.ActivityRentBindingImpl;
import com.garlero.riseliving.databinding.ActivityResidentHostBindingImpl;
import com.garlero.riseliving.databinding.ActivitySelectResidentBindingImpl;
import com.garlero.riseliving.databinding.ActivitySelectServerUrlBindingImpl;
import com.garlero.riseliving.databinding.ActivitySelectUnitResidentBindingImpl;
import com.garlero.riseliving.databinding.ActivityShoppingBasketBindingImpl;

// Maps a layout id and its view to the matching generated view-binding implementation.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns the binding object for one layout, picked by internalId and checked against the view's
   * tag. Ids 1 to 50 are handled here, one layout each, numbered in alphabetical order of layout
   * name. Any other id returns null rather than throwing, so a caller must treat null as "not in
   * this table". A known id with a mismatched tag always throws IllegalArgumentException.
   * component and view go to the chosen constructor unchanged, and every successful call builds a
   * new binding; nothing is cached here.
   */
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch looks at the id alone; the tag never picks a case, it only confirms one. An id
    // that points at the wrong layout therefore fails loudly instead of building the wrong binding
    // class for the view.
    switch(internalId) {
      // Each case pairs one id, one exact tag string and one binding class. Changing the number,
      // the tag or the constructor in one case without the other two breaks that pairing for every
      // caller passing that id.
      case 1: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw instead of raising NullPointerException. Matching is exact and case-sensitive:
        // both the "layout/" prefix and the "_0" suffix must be present, so
        // "layout/activity_activities_list_1" is rejected.
        if ("layout/activity_activities_list_0".equals(tag)) {
          return new ActivityActivitiesListBindingImpl(component, view);
        }
        // The message carries the received tag, or "null" when none was set, so a bad pairing of
        // id and view can be traced from the exception alone.
        throw new IllegalArgumentException("The tag for activity_activities_list is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_activity_details_0".equals(tag)) {
          return new ActivityActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_details is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_add_activity_0".equals(tag)) {
          return new ActivityAddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_activity is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_add_bank_account_0".equals(tag)) {
          return new ActivityAddBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank_account is invalid. Received: " + tag);
      }
      // Ids 5 and 6 share the prefix activity_add_card. Because tags are compared whole, a view
      // tagged for the Adyen layout is rejected here and accepted only under id 6.
      case 5: {
        if ("layout/activity_add_card_0".equals(tag)) {
          return new ActivityAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_add_card_adyen_0".equals(tag)) {
          return new ActivityAddCardAdyenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_card_adyen is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_add_chat_0".equals(tag)) {
          return new ActivityAddChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_chat is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_add_guest_from_contacts_0".equals(tag)) {
          return new ActivityAddGuestFromContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_guest_from_contacts is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_add_visitors_0".equals(tag)) {
          return new ActivityAddVisitorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_visitors is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_allowed_residents_0".equals(tag)) {
          return new ActivityAllowedResidentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allowed_residents is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_auto_payment_0".equals(tag)) {
          return new ActivityAutoPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_payment is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_bulk_guests_0".equals(tag)) {
          return new ActivityBulkGuestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bulk_guests is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_burbank_list_0".equals(tag)) {
          return new ActivityBurbankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_burbank_list is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_call_0".equals(tag)) {
          return new ActivityCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_cards_list_0".equals(tag)) {
          return new ActivityCardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cards_list is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_change_name_group_0".equals(tag)) {
          return new ActivityChangeNameGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_name_group is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_class_details_0".equals(tag)) {
          return new ActivityClassDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_details is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_contact_list_0".equals(tag)) {
          return new ActivityContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_create_package_0".equals(tag)) {
          return new ActivityCreatePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_package is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_custom_scanner_0".equals(tag)) {
          return new ActivityCustomScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_scanner is invalid. Received: " + tag);
      }
      // activity_do_not_disturb (22) and activity_do_not_disturb_specific_date (23) are separate
      // entries, and neither tag passes the other's check.
      case 22: {
        if ("layout/activity_do_not_disturb_0".equals(tag)) {
          return new ActivityDoNotDisturbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_do_not_disturb is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_do_not_disturb_specific_date_0".equals(tag)) {
          return new ActivityDoNotDisturbSpecificDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_do_not_disturb_specific_date is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_door_access_0".equals(tag)) {
          return new ActivityDoorAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_access is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_edit_guest_info_0".equals(tag)) {
          return new ActivityEditGuestInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_guest_info is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_forms_0".equals(tag)) {
          return new ActivityFormsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forms is invalid. Received: " + tag);
      }
      // activity_forms (27) and activity_forms_details (28) are distinct layouts with distinct
      // bindings despite the shared prefix.
      case 28: {
        if ("layout/activity_forms_details_0".equals(tag)) {
          return new ActivityFormsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forms_details is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_group_info_0".equals(tag)) {
          return new ActivityGroupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_guest_details_0".equals(tag)) {
          return new ActivityGuestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_details is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_hello_0".equals(tag)) {
          return new ActivityHelloBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hello is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_keys_list_0".equals(tag)) {
          return new ActivityKeysListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keys_list is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_lifestart_0".equals(tag)) {
          return new ActivityLifestartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lifestart is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_messages_staff_0".equals(tag)) {
          return new ActivityMessagesStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages_staff is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_neighbors_0".equals(tag)) {
          return new ActivityNeighborsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_neighbors is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_new_booking_service_vendor_0".equals(tag)) {
          return new ActivityNewBookingServiceVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_booking_service_vendor is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_new_event_0".equals(tag)) {
          return new ActivityNewEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_event is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_notifications_settings_0".equals(tag)) {
          return new ActivityNotificationsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications_settings is invalid. Received: " + tag);
      }
      // Ids 41 and 42 sit next to each other with near-identical tags; an id that is off by one
      // here fails the tag check rather than binding the details screen as the list, or the
      // reverse.
      case 41: {
        if ("layout/activity_order_history_details_0".equals(tag)) {
          return new ActivityOrderHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history_details is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_order_history_list_0".equals(tag)) {
          return new ActivityOrderHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history_list is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_pdf_view_0".equals(tag)) {
          return new ActivityPdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_rent_0".equals(tag)) {
          return new ActivityRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_resident_host_0".equals(tag)) {
          return new ActivityResidentHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resident_host is invalid. Received: " + tag);
      }
      // Ids 47 to 49 are three different selection layouts. The tag check stops their bindings
      // from being swapped when an id is off by one.
      case 47: {
        if ("layout/activity_select_resident_0".equals(tag)) {
          return new ActivitySelectResidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_resident is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_select_server_url_0".equals(tag)) {
          return new ActivitySelectServerUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_server_url is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_select_unit_resident_0".equals(tag)) {
          return new ActivitySelectUnitResidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_unit_resident is invalid. Received: " + tag);
      }
      // This is the highest id in the table, so an id of 51 or above falls through to the null
      // return below.
      case 50: {
        if ("layout/activity_shopping_basket_0".equals(tag)) {
          return new ActivityShoppingBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_basket is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 1 to 50, including 0 and negative values. No exception is raised
    // here, unlike a known id with a wrong tag, so a null return and a thrown
    // IllegalArgumentException signal different failures.
    return null;
  }
}
