package com.garlero.riseliving;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.databinding.ActivitySpecifyAmountBindingImpl;
import com.garlero.riseliving.databinding.ActivityStaffHostBindingImpl;
import com.garlero.riseliving.databinding.ActivityStaffMkaListBindingImpl;
import com.garlero.riseliving.databinding.ActivityTimeSelectBindingImpl;
import com.garlero.riseliving.databinding.ActivityValetDetailsBindingImpl;
import com.garlero.riseliving.databinding.ActivityValetListBindingImpl;
import com.garlero.riseliving.databinding.ActivityValidGuestsBindingImpl;
import com.garlero.riseliving.databinding.ActivityVendorServiceDetailsBindingImpl;
import com.garlero.riseliving.databinding.ActivityVendorServicesBookingListBindingImpl;
import com.garlero.riseliving.databinding.ActivityVendorServicesForBookingBindingImpl;
import com.garlero.riseliving.databinding.ActivityVendorServicesForBookingDetailsStep1BindingImpl;
import com.garlero.riseliving.databinding.ActivityVendorServicesForBookingDetailsStep3BindingImpl;
import com.garlero.riseliving.databinding.ActivityVisitorDetailsBindingImpl;
import com.garlero.riseliving.databinding.ActivityVisitorsDetailsResidentBindingImpl;
import com.garlero.riseliving.databinding.ActivityVisitorsHistoryPagerBindingImpl;
import com.garlero.riseliving.databinding.ActivityVisitorsListBindingImpl;
import com.garlero.riseliving.databinding.ActivityVisitorsPreathorizedListBindingImpl;
import com.garlero.riseliving.databinding.ActivityVisitorsPreauthorizedDetailBindingImpl;
import com.garlero.riseliving.databinding.ActivityWebBindingImpl;
import com.garlero.riseliving.databinding.ActivityWelcomeBindingImpl;
import com.garlero.riseliving.databinding.AdapterWorkOrderListBindingImpl;
import com.garlero.riseliving.databinding.AddNewBulkGuestFragmentBindingImpl;
import com.garlero.riseliving.databinding.AmenityFilterListItemBindingImpl;
import com.garlero.riseliving.databinding.AmenityLayoutItemBindingImpl;
import com.garlero.riseliving.databinding.AppHeaderLayoutBindingImpl;
import com.garlero.riseliving.databinding.BillingInfoBindingImpl;
import com.garlero.riseliving.databinding.BluboxItemBindingImpl;
import com.garlero.riseliving.databinding.BottomSheetAppUpgradeBindingImpl;
import com.garlero.riseliving.databinding.BottomSheetAttachementOptionBindingImpl;
import com.garlero.riseliving.databinding.BottomSheetSollarixThermostatModeBindingImpl;
import com.garlero.riseliving.databinding.BottomSheetOptionItemBindingImpl;
import com.garlero.riseliving.databinding.BottomSheetRecurringRsvpBindingImpl;
import com.garlero.riseliving.databinding.BottomSheetWorkorderUserDetailBindingImpl;
import com.garlero.riseliving.databinding.BottomsheetEventFilterBindingImpl;
import com.garlero.riseliving.databinding.BottomsheetFragmentReservationPaymentOptionBindingImpl;
import com.garlero.riseliving.databinding.BottomsheetMarketPlaceFilterBindingImpl;
import com.garlero.riseliving.databinding.BottomsheetNewsFeedFilterBindingImpl;
import com.garlero.riseliving.databinding.CabListItemBindingImpl;
import com.garlero.riseliving.databinding.CartInfoDialogBindingImpl;
import com.garlero.riseliving.databinding.ChooseDateFragmentBindingImpl;
import com.garlero.riseliving.databinding.ChooseLocaleBottomSheetBindingImpl;
import com.garlero.riseliving.databinding.CommentLayoutBindingImpl;
import com.garlero.riseliving.databinding.CommentLayoutPackagesBindingImpl;
import com.garlero.riseliving.databinding.CommentPostLayoutBindingImpl;
import com.garlero.riseliving.databinding.ContactFilterBottomSheetBindingImpl;
import com.garlero.riseliving.databinding.CreateChargeBottomsheetBindingImpl;
import com.garlero.riseliving.databinding.CustomHorizonalProgressDialogBindingImpl;
import com.garlero.riseliving.databinding.CustomTabLayoutBindingImpl;
import com.garlero.riseliving.databinding.CustomToastPushNotyBindingImpl;
import com.garlero.riseliving.databinding.DialogAddNewWorkorderBindingImpl;

/**
 * Maps layout ids to binding classes. Each layout handled here has one int constant and one switch
 * case with a tag string and a constructor; adding, removing or renaming a layout means changing
 * all three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The constants run one apart from 51 to 100, so this class covers 50 layouts. Each value is a
   * case label below, so two layouts must never share a value.
   */
  private static final int LAYOUT_ACTIVITYSPECIFYAMOUNT = 51;

  private static final int LAYOUT_ACTIVITYSTAFFHOST = 52;

  private static final int LAYOUT_ACTIVITYSTAFFMKALIST = 53;

  private static final int LAYOUT_ACTIVITYTIMESELECT = 54;

  private static final int LAYOUT_ACTIVITYVALETDETAILS = 55;

  private static final int LAYOUT_ACTIVITYVALETLIST = 56;

  private static final int LAYOUT_ACTIVITYVALIDGUESTS = 57;

  private static final int LAYOUT_ACTIVITYVENDORSERVICEDETAILS = 58;

  private static final int LAYOUT_ACTIVITYVENDORSERVICESBOOKINGLIST = 59;

  private static final int LAYOUT_ACTIVITYVENDORSERVICESFORBOOKING = 60;

  private static final int LAYOUT_ACTIVITYVENDORSERVICESFORBOOKINGDETAILSSTEP1 = 61;

  private static final int LAYOUT_ACTIVITYVENDORSERVICESFORBOOKINGDETAILSSTEP3 = 62;

  private static final int LAYOUT_ACTIVITYVISITORDETAILS = 63;

  private static final int LAYOUT_ACTIVITYVISITORSDETAILSRESIDENT = 64;

  private static final int LAYOUT_ACTIVITYVISITORSHISTORYPAGER = 65;

  private static final int LAYOUT_ACTIVITYVISITORSLIST = 66;

  private static final int LAYOUT_ACTIVITYVISITORSPREATHORIZEDLIST = 67;

  private static final int LAYOUT_ACTIVITYVISITORSPREAUTHORIZEDDETAIL = 68;

  private static final int LAYOUT_ACTIVITYWEB = 69;

  private static final int LAYOUT_ACTIVITYWELCOME = 70;

  private static final int LAYOUT_ADAPTERWORKORDERLIST = 71;

  private static final int LAYOUT_ADDNEWBULKGUESTFRAGMENT = 72;

  private static final int LAYOUT_AMENITYFILTERLISTITEM = 73;

  private static final int LAYOUT_AMENITYLAYOUTITEM = 74;

  private static final int LAYOUT_APPHEADERLAYOUT = 75;

  private static final int LAYOUT_BILLINGINFO = 76;

  private static final int LAYOUT_BLUBOXITEM = 77;

  private static final int LAYOUT_BOTTOMSHEETAPPUPGRADE = 78;

  private static final int LAYOUT_BOTTOMSHEETATTACHEMENTOPTION = 79;

  private static final int LAYOUT_BOTTOMSHEETIOTASTHERMOSTATMODE = 80;

  private static final int LAYOUT_BOTTOMSHEETOPTIONITEM = 81;

  private static final int LAYOUT_BOTTOMSHEETRECURRINGRSVP = 82;

  private static final int LAYOUT_BOTTOMSHEETWORKORDERUSERDETAIL = 83;

  /**
   * Constant names are the layout name uppercased with underscores dropped, so bottom_sheet_* and
   * bottomsheet_* layouts look alike here. This one is bottomsheet_event_filter; check the tag
   * string in its case rather than the constant name.
   */
  private static final int LAYOUT_BOTTOMSHEETEVENTFILTER = 84;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTRESERVATIONPAYMENTOPTION = 85;

  private static final int LAYOUT_BOTTOMSHEETMARKETPLACEFILTER = 86;

  private static final int LAYOUT_BOTTOMSHEETNEWSFEEDFILTER = 87;

  private static final int LAYOUT_CABLISTITEM = 88;

  private static final int LAYOUT_CARTINFODIALOG = 89;

  private static final int LAYOUT_CHOOSEDATEFRAGMENT = 90;

  private static final int LAYOUT_CHOOSELOCALEBOTTOMSHEET = 91;

  private static final int LAYOUT_COMMENTLAYOUT = 92;

  private static final int LAYOUT_COMMENTLAYOUTPACKAGES = 93;

  private static final int LAYOUT_COMMENTPOSTLAYOUT = 94;

  private static final int LAYOUT_CONTACTFILTERBOTTOMSHEET = 95;

  private static final int LAYOUT_CREATECHARGEBOTTOMSHEET = 96;

  private static final int LAYOUT_CUSTOMHORIZONALPROGRESSDIALOG = 97;

  private static final int LAYOUT_CUSTOMTABLAYOUT = 98;

  private static final int LAYOUT_CUSTOMTOASTPUSHNOTY = 99;

  private static final int LAYOUT_DIALOGADDNEWWORKORDER = 100;

  /**
   * Builds the binding for one inflated root view. internalId picks the expected layout, and tag
   * must be the exact root tag string that case checks for. A match returns a new binding each
   * time; nothing is cached. A known id with the wrong tag throws IllegalArgumentException. An id
   * outside 51 to 100 returns null.
   */
  public static ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case is its own block and ends in a return or a throw, so no case falls through into
    // the next.
    switch(internalId) {
        // Example: internalId 51 with tag "layout/activity_specify_amount_0" builds
        // ActivitySpecifyAmountBindingImpl. The same id with any other tag, such as another
        // layout's tag, ends in the throw below.
        case  LAYOUT_ACTIVITYSPECIFYAMOUNT: {
          // equals is called on the literal, so a null tag makes this test false instead of
          // throwing NullPointerException. A null tag therefore reaches the
          // IllegalArgumentException, whose message reads "Received: null".
          if ("layout/activity_specify_amount_0".equals(tag)) {
            return new ActivitySpecifyAmountBindingImpl(component, view);
          }
          // The message names the expected layout and includes the received tag, so a mismatch
          // between internalId and the view's tag shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_specify_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFHOST: {
          if ("layout/activity_staff_host_0".equals(tag)) {
            return new ActivityStaffHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFMKALIST: {
          if ("layout/activity_staff_mka_list_0".equals(tag)) {
            return new ActivityStaffMkaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_mka_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMESELECT: {
          if ("layout/activity_time_select_0".equals(tag)) {
            return new ActivityTimeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALETDETAILS: {
          if ("layout/activity_valet_details_0".equals(tag)) {
            return new ActivityValetDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_valet_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALETLIST: {
          if ("layout/activity_valet_list_0".equals(tag)) {
            return new ActivityValetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_valet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALIDGUESTS: {
          if ("layout/activity_valid_guests_0".equals(tag)) {
            return new ActivityValidGuestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_valid_guests is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENDORSERVICEDETAILS: {
          if ("layout/activity_vendor_service_details_0".equals(tag)) {
            return new ActivityVendorServiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENDORSERVICESBOOKINGLIST: {
          if ("layout/activity_vendor_services_booking_list_0".equals(tag)) {
            return new ActivityVendorServicesBookingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_services_booking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENDORSERVICESFORBOOKING: {
          if ("layout/activity_vendor_services_for_booking_0".equals(tag)) {
            return new ActivityVendorServicesForBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_services_for_booking is invalid. Received: " + tag);
        }
        // The step 1 and step 3 layouts are distinct entries with their own constants, tags and
        // binding classes. Each case accepts only its own step's tag.
        case  LAYOUT_ACTIVITYVENDORSERVICESFORBOOKINGDETAILSSTEP1: {
          if ("layout/activity_vendor_services_for_booking_details_step_1_0".equals(tag)) {
            return new ActivityVendorServicesForBookingDetailsStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_services_for_booking_details_step_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENDORSERVICESFORBOOKINGDETAILSSTEP3: {
          if ("layout/activity_vendor_services_for_booking_details_step_3_0".equals(tag)) {
            return new ActivityVendorServicesForBookingDetailsStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_services_for_booking_details_step_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORDETAILS: {
          if ("layout/activity_visitor_details_0".equals(tag)) {
            return new ActivityVisitorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORSDETAILSRESIDENT: {
          if ("layout/activity_visitors_details_resident_0".equals(tag)) {
            return new ActivityVisitorsDetailsResidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitors_details_resident is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORSHISTORYPAGER: {
          if ("layout/activity_visitors_history_pager_0".equals(tag)) {
            return new ActivityVisitorsHistoryPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitors_history_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORSLIST: {
          if ("layout/activity_visitors_list_0".equals(tag)) {
            return new ActivityVisitorsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitors_list is invalid. Received: " + tag);
        }
        // The spelling "preathorized" in this constant, tag and class name has to stay consistent
        // across all three. The tag is matched by exact string, so a one-letter difference makes
        // this case throw.
        case  LAYOUT_ACTIVITYVISITORSPREATHORIZEDLIST: {
          if ("layout/activity_visitors_preathorized_list_0".equals(tag)) {
            return new ActivityVisitorsPreathorizedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitors_preathorized_list is invalid. Received: " + tag);
        }
        // This entry uses the spelling "preauthorized" and is separate from the "preathorized"
        // list entry above. The two tags are different strings and are not interchangeable.
        case  LAYOUT_ACTIVITYVISITORSPREAUTHORIZEDDETAIL: {
          if ("layout/activity_visitors_preauthorized_detail_0".equals(tag)) {
            return new ActivityVisitorsPreauthorizedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitors_preauthorized_detail is invalid. Received: " + tag);
        }
        // Example: internalId 69 with "layout/activity_web_0" returns a new
        // ActivityWebBindingImpl. Passing 70 with that same tag throws, because case 70 only
        // accepts "layout/activity_welcome_0".
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWORKORDERLIST: {
          if ("layout/adapter_work_order_list_0".equals(tag)) {
            return new AdapterWorkOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_work_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDNEWBULKGUESTFRAGMENT: {
          if ("layout/add_new_bulk_guest_fragment_0".equals(tag)) {
            return new AddNewBulkGuestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_new_bulk_guest_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AMENITYFILTERLISTITEM: {
          if ("layout/amenity_filter_list_item_0".equals(tag)) {
            return new AmenityFilterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amenity_filter_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AMENITYLAYOUTITEM: {
          if ("layout/amenity_layout_item_0".equals(tag)) {
            return new AmenityLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amenity_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHEADERLAYOUT: {
          if ("layout/app_header_layout_0".equals(tag)) {
            return new AppHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLINGINFO: {
          if ("layout/billing_info_0".equals(tag)) {
            return new BillingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for billing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BLUBOXITEM: {
          if ("layout/blubox_item_0".equals(tag)) {
            return new BluboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blubox_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAPPUPGRADE: {
          if ("layout/bottom_sheet_app_upgrade_0".equals(tag)) {
            return new BottomSheetAppUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_app_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETATTACHEMENTOPTION: {
          if ("layout/bottom_sheet_attachement_option_0".equals(tag)) {
            return new BottomSheetAttachementOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_attachement_option is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETIOTASTHERMOSTATMODE: {
          if ("layout/bottom_sheet_sollarix_thermostat_mode_0".equals(tag)) {
            return new BottomSheetSollarixThermostatModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sollarix_thermostat_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOPTIONITEM: {
          if ("layout/bottom_sheet_option_item_0".equals(tag)) {
            return new BottomSheetOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRECURRINGRSVP: {
          if ("layout/bottom_sheet_recurring_rsvp_0".equals(tag)) {
            return new BottomSheetRecurringRsvpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_recurring_rsvp is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETWORKORDERUSERDETAIL: {
          if ("layout/bottom_sheet_workorder_user_detail_0".equals(tag)) {
            return new BottomSheetWorkorderUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_workorder_user_detail is invalid. Received: " + tag);
        }
        // Tags here use "bottomsheet_" with no underscore, unlike the "bottom_sheet_" cases just
        // above. The check is an exact string comparison, so the two spellings never match each
        // other.
        case  LAYOUT_BOTTOMSHEETEVENTFILTER: {
          if ("layout/bottomsheet_event_filter_0".equals(tag)) {
            return new BottomsheetEventFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_event_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTRESERVATIONPAYMENTOPTION: {
          if ("layout/bottomsheet_fragment_reservation_payment_option_0".equals(tag)) {
            return new BottomsheetFragmentReservationPaymentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_fragment_reservation_payment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMARKETPLACEFILTER: {
          if ("layout/bottomsheet_market_place_filter_0".equals(tag)) {
            return new BottomsheetMarketPlaceFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_market_place_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNEWSFEEDFILTER: {
          if ("layout/bottomsheet_news_feed_filter_0".equals(tag)) {
            return new BottomsheetNewsFeedFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_news_feed_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_CABLISTITEM: {
          if ("layout/cab_list_item_0".equals(tag)) {
            return new CabListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cab_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTINFODIALOG: {
          if ("layout/cart_info_dialog_0".equals(tag)) {
            return new CartInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEDATEFRAGMENT: {
          if ("layout/choose_date_fragment_0".equals(tag)) {
            return new ChooseDateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_date_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSELOCALEBOTTOMSHEET: {
          if ("layout/choose_locale_bottom_sheet_0".equals(tag)) {
            return new ChooseLocaleBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_locale_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTLAYOUT: {
          if ("layout/comment_layout_0".equals(tag)) {
            return new CommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTLAYOUTPACKAGES: {
          if ("layout/comment_layout_packages_0".equals(tag)) {
            return new CommentLayoutPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_layout_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTPOSTLAYOUT: {
          if ("layout/comment_post_layout_0".equals(tag)) {
            return new CommentPostLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_post_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTFILTERBOTTOMSHEET: {
          if ("layout/contact_filter_bottom_sheet_0".equals(tag)) {
            return new ContactFilterBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATECHARGEBOTTOMSHEET: {
          if ("layout/create_charge_bottomsheet_0".equals(tag)) {
            return new CreateChargeBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_charge_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMHORIZONALPROGRESSDIALOG: {
          if ("layout/custom_horizonal_progress_dialog_0".equals(tag)) {
            return new CustomHorizonalProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_horizonal_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTABLAYOUT: {
          if ("layout/custom_tab_layout_0".equals(tag)) {
            return new CustomTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_layout is invalid. Received: " + tag);
        }
        // The tag string is matched exactly as written, including the spelling "noty". Renaming
        // the layout without updating this literal would make every lookup for it throw.
        case  LAYOUT_CUSTOMTOASTPUSHNOTY: {
          if ("layout/custom_toast_push_noty_0".equals(tag)) {
            return new CustomToastPushNotyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast_push_noty is invalid. Received: " + tag);
        }
        // This is the last id handled here, 100. An internalId above 100, or below 51, matches no
        // case and reaches the null return.
        case  LAYOUT_DIALOGADDNEWWORKORDER: {
          if ("layout/dialog_add_new_workorder_0".equals(tag)) {
            return new DialogAddNewWorkorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_new_workorder is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId matches no case. A known id never reaches here, because its
    // case always returns a binding or throws. Callers must treat null as "this id is not handled
    // by this method", which is different from a rejected tag.
    return null;
  }
}
