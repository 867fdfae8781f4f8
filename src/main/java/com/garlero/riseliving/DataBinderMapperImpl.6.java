package com.garlero.riseliving;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.databinding.FragmentNewBookingBindingImpl;
import com.garlero.riseliving.databinding.FragmentNewsFeedDetailBindingImpl;
import com.garlero.riseliving.databinding.FragmentNewsFeedFilterBindingImpl;
import com.garlero.riseliving.databinding.FragmentNewsFeedListBindingImpl;
import com.garlero.riseliving.databinding.FragmentNonCalendarAmenityDetailBindingImpl;
import com.garlero.riseliving.databinding.FragmentNotificationsBindingImpl;
import com.garlero.riseliving.databinding.FragmentOpenpathdoorListBindingImpl;
import com.garlero.riseliving.databinding.FragmentPackageBindingImpl;
import com.garlero.riseliving.databinding.FragmentPackageDetailBindingImpl;
import com.garlero.riseliving.databinding.FragmentPackageListBindingImpl;
import com.garlero.riseliving.databinding.FragmentPackageLocationBindingImpl;
import com.garlero.riseliving.databinding.FragmentPackageSignatureBindingImpl;
import com.garlero.riseliving.databinding.FragmentPaymentBindingImpl;
import com.garlero.riseliving.databinding.FragmentPaymentReportBindingImpl;
import com.garlero.riseliving.databinding.FragmentPeopleBindingImpl;
import com.garlero.riseliving.databinding.FragmentPollDetailBindingImpl;
import com.garlero.riseliving.databinding.FragmentPreauthorizedVisitorSearchBindingImpl;
import com.garlero.riseliving.databinding.FragmentPropertyContactBindingImpl;
import com.garlero.riseliving.databinding.FragmentReservationConfirmationBindingImpl;
import com.garlero.riseliving.databinding.FragmentReservationDisclaimerBindingImpl;
import com.garlero.riseliving.databinding.FragmentReservationSignatureBindingImpl;
import com.garlero.riseliving.databinding.FragmentReservationsDetailsBindingImpl;
import com.garlero.riseliving.databinding.FragmentReservationsSubcategoryBindingImpl;
import com.garlero.riseliving.databinding.FragmentResidentContactsListBindingImpl;
import com.garlero.riseliving.databinding.FragmentResidentHomeBindingImpl;
import com.garlero.riseliving.databinding.FragmentResidentListBindingImpl;
import com.garlero.riseliving.databinding.FragmentResidentWorkorderDetailBindingImpl;
import com.garlero.riseliving.databinding.FragmentResidentsReservationListBindingImpl;
import com.garlero.riseliving.databinding.FragmentSaltoSvnDoorListBindingImpl;
import com.garlero.riseliving.databinding.FragmentSchlageDoorListBindingImpl;
import com.garlero.riseliving.databinding.FragmentSchlageStaffDoorBindingImpl;
import com.garlero.riseliving.databinding.FragmentSchlageStaffNearByDoorBindingImpl;
import com.garlero.riseliving.databinding.FragmentSearchBindingImpl;
import com.garlero.riseliving.databinding.FragmentSearchCriteriaActivityBindingImpl;
import com.garlero.riseliving.databinding.FragmentSearchCriteriaBindingImpl;
import com.garlero.riseliving.databinding.FragmentSearchCriteriaLedgerBindingImpl;
import com.garlero.riseliving.databinding.FragmentSelectAssignmentCategoryBindingImpl;
import com.garlero.riseliving.databinding.FragmentSelectPropertyBindingImpl;
import com.garlero.riseliving.databinding.FragmentSelectResidentBindingImpl;
import com.garlero.riseliving.databinding.FragmentSelectUnitBindingImpl;
import com.garlero.riseliving.databinding.FragmentSettingsBindingImpl;
import com.garlero.riseliving.databinding.FragmentShowImageListBindingImpl;
import com.garlero.riseliving.databinding.FragmentShowPhotoVisitorsBindingImpl;
import com.garlero.riseliving.databinding.FragmentSignUpStepOneBindingImpl;
import com.garlero.riseliving.databinding.FragmentSignUpStepTwoBindingImpl;
import com.garlero.riseliving.databinding.FragmentSlotBookingBindingImpl;
import com.garlero.riseliving.databinding.FragmentStaffPackageHomeBindingImpl;
import com.garlero.riseliving.databinding.FragmentStaffReservationFilterScreenBindingImpl;
import com.garlero.riseliving.databinding.FragmentStaffReservationlistBindingImpl;
import com.garlero.riseliving.databinding.FragmentStaffWorkorderDetailBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves layout ids and BR ids for this module and lists the mapper it depends on. The shown
 * lookup method is a plain static switch and keeps no state between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps one internal layout id to its binding class, covering ids 201 through 250, which is 50
   * layouts. Each id pairs with exactly one tag string and one BindingImpl class. Adding, removing
   * or renumbering a case means keeping all three in step. The tag is used only to pick the class;
   * the constructor receives just the component and the view.
   */
  public static ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run consecutively from 201 to 250 with no gaps or duplicates. A repeated id would
    // not compile, and a skipped id falls through to the null return.
    switch(internalId) {
          case  201: {
            // The literal is the receiver of equals, so a null tag yields false and ends in the
            // IllegalArgumentException below rather than a NullPointerException. The match is
            // exact and case-sensitive: for id 201, "layout/fragment_new_booking_0" builds
            // FragmentNewBookingBindingImpl, while "layout/fragment_new_booking" or
            // "Layout/fragment_new_booking_0" throws.
            if ("layout/fragment_new_booking_0".equals(tag)) {
              return new FragmentNewBookingBindingImpl(component, view);
            }
            // A known id with a mismatched tag fails loudly instead of returning null. The message
            // carries the received tag, which prints as "null" when the view has no tag. Every
            // case follows the same pattern: construct the binding on an exact match, otherwise
            // throw.
            throw new IllegalArgumentException("The tag for fragment_new_booking is invalid. Received: " + tag);
          }
          case  202: {
            if ("layout/fragment_news_feed_detail_0".equals(tag)) {
              return new FragmentNewsFeedDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_news_feed_detail is invalid. Received: " + tag);
          }
          case  203: {
            if ("layout/fragment_news_feed_filter_0".equals(tag)) {
              return new FragmentNewsFeedFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_news_feed_filter is invalid. Received: " + tag);
          }
          case  204: {
            if ("layout/fragment_news_feed_list_0".equals(tag)) {
              return new FragmentNewsFeedListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_news_feed_list is invalid. Received: " + tag);
          }
          case  205: {
            if ("layout/fragment_non_calendar_amenity_detail_0".equals(tag)) {
              return new FragmentNonCalendarAmenityDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_non_calendar_amenity_detail is invalid. Received: " + tag);
          }
          case  206: {
            if ("layout/fragment_notifications_0".equals(tag)) {
              return new FragmentNotificationsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
          }
          case  207: {
            if ("layout/fragment_openpathdoor_list_0".equals(tag)) {
              return new FragmentOpenpathdoorListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_openpathdoor_list is invalid. Received: " + tag);
          }
          case  208: {
            if ("layout/fragment_package_0".equals(tag)) {
              return new FragmentPackageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_package is invalid. Received: " + tag);
          }
          case  209: {
            if ("layout/fragment_package_detail_0".equals(tag)) {
              return new FragmentPackageDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_package_detail is invalid. Received: " + tag);
          }
          case  210: {
            if ("layout/fragment_package_list_0".equals(tag)) {
              return new FragmentPackageListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_package_list is invalid. Received: " + tag);
          }
          case  211: {
            if ("layout/fragment_package_location_0".equals(tag)) {
              return new FragmentPackageLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_package_location is invalid. Received: " + tag);
          }
          case  212: {
            if ("layout/fragment_package_signature_0".equals(tag)) {
              return new FragmentPackageSignatureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_package_signature is invalid. Received: " + tag);
          }
          case  213: {
            if ("layout/fragment_payment_0".equals(tag)) {
              return new FragmentPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
          }
          case  214: {
            if ("layout/fragment_payment_report_0".equals(tag)) {
              return new FragmentPaymentReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_report is invalid. Received: " + tag);
          }
          case  215: {
            if ("layout/fragment_people_0".equals(tag)) {
              return new FragmentPeopleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
          }
          case  216: {
            if ("layout/fragment_poll_detail_0".equals(tag)) {
              return new FragmentPollDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_poll_detail is invalid. Received: " + tag);
          }
          case  217: {
            if ("layout/fragment_preauthorized_visitor_search_0".equals(tag)) {
              return new FragmentPreauthorizedVisitorSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preauthorized_visitor_search is invalid. Received: " + tag);
          }
          case  218: {
            if ("layout/fragment_property_contact_0".equals(tag)) {
              return new FragmentPropertyContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_property_contact is invalid. Received: " + tag);
          }
          case  219: {
            if ("layout/fragment_reservation_confirmation_0".equals(tag)) {
              return new FragmentReservationConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reservation_confirmation is invalid. Received: " + tag);
          }
          case  220: {
            if ("layout/fragment_reservation_disclaimer_0".equals(tag)) {
              return new FragmentReservationDisclaimerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reservation_disclaimer is invalid. Received: " + tag);
          }
          case  221: {
            if ("layout/fragment_reservation_signature_0".equals(tag)) {
              return new FragmentReservationSignatureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reservation_signature is invalid. Received: " + tag);
          }
          case  222: {
            if ("layout/fragment_reservations_details_0".equals(tag)) {
              return new FragmentReservationsDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reservations_details is invalid. Received: " + tag);
          }
          case  223: {
            if ("layout/fragment_reservations_subcategory_0".equals(tag)) {
              return new FragmentReservationsSubcategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reservations_subcategory is invalid. Received: " + tag);
          }
          case  224: {
            if ("layout/fragment_resident_contacts_list_0".equals(tag)) {
              return new FragmentResidentContactsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_resident_contacts_list is invalid. Received: " + tag);
          }
          case  225: {
            if ("layout/fragment_resident_home_0".equals(tag)) {
              return new FragmentResidentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_resident_home is invalid. Received: " + tag);
          }
          case  226: {
            if ("layout/fragment_resident_list_0".equals(tag)) {
              return new FragmentResidentListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_resident_list is invalid. Received: " + tag);
          }
          case  227: {
            if ("layout/fragment_resident_workorder_detail_0".equals(tag)) {
              return new FragmentResidentWorkorderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_resident_workorder_detail is invalid. Received: " + tag);
          }
          case  228: {
            if ("layout/fragment_residents_reservation_list_0".equals(tag)) {
              return new FragmentResidentsReservationListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_residents_reservation_list is invalid. Received: " + tag);
          }
          case  229: {
            if ("layout/fragment_salto_svn_door_list_0".equals(tag)) {
              return new FragmentSaltoSvnDoorListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_salto_svn_door_list is invalid. Received: " + tag);
          }
          case  230: {
            if ("layout/fragment_schlage_door_list_0".equals(tag)) {
              return new FragmentSchlageDoorListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_schlage_door_list is invalid. Received: " + tag);
          }
          case  231: {
            if ("layout/fragment_schlage_staff_door_0".equals(tag)) {
              return new FragmentSchlageStaffDoorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_schlage_staff_door is invalid. Received: " + tag);
          }
          case  232: {
            if ("layout/fragment_schlage_staff_near_by_door_0".equals(tag)) {
              return new FragmentSchlageStaffNearByDoorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_schlage_staff_near_by_door is invalid. Received: " + tag);
          }
          case  233: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new FragmentSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          case  234: {
            if ("layout/fragment_search_criteria_0".equals(tag)) {
              return new FragmentSearchCriteriaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_criteria is invalid. Received: " + tag);
          }
          case  235: {
            if ("layout/fragment_search_criteria_activity_0".equals(tag)) {
              return new FragmentSearchCriteriaActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_criteria_activity is invalid. Received: " + tag);
          }
          case  236: {
            if ("layout/fragment_search_criteria_ledger_0".equals(tag)) {
              return new FragmentSearchCriteriaLedgerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_criteria_ledger is invalid. Received: " + tag);
          }
          case  237: {
            if ("layout/fragment_select_assignment_category_0".equals(tag)) {
              return new FragmentSelectAssignmentCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_assignment_category is invalid. Received: " + tag);
          }
          case  238: {
            if ("layout/fragment_select_property_0".equals(tag)) {
              return new FragmentSelectPropertyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_property is invalid. Received: " + tag);
          }
          case  239: {
            if ("layout/fragment_select_resident_0".equals(tag)) {
              return new FragmentSelectResidentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_resident is invalid. Received: " + tag);
          }
          case  240: {
            if ("layout/fragment_select_unit_0".equals(tag)) {
              return new FragmentSelectUnitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_unit is invalid. Received: " + tag);
          }
          case  241: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new FragmentSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
          }
          case  242: {
            if ("layout/fragment_show_image_list_0".equals(tag)) {
              return new FragmentShowImageListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_show_image_list is invalid. Received: " + tag);
          }
          case  243: {
            if ("layout/fragment_show_photo_visitors_0".equals(tag)) {
              return new FragmentShowPhotoVisitorsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_show_photo_visitors is invalid. Received: " + tag);
          }
          case  244: {
            if ("layout/fragment_sign_up_step_one_0".equals(tag)) {
              return new FragmentSignUpStepOneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up_step_one is invalid. Received: " + tag);
          }
          case  245: {
            if ("layout/fragment_sign_up_step_two_0".equals(tag)) {
              return new FragmentSignUpStepTwoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up_step_two is invalid. Received: " + tag);
          }
          case  246: {
            if ("layout/fragment_slot_booking_0".equals(tag)) {
              return new FragmentSlotBookingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_slot_booking is invalid. Received: " + tag);
          }
          case  247: {
            if ("layout/fragment_staff_package_home_0".equals(tag)) {
              return new FragmentStaffPackageHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_staff_package_home is invalid. Received: " + tag);
          }
          case  248: {
            if ("layout/fragment_staff_reservation_filter_screen_0".equals(tag)) {
              return new FragmentStaffReservationFilterScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_staff_reservation_filter_screen is invalid. Received: " + tag);
          }
          case  249: {
            if ("layout/fragment_staff_reservationlist_0".equals(tag)) {
              return new FragmentStaffReservationlistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_staff_reservationlist is invalid. Received: " + tag);
          }
          case  250: {
            if ("layout/fragment_staff_workorder_detail_0".equals(tag)) {
              return new FragmentStaffWorkorderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_staff_workorder_detail is invalid. Received: " + tag);
          }
    }
    // Any id outside 201..250 reaches this line and gets null, never an exception. Only a known id
    // with a wrong tag throws, so null here means "not handled by this method", not "bad tag".
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below. Each call builds a new list, so
    // callers cannot share or change a list held by this object.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the only dependency reported. A new instance is created on every call, and no
    // instance is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns what InnerBrLookup.sKeys holds for localId. The result for an id it does not contain
    // depends on that collection, since nothing here checks the id first.
    return InnerBrLookup.sKeys.get(localId);
  }
}
