/*
 * Turns an inflated view's layout resource ID into a new view binding object, and translates
 * layout tags and numeric binding IDs in the other direction. getDataBinder looks the resource ID
 * up in INTERNAL_LAYOUT_ID_LOOKUP to get an internal number from 1 to 382. It then picks that
 * number's block of fifty and hands it either to one of the static internalGetViewDataBinding
 * helpers or to the inline switches that cover 251 and above. Every branch compares the view's tag
 * with one exact string before it constructs the binding class. InnerLayoutIdLookup serves
 * getLayoutId and InnerBrLookup serves convertBrIdToString. All three tables are filled once in
 * static initializers, and this file only reads them afterwards.
 */
package com.garlero.riseliving;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.garlero.riseliving.databinding.BottomSheetOptionItemBindingImpl;
import com.garlero.riseliving.databinding.BottomSheetRecurringRsvpBindingImpl;
import com.garlero.riseliving.databinding.BottomSheetSollarixThermostatModeBindingImpl;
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
import com.garlero.riseliving.databinding.DialogAssignmentsActionBindingImpl;
import com.garlero.riseliving.databinding.DialogChooseAvatarBindingImpl;
import com.garlero.riseliving.databinding.DialogConfirmReservationsBindingImpl;
import com.garlero.riseliving.databinding.DialogConfirmationReservationsBindingImpl;
import com.garlero.riseliving.databinding.DialogDeclineWoBindingImpl;
import com.garlero.riseliving.databinding.DialogEmailAlertConfirmPasswordBindingImpl;
import com.garlero.riseliving.databinding.DialogNewsFeedActionBindingImpl;
import com.garlero.riseliving.databinding.DialogRejectReservationsBindingImpl;
import com.garlero.riseliving.databinding.DialogRemoveGroupOptionsBindingImpl;
import com.garlero.riseliving.databinding.DialogSaltoDigitalKeyBindingImpl;
import com.garlero.riseliving.databinding.DialogSaltoDigitalKeyDoorOpenBindingImpl;
import com.garlero.riseliving.databinding.DialogSaltoDoorOpeningBindingImpl;
import com.garlero.riseliving.databinding.DialogScrollListBindingImpl;
import com.garlero.riseliving.databinding.DialogUpdateProfilePictureBindingImpl;
import com.garlero.riseliving.databinding.DialogUserAccountInfoBindingImpl;
import com.garlero.riseliving.databinding.DialogVerifyBankAccountBindingImpl;
import com.garlero.riseliving.databinding.EditGuestFragmentBindingImpl;
import com.garlero.riseliving.databinding.EditValidGuestFragmentBindingImpl;
import com.garlero.riseliving.databinding.FragmentAboutAppBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddAssignmentBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddBankAccountBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddBulkGuestBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddEditEmergencyWorkOrderBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddEditEstimateReportBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddEditLaborBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddEditMaterialBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddEditNormalWorkOrderBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddEditTaskBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddGuestBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddMarketPlaceBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddNewsFeedBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddonBindingImpl;
import com.garlero.riseliving.databinding.FragmentAlertBottomSheetBindingImpl;
import com.garlero.riseliving.databinding.FragmentAmenitiesBindingImpl;
import com.garlero.riseliving.databinding.FragmentAmenityDetailsBindingImpl;
import com.garlero.riseliving.databinding.FragmentAmenityFilterBindingImpl;
import com.garlero.riseliving.databinding.FragmentAssignmentsDetailsBindingImpl;
import com.garlero.riseliving.databinding.FragmentAssignmentsListBindingImpl;
import com.garlero.riseliving.databinding.FragmentBookingTypePickerBindingImpl;
import com.garlero.riseliving.databinding.FragmentBottomSheetBindingImpl;
import com.garlero.riseliving.databinding.FragmentCabSelectionBindingImpl;
import com.garlero.riseliving.databinding.FragmentCallElevatorBindingImpl;
import com.garlero.riseliving.databinding.FragmentCallPickerBindingImpl;
import com.garlero.riseliving.databinding.FragmentCarouselImagesBindingImpl;
import com.garlero.riseliving.databinding.FragmentCategoryPickerBindingImpl;
import com.garlero.riseliving.databinding.FragmentChangeLanguageBindingImpl;
import com.garlero.riseliving.databinding.FragmentChangePasswordBindingImpl;
import com.garlero.riseliving.databinding.FragmentChatTypePickerBindingImpl;
import com.garlero.riseliving.databinding.FragmentCommonTypeBindingImpl;
import com.garlero.riseliving.databinding.FragmentCommunityBindingImpl;
import com.garlero.riseliving.databinding.FragmentCommunityStaffBindingImpl;
import com.garlero.riseliving.databinding.FragmentCompleteTaskBindingImpl;
import com.garlero.riseliving.databinding.FragmentConciergeHomeBindingImpl;
import com.garlero.riseliving.databinding.FragmentContactDetailsBindingImpl;
import com.garlero.riseliving.databinding.FragmentCreatedByBindingImpl;
import com.garlero.riseliving.databinding.FragmentCustomLayoutBindingImpl;
import com.garlero.riseliving.databinding.FragmentCustomQuestionsBindingImpl;
import com.garlero.riseliving.databinding.FragmentDallanexElevatorBindingImpl;
import com.garlero.riseliving.databinding.FragmentDallanexPinVerificationBindingImpl;
import com.garlero.riseliving.databinding.FragmentDateFilterBindingImpl;
import com.garlero.riseliving.databinding.FragmentDiscoverCategoryLinkBindingImpl;
import com.garlero.riseliving.databinding.FragmentDiscoverDetailBindingImpl;
import com.garlero.riseliving.databinding.FragmentDiscoverLinkBindingImpl;
import com.garlero.riseliving.databinding.FragmentDoorAccessBindingImpl;
import com.garlero.riseliving.databinding.FragmentEditGuestBindingImpl;
import com.garlero.riseliving.databinding.FragmentEditProfileBindingImpl;
import com.garlero.riseliving.databinding.FragmentElevatorSuccessBindingImpl;
import com.garlero.riseliving.databinding.FragmentEstimateReportDetailBindingImpl;
import com.garlero.riseliving.databinding.FragmentEventAttendingGuestsBindingImpl;
import com.garlero.riseliving.databinding.FragmentEventDetailsBindingImpl;
import com.garlero.riseliving.databinding.FragmentEventTypeBindingImpl;
import com.garlero.riseliving.databinding.FragmentEventsBindingImpl;
import com.garlero.riseliving.databinding.FragmentFeaturedEventsBindingImpl;
import com.garlero.riseliving.databinding.FragmentFeaturesBindingImpl;
import com.garlero.riseliving.databinding.FragmentFormsListBindingImpl;
import com.garlero.riseliving.databinding.FragmentFulldayBookingBindingImpl;
import com.garlero.riseliving.databinding.FragmentGuestsBindingImpl;
import com.garlero.riseliving.databinding.FragmentHistoryBindingImpl;
import com.garlero.riseliving.databinding.FragmentHomeDiscoverLinkBindingImpl;
import com.garlero.riseliving.databinding.FragmentInformationBindingImpl;
import com.garlero.riseliving.databinding.FragmentLaborBindingImpl;
import com.garlero.riseliving.databinding.FragmentLargeElevatorBindingImpl;
import com.garlero.riseliving.databinding.FragmentLoginBindingImpl;
import com.garlero.riseliving.databinding.FragmentMakeAmenityBindingImpl;
import com.garlero.riseliving.databinding.FragmentManagementUpdateBindingImpl;
import com.garlero.riseliving.databinding.FragmentMarketPlaceCategoryListBindingImpl;
import com.garlero.riseliving.databinding.FragmentMarketPlaceChatSellerBindingImpl;
import com.garlero.riseliving.databinding.FragmentMarketPlaceDetailBindingImpl;
import com.garlero.riseliving.databinding.FragmentMarketPlaceListBindingImpl;
import com.garlero.riseliving.databinding.FragmentMaterialsBindingImpl;
import com.garlero.riseliving.databinding.FragmentMessagesBindingImpl;
import com.garlero.riseliving.databinding.FragmentMindbodyClassDetailBindingImpl;
import com.garlero.riseliving.databinding.FragmentMindbodyClassesListBindingImpl;
import com.garlero.riseliving.databinding.FragmentMindbodyHomeBindingImpl;
import com.garlero.riseliving.databinding.FragmentMindbodyInformationBindingImpl;
import com.garlero.riseliving.databinding.FragmentNeighborsBindingImpl;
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
import com.garlero.riseliving.databinding.FragmentSollarixBlindsManageBindingImpl;
import com.garlero.riseliving.databinding.FragmentSollarixDimmerManageBindingImpl;
import com.garlero.riseliving.databinding.FragmentSollarixSmartHomeBindingImpl;
import com.garlero.riseliving.databinding.FragmentSollarixThermostatManageBindingImpl;
import com.garlero.riseliving.databinding.FragmentStaffPackageHomeBindingImpl;
import com.garlero.riseliving.databinding.FragmentStaffReservationFilterScreenBindingImpl;
import com.garlero.riseliving.databinding.FragmentStaffReservationlistBindingImpl;
import com.garlero.riseliving.databinding.FragmentStaffWorkorderDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * Holds the static lookup table that maps layout resource IDs to internal data binding
 * layout IDs, filled in a static initializer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The key is an R.layout resource ID and the value is the internal number that the switch cases
   * below use. The numbers run without gaps from 1 to 382, and 0 is never stored.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on that 0 to mean the
   * layout has no binding here. The 382 passed to the constructor is an initial capacity equal to
   * the entry count, so filling the table needs no growth. Lookups binary-search the sorted keys,
   * which takes about nine comparisons for 382 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(382);

  static {
    // Each put pairs a layout with its internal number, and that number must equal the case label
    // that builds the layout's binding. Here activity_activities_list gets 1, so (1 - 1) / 50 = 0
    // sends it to internalGetViewDataBinding0, whose case 1 expects the tag
    // "layout/activity_activities_list_0". If two layouts were given the same number, both would
    // reach the same case. The one whose tag differs from that case's string would then fail with
    // IllegalArgumentException. The order of the puts has no effect on lookups; only each
    // key-value pairing matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_activities_list, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_activity_details, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_add_activity, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_add_bank_account, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_add_card, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_add_card_adyen, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_add_chat, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_add_guest_from_contacts, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_add_visitors, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_allowed_residents, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_auto_payment, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_bulk_guests, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_burbank_list, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_call, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_cards_list, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_change_name_group, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_chat, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_class_details, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_contact_list, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_create_package, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_custom_scanner, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_do_not_disturb, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_do_not_disturb_specific_date, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_door_access, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_edit_guest_info, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_forgot_password, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_forms, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_forms_details, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_group_info, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_guest_details, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_hello, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_intro, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_keys_list, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_launch, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_lifestart, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_messages_staff, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_neighbors, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_new_booking_service_vendor, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_new_event, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_notifications_settings, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_order_history_details, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_order_history_list, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_pdf_view, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_product_details, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_rent, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_resident_host, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_select_resident, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_select_server_url, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_select_unit_resident, 49);
        // Number 50 is the last one in the first block: (50 - 1) / 50 = 49 / 50 = 0 with integer
        // division, so it is still built by internalGetViewDataBinding0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_shopping_basket, 50);
        // Number 51 starts the second block: (51 - 1) / 50 = 1 routes it to
        // internalGetViewDataBinding1. There the case label is the constant
        // LAYOUT_ACTIVITYSPECIFYAMOUNT, whose value must stay 51 to agree with this entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_specify_amount, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_staff_host, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_staff_mka_list, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_time_select, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_valet_details, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_valet_list, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_valid_guests, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_vendor_service_details, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_vendor_services_booking_list, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_vendor_services_for_booking, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_vendor_services_for_booking_details_step_1, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_vendor_services_for_booking_details_step_3, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_visitor_details, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_visitors_details_resident, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_visitors_history_pager, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_visitors_list, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_visitors_preathorized_list, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_visitors_preauthorized_detail, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_web, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_welcome, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.adapter_work_order_list, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.add_new_bulk_guest_fragment, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.amenity_filter_list_item, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.amenity_layout_item, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.app_header_layout, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.billing_info, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.blubox_item, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottom_sheet_app_upgrade, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottom_sheet_attachement_option, 79);
        // Entries 80 and 81 break strict alphabetical order. This does not affect results, because
        // the helper that builds them switches on the number, and each case's tag string names the
        // same layout this table gives that number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottom_sheet_sollarix_thermostat_mode, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottom_sheet_option_item, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottom_sheet_recurring_rsvp, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottom_sheet_workorder_user_detail, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottomsheet_event_filter, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottomsheet_fragment_reservation_payment_option, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottomsheet_market_place_filter, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottomsheet_news_feed_filter, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.cab_list_item, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.cart_info_dialog, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.choose_date_fragment, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.choose_locale_bottom_sheet, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.comment_layout, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.comment_layout_packages, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.comment_post_layout, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.contact_filter_bottom_sheet, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.create_charge_bottomsheet, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.custom_horizonal_progress_dialog, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.custom_tab_layout, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.custom_toast_push_noty, 99);
        // Number 100 ends the second block, since 99 / 50 = 1. The next entry, 101, gives 100 / 50
        // = 2 and moves to internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_add_new_workorder, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_assignments_action, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_choose_avatar, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_confirm_reservations, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_confirmation_reservations, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_decline_wo, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_email_alert_confirm_password, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_news_feed_action, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_reject_reservations, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_remove_group_options, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_salto_digital_key, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_salto_digital_key_door_open, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_salto_door_opening, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_scroll_list, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_update_profile_picture, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_user_account_info, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_verify_bank_account, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.edit_guest_fragment, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.edit_valid_guest_fragment, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_about_app, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_assignment, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_bank_account, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_bulk_guest, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_edit_emergency_work_order, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_edit_estimate_report, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_edit_labor, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_edit_material, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_edit_normal_work_order, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_edit_task, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_guest, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_market_place, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_news_feed, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_addon, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_alert_bottom_sheet, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_amenities, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_amenity_details, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_amenity_filter, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_assignments_details, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_assignments_list, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_booking_type_picker, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_bottom_sheet, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_cab_selection, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_call_elevator, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_call_picker, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_carousel_images, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_category_picker, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_change_language, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_change_password, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_chat_type_picker, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_common_type, 149);
        // Number 150 is the last one handled by internalGetViewDataBinding2: 149 / 50 truncates
        // 2.98 to 2. Number 151 on the next line gives exactly 3 and goes to
        // internalGetViewDataBinding3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_community, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_community_staff, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_complete_task, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_concierge_home, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_contact_details, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_created_by, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_custom_layout, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_custom_questions, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_date_filter, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_discover_category_link, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_discover_detail, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_discover_link, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_door_access, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_edit_guest, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_edit_profile, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_elevator_success, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_estimate_report_detail, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_event_attending_guests, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_event_details, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_event_type, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_events, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_featured_events, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_features, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_forms_list, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_fullday_booking, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_guests, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_history, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_home_discover_link, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_information, 178);
        // Entries 179 to 182 are numbered right after fragment_information instead of in
        // alphabetical position. internalGetViewDataBinding3 has cases 179 to 182 that check these
        // four layouts' own tags, so the numbering stays consistent.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_sollarix_blinds_manage, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_sollarix_dimmer_manage, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_sollarix_smart_home, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_sollarix_thermostat_manage, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_dallanex_elevator, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_dallanex_pin_verification, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_labor, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_large_elevator, 186);
        // Worked path for one layout: the tag "layout/fragment_login_0" gives
        // R.layout.fragment_login through getLayoutId. This table turns that resource ID into 187,
        // (187 - 1) / 50 = 3 selects internalGetViewDataBinding3, and its case 187 constructs
        // FragmentLoginBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_login, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_make_amenity, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_management_update, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_market_place_category_list, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_market_place_chat_seller, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_market_place_detail, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_market_place_list, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_materials, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_messages, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_mindbody_class_detail, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_mindbody_classes_list, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_mindbody_home, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_mindbody_information, 199);
        // Number 200 closes the block handled by internalGetViewDataBinding3 (199 / 50 = 3). The
        // following 201 gives 200 / 50 = 4 and goes to internalGetViewDataBinding4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_neighbors, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_new_booking, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_news_feed_detail, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_news_feed_filter, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_news_feed_list, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_non_calendar_amenity_detail, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_notifications, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_openpathdoor_list, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_package, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_package_detail, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_package_list, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_package_location, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_package_signature, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_payment, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_payment_report, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_people, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_poll_detail, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_preauthorized_visitor_search, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_property_contact, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_reservation_confirmation, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_reservation_disclaimer, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_reservation_signature, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_reservations_details, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_reservations_subcategory, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_resident_contacts_list, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_resident_home, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_resident_list, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_resident_workorder_detail, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_residents_reservation_list, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_salto_svn_door_list, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_schlage_door_list, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_schlage_staff_door, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_schlage_staff_near_by_door, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_search, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_search_criteria, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_search_criteria_activity, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_search_criteria_ledger, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_select_assignment_category, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_select_property, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_select_resident, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_select_unit, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_settings, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_show_image_list, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_show_photo_visitors, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_sign_up_step_one, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_sign_up_step_two, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_slot_booking, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_staff_package_home, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_staff_reservation_filter_screen, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_staff_reservationlist, 249);
        // Number 250 is the highest number that reaches a helper method: 249 / 50 = 4. Anything
        // above it is built by the inline switches inside getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_staff_workorder_detail, 250);
        // Number 251 gives (251 - 1) / 50 = 5, which getDataBinder handles in its own nested
        // switch rather than in a helper. The same holds for every entry from here to 382.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_status_filter, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_support, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_task_details, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_task_list, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_tasks, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_tasks_tab, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_type_activity, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_type_task, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_unit_resident, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_user_profile, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_valet_details, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_vendor_service_about_dialog, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_visitor_category, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_visitor_floor, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_visitors_history, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_work_order, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_work_order_list, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_work_orders_staff, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_workorder_activity_tab, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_workorder_detail_tab, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_add_admins, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_addon_amenity, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_addon_amenity_label, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_amenity_custom_layout, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_amenity_list, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_assignments, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_available_booking, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_bank_account_payment, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_cards_payment, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_chat_seller, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_edit_text_with_delete_icon, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_estimate_labor, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_estimate_material, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_event_occurrence, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_event_rsvp_occurrence, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_image, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_incoming_message, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_sollarix_device_list, 288);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_sollarix_room_header, 289);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_sollarix_thermostat_action, 290);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_labor, 291);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_ledger, 292);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_market_place_category, 293);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_market_place_incoming_message, 294);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_market_place_outgoing_message, 295);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_marketplace_list, 296);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_material, 297);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_mindbody, 298);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_mindbody_including_header, 299);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_newsfeed, 300);
        // Number 301 opens block 6 (300 / 50 = 6). The entry just before it, 300, still belonged
        // to block 5 because 299 / 50 = 5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_newsfeed_filter, 301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_notifications_section, 302);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_outgoing_message, 303);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_participants, 304);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_people, 305);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_poll_anwer, 306);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_polls, 307);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_progress_loader, 308);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_range_price_layout, 309);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_reachable, 310);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_recent_elevator, 311);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_reservation_question_layout, 312);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_reservation_question_signature_type, 313);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_reservations_question_checkbox, 314);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_reservations_question_multy_type, 315);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_reservations_question_paragraph_answer, 316);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_reservations_question_short_answer, 317);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_resident, 318);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_shimmer_layout, 319);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_task, 320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_task_resident, 321);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_user_profile_options, 322);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_valet_resident, 323);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_visitor_category, 324);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_visitor_history, 325);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.layout_availability_block, 326);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.layout_basket_item, 327);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.layout_circle_item, 328);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.layout_make_post_visible, 329);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.layout_package_search, 330);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.layout_resident_item, 331);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.layout_smart_home_component, 332);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.lease_options_bottom_sheet, 333);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.lease_renewal_list_item, 334);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.lifestart_alert, 335);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_home_feed_item, 336);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_home_weather_item, 337);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_amenity_search, 338);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_attachment, 339);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_discover_link, 340);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_event, 341);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_feature, 342);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_guest, 343);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_header, 344);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_home_discover_link, 345);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_property_contact, 346);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_quick_action, 347);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_slot_amenity, 348);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_slot_date, 349);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_visitor_floor, 350);
        // Number 351 opens block 7 (350 / 50 = 7). That block runs in theory to 400, but the table
        // stops at 382.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_work_order, 351);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.mka_key_option_bottom_sheet_fragment, 352);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.package_list_item, 353);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.renewal_list_fragment, 354);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.renewal_offer_details_fragment, 355);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.renewal_offer_summary_fragment, 356);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.rentable_list_item, 357);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.resident_list_header_item, 358);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.resident_no_reservation_item, 359);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.salto_login_layout, 360);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.salto_register_layout, 361);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.shimmer_list_item_placeholder, 362);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.shimmer_placeholder_header, 363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.slide_image, 364);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.slide_image_list, 365);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.staff_reservation_list_item, 366);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.status_filter_list_item, 367);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.toolbar_menu, 368);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.toolbar_resident, 369);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.toolbar_with_next, 370);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.toolbar_with_status, 371);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.valet_fragment, 372);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.vendor_details_bottom_part, 373);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.vendors_hours_layout, 374);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.view_adyen_billing_info, 375);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.view_change_language, 376);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.view_empty, 377);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.view_mindbody_classes_list_filter, 378);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.view_post_type, 379);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.view_visit, 380);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.view_visit_pass, 381);
        // Number 382 is the highest in the table: 381 / 50 = 7, so it is the last case of block 7.
        // A new layout numbered up to 400 would also fall in block 7. Number 401 would give block
        // 8, which the outer switch in getDataBinder does not handle, so it would return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.workorder_custom_question_item, 382);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, the range getDataBinder sends here when
   * (number - 1) / 50 is 0. It receives the internal number, not the resource ID, together with
   * the tag already read from the view. Each case either returns a new binding or throws, so no
   * case can fall through into the next one. Because the method is public and static, a caller can
   * reach it without a mapper instance, and in that case nothing has checked the tag for null
   * first.
   */
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels here are plain number literals, so each one must be kept equal by hand to
    // the value INTERNAL_LAYOUT_ID_LOOKUP assigns to the layout the case builds.
    switch(internalId) {
      // Number 1 is activity_activities_list in the static table. This case runs only when the
      // view's resource ID mapped to exactly 1.
      case 1: {
        // The string literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException and control reaches the throw below. The match is exact and
        // case-sensitive: only "layout/activity_activities_list_0" passes, and any other prefix,
        // suffix or capitalisation fails.
        if ("layout/activity_activities_list_0".equals(tag)) {
          // The binding receives exactly the component and view passed in. This method keeps no
          // reference to either one, and each call constructs a separate binding object.
          return new ActivityActivitiesListBindingImpl(component, view);
        }
        // Reaching this line means the view's layout resolved to number 1 but its tag says
        // something else. The message appends the received tag, which prints as "null" when the
        // tag is null, to show what was actually attached to the view.
        throw new IllegalArgumentException("The tag for activity_activities_list is invalid. Received: " + tag);
      }
      // From here on, every case repeats the check-then-construct pattern; only the expected tag
      // and the binding class change. Both must name the layout that the table maps to the case
      // number, here activity_activity_details at 2.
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
      // Each binding class used in this helper comes from the imports at the top of the file. A
      // new case here needs its class imported, unlike the inline cases for 251 and above, which
      // spell out full names.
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
      case 22: {
        if ("layout/activity_do_not_disturb_0".equals(tag)) {
          return new ActivityDoNotDisturbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_do_not_disturb is invalid. Received: " + tag);
      }
      // The tag for 23 contains the tag for 22 as a prefix, but equals compares whole strings. A
      // view tagged for 22 therefore can never satisfy case 23, and a view tagged for 23 cannot
      // satisfy case 22.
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
      case 41: {
        if ("layout/activity_order_history_details_0".equals(tag)) {
          return new ActivityOrderHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history_details is invalid. Received: " + tag);
      }
      // Cases 41 and 42 differ only in the last word of the layout name. Each builds its own
      // binding class, and the exact tag comparison keeps one layout's view from being bound with
      // the other's class.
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
      // Last case of this helper. Number 50 arrives here because (50 - 1) / 50 = 0, while 51 would
      // give 1 and belongs to internalGetViewDataBinding1.
      case 50: {
        if ("layout/activity_shopping_basket_0".equals(tag)) {
          return new ActivityShoppingBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_basket is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 1 to 50, for example 0 or 51. getDataBinder never
    // passes such a number to this helper, but a direct caller gets null rather than an exception.
    return null;
  }

  /**
   * Named constants for internal numbers 51 to 100, used only as the case labels of
   * internalGetViewDataBinding1. Each value must equal the number the static table gives the
   * layout the case builds; 51 is activity_specify_amount in both places. They are static final
   * ints initialised with literals, which makes them compile-time constants as a switch label
   * requires.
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

  /**
   * Values 61 and 62 are adjacent even though the layout names end in step 1 and step 3. Only the
   * numbers matter to the switch, and nothing in this file uses a layout for a step in between.
   */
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

  /**
   * The switch only sees this constant's value, 80, which is the number the table gives the
   * thermostat-mode bottom sheet. The tag check inside the case that uses it ties the case to that
   * layout.
   */
  private static final int LAYOUT_BOTTOMSHEETIOTASTHERMOSTATMODE = 80;

  private static final int LAYOUT_BOTTOMSHEETOPTIONITEM = 81;

  private static final int LAYOUT_BOTTOMSHEETRECURRINGRSVP = 82;

  private static final int LAYOUT_BOTTOMSHEETWORKORDERUSERDETAIL = 83;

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

  /**
   * The highest constant is 100, the top of the second block, because (100 - 1) / 50 = 1. Numbers
   * from 101 upward are written as literals in the later helpers.
   */
  private static final int LAYOUT_DIALOGADDNEWWORKORDER = 100;

  /**
   * Plays the same role as internalGetViewDataBinding0 for internal numbers 51 to 100, reached
   * when (number - 1) / 50 is 1; for example 75 gives 74 / 50 = 1. The cases use the private
   * LAYOUT_ constants instead of literals. Changing a constant's value therefore changes which
   * number builds which binding, and the static table must change with it.
   */
  public static ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Java rejects duplicate case labels, so two of these constants could not share a value while
    // both appear in this switch.
    switch(internalId) {
        // Path for activity_specify_amount: its resource ID maps to 51, (51 - 1) / 50 = 1 selects
        // this helper, and this case then requires the tag "layout/activity_specify_amount_0"
        // before constructing the binding.
        case  LAYOUT_ACTIVITYSPECIFYAMOUNT: {
          if ("layout/activity_specify_amount_0".equals(tag)) {
            return new ActivitySpecifyAmountBindingImpl(component, view);
          }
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
        // Cases 61 and 62 construct different classes whose names differ only in the step number.
        // Their tags also differ only in that digit, and the exact string match keeps them apart.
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
        case  LAYOUT_ACTIVITYVISITORSPREATHORIZEDLIST: {
          if ("layout/activity_visitors_preathorized_list_0".equals(tag)) {
            return new ActivityVisitorsPreathorizedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitors_preathorized_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORSPREAUTHORIZEDDETAIL: {
          if ("layout/activity_visitors_preauthorized_detail_0".equals(tag)) {
            return new ActivityVisitorsPreauthorizedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitors_preauthorized_detail is invalid. Received: " + tag);
        }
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
        // This label resolves to 80. What ties the case to its layout is the tag string checked on
        // the next line, which names the same layout the table numbers 80.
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
        case  LAYOUT_CUSTOMTOASTPUSHNOTY: {
          if ("layout/custom_toast_push_noty_0".equals(tag)) {
            return new CustomToastPushNotyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast_push_noty is invalid. Received: " + tag);
        }
        // The last case of this helper is 100 (99 / 50 = 1). The next number, 101, goes to
        // internalGetViewDataBinding2.
        case  LAYOUT_DIALOGADDNEWWORKORDER: {
          if ("layout/dialog_add_new_workorder_0".equals(tag)) {
            return new DialogAddNewWorkorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_new_workorder is invalid. Received: " + tag);
        }
    }
    // Returns null for any number outside 51 to 100. Through getDataBinder this line is not
    // reached, because block 1 always holds a number that has a case here.
    return null;
  }

  /**
   * Maps layout ids 101 to 150 to their generated binding implementations,
   * checking the layout tag of each one. Returns null for any other id.
   */
  public static ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The parameter named layoutId holds the internal number from the table, as internalId does in
    // the other helpers, not an R.layout resource ID. A resource ID would only match a case if it
    // happened to equal a number from 101 to 150.
    switch(layoutId) {
      // Number 101 is dialog_assignments_action, and (101 - 1) / 50 = 2 is the block that routes
      // it here.
      case 101: {
        if ("layout/dialog_assignments_action_0".equals(tag)) {
          return new DialogAssignmentsActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_assignments_action is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_choose_avatar_0".equals(tag)) {
          return new DialogChooseAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_avatar is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_confirm_reservations_0".equals(tag)) {
          return new DialogConfirmReservationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_reservations is invalid. Received: " + tag);
      }
      // The layouts at 103 and 104 have similar names but separate binding classes. Each case
      // accepts only its own tag, so swapping their numbers in the table alone would make both
      // fail with IllegalArgumentException.
      case 104: {
        if ("layout/dialog_confirmation_reservations_0".equals(tag)) {
          return new DialogConfirmationReservationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation_reservations is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_decline_wo_0".equals(tag)) {
          return new DialogDeclineWoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_decline_wo is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_email_alert_confirm_password_0".equals(tag)) {
          return new DialogEmailAlertConfirmPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email_alert_confirm_password is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/dialog_news_feed_action_0".equals(tag)) {
          return new DialogNewsFeedActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_news_feed_action is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_reject_reservations_0".equals(tag)) {
          return new DialogRejectReservationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reject_reservations is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_remove_group_options_0".equals(tag)) {
          return new DialogRemoveGroupOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remove_group_options is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_salto_digital_key_0".equals(tag)) {
          return new DialogSaltoDigitalKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_salto_digital_key is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_salto_digital_key_door_open_0".equals(tag)) {
          return new DialogSaltoDigitalKeyDoorOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_salto_digital_key_door_open is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_salto_door_opening_0".equals(tag)) {
          return new DialogSaltoDoorOpeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_salto_door_opening is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_scroll_list_0".equals(tag)) {
          return new DialogScrollListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scroll_list is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_update_profile_picture_0".equals(tag)) {
          return new DialogUpdateProfilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_profile_picture is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_user_account_info_0".equals(tag)) {
          return new DialogUserAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_account_info is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_verify_bank_account_0".equals(tag)) {
          return new DialogVerifyBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_bank_account is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/edit_guest_fragment_0".equals(tag)) {
          return new EditGuestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_guest_fragment is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/edit_valid_guest_fragment_0".equals(tag)) {
          return new EditValidGuestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_valid_guest_fragment is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          return new FragmentAboutAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_add_assignment_0".equals(tag)) {
          return new FragmentAddAssignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_assignment is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_add_bank_account_0".equals(tag)) {
          return new FragmentAddBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_bank_account is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_add_bulk_guest_0".equals(tag)) {
          return new FragmentAddBulkGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_bulk_guest is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_add_edit_emergency_work_order_0".equals(tag)) {
          return new FragmentAddEditEmergencyWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_emergency_work_order is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_add_edit_estimate_report_0".equals(tag)) {
          return new FragmentAddEditEstimateReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_estimate_report is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_add_edit_labor_0".equals(tag)) {
          return new FragmentAddEditLaborBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_labor is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_add_edit_material_0".equals(tag)) {
          return new FragmentAddEditMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_material is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_add_edit_normal_work_order_0".equals(tag)) {
          return new FragmentAddEditNormalWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_normal_work_order is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_add_edit_task_0".equals(tag)) {
          return new FragmentAddEditTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_task is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_add_guest_0".equals(tag)) {
          return new FragmentAddGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_guest is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_add_market_place_0".equals(tag)) {
          return new FragmentAddMarketPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_market_place is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_add_news_feed_0".equals(tag)) {
          return new FragmentAddNewsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_news_feed is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_addon_0".equals(tag)) {
          return new FragmentAddonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addon is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_alert_bottom_sheet_0".equals(tag)) {
          return new FragmentAlertBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_bottom_sheet is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_amenities_0".equals(tag)) {
          return new FragmentAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amenities is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_amenity_details_0".equals(tag)) {
          return new FragmentAmenityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amenity_details is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_amenity_filter_0".equals(tag)) {
          return new FragmentAmenityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amenity_filter is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_assignments_details_0".equals(tag)) {
          return new FragmentAssignmentsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assignments_details is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_assignments_list_0".equals(tag)) {
          return new FragmentAssignmentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assignments_list is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_booking_type_picker_0".equals(tag)) {
          return new FragmentBookingTypePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_type_picker is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_bottom_sheet_0".equals(tag)) {
          return new FragmentBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_cab_selection_0".equals(tag)) {
          return new FragmentCabSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cab_selection is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_call_elevator_0".equals(tag)) {
          return new FragmentCallElevatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_elevator is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_call_picker_0".equals(tag)) {
          return new FragmentCallPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_picker is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_carousel_images_0".equals(tag)) {
          return new FragmentCarouselImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carousel_images is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_category_picker_0".equals(tag)) {
          return new FragmentCategoryPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_picker is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_change_language_0".equals(tag)) {
          return new FragmentChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_chat_type_picker_0".equals(tag)) {
          return new FragmentChatTypePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_type_picker is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_common_type_0".equals(tag)) {
          return new FragmentCommonTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_type is invalid. Received: " + tag);
      }
      // Number 150 is still in this helper's range because (150 - 1) / 50 = 149 / 50, which
      // truncates to 2.
      case 150: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      // An explicit default that returns null. The other helpers get the same result by falling
      // out of the switch, so the behaviour for unknown numbers is identical across all of them.
      default:
        return null;
    }
  }

  /**
   * Builds bindings for internal numbers 151 to 200, the block where (number - 1) / 50 is 3. It
   * follows the same rules as the other helpers: exact tag match or IllegalArgumentException for
   * known numbers, and null for everything else.
   */
  public static ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Numbers 151 to 200 each have one case here. getDataBinder sends only this range, so the null
    // return after the switch is reached only by direct callers passing other numbers.
    switch(internalId) {
      // Number 151 is the first in block 3: (151 - 1) / 50 = 3 exactly.
      case  151: {
        if ("layout/fragment_community_staff_0".equals(tag)) {
          return new FragmentCommunityStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_staff is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_complete_task_0".equals(tag)) {
          return new FragmentCompleteTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_task is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_concierge_home_0".equals(tag)) {
          return new FragmentConciergeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_concierge_home is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_contact_details_0".equals(tag)) {
          return new FragmentContactDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_details is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_created_by_0".equals(tag)) {
          return new FragmentCreatedByBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_created_by is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_custom_layout_0".equals(tag)) {
          return new FragmentCustomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_layout is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_custom_questions_0".equals(tag)) {
          return new FragmentCustomQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_questions is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_date_filter_0".equals(tag)) {
          return new FragmentDateFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_filter is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_discover_category_link_0".equals(tag)) {
          return new FragmentDiscoverCategoryLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_category_link is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_discover_detail_0".equals(tag)) {
          return new FragmentDiscoverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_detail is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_discover_link_0".equals(tag)) {
          return new FragmentDiscoverLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_link is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_door_access_0".equals(tag)) {
          return new FragmentDoorAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_door_access is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_edit_guest_0".equals(tag)) {
          return new FragmentEditGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_guest is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_elevator_success_0".equals(tag)) {
          return new FragmentElevatorSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elevator_success is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_estimate_report_detail_0".equals(tag)) {
          return new FragmentEstimateReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_estimate_report_detail is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_event_attending_guests_0".equals(tag)) {
          return new FragmentEventAttendingGuestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_attending_guests is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_event_details_0".equals(tag)) {
          return new FragmentEventDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_details is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_event_type_0".equals(tag)) {
          return new FragmentEventTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_type is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_events_0".equals(tag)) {
          return new FragmentEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_featured_events_0".equals(tag)) {
          return new FragmentFeaturedEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured_events is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_features_0".equals(tag)) {
          return new FragmentFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_features is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_forms_list_0".equals(tag)) {
          return new FragmentFormsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forms_list is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_fullday_booking_0".equals(tag)) {
          return new FragmentFulldayBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fullday_booking is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_guests_0".equals(tag)) {
          return new FragmentGuestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guests is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_home_discover_link_0".equals(tag)) {
          return new FragmentHomeDiscoverLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_discover_link is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_information_0".equals(tag)) {
          return new FragmentInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      // Cases 179 to 182 follow the table's numbering rather than alphabetical order of the layout
      // names. The switch matches numbers only, so the order is harmless as long as table and
      // cases agree.
      case  179: {
        if ("layout/fragment_sollarix_blinds_manage_0".equals(tag)) {
          return new FragmentSollarixBlindsManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sollarix_blinds_manage is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_sollarix_dimmer_manage_0".equals(tag)) {
          return new FragmentSollarixDimmerManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sollarix_dimmer_manage is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_sollarix_smart_home_0".equals(tag)) {
          return new FragmentSollarixSmartHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sollarix_smart_home is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_sollarix_thermostat_manage_0".equals(tag)) {
          return new FragmentSollarixThermostatManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sollarix_thermostat_manage is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_dallanex_elevator_0".equals(tag)) {
          return new FragmentDallanexElevatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dallanex_elevator is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_dallanex_pin_verification_0".equals(tag)) {
          return new FragmentDallanexPinVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dallanex_pin_verification is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_labor_0".equals(tag)) {
          return new FragmentLaborBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labor is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_large_elevator_0".equals(tag)) {
          return new FragmentLargeElevatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_large_elevator is invalid. Received: " + tag);
      }
      // The fragment_login example ends here: resource ID to 187, block 3, then this case. If the
      // view carried any tag other than "layout/fragment_login_0", the throw below would report
      // it.
      case  187: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_make_amenity_0".equals(tag)) {
          return new FragmentMakeAmenityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_amenity is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_management_update_0".equals(tag)) {
          return new FragmentManagementUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management_update is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_market_place_category_list_0".equals(tag)) {
          return new FragmentMarketPlaceCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_place_category_list is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_market_place_chat_seller_0".equals(tag)) {
          return new FragmentMarketPlaceChatSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_place_chat_seller is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_market_place_detail_0".equals(tag)) {
          return new FragmentMarketPlaceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_place_detail is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_market_place_list_0".equals(tag)) {
          return new FragmentMarketPlaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_place_list is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_materials_0".equals(tag)) {
          return new FragmentMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_materials is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_mindbody_class_detail_0".equals(tag)) {
          return new FragmentMindbodyClassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mindbody_class_detail is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_mindbody_classes_list_0".equals(tag)) {
          return new FragmentMindbodyClassesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mindbody_classes_list is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_mindbody_home_0".equals(tag)) {
          return new FragmentMindbodyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mindbody_home is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_mindbody_information_0".equals(tag)) {
          return new FragmentMindbodyInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mindbody_information is invalid. Received: " + tag);
      }
      // Number 200 is the last one in block 3 (199 / 50 = 3). A view whose layout maps to 201 is
      // routed to internalGetViewDataBinding4 instead.
      case  200: {
        if ("layout/fragment_neighbors_0".equals(tag)) {
          return new FragmentNeighborsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neighbors is invalid. Received: " + tag);
      }
    }
    // Null for any number this helper has no case for. A caller that passes a resource ID by
    // mistake also ends up here, unless the ID happens to equal a number from 151 to 200.
    return null;
  }

  /**
   * Builds bindings for internal numbers 201 to 250, the last block that has a helper method. The
   * rules match the other helpers: a tag mismatch throws, and an unknown number returns null.
   */
  public static ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
          // Number 201 gives (201 - 1) / 50 = 4 and starts this helper's range.
          case  201: {
            if ("layout/fragment_new_booking_0".equals(tag)) {
              return new FragmentNewBookingBindingImpl(component, view);
            }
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
          // The tags for 234 and 235 share a prefix, but equals needs the whole string to match,
          // so the longer name never satisfies the shorter one's case.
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
          // Number 250 is the highest handled by a helper method, since 249 / 50 = 4. From 251,
          // getDataBinder builds the bindings itself.
          case  250: {
            if ("layout/fragment_staff_workorder_detail_0".equals(tag)) {
              return new FragmentStaffWorkorderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_staff_workorder_detail is invalid. Received: " + tag);
          }
    }
    // Reached only for numbers outside 201 to 250; through getDataBinder that never happens.
    return null;
  }

  /**
   * Returns a new list that holds one newly created instance of the data binding library's
   * base-adapters mapper. Every call allocates both the list and the mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper class is named by its full path because its simple name is the same as this
    // class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a numeric binding ID in InnerBrLookup. IDs 0 to 87 return their names; for example 46
   * returns "item" and 0 returns "_all". Any other ID, including negative ones, returns null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No bounds check is needed: a missing key simply yields null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Entry point for a single root view. It translates the layout resource ID to an internal
   * number, refuses a known layout whose view has no tag, and sends the number to the code for its
   * block of fifty. A resource ID missing from the table returns null before the tag is even read.
   * A known layout with a wrong tag throws IllegalArgumentException from the case that gets
   * selected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource ID comes back as 0, because SparseIntArray.get defaults to 0; this is
    // why the table's numbers start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are routed. A 0 from the lookup skips directly to the final return
    // null, and the table holds no negative values.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for both the null check and the string comparison in
      // whichever case is selected.
      final Object tag = view.getTag();
      if(tag == null) {
        // This RuntimeException fires before any routing happens. On this path, therefore, a
        // missing tag never produces the per-case "Received:" messages, which are reserved for
        // tags that are present but do not match.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50; the first five blocks go to helper methods.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50: for example 1 gives 0 / 50 = 0, and 50 gives 49 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100: 51 gives 50 / 50 = 1, and 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150: 101 gives 100 / 50 = 2, and 150 gives 149 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200, for example 187 from fragment_login, which gives 186 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Numbers 201 to 250: 201 gives 200 / 50 = 4, and 250 gives 249 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Numbers 251 to 300 are handled inline instead of in a helper. These cases write out the
        // binding classes' fully qualified names, so they need no import at the top of the file.
        case 5: {
          // The inner switch tests the internal number itself, not the block index, so its labels
          // are the same absolute numbers the table stores.
          switch(localizedLayoutId) {
            // Number 251 gives (251 - 1) / 50 = 5, the first value of this block.
            case 251: {
              if ("layout/fragment_status_filter_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentStatusFilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_status_filter is invalid. Received: " + tag);
            }
            case 252: {
              if ("layout/fragment_support_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentSupportBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
            }
            case 253: {
              if ("layout/fragment_task_details_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentTaskDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_task_details is invalid. Received: " + tag);
            }
            case 254: {
              if ("layout/fragment_task_list_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentTaskListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
            }
            // The tags for 255 and 256 differ only by the trailing word, and the exact comparison
            // makes each case accept only its own layout.
            case 255: {
              if ("layout/fragment_tasks_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentTasksBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tasks is invalid. Received: " + tag);
            }
            case 256: {
              if ("layout/fragment_tasks_tab_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentTasksTabBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tasks_tab is invalid. Received: " + tag);
            }
            case 257: {
              if ("layout/fragment_type_activity_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentTypeActivityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_type_activity is invalid. Received: " + tag);
            }
            case 258: {
              if ("layout/fragment_type_task_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentTypeTaskBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_type_task is invalid. Received: " + tag);
            }
            case 259: {
              if ("layout/fragment_unit_resident_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentUnitResidentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_unit_resident is invalid. Received: " + tag);
            }
            case 260: {
              if ("layout/fragment_user_profile_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentUserProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
            }
            case 261: {
              if ("layout/fragment_valet_details_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentValetDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_valet_details is invalid. Received: " + tag);
            }
            case 262: {
              if ("layout/fragment_vendor_service_about_dialog_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentVendorServiceAboutDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_vendor_service_about_dialog is invalid. Received: " + tag);
            }
            case 263: {
              if ("layout/fragment_visitor_category_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentVisitorCategoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_visitor_category is invalid. Received: " + tag);
            }
            case 264: {
              if ("layout/fragment_visitor_floor_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentVisitorFloorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_visitor_floor is invalid. Received: " + tag);
            }
            case 265: {
              if ("layout/fragment_visitors_history_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentVisitorsHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_visitors_history is invalid. Received: " + tag);
            }
            case 266: {
              if ("layout/fragment_work_order_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentWorkOrderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_work_order is invalid. Received: " + tag);
            }
            case 267: {
              if ("layout/fragment_work_order_list_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentWorkOrderListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_work_order_list is invalid. Received: " + tag);
            }
            case 268: {
              if ("layout/fragment_work_orders_staff_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentWorkOrdersStaffBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_work_orders_staff is invalid. Received: " + tag);
            }
            case 269: {
              if ("layout/fragment_workorder_activity_tab_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentWorkorderActivityTabBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_workorder_activity_tab is invalid. Received: " + tag);
            }
            case 270: {
              if ("layout/fragment_workorder_detail_tab_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.FragmentWorkorderDetailTabBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_workorder_detail_tab is invalid. Received: " + tag);
            }
            case 271: {
              if ("layout/item_add_admins_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemAddAdminsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_add_admins is invalid. Received: " + tag);
            }
            case 272: {
              if ("layout/item_addon_amenity_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemAddonAmenityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_addon_amenity is invalid. Received: " + tag);
            }
            case 273: {
              if ("layout/item_addon_amenity_label_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemAddonAmenityLabelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_addon_amenity_label is invalid. Received: " + tag);
            }
            case 274: {
              if ("layout/item_amenity_custom_layout_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemAmenityCustomLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_amenity_custom_layout is invalid. Received: " + tag);
            }
            case 275: {
              if ("layout/item_amenity_list_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemAmenityListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_amenity_list is invalid. Received: " + tag);
            }
            case 276: {
              if ("layout/item_assignments_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemAssignmentsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_assignments is invalid. Received: " + tag);
            }
            case 277: {
              if ("layout/item_available_booking_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemAvailableBookingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_available_booking is invalid. Received: " + tag);
            }
            case 278: {
              if ("layout/item_bank_account_payment_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemBankAccountPaymentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_bank_account_payment is invalid. Received: " + tag);
            }
            case 279: {
              if ("layout/item_cards_payment_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemCardsPaymentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_cards_payment is invalid. Received: " + tag);
            }
            case 280: {
              if ("layout/item_chat_seller_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemChatSellerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_chat_seller is invalid. Received: " + tag);
            }
            case 281: {
              if ("layout/item_edit_text_with_delete_icon_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemEditTextWithDeleteIconBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_edit_text_with_delete_icon is invalid. Received: " + tag);
            }
            case 282: {
              if ("layout/item_estimate_labor_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemEstimateLaborBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_estimate_labor is invalid. Received: " + tag);
            }
            case 283: {
              if ("layout/item_estimate_material_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemEstimateMaterialBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_estimate_material is invalid. Received: " + tag);
            }
            case 284: {
              if ("layout/item_event_occurrence_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemEventOccurrenceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_event_occurrence is invalid. Received: " + tag);
            }
            case 285: {
              if ("layout/item_event_rsvp_occurrence_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemEventRsvpOccurrenceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_event_rsvp_occurrence is invalid. Received: " + tag);
            }
            case 286: {
              if ("layout/item_image_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
            }
            case 287: {
              if ("layout/item_incoming_message_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemIncomingMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_incoming_message is invalid. Received: " + tag);
            }
            case 288: {
              if ("layout/item_sollarix_device_list_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemSollarixDeviceListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sollarix_device_list is invalid. Received: " + tag);
            }
            case 289: {
              if ("layout/item_sollarix_room_header_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemSollarixRoomHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sollarix_room_header is invalid. Received: " + tag);
            }
            case 290: {
              if ("layout/item_sollarix_thermostat_action_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemSollarixThermostatActionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sollarix_thermostat_action is invalid. Received: " + tag);
            }
            case 291: {
              if ("layout/item_labor_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemLaborBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_labor is invalid. Received: " + tag);
            }
            case 292: {
              if ("layout/item_ledger_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemLedgerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_ledger is invalid. Received: " + tag);
            }
            case 293: {
              if ("layout/item_market_place_category_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemMarketPlaceCategoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_market_place_category is invalid. Received: " + tag);
            }
            case 294: {
              if ("layout/item_market_place_incoming_message_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemMarketPlaceIncomingMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_market_place_incoming_message is invalid. Received: " + tag);
            }
            case 295: {
              if ("layout/item_market_place_outgoing_message_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemMarketPlaceOutgoingMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_market_place_outgoing_message is invalid. Received: " + tag);
            }
            case 296: {
              if ("layout/item_marketplace_list_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemMarketplaceListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_marketplace_list is invalid. Received: " + tag);
            }
            case 297: {
              if ("layout/item_material_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemMaterialBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_material is invalid. Received: " + tag);
            }
            case 298: {
              if ("layout/item_mindbody_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemMindbodyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_mindbody is invalid. Received: " + tag);
            }
            case 299: {
              if ("layout/item_mindbody_including_header_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemMindbodyIncludingHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_mindbody_including_header is invalid. Received: " + tag);
            }
            // Number 300 gives 299 / 50 = 5 and is the last case of block 5.
            case 300: {
              if ("layout/item_newsfeed_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemNewsfeedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_newsfeed is invalid. Received: " + tag);
            }
          }
          // Every number from 251 to 300 in the table has a case above. This return is therefore
          // reached only if a number in that block had no matching case.
          return null;
        }
        // Numbers 301 to 350: 301 gives 300 / 50 = 6, and 350 gives 349 / 50 = 6.
        case 6: {
          switch(localizedLayoutId) {
            // Number 301 is the first case of block 6. Its tag starts with the same name as number
            // 300's tag, but the exact match keeps the two apart.
            case 301: {
              if ("layout/item_newsfeed_filter_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemNewsfeedFilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_newsfeed_filter is invalid. Received: " + tag);
            }
            case 302: {
              if ("layout/item_notifications_section_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemNotificationsSectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_notifications_section is invalid. Received: " + tag);
            }
            case 303: {
              if ("layout/item_outgoing_message_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemOutgoingMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_outgoing_message is invalid. Received: " + tag);
            }
            case 304: {
              if ("layout/item_participants_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemParticipantsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_participants is invalid. Received: " + tag);
            }
            case 305: {
              if ("layout/item_people_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemPeopleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_people is invalid. Received: " + tag);
            }
            case 306: {
              if ("layout/item_poll_anwer_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemPollAnwerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_poll_anwer is invalid. Received: " + tag);
            }
            case 307: {
              if ("layout/item_polls_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemPollsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_polls is invalid. Received: " + tag);
            }
            case 308: {
              if ("layout/item_progress_loader_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemProgressLoaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_progress_loader is invalid. Received: " + tag);
            }
            case 309: {
              if ("layout/item_range_price_layout_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemRangePriceLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_range_price_layout is invalid. Received: " + tag);
            }
            case 310: {
              if ("layout/item_reachable_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemReachableBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_reachable is invalid. Received: " + tag);
            }
            case 311: {
              if ("layout/item_recent_elevator_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemRecentElevatorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_recent_elevator is invalid. Received: " + tag);
            }
            case 312: {
              if ("layout/item_reservation_question_layout_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemReservationQuestionLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_reservation_question_layout is invalid. Received: " + tag);
            }
            case 313: {
              if ("layout/item_reservation_question_signature_type_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemReservationQuestionSignatureTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_reservation_question_signature_type is invalid. Received: " + tag);
            }
            case 314: {
              if ("layout/item_reservations_question_checkbox_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemReservationsQuestionCheckboxBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_reservations_question_checkbox is invalid. Received: " + tag);
            }
            case 315: {
              if ("layout/item_reservations_question_multy_type_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemReservationsQuestionMultyTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_reservations_question_multy_type is invalid. Received: " + tag);
            }
            case 316: {
              if ("layout/item_reservations_question_paragraph_answer_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemReservationsQuestionParagraphAnswerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_reservations_question_paragraph_answer is invalid. Received: " + tag);
            }
            case 317: {
              if ("layout/item_reservations_question_short_answer_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemReservationsQuestionShortAnswerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_reservations_question_short_answer is invalid. Received: " + tag);
            }
            case 318: {
              if ("layout/item_resident_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemResidentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_resident is invalid. Received: " + tag);
            }
            case 319: {
              if ("layout/item_shimmer_layout_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemShimmerLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_shimmer_layout is invalid. Received: " + tag);
            }
            case 320: {
              if ("layout/item_task_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemTaskBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
            }
            case 321: {
              if ("layout/item_task_resident_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemTaskResidentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_task_resident is invalid. Received: " + tag);
            }
            case 322: {
              if ("layout/item_user_profile_options_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemUserProfileOptionsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_user_profile_options is invalid. Received: " + tag);
            }
            case 323: {
              if ("layout/item_valet_resident_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemValetResidentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_valet_resident is invalid. Received: " + tag);
            }
            case 324: {
              if ("layout/item_visitor_category_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemVisitorCategoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_visitor_category is invalid. Received: " + tag);
            }
            case 325: {
              if ("layout/item_visitor_history_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemVisitorHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_visitor_history is invalid. Received: " + tag);
            }
            case 326: {
              if ("layout/layout_availability_block_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.LayoutAvailabilityBlockBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_availability_block is invalid. Received: " + tag);
            }
            case 327: {
              if ("layout/layout_basket_item_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.LayoutBasketItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_basket_item is invalid. Received: " + tag);
            }
            case 328: {
              if ("layout/layout_circle_item_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.LayoutCircleItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_circle_item is invalid. Received: " + tag);
            }
            case 329: {
              if ("layout/layout_make_post_visible_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.LayoutMakePostVisibleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_make_post_visible is invalid. Received: " + tag);
            }
            case 330: {
              if ("layout/layout_package_search_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.LayoutPackageSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_package_search is invalid. Received: " + tag);
            }
            case 331: {
              if ("layout/layout_resident_item_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.LayoutResidentItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_resident_item is invalid. Received: " + tag);
            }
            case 332: {
              if ("layout/layout_smart_home_component_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.LayoutSmartHomeComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_smart_home_component is invalid. Received: " + tag);
            }
            case 333: {
              if ("layout/lease_options_bottom_sheet_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.LeaseOptionsBottomSheetBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for lease_options_bottom_sheet is invalid. Received: " + tag);
            }
            case 334: {
              if ("layout/lease_renewal_list_item_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.LeaseRenewalListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for lease_renewal_list_item is invalid. Received: " + tag);
            }
            case 335: {
              if ("layout/lifestart_alert_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.LifestartAlertBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for lifestart_alert is invalid. Received: " + tag);
            }
            case 336: {
              if ("layout/list_home_feed_item_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListHomeFeedItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_home_feed_item is invalid. Received: " + tag);
            }
            case 337: {
              if ("layout/list_home_weather_item_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListHomeWeatherItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_home_weather_item is invalid. Received: " + tag);
            }
            case 338: {
              if ("layout/list_item_amenity_search_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemAmenitySearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_amenity_search is invalid. Received: " + tag);
            }
            case 339: {
              if ("layout/list_item_attachment_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemAttachmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_attachment is invalid. Received: " + tag);
            }
            case 340: {
              if ("layout/list_item_discover_link_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemDiscoverLinkBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_discover_link is invalid. Received: " + tag);
            }
            case 341: {
              if ("layout/list_item_event_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemEventBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_event is invalid. Received: " + tag);
            }
            case 342: {
              if ("layout/list_item_feature_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemFeatureBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_feature is invalid. Received: " + tag);
            }
            case 343: {
              if ("layout/list_item_guest_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemGuestBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_guest is invalid. Received: " + tag);
            }
            case 344: {
              if ("layout/list_item_header_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
            }
            case 345: {
              if ("layout/list_item_home_discover_link_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemHomeDiscoverLinkBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_home_discover_link is invalid. Received: " + tag);
            }
            case 346: {
              if ("layout/list_item_property_contact_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemPropertyContactBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_property_contact is invalid. Received: " + tag);
            }
            case 347: {
              if ("layout/list_item_quick_action_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemQuickActionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_quick_action is invalid. Received: " + tag);
            }
            case 348: {
              if ("layout/list_item_slot_amenity_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemSlotAmenityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_slot_amenity is invalid. Received: " + tag);
            }
            case 349: {
              if ("layout/list_item_slot_date_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemSlotDateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_slot_date is invalid. Received: " + tag);
            }
            // Number 350 closes block 6. The next table entry, 351, gives 350 / 50 = 7.
            case 350: {
              if ("layout/list_item_visitor_floor_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemVisitorFloorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_visitor_floor is invalid. Received: " + tag);
            }
          }
          // As in block 5, this return is reached only for a block-6 number without a case, and
          // the table as filled has none.
          return null;
        }
        // Numbers 351 to 400 land in this block, but the table only goes up to 382. A number from
        // 383 to 400 would match no inner case and reach the null return at the end of this block.
        case 7: {
          switch(localizedLayoutId) {
            // Number 351 gives (351 - 1) / 50 = 7, the first value of the last block.
            case 351: {
              if ("layout/list_item_work_order_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemWorkOrderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_work_order is invalid. Received: " + tag);
            }
            case 352: {
              if ("layout/mka_key_option_bottom_sheet_fragment_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.MkaKeyOptionBottomSheetFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mka_key_option_bottom_sheet_fragment is invalid. Received: " + tag);
            }
            case 353: {
              if ("layout/package_list_item_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.PackageListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for package_list_item is invalid. Received: " + tag);
            }
            case 354: {
              if ("layout/renewal_list_fragment_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.RenewalListFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for renewal_list_fragment is invalid. Received: " + tag);
            }
            case 355: {
              if ("layout/renewal_offer_details_fragment_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.RenewalOfferDetailsFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for renewal_offer_details_fragment is invalid. Received: " + tag);
            }
            case 356: {
              if ("layout/renewal_offer_summary_fragment_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.RenewalOfferSummaryFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for renewal_offer_summary_fragment is invalid. Received: " + tag);
            }
            case 357: {
              if ("layout/rentable_list_item_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.RentableListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for rentable_list_item is invalid. Received: " + tag);
            }
            case 358: {
              if ("layout/resident_list_header_item_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ResidentListHeaderItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for resident_list_header_item is invalid. Received: " + tag);
            }
            case 359: {
              if ("layout/resident_no_reservation_item_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ResidentNoReservationItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for resident_no_reservation_item is invalid. Received: " + tag);
            }
            case 360: {
              if ("layout/salto_login_layout_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.SaltoLoginLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for salto_login_layout is invalid. Received: " + tag);
            }
            case 361: {
              if ("layout/salto_register_layout_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.SaltoRegisterLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for salto_register_layout is invalid. Received: " + tag);
            }
            case 362: {
              if ("layout/shimmer_list_item_placeholder_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for shimmer_list_item_placeholder is invalid. Received: " + tag);
            }
            case 363: {
              if ("layout/shimmer_placeholder_header_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ShimmerPlaceholderHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for shimmer_placeholder_header is invalid. Received: " + tag);
            }
            case 364: {
              if ("layout/slide_image_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.SlideImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for slide_image is invalid. Received: " + tag);
            }
            case 365: {
              if ("layout/slide_image_list_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.SlideImageListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for slide_image_list is invalid. Received: " + tag);
            }
            case 366: {
              if ("layout/staff_reservation_list_item_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.StaffReservationListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for staff_reservation_list_item is invalid. Received: " + tag);
            }
            case 367: {
              if ("layout/status_filter_list_item_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.StatusFilterListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for status_filter_list_item is invalid. Received: " + tag);
            }
            case 368: {
              if ("layout/toolbar_menu_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ToolbarMenuBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for toolbar_menu is invalid. Received: " + tag);
            }
            case 369: {
              if ("layout/toolbar_resident_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ToolbarResidentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for toolbar_resident is invalid. Received: " + tag);
            }
            case 370: {
              if ("layout/toolbar_with_next_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ToolbarWithNextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for toolbar_with_next is invalid. Received: " + tag);
            }
            case 371: {
              if ("layout/toolbar_with_status_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ToolbarWithStatusBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for toolbar_with_status is invalid. Received: " + tag);
            }
            case 372: {
              if ("layout/valet_fragment_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ValetFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for valet_fragment is invalid. Received: " + tag);
            }
            case 373: {
              if ("layout/vendor_details_bottom_part_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.VendorDetailsBottomPartBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for vendor_details_bottom_part is invalid. Received: " + tag);
            }
            case 374: {
              if ("layout/vendors_hours_layout_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.VendorsHoursLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for vendors_hours_layout is invalid. Received: " + tag);
            }
            case 375: {
              if ("layout/view_adyen_billing_info_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ViewAdyenBillingInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_adyen_billing_info is invalid. Received: " + tag);
            }
            case 376: {
              if ("layout/view_change_language_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ViewChangeLanguageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_change_language is invalid. Received: " + tag);
            }
            case 377: {
              if ("layout/view_empty_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ViewEmptyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
            }
            case 378: {
              if ("layout/view_mindbody_classes_list_filter_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ViewMindbodyClassesListFilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_mindbody_classes_list_filter is invalid. Received: " + tag);
            }
            case 379: {
              if ("layout/view_post_type_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ViewPostTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_post_type is invalid. Received: " + tag);
            }
            case 380: {
              if ("layout/view_visit_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ViewVisitBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_visit is invalid. Received: " + tag);
            }
            case 381: {
              if ("layout/view_visit_pass_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ViewVisitPassBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_visit_pass is invalid. Received: " + tag);
            }
            // Number 382, the highest in the table: 381 / 50 = 7. It is the only case in the file
            // above 381.
            case 382: {
              if ("layout/workorder_custom_question_item_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.WorkorderCustomQuestionItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for workorder_custom_question_item is invalid. Received: " + tag);
            }
          }
          // Reached for a block-7 number from 383 to 400, none of which the table currently holds.
          return null;
        }
      }
    }
    // Reached when the lookup returned 0 or a negative number, or when the block index is 8 or
    // more, meaning a number of 401 or above, which the outer switch does not handle.
    return null;
  }

  /**
   * Converts a tag string into its R.layout resource ID, or 0 when the tag is null or unknown. For
   * "layout/fragment_login_0" it returns R.layout.fragment_login, which getDataBinder would then
   * map to 187.
   */
  @Override
  public int getLayoutId(String tag) {
    // Without this check the lookup would still find nothing for null and end in 0; the check only
    // returns earlier.
    if (tag == null) {
      return 0;
    }
    // The key is the exact tag string, including the "layout/" prefix and the "_0" suffix. A bare
    // layout name such as "fragment_login" finds nothing and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose root is given as an array of views. It returns null for a null or
   * empty array and otherwise reads only the first view's tag. For a layout in the table, a null
   * tag throws. Every other path constructs nothing and returns null, because this method has no
   * cases for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup as the single-view overload; a 0 result means the layout is not in
    // the table and the tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not inspected.
      final Object tag = views[0].getTag();
      // The tag requirement is the same as in the single-view path, and the failure message
      // matches it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This null is the result for every input that did not throw above, whether or not the layout
    // is in the table.
    return null;
  }

  /**
   * Maps the binding key of each layout to its layout resource ID.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The initial capacity of 382 makes HashMap allocate 512 buckets with a resize threshold of
     * 384 at the default load factor of 0.75. All 382 puts therefore fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(382);

    static {
      // Each key must equal, character for character, the string the matching switch case compares
      // against; this key is the same literal case 1 expects. The value is the same resource ID
      // that INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so a tag passes through both tables: tag
      // to resource ID here, then resource ID to internal number there. R.layout here is the same
      // class as the fully qualified R.layout in the table above.
      sKeys.put("layout/activity_activities_list_0", Integer.valueOf(R.layout.activity_activities_list));
      sKeys.put("layout/activity_activity_details_0", Integer.valueOf(R.layout.activity_activity_details));
      sKeys.put("layout/activity_add_activity_0", Integer.valueOf(R.layout.activity_add_activity));
      sKeys.put("layout/activity_add_bank_account_0", Integer.valueOf(R.layout.activity_add_bank_account));
      sKeys.put("layout/activity_add_card_0", Integer.valueOf(R.layout.activity_add_card));
      sKeys.put("layout/activity_add_card_adyen_0", Integer.valueOf(R.layout.activity_add_card_adyen));
      sKeys.put("layout/activity_add_chat_0", Integer.valueOf(R.layout.activity_add_chat));
      sKeys.put("layout/activity_add_guest_from_contacts_0", Integer.valueOf(R.layout.activity_add_guest_from_contacts));
      sKeys.put("layout/activity_add_visitors_0", Integer.valueOf(R.layout.activity_add_visitors));
      sKeys.put("layout/activity_allowed_residents_0", Integer.valueOf(R.layout.activity_allowed_residents));
      sKeys.put("layout/activity_auto_payment_0", Integer.valueOf(R.layout.activity_auto_payment));
      sKeys.put("layout/activity_bulk_guests_0", Integer.valueOf(R.layout.activity_bulk_guests));
      sKeys.put("layout/activity_burbank_list_0", Integer.valueOf(R.layout.activity_burbank_list));
      sKeys.put("layout/activity_call_0", Integer.valueOf(R.layout.activity_call));
      sKeys.put("layout/activity_cards_list_0", Integer.valueOf(R.layout.activity_cards_list));
      sKeys.put("layout/activity_change_name_group_0", Integer.valueOf(R.layout.activity_change_name_group));
      sKeys.put("layout/activity_chat_0", Integer.valueOf(R.layout.activity_chat));
      sKeys.put("layout/activity_class_details_0", Integer.valueOf(R.layout.activity_class_details));
      sKeys.put("layout/activity_contact_list_0", Integer.valueOf(R.layout.activity_contact_list));
      sKeys.put("layout/activity_create_package_0", Integer.valueOf(R.layout.activity_create_package));
      sKeys.put("layout/activity_custom_scanner_0", Integer.valueOf(R.layout.activity_custom_scanner));
      sKeys.put("layout/activity_do_not_disturb_0", Integer.valueOf(R.layout.activity_do_not_disturb));
      sKeys.put("layout/activity_do_not_disturb_specific_date_0", Integer.valueOf(R.layout.activity_do_not_disturb_specific_date));
      sKeys.put("layout/activity_door_access_0", Integer.valueOf(R.layout.activity_door_access));
      sKeys.put("layout/activity_edit_guest_info_0", Integer.valueOf(R.layout.activity_edit_guest_info));
      sKeys.put("layout/activity_forgot_password_0", Integer.valueOf(R.layout.activity_forgot_password));
      sKeys.put("layout/activity_forms_0", Integer.valueOf(R.layout.activity_forms));
      sKeys.put("layout/activity_forms_details_0", Integer.valueOf(R.layout.activity_forms_details));
      sKeys.put("layout/activity_group_info_0", Integer.valueOf(R.layout.activity_group_info));
      sKeys.put("layout/activity_guest_details_0", Integer.valueOf(R.layout.activity_guest_details));
      sKeys.put("layout/activity_hello_0", Integer.valueOf(R.layout.activity_hello));
      sKeys.put("layout/activity_intro_0", Integer.valueOf(R.layout.activity_intro));
      sKeys.put("layout/activity_keys_list_0", Integer.valueOf(R.layout.activity_keys_list));
      sKeys.put("layout/activity_launch_0", Integer.valueOf(R.layout.activity_launch));
      sKeys.put("layout/activity_lifestart_0", Integer.valueOf(R.layout.activity_lifestart));
      sKeys.put("layout/activity_messages_staff_0", Integer.valueOf(R.layout.activity_messages_staff));
      sKeys.put("layout/activity_neighbors_0", Integer.valueOf(R.layout.activity_neighbors));
      sKeys.put("layout/activity_new_booking_service_vendor_0", Integer.valueOf(R.layout.activity_new_booking_service_vendor));
      sKeys.put("layout/activity_new_event_0", Integer.valueOf(R.layout.activity_new_event));
      sKeys.put("layout/activity_notifications_settings_0", Integer.valueOf(R.layout.activity_notifications_settings));
      sKeys.put("layout/activity_order_history_details_0", Integer.valueOf(R.layout.activity_order_history_details));
      sKeys.put("layout/activity_order_history_list_0", Integer.valueOf(R.layout.activity_order_history_list));
      sKeys.put("layout/activity_pdf_view_0", Integer.valueOf(R.layout.activity_pdf_view));
      sKeys.put("layout/activity_product_details_0", Integer.valueOf(R.layout.activity_product_details));
      sKeys.put("layout/activity_rent_0", Integer.valueOf(R.layout.activity_rent));
      sKeys.put("layout/activity_resident_host_0", Integer.valueOf(R.layout.activity_resident_host));
      sKeys.put("layout/activity_select_resident_0", Integer.valueOf(R.layout.activity_select_resident));
      sKeys.put("layout/activity_select_server_url_0", Integer.valueOf(R.layout.activity_select_server_url));
      sKeys.put("layout/activity_select_unit_resident_0", Integer.valueOf(R.layout.activity_select_unit_resident));
      sKeys.put("layout/activity_shopping_basket_0", Integer.valueOf(R.layout.activity_shopping_basket));
      sKeys.put("layout/activity_specify_amount_0", Integer.valueOf(R.layout.activity_specify_amount));
      sKeys.put("layout/activity_staff_host_0", Integer.valueOf(R.layout.activity_staff_host));
      sKeys.put("layout/activity_staff_mka_list_0", Integer.valueOf(R.layout.activity_staff_mka_list));
      sKeys.put("layout/activity_time_select_0", Integer.valueOf(R.layout.activity_time_select));
      sKeys.put("layout/activity_valet_details_0", Integer.valueOf(R.layout.activity_valet_details));
      sKeys.put("layout/activity_valet_list_0", Integer.valueOf(R.layout.activity_valet_list));
      sKeys.put("layout/activity_valid_guests_0", Integer.valueOf(R.layout.activity_valid_guests));
      sKeys.put("layout/activity_vendor_service_details_0", Integer.valueOf(R.layout.activity_vendor_service_details));
      sKeys.put("layout/activity_vendor_services_booking_list_0", Integer.valueOf(R.layout.activity_vendor_services_booking_list));
      sKeys.put("layout/activity_vendor_services_for_booking_0", Integer.valueOf(R.layout.activity_vendor_services_for_booking));
      sKeys.put("layout/activity_vendor_services_for_booking_details_step_1_0", Integer.valueOf(R.layout.activity_vendor_services_for_booking_details_step_1));
      sKeys.put("layout/activity_vendor_services_for_booking_details_step_3_0", Integer.valueOf(R.layout.activity_vendor_services_for_booking_details_step_3));
      sKeys.put("layout/activity_visitor_details_0", Integer.valueOf(R.layout.activity_visitor_details));
      sKeys.put("layout/activity_visitors_details_resident_0", Integer.valueOf(R.layout.activity_visitors_details_resident));
      sKeys.put("layout/activity_visitors_history_pager_0", Integer.valueOf(R.layout.activity_visitors_history_pager));
      sKeys.put("layout/activity_visitors_list_0", Integer.valueOf(R.layout.activity_visitors_list));
      sKeys.put("layout/activity_visitors_preathorized_list_0", Integer.valueOf(R.layout.activity_visitors_preathorized_list));
      sKeys.put("layout/activity_visitors_preauthorized_detail_0", Integer.valueOf(R.layout.activity_visitors_preauthorized_detail));
      sKeys.put("layout/activity_web_0", Integer.valueOf(R.layout.activity_web));
      sKeys.put("layout/activity_welcome_0", Integer.valueOf(R.layout.activity_welcome));
      sKeys.put("layout/adapter_work_order_list_0", Integer.valueOf(R.layout.adapter_work_order_list));
      sKeys.put("layout/add_new_bulk_guest_fragment_0", Integer.valueOf(R.layout.add_new_bulk_guest_fragment));
      sKeys.put("layout/amenity_filter_list_item_0", Integer.valueOf(R.layout.amenity_filter_list_item));
      sKeys.put("layout/amenity_layout_item_0", Integer.valueOf(R.layout.amenity_layout_item));
      sKeys.put("layout/app_header_layout_0", Integer.valueOf(R.layout.app_header_layout));
      sKeys.put("layout/billing_info_0", Integer.valueOf(R.layout.billing_info));
      sKeys.put("layout/blubox_item_0", Integer.valueOf(R.layout.blubox_item));
      sKeys.put("layout/bottom_sheet_app_upgrade_0", Integer.valueOf(R.layout.bottom_sheet_app_upgrade));
      sKeys.put("layout/bottom_sheet_attachement_option_0", Integer.valueOf(R.layout.bottom_sheet_attachement_option));
      // This entry sits where the static table's entry 80 sits, ahead of bottom_sheet_option_item.
      // HashMap ignores insertion order, so only the key and value matter.
      sKeys.put("layout/bottom_sheet_sollarix_thermostat_mode_0", Integer.valueOf(R.layout.bottom_sheet_sollarix_thermostat_mode));
      sKeys.put("layout/bottom_sheet_option_item_0", Integer.valueOf(R.layout.bottom_sheet_option_item));
      sKeys.put("layout/bottom_sheet_recurring_rsvp_0", Integer.valueOf(R.layout.bottom_sheet_recurring_rsvp));
      sKeys.put("layout/bottom_sheet_workorder_user_detail_0", Integer.valueOf(R.layout.bottom_sheet_workorder_user_detail));
      sKeys.put("layout/bottomsheet_event_filter_0", Integer.valueOf(R.layout.bottomsheet_event_filter));
      sKeys.put("layout/bottomsheet_fragment_reservation_payment_option_0", Integer.valueOf(R.layout.bottomsheet_fragment_reservation_payment_option));
      sKeys.put("layout/bottomsheet_market_place_filter_0", Integer.valueOf(R.layout.bottomsheet_market_place_filter));
      sKeys.put("layout/bottomsheet_news_feed_filter_0", Integer.valueOf(R.layout.bottomsheet_news_feed_filter));
      sKeys.put("layout/cab_list_item_0", Integer.valueOf(R.layout.cab_list_item));
      sKeys.put("layout/cart_info_dialog_0", Integer.valueOf(R.layout.cart_info_dialog));
      sKeys.put("layout/choose_date_fragment_0", Integer.valueOf(R.layout.choose_date_fragment));
      sKeys.put("layout/choose_locale_bottom_sheet_0", Integer.valueOf(R.layout.choose_locale_bottom_sheet));
      sKeys.put("layout/comment_layout_0", Integer.valueOf(R.layout.comment_layout));
      sKeys.put("layout/comment_layout_packages_0", Integer.valueOf(R.layout.comment_layout_packages));
      sKeys.put("layout/comment_post_layout_0", Integer.valueOf(R.layout.comment_post_layout));
      sKeys.put("layout/contact_filter_bottom_sheet_0", Integer.valueOf(R.layout.contact_filter_bottom_sheet));
      sKeys.put("layout/create_charge_bottomsheet_0", Integer.valueOf(R.layout.create_charge_bottomsheet));
      sKeys.put("layout/custom_horizonal_progress_dialog_0", Integer.valueOf(R.layout.custom_horizonal_progress_dialog));
      sKeys.put("layout/custom_tab_layout_0", Integer.valueOf(R.layout.custom_tab_layout));
      sKeys.put("layout/custom_toast_push_noty_0", Integer.valueOf(R.layout.custom_toast_push_noty));
      sKeys.put("layout/dialog_add_new_workorder_0", Integer.valueOf(R.layout.dialog_add_new_workorder));
      sKeys.put("layout/dialog_assignments_action_0", Integer.valueOf(R.layout.dialog_assignments_action));
      sKeys.put("layout/dialog_choose_avatar_0", Integer.valueOf(R.layout.dialog_choose_avatar));
      sKeys.put("layout/dialog_confirm_reservations_0", Integer.valueOf(R.layout.dialog_confirm_reservations));
      sKeys.put("layout/dialog_confirmation_reservations_0", Integer.valueOf(R.layout.dialog_confirmation_reservations));
      sKeys.put("layout/dialog_decline_wo_0", Integer.valueOf(R.layout.dialog_decline_wo));
      sKeys.put("layout/dialog_email_alert_confirm_password_0", Integer.valueOf(R.layout.dialog_email_alert_confirm_password));
      sKeys.put("layout/dialog_news_feed_action_0", Integer.valueOf(R.layout.dialog_news_feed_action));
      sKeys.put("layout/dialog_reject_reservations_0", Integer.valueOf(R.layout.dialog_reject_reservations));
      sKeys.put("layout/dialog_remove_group_options_0", Integer.valueOf(R.layout.dialog_remove_group_options));
      sKeys.put("layout/dialog_salto_digital_key_0", Integer.valueOf(R.layout.dialog_salto_digital_key));
      sKeys.put("layout/dialog_salto_digital_key_door_open_0", Integer.valueOf(R.layout.dialog_salto_digital_key_door_open));
      sKeys.put("layout/dialog_salto_door_opening_0", Integer.valueOf(R.layout.dialog_salto_door_opening));
      sKeys.put("layout/dialog_scroll_list_0", Integer.valueOf(R.layout.dialog_scroll_list));
      sKeys.put("layout/dialog_update_profile_picture_0", Integer.valueOf(R.layout.dialog_update_profile_picture));
      sKeys.put("layout/dialog_user_account_info_0", Integer.valueOf(R.layout.dialog_user_account_info));
      sKeys.put("layout/dialog_verify_bank_account_0", Integer.valueOf(R.layout.dialog_verify_bank_account));
      sKeys.put("layout/edit_guest_fragment_0", Integer.valueOf(R.layout.edit_guest_fragment));
      sKeys.put("layout/edit_valid_guest_fragment_0", Integer.valueOf(R.layout.edit_valid_guest_fragment));
      sKeys.put("layout/fragment_about_app_0", Integer.valueOf(R.layout.fragment_about_app));
      sKeys.put("layout/fragment_add_assignment_0", Integer.valueOf(R.layout.fragment_add_assignment));
      sKeys.put("layout/fragment_add_bank_account_0", Integer.valueOf(R.layout.fragment_add_bank_account));
      sKeys.put("layout/fragment_add_bulk_guest_0", Integer.valueOf(R.layout.fragment_add_bulk_guest));
      sKeys.put("layout/fragment_add_edit_emergency_work_order_0", Integer.valueOf(R.layout.fragment_add_edit_emergency_work_order));
      sKeys.put("layout/fragment_add_edit_estimate_report_0", Integer.valueOf(R.layout.fragment_add_edit_estimate_report));
      sKeys.put("layout/fragment_add_edit_labor_0", Integer.valueOf(R.layout.fragment_add_edit_labor));
      sKeys.put("layout/fragment_add_edit_material_0", Integer.valueOf(R.layout.fragment_add_edit_material));
      sKeys.put("layout/fragment_add_edit_normal_work_order_0", Integer.valueOf(R.layout.fragment_add_edit_normal_work_order));
      sKeys.put("layout/fragment_add_edit_task_0", Integer.valueOf(R.layout.fragment_add_edit_task));
      sKeys.put("layout/fragment_add_guest_0", Integer.valueOf(R.layout.fragment_add_guest));
      sKeys.put("layout/fragment_add_market_place_0", Integer.valueOf(R.layout.fragment_add_market_place));
      sKeys.put("layout/fragment_add_news_feed_0", Integer.valueOf(R.layout.fragment_add_news_feed));
      sKeys.put("layout/fragment_addon_0", Integer.valueOf(R.layout.fragment_addon));
      sKeys.put("layout/fragment_alert_bottom_sheet_0", Integer.valueOf(R.layout.fragment_alert_bottom_sheet));
      sKeys.put("layout/fragment_amenities_0", Integer.valueOf(R.layout.fragment_amenities));
      sKeys.put("layout/fragment_amenity_details_0", Integer.valueOf(R.layout.fragment_amenity_details));
      sKeys.put("layout/fragment_amenity_filter_0", Integer.valueOf(R.layout.fragment_amenity_filter));
      sKeys.put("layout/fragment_assignments_details_0", Integer.valueOf(R.layout.fragment_assignments_details));
      sKeys.put("layout/fragment_assignments_list_0", Integer.valueOf(R.layout.fragment_assignments_list));
      sKeys.put("layout/fragment_booking_type_picker_0", Integer.valueOf(R.layout.fragment_booking_type_picker));
      sKeys.put("layout/fragment_bottom_sheet_0", Integer.valueOf(R.layout.fragment_bottom_sheet));
      sKeys.put("layout/fragment_cab_selection_0", Integer.valueOf(R.layout.fragment_cab_selection));
      sKeys.put("layout/fragment_call_elevator_0", Integer.valueOf(R.layout.fragment_call_elevator));
      sKeys.put("layout/fragment_call_picker_0", Integer.valueOf(R.layout.fragment_call_picker));
      sKeys.put("layout/fragment_carousel_images_0", Integer.valueOf(R.layout.fragment_carousel_images));
      sKeys.put("layout/fragment_category_picker_0", Integer.valueOf(R.layout.fragment_category_picker));
      sKeys.put("layout/fragment_change_language_0", Integer.valueOf(R.layout.fragment_change_language));
      sKeys.put("layout/fragment_change_password_0", Integer.valueOf(R.layout.fragment_change_password));
      sKeys.put("layout/fragment_chat_type_picker_0", Integer.valueOf(R.layout.fragment_chat_type_picker));
      sKeys.put("layout/fragment_common_type_0", Integer.valueOf(R.layout.fragment_common_type));
      sKeys.put("layout/fragment_community_0", Integer.valueOf(R.layout.fragment_community));
      sKeys.put("layout/fragment_community_staff_0", Integer.valueOf(R.layout.fragment_community_staff));
      sKeys.put("layout/fragment_complete_task_0", Integer.valueOf(R.layout.fragment_complete_task));
      sKeys.put("layout/fragment_concierge_home_0", Integer.valueOf(R.layout.fragment_concierge_home));
      sKeys.put("layout/fragment_contact_details_0", Integer.valueOf(R.layout.fragment_contact_details));
      sKeys.put("layout/fragment_created_by_0", Integer.valueOf(R.layout.fragment_created_by));
      sKeys.put("layout/fragment_custom_layout_0", Integer.valueOf(R.layout.fragment_custom_layout));
      sKeys.put("layout/fragment_custom_questions_0", Integer.valueOf(R.layout.fragment_custom_questions));
      sKeys.put("layout/fragment_date_filter_0", Integer.valueOf(R.layout.fragment_date_filter));
      sKeys.put("layout/fragment_discover_category_link_0", Integer.valueOf(R.layout.fragment_discover_category_link));
      sKeys.put("layout/fragment_discover_detail_0", Integer.valueOf(R.layout.fragment_discover_detail));
      sKeys.put("layout/fragment_discover_link_0", Integer.valueOf(R.layout.fragment_discover_link));
      sKeys.put("layout/fragment_door_access_0", Integer.valueOf(R.layout.fragment_door_access));
      sKeys.put("layout/fragment_edit_guest_0", Integer.valueOf(R.layout.fragment_edit_guest));
      sKeys.put("layout/fragment_edit_profile_0", Integer.valueOf(R.layout.fragment_edit_profile));
      sKeys.put("layout/fragment_elevator_success_0", Integer.valueOf(R.layout.fragment_elevator_success));
      sKeys.put("layout/fragment_estimate_report_detail_0", Integer.valueOf(R.layout.fragment_estimate_report_detail));
      sKeys.put("layout/fragment_event_attending_guests_0", Integer.valueOf(R.layout.fragment_event_attending_guests));
      sKeys.put("layout/fragment_event_details_0", Integer.valueOf(R.layout.fragment_event_details));
      sKeys.put("layout/fragment_event_type_0", Integer.valueOf(R.layout.fragment_event_type));
      sKeys.put("layout/fragment_events_0", Integer.valueOf(R.layout.fragment_events));
      sKeys.put("layout/fragment_featured_events_0", Integer.valueOf(R.layout.fragment_featured_events));
      sKeys.put("layout/fragment_features_0", Integer.valueOf(R.layout.fragment_features));
      sKeys.put("layout/fragment_forms_list_0", Integer.valueOf(R.layout.fragment_forms_list));
      sKeys.put("layout/fragment_fullday_booking_0", Integer.valueOf(R.layout.fragment_fullday_booking));
      sKeys.put("layout/fragment_guests_0", Integer.valueOf(R.layout.fragment_guests));
      sKeys.put("layout/fragment_history_0", Integer.valueOf(R.layout.fragment_history));
      sKeys.put("layout/fragment_home_discover_link_0", Integer.valueOf(R.layout.fragment_home_discover_link));
      sKeys.put("layout/fragment_information_0", Integer.valueOf(R.layout.fragment_information));
      // A repeated put with an existing key would silently replace the earlier value. Each tag
      // appears only once here, so each key maps to exactly one layout.
      sKeys.put("layout/fragment_sollarix_blinds_manage_0", Integer.valueOf(R.layout.fragment_sollarix_blinds_manage));
      sKeys.put("layout/fragment_sollarix_dimmer_manage_0", Integer.valueOf(R.layout.fragment_sollarix_dimmer_manage));
      sKeys.put("layout/fragment_sollarix_smart_home_0", Integer.valueOf(R.layout.fragment_sollarix_smart_home));
      sKeys.put("layout/fragment_sollarix_thermostat_manage_0", Integer.valueOf(R.layout.fragment_sollarix_thermostat_manage));
      sKeys.put("layout/fragment_dallanex_elevator_0", Integer.valueOf(R.layout.fragment_dallanex_elevator));
      sKeys.put("layout/fragment_dallanex_pin_verification_0", Integer.valueOf(R.layout.fragment_dallanex_pin_verification));
      sKeys.put("layout/fragment_labor_0", Integer.valueOf(R.layout.fragment_labor));
      sKeys.put("layout/fragment_large_elevator_0", Integer.valueOf(R.layout.fragment_large_elevator));
      sKeys.put("layout/fragment_login_0", Integer.valueOf(R.layout.fragment_login));
      sKeys.put("layout/fragment_make_amenity_0", Integer.valueOf(R.layout.fragment_make_amenity));
      sKeys.put("layout/fragment_management_update_0", Integer.valueOf(R.layout.fragment_management_update));
      sKeys.put("layout/fragment_market_place_category_list_0", Integer.valueOf(R.layout.fragment_market_place_category_list));
      sKeys.put("layout/fragment_market_place_chat_seller_0", Integer.valueOf(R.layout.fragment_market_place_chat_seller));
      sKeys.put("layout/fragment_market_place_detail_0", Integer.valueOf(R.layout.fragment_market_place_detail));
      sKeys.put("layout/fragment_market_place_list_0", Integer.valueOf(R.layout.fragment_market_place_list));
      sKeys.put("layout/fragment_materials_0", Integer.valueOf(R.layout.fragment_materials));
      sKeys.put("layout/fragment_messages_0", Integer.valueOf(R.layout.fragment_messages));
      sKeys.put("layout/fragment_mindbody_class_detail_0", Integer.valueOf(R.layout.fragment_mindbody_class_detail));
      sKeys.put("layout/fragment_mindbody_classes_list_0", Integer.valueOf(R.layout.fragment_mindbody_classes_list));
      sKeys.put("layout/fragment_mindbody_home_0", Integer.valueOf(R.layout.fragment_mindbody_home));
      sKeys.put("layout/fragment_mindbody_information_0", Integer.valueOf(R.layout.fragment_mindbody_information));
      sKeys.put("layout/fragment_neighbors_0", Integer.valueOf(R.layout.fragment_neighbors));
      sKeys.put("layout/fragment_new_booking_0", Integer.valueOf(R.layout.fragment_new_booking));
      sKeys.put("layout/fragment_news_feed_detail_0", Integer.valueOf(R.layout.fragment_news_feed_detail));
      sKeys.put("layout/fragment_news_feed_filter_0", Integer.valueOf(R.layout.fragment_news_feed_filter));
      sKeys.put("layout/fragment_news_feed_list_0", Integer.valueOf(R.layout.fragment_news_feed_list));
      sKeys.put("layout/fragment_non_calendar_amenity_detail_0", Integer.valueOf(R.layout.fragment_non_calendar_amenity_detail));
      sKeys.put("layout/fragment_notifications_0", Integer.valueOf(R.layout.fragment_notifications));
      sKeys.put("layout/fragment_openpathdoor_list_0", Integer.valueOf(R.layout.fragment_openpathdoor_list));
      sKeys.put("layout/fragment_package_0", Integer.valueOf(R.layout.fragment_package));
      sKeys.put("layout/fragment_package_detail_0", Integer.valueOf(R.layout.fragment_package_detail));
      sKeys.put("layout/fragment_package_list_0", Integer.valueOf(R.layout.fragment_package_list));
      sKeys.put("layout/fragment_package_location_0", Integer.valueOf(R.layout.fragment_package_location));
      sKeys.put("layout/fragment_package_signature_0", Integer.valueOf(R.layout.fragment_package_signature));
      sKeys.put("layout/fragment_payment_0", Integer.valueOf(R.layout.fragment_payment));
      sKeys.put("layout/fragment_payment_report_0", Integer.valueOf(R.layout.fragment_payment_report));
      sKeys.put("layout/fragment_people_0", Integer.valueOf(R.layout.fragment_people));
      sKeys.put("layout/fragment_poll_detail_0", Integer.valueOf(R.layout.fragment_poll_detail));
      sKeys.put("layout/fragment_preauthorized_visitor_search_0", Integer.valueOf(R.layout.fragment_preauthorized_visitor_search));
      sKeys.put("layout/fragment_property_contact_0", Integer.valueOf(R.layout.fragment_property_contact));
      sKeys.put("layout/fragment_reservation_confirmation_0", Integer.valueOf(R.layout.fragment_reservation_confirmation));
      sKeys.put("layout/fragment_reservation_disclaimer_0", Integer.valueOf(R.layout.fragment_reservation_disclaimer));
      sKeys.put("layout/fragment_reservation_signature_0", Integer.valueOf(R.layout.fragment_reservation_signature));
      sKeys.put("layout/fragment_reservations_details_0", Integer.valueOf(R.layout.fragment_reservations_details));
      sKeys.put("layout/fragment_reservations_subcategory_0", Integer.valueOf(R.layout.fragment_reservations_subcategory));
      sKeys.put("layout/fragment_resident_contacts_list_0", Integer.valueOf(R.layout.fragment_resident_contacts_list));
      sKeys.put("layout/fragment_resident_home_0", Integer.valueOf(R.layout.fragment_resident_home));
      sKeys.put("layout/fragment_resident_list_0", Integer.valueOf(R.layout.fragment_resident_list));
      sKeys.put("layout/fragment_resident_workorder_detail_0", Integer.valueOf(R.layout.fragment_resident_workorder_detail));
      sKeys.put("layout/fragment_residents_reservation_list_0", Integer.valueOf(R.layout.fragment_residents_reservation_list));
      sKeys.put("layout/fragment_salto_svn_door_list_0", Integer.valueOf(R.layout.fragment_salto_svn_door_list));
      sKeys.put("layout/fragment_schlage_door_list_0", Integer.valueOf(R.layout.fragment_schlage_door_list));
      sKeys.put("layout/fragment_schlage_staff_door_0", Integer.valueOf(R.layout.fragment_schlage_staff_door));
      sKeys.put("layout/fragment_schlage_staff_near_by_door_0", Integer.valueOf(R.layout.fragment_schlage_staff_near_by_door));
      sKeys.put("layout/fragment_search_0", Integer.valueOf(R.layout.fragment_search));
      sKeys.put("layout/fragment_search_criteria_0", Integer.valueOf(R.layout.fragment_search_criteria));
      sKeys.put("layout/fragment_search_criteria_activity_0", Integer.valueOf(R.layout.fragment_search_criteria_activity));
      sKeys.put("layout/fragment_search_criteria_ledger_0", Integer.valueOf(R.layout.fragment_search_criteria_ledger));
      sKeys.put("layout/fragment_select_assignment_category_0", Integer.valueOf(R.layout.fragment_select_assignment_category));
      sKeys.put("layout/fragment_select_property_0", Integer.valueOf(R.layout.fragment_select_property));
      sKeys.put("layout/fragment_select_resident_0", Integer.valueOf(R.layout.fragment_select_resident));
      sKeys.put("layout/fragment_select_unit_0", Integer.valueOf(R.layout.fragment_select_unit));
      sKeys.put("layout/fragment_settings_0", Integer.valueOf(R.layout.fragment_settings));
      sKeys.put("layout/fragment_show_image_list_0", Integer.valueOf(R.layout.fragment_show_image_list));
      sKeys.put("layout/fragment_show_photo_visitors_0", Integer.valueOf(R.layout.fragment_show_photo_visitors));
      sKeys.put("layout/fragment_sign_up_step_one_0", Integer.valueOf(R.layout.fragment_sign_up_step_one));
      sKeys.put("layout/fragment_sign_up_step_two_0", Integer.valueOf(R.layout.fragment_sign_up_step_two));
      sKeys.put("layout/fragment_slot_booking_0", Integer.valueOf(R.layout.fragment_slot_booking));
      sKeys.put("layout/fragment_staff_package_home_0", Integer.valueOf(R.layout.fragment_staff_package_home));
      sKeys.put("layout/fragment_staff_reservation_filter_screen_0", Integer.valueOf(R.layout.fragment_staff_reservation_filter_screen));
      sKeys.put("layout/fragment_staff_reservationlist_0", Integer.valueOf(R.layout.fragment_staff_reservationlist));
      sKeys.put("layout/fragment_staff_workorder_detail_0", Integer.valueOf(R.layout.fragment_staff_workorder_detail));
      sKeys.put("layout/fragment_status_filter_0", Integer.valueOf(R.layout.fragment_status_filter));
      sKeys.put("layout/fragment_support_0", Integer.valueOf(R.layout.fragment_support));
      sKeys.put("layout/fragment_task_details_0", Integer.valueOf(R.layout.fragment_task_details));
      sKeys.put("layout/fragment_task_list_0", Integer.valueOf(R.layout.fragment_task_list));
      sKeys.put("layout/fragment_tasks_0", Integer.valueOf(R.layout.fragment_tasks));
      sKeys.put("layout/fragment_tasks_tab_0", Integer.valueOf(R.layout.fragment_tasks_tab));
      sKeys.put("layout/fragment_type_activity_0", Integer.valueOf(R.layout.fragment_type_activity));
      sKeys.put("layout/fragment_type_task_0", Integer.valueOf(R.layout.fragment_type_task));
      sKeys.put("layout/fragment_unit_resident_0", Integer.valueOf(R.layout.fragment_unit_resident));
      sKeys.put("layout/fragment_user_profile_0", Integer.valueOf(R.layout.fragment_user_profile));
      sKeys.put("layout/fragment_valet_details_0", Integer.valueOf(R.layout.fragment_valet_details));
      sKeys.put("layout/fragment_vendor_service_about_dialog_0", Integer.valueOf(R.layout.fragment_vendor_service_about_dialog));
      sKeys.put("layout/fragment_visitor_category_0", Integer.valueOf(R.layout.fragment_visitor_category));
      sKeys.put("layout/fragment_visitor_floor_0", Integer.valueOf(R.layout.fragment_visitor_floor));
      sKeys.put("layout/fragment_visitors_history_0", Integer.valueOf(R.layout.fragment_visitors_history));
      sKeys.put("layout/fragment_work_order_0", Integer.valueOf(R.layout.fragment_work_order));
      sKeys.put("layout/fragment_work_order_list_0", Integer.valueOf(R.layout.fragment_work_order_list));
      sKeys.put("layout/fragment_work_orders_staff_0", Integer.valueOf(R.layout.fragment_work_orders_staff));
      sKeys.put("layout/fragment_workorder_activity_tab_0", Integer.valueOf(R.layout.fragment_workorder_activity_tab));
      sKeys.put("layout/fragment_workorder_detail_tab_0", Integer.valueOf(R.layout.fragment_workorder_detail_tab));
      sKeys.put("layout/item_add_admins_0", Integer.valueOf(R.layout.item_add_admins));
      sKeys.put("layout/item_addon_amenity_0", Integer.valueOf(R.layout.item_addon_amenity));
      sKeys.put("layout/item_addon_amenity_label_0", Integer.valueOf(R.layout.item_addon_amenity_label));
      sKeys.put("layout/item_amenity_custom_layout_0", Integer.valueOf(R.layout.item_amenity_custom_layout));
      sKeys.put("layout/item_amenity_list_0", Integer.valueOf(R.layout.item_amenity_list));
      sKeys.put("layout/item_assignments_0", Integer.valueOf(R.layout.item_assignments));
      sKeys.put("layout/item_available_booking_0", Integer.valueOf(R.layout.item_available_booking));
      sKeys.put("layout/item_bank_account_payment_0", Integer.valueOf(R.layout.item_bank_account_payment));
      sKeys.put("layout/item_cards_payment_0", Integer.valueOf(R.layout.item_cards_payment));
      sKeys.put("layout/item_chat_seller_0", Integer.valueOf(R.layout.item_chat_seller));
      sKeys.put("layout/item_edit_text_with_delete_icon_0", Integer.valueOf(R.layout.item_edit_text_with_delete_icon));
      sKeys.put("layout/item_estimate_labor_0", Integer.valueOf(R.layout.item_estimate_labor));
      sKeys.put("layout/item_estimate_material_0", Integer.valueOf(R.layout.item_estimate_material));
      sKeys.put("layout/item_event_occurrence_0", Integer.valueOf(R.layout.item_event_occurrence));
      sKeys.put("layout/item_event_rsvp_occurrence_0", Integer.valueOf(R.layout.item_event_rsvp_occurrence));
      sKeys.put("layout/item_image_0", Integer.valueOf(R.layout.item_image));
      sKeys.put("layout/item_incoming_message_0", Integer.valueOf(R.layout.item_incoming_message));
      sKeys.put("layout/item_sollarix_device_list_0", Integer.valueOf(R.layout.item_sollarix_device_list));
      sKeys.put("layout/item_sollarix_room_header_0", Integer.valueOf(R.layout.item_sollarix_room_header));
      sKeys.put("layout/item_sollarix_thermostat_action_0", Integer.valueOf(R.layout.item_sollarix_thermostat_action));
      sKeys.put("layout/item_labor_0", Integer.valueOf(R.layout.item_labor));
      sKeys.put("layout/item_ledger_0", Integer.valueOf(R.layout.item_ledger));
      sKeys.put("layout/item_market_place_category_0", Integer.valueOf(R.layout.item_market_place_category));
      sKeys.put("layout/item_market_place_incoming_message_0", Integer.valueOf(R.layout.item_market_place_incoming_message));
      sKeys.put("layout/item_market_place_outgoing_message_0", Integer.valueOf(R.layout.item_market_place_outgoing_message));
      sKeys.put("layout/item_marketplace_list_0", Integer.valueOf(R.layout.item_marketplace_list));
      sKeys.put("layout/item_material_0", Integer.valueOf(R.layout.item_material));
      sKeys.put("layout/item_mindbody_0", Integer.valueOf(R.layout.item_mindbody));
      sKeys.put("layout/item_mindbody_including_header_0", Integer.valueOf(R.layout.item_mindbody_including_header));
      sKeys.put("layout/item_newsfeed_0", Integer.valueOf(R.layout.item_newsfeed));
      sKeys.put("layout/item_newsfeed_filter_0", Integer.valueOf(R.layout.item_newsfeed_filter));
      sKeys.put("layout/item_notifications_section_0", Integer.valueOf(R.layout.item_notifications_section));
      sKeys.put("layout/item_outgoing_message_0", Integer.valueOf(R.layout.item_outgoing_message));
      sKeys.put("layout/item_participants_0", Integer.valueOf(R.layout.item_participants));
      sKeys.put("layout/item_people_0", Integer.valueOf(R.layout.item_people));
      sKeys.put("layout/item_poll_anwer_0", Integer.valueOf(R.layout.item_poll_anwer));
      sKeys.put("layout/item_polls_0", Integer.valueOf(R.layout.item_polls));
      sKeys.put("layout/item_progress_loader_0", Integer.valueOf(R.layout.item_progress_loader));
      sKeys.put("layout/item_range_price_layout_0", Integer.valueOf(R.layout.item_range_price_layout));
      sKeys.put("layout/item_reachable_0", Integer.valueOf(R.layout.item_reachable));
      sKeys.put("layout/item_recent_elevator_0", Integer.valueOf(R.layout.item_recent_elevator));
      sKeys.put("layout/item_reservation_question_layout_0", Integer.valueOf(R.layout.item_reservation_question_layout));
      sKeys.put("layout/item_reservation_question_signature_type_0", Integer.valueOf(R.layout.item_reservation_question_signature_type));
      sKeys.put("layout/item_reservations_question_checkbox_0", Integer.valueOf(R.layout.item_reservations_question_checkbox));
      sKeys.put("layout/item_reservations_question_multy_type_0", Integer.valueOf(R.layout.item_reservations_question_multy_type));
      sKeys.put("layout/item_reservations_question_paragraph_answer_0", Integer.valueOf(R.layout.item_reservations_question_paragraph_answer));
      sKeys.put("layout/item_reservations_question_short_answer_0", Integer.valueOf(R.layout.item_reservations_question_short_answer));
      sKeys.put("layout/item_resident_0", Integer.valueOf(R.layout.item_resident));
      sKeys.put("layout/item_shimmer_layout_0", Integer.valueOf(R.layout.item_shimmer_layout));
      sKeys.put("layout/item_task_0", Integer.valueOf(R.layout.item_task));
      sKeys.put("layout/item_task_resident_0", Integer.valueOf(R.layout.item_task_resident));
      sKeys.put("layout/item_user_profile_options_0", Integer.valueOf(R.layout.item_user_profile_options));
      sKeys.put("layout/item_valet_resident_0", Integer.valueOf(R.layout.item_valet_resident));
      sKeys.put("layout/item_visitor_category_0", Integer.valueOf(R.layout.item_visitor_category));
      sKeys.put("layout/item_visitor_history_0", Integer.valueOf(R.layout.item_visitor_history));
      sKeys.put("layout/layout_availability_block_0", Integer.valueOf(R.layout.layout_availability_block));
      sKeys.put("layout/layout_basket_item_0", Integer.valueOf(R.layout.layout_basket_item));
      sKeys.put("layout/layout_circle_item_0", Integer.valueOf(R.layout.layout_circle_item));
      sKeys.put("layout/layout_make_post_visible_0", Integer.valueOf(R.layout.layout_make_post_visible));
      sKeys.put("layout/layout_package_search_0", Integer.valueOf(R.layout.layout_package_search));
      sKeys.put("layout/layout_resident_item_0", Integer.valueOf(R.layout.layout_resident_item));
      sKeys.put("layout/layout_smart_home_component_0", Integer.valueOf(R.layout.layout_smart_home_component));
      sKeys.put("layout/lease_options_bottom_sheet_0", Integer.valueOf(R.layout.lease_options_bottom_sheet));
      sKeys.put("layout/lease_renewal_list_item_0", Integer.valueOf(R.layout.lease_renewal_list_item));
      sKeys.put("layout/lifestart_alert_0", Integer.valueOf(R.layout.lifestart_alert));
      sKeys.put("layout/list_home_feed_item_0", Integer.valueOf(R.layout.list_home_feed_item));
      sKeys.put("layout/list_home_weather_item_0", Integer.valueOf(R.layout.list_home_weather_item));
      sKeys.put("layout/list_item_amenity_search_0", Integer.valueOf(R.layout.list_item_amenity_search));
      sKeys.put("layout/list_item_attachment_0", Integer.valueOf(R.layout.list_item_attachment));
      sKeys.put("layout/list_item_discover_link_0", Integer.valueOf(R.layout.list_item_discover_link));
      sKeys.put("layout/list_item_event_0", Integer.valueOf(R.layout.list_item_event));
      sKeys.put("layout/list_item_feature_0", Integer.valueOf(R.layout.list_item_feature));
      sKeys.put("layout/list_item_guest_0", Integer.valueOf(R.layout.list_item_guest));
      sKeys.put("layout/list_item_header_0", Integer.valueOf(R.layout.list_item_header));
      sKeys.put("layout/list_item_home_discover_link_0", Integer.valueOf(R.layout.list_item_home_discover_link));
      sKeys.put("layout/list_item_property_contact_0", Integer.valueOf(R.layout.list_item_property_contact));
      sKeys.put("layout/list_item_quick_action_0", Integer.valueOf(R.layout.list_item_quick_action));
      sKeys.put("layout/list_item_slot_amenity_0", Integer.valueOf(R.layout.list_item_slot_amenity));
      sKeys.put("layout/list_item_slot_date_0", Integer.valueOf(R.layout.list_item_slot_date));
      sKeys.put("layout/list_item_visitor_floor_0", Integer.valueOf(R.layout.list_item_visitor_floor));
      sKeys.put("layout/list_item_work_order_0", Integer.valueOf(R.layout.list_item_work_order));
      sKeys.put("layout/mka_key_option_bottom_sheet_fragment_0", Integer.valueOf(R.layout.mka_key_option_bottom_sheet_fragment));
      sKeys.put("layout/package_list_item_0", Integer.valueOf(R.layout.package_list_item));
      sKeys.put("layout/renewal_list_fragment_0", Integer.valueOf(R.layout.renewal_list_fragment));
      sKeys.put("layout/renewal_offer_details_fragment_0", Integer.valueOf(R.layout.renewal_offer_details_fragment));
      sKeys.put("layout/renewal_offer_summary_fragment_0", Integer.valueOf(R.layout.renewal_offer_summary_fragment));
      sKeys.put("layout/rentable_list_item_0", Integer.valueOf(R.layout.rentable_list_item));
      sKeys.put("layout/resident_list_header_item_0", Integer.valueOf(R.layout.resident_list_header_item));
      sKeys.put("layout/resident_no_reservation_item_0", Integer.valueOf(R.layout.resident_no_reservation_item));
      sKeys.put("layout/salto_login_layout_0", Integer.valueOf(R.layout.salto_login_layout));
      sKeys.put("layout/salto_register_layout_0", Integer.valueOf(R.layout.salto_register_layout));
      sKeys.put("layout/shimmer_list_item_placeholder_0", Integer.valueOf(R.layout.shimmer_list_item_placeholder));
      sKeys.put("layout/shimmer_placeholder_header_0", Integer.valueOf(R.layout.shimmer_placeholder_header));
      sKeys.put("layout/slide_image_0", Integer.valueOf(R.layout.slide_image));
      sKeys.put("layout/slide_image_list_0", Integer.valueOf(R.layout.slide_image_list));
      sKeys.put("layout/staff_reservation_list_item_0", Integer.valueOf(R.layout.staff_reservation_list_item));
      sKeys.put("layout/status_filter_list_item_0", Integer.valueOf(R.layout.status_filter_list_item));
      sKeys.put("layout/toolbar_menu_0", Integer.valueOf(R.layout.toolbar_menu));
      sKeys.put("layout/toolbar_resident_0", Integer.valueOf(R.layout.toolbar_resident));
      sKeys.put("layout/toolbar_with_next_0", Integer.valueOf(R.layout.toolbar_with_next));
      sKeys.put("layout/toolbar_with_status_0", Integer.valueOf(R.layout.toolbar_with_status));
      sKeys.put("layout/valet_fragment_0", Integer.valueOf(R.layout.valet_fragment));
      sKeys.put("layout/vendor_details_bottom_part_0", Integer.valueOf(R.layout.vendor_details_bottom_part));
      sKeys.put("layout/vendors_hours_layout_0", Integer.valueOf(R.layout.vendors_hours_layout));
      sKeys.put("layout/view_adyen_billing_info_0", Integer.valueOf(R.layout.view_adyen_billing_info));
      sKeys.put("layout/view_change_language_0", Integer.valueOf(R.layout.view_change_language));
      sKeys.put("layout/view_empty_0", Integer.valueOf(R.layout.view_empty));
      sKeys.put("layout/view_mindbody_classes_list_filter_0", Integer.valueOf(R.layout.view_mindbody_classes_list_filter));
      sKeys.put("layout/view_post_type_0", Integer.valueOf(R.layout.view_post_type));
      sKeys.put("layout/view_visit_0", Integer.valueOf(R.layout.view_visit));
      sKeys.put("layout/view_visit_pass_0", Integer.valueOf(R.layout.view_visit_pass));
      // This is the last of 382 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added to one table without the other would fail in getLayoutId or in getDataBinder.
      sKeys.put("layout/workorder_custom_question_item_0", Integer.valueOf(R.layout.workorder_custom_question_item));
    }
  }

    // Lookup table that maps numeric binding ids to their binding key names.
    public static final class InnerBrLookup {
        /**
         * Entry IDs run from 0 to 87 with no gaps, giving 88 entries, which matches the initial
         * capacity. A SparseArray keeps its keys sorted, so each get binary-searches 88 keys.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(88);

        static {
            // ID 0 maps to "_all", the name returned when convertBrIdToString is asked for 0.
            sKeys.put(0, "_all");
            // The names follow alphabetical order except at IDs 31 and 32. convertBrIdToString
            // only needs each ID to map to one name, so the order does not affect results.
            sKeys.put(1, "actionName");
            sKeys.put(2, "amenityItem");
            sKeys.put(3, "amenityNonCalendarData");
            sKeys.put(4, "amenityNonCalendarItem");
            sKeys.put(5, "assignmentDetailResponse");
            sKeys.put(6, "assignmentItem");
            sKeys.put(7, "assignmentsItem");
            sKeys.put(8, "cardUiState");
            sKeys.put(9, "chatItem");
            sKeys.put(10, "chatSellerItem");
            sKeys.put(11, "clickListener");
            sKeys.put(12, "commentCount");
            sKeys.put(13, "customAnswer");
            sKeys.put(14, "customQuestion");
            sKeys.put(15, "dataManager");
            sKeys.put(16, "dataManagerObject");
            sKeys.put(17, "dateUiState");
            sKeys.put(18, "dbHelper");
            sKeys.put(19, "dbHelperObject");
            sKeys.put(20, "discoverItem");
            sKeys.put(21, "documentItem");
            sKeys.put(22, "dueDate");
            sKeys.put(23, "emptyMessage");
            sKeys.put(24, "estimateReport");
            sKeys.put(25, "eventAttendingUser");
            sKeys.put(26, "eventItem");
            sKeys.put(27, "eventOccurrence");
            sKeys.put(28, "featureItem");
            sKeys.put(29, "headerItem");
            sKeys.put(30, "homeNewsFeedItem");
            sKeys.put(31, "sollarixRoomItem");
            sKeys.put(32, "sollarixViewModel");
            sKeys.put(33, "isAllDayEvent");
            sKeys.put(34, "isClosingNotesVisibleToStaff");
            sKeys.put(35, "isEquipmentAvailable");
            sKeys.put(36, "isHrRequired");
            sKeys.put(37, "isLoader");
            sKeys.put(38, "isResident");
            sKeys.put(39, "isRiseReceiveEnable");
            sKeys.put(40, "isSelected");
            sKeys.put(41, "isSignatureAdded");
            sKeys.put(42, "isSuperStaff");
            sKeys.put(43, "isTaskEditDeleteVisible");
            sKeys.put(44, "isVisible");
            sKeys.put(45, "isWorkOrderApprover");
            // For example, convertBrIdToString(46) returns "item" through this entry.
            sKeys.put(46, "item");
            sKeys.put(47, "itemPosition");
            sKeys.put(48, "laborItem");
            sKeys.put(49, "leaseOffers");
            sKeys.put(50, "listItemViewModel");
            sKeys.put(51, "manager");
            sKeys.put(52, "marketPlaceCategoryItem");
            sKeys.put(53, "marketPlaceItem");
            sKeys.put(54, "materialItem");
            sKeys.put(55, "messageItem");
            sKeys.put(56, "newsFeedData");
            sKeys.put(57, "newsFeedFilterItem");
            sKeys.put(58, "newsFeedItem");
            sKeys.put(59, "notificationsItem");
            sKeys.put(60, "notifyUser");
            sKeys.put(61, "onAssetsReloadListener");
            sKeys.put(62, "option");
            sKeys.put(63, "packageItem");
            sKeys.put(64, "pollDetailData");
            sKeys.put(65, "pollOptionData");
            sKeys.put(66, "position");
            sKeys.put(67, "postType");
            sKeys.put(68, "profileMaster");
            sKeys.put(69, "propertyContact");
            sKeys.put(70, "questionsItem");
            sKeys.put(71, "quickActionItem");
            sKeys.put(72, "rentableItems");
            sKeys.put(73, "serviceData");
            sKeys.put(74, "staffReservationListItem");
            sKeys.put(75, "statusModel");
            sKeys.put(76, "taskDetail");
            sKeys.put(77, "taskItem");
            sKeys.put(78, "title");
            sKeys.put(79, "uiState");
            sKeys.put(80, "userContact");
            sKeys.put(81, "userContactItem");
            sKeys.put(82, "userType");
            sKeys.put(83, "viewModel");
            sKeys.put(84, "visit");
            sKeys.put(85, "visitorCategoryData");
            sKeys.put(86, "visitorFloorOrSuiteName");
            // ID 87 is the highest. convertBrIdToString(88) or any larger ID returns null.
            sKeys.put(87, "workOrderItem");
        }
    }
}
