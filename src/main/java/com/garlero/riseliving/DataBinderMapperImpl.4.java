package com.garlero.riseliving;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * The shown lookup is static and reads or writes no fields of this class, so it can be called
 * without an instance. Each call that matches builds a new binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 101 to 150 to their generated binding implementations,
   * checking the layout tag of each one. Returns null for any other id.
   */
  public static ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case from 101 to 150 either returns a new binding or throws, so no case falls through
    // into the next one, and null is never returned inside this range. A null result therefore
    // means only that the id lies outside 101 to 150, never that the tag was wrong.
    switch(layoutId) {
      // The id, the tag literal, the layout name in the message and the binding class in each case
      // must all refer to the same layout. If the tag literal does not match the tag the view
      // carries, every lookup for that id throws. Across this switch, the ids follow the
      // alphabetical order of the layout names. Ids 101 to 116 are the dialog_ layouts.
      case 101: {
        // The literal is on the left, so a null tag makes equals return false and reaches the
        // throw below instead of raising a NullPointerException. The comparison is exact: only the
        // "_0" form of the tag is accepted, and any other suffix or any change in letter case is
        // rejected.
        if ("layout/dialog_assignments_action_0".equals(tag)) {
          // The tag check runs before the constructor, so no binding is built for a view whose tag
          // does not match. The component is passed on exactly as received.
          return new DialogAssignmentsActionBindingImpl(component, view);
        }
        // The message names the layout and the tag received. For example, a tag of
        // "layout/dialog_assignments_action_1" gives "The tag for dialog_assignments_action is
        // invalid. Received: layout/dialog_assignments_action_1". A null tag prints as "Received:
        // null".
        throw new IllegalArgumentException("The tag for dialog_assignments_action is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_choose_avatar_0".equals(tag)) {
          return new DialogChooseAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_avatar is invalid. Received: " + tag);
      }
      // The layout names for 103 and 104 differ only by "confirm" versus "confirmation". Because
      // equals compares whole strings, a tag for one is rejected by the other.
      case 103: {
        if ("layout/dialog_confirm_reservations_0".equals(tag)) {
          return new DialogConfirmReservationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_reservations is invalid. Received: " + tag);
      }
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
      // The tag for 111 begins with this case's tag. Because the comparison is exact, a door-open
      // view is still rejected here and is accepted only by case 111.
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
      // The layout names for 117 and 118 differ only by the inserted "valid". Each case accepts
      // only its own tag and builds only its own binding class.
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
      // From here up to 150, every layout name starts with fragment_. The two edit_ layouts at 117
      // and 118 sit between the dialog_ and fragment_ groups.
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
      // This layout and fragment_bottom_sheet at 140 end with the same words. Each case takes only
      // its own full tag, so one layout's tag sent with the other's id throws.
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
      // Cases 137 and 138 share the fragment_assignments_ stem but build different binding
      // classes. A tag paired with the wrong one of these two ids throws rather than building the
      // other binding.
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
      // This is the top of the range handled here. An id of 151 or above goes to the default
      // branch.
      case 150: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      // Any id outside 101 to 150, including 0 and negative values, returns null without the tag
      // being read. A tag that would be invalid is therefore not reported for such ids.
      default:
        return null;
    }
  }
}
