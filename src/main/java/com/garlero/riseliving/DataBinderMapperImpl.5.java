package com.garlero.riseliving;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.databinding.FragmentCommunityStaffBindingImpl;
import com.garlero.riseliving.databinding.FragmentCompleteTaskBindingImpl;
import com.garlero.riseliving.databinding.FragmentConciergeHomeBindingImpl;
import com.garlero.riseliving.databinding.FragmentContactDetailsBindingImpl;
import com.garlero.riseliving.databinding.FragmentCreatedByBindingImpl;
import com.garlero.riseliving.databinding.FragmentCustomLayoutBindingImpl;
import com.garlero.riseliving.databinding.FragmentCustomQuestionsBindingImpl;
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
import com.garlero.riseliving.databinding.FragmentSollarixBlindsManageBindingImpl;
import com.garlero.riseliving.databinding.FragmentSollarixDimmerManageBindingImpl;
import com.garlero.riseliving.databinding.FragmentSollarixSmartHomeBindingImpl;
import com.garlero.riseliving.databinding.FragmentSollarixThermostatManageBindingImpl;
import com.garlero.riseliving.databinding.FragmentDallanexElevatorBindingImpl;
import com.garlero.riseliving.databinding.FragmentDallanexPinVerificationBindingImpl;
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

/**
 * Maps a numeric layout id plus the root view's tag to the binding class for that layout; this
 * helper covers ids 151 to 200.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for the view when internalId is in 151..200 and the tag matches that
   * id's layout. Returns null for any other id, and throws IllegalArgumentException when the id is
   * known but the tag differs. It is static and reads no instance state, so it can be called
   * without a mapper instance.
   */
  public static ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through to the next one or to the
    // final return. The braces only scope each case.
    switch(internalId) {
      // Each case ties three things together: the id, the tag string and the binding class.
      // Changing one without the others makes the view bind to the wrong class or throw. For
      // example, id 151 only accepts "layout/fragment_community_staff_0" and only builds
      // FragmentCommunityStaffBindingImpl.
      case  151: {
        // The literal is the receiver of equals, so a null tag does not throw NullPointerException
        // here. It fails the match and reaches the IllegalArgumentException below, whose message
        // then ends in "Received: null".
        if ("layout/fragment_community_staff_0".equals(tag)) {
          return new FragmentCommunityStaffBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as a caller error, not as "no binding". This
        // differs from an unknown id, which returns null below. The received tag is put into the
        // message so the mismatching layout can be identified.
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
        // The match is exact, so similarly named layouts never collide.
        // "layout/fragment_discover_link_0" (id 161) and "layout/fragment_home_discover_link_0"
        // (id 177) both fail here.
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
      // The tag must match exactly, so "layout/fragment_events_0" (id 170) is not accepted here
      // even though the names share a prefix.
      case  169: {
        if ("layout/fragment_event_type_0".equals(tag)) {
          return new FragmentEventTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_type is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_events_0".equals(tag)) {
          // Ids 179 to 182 are four separate layouts with a common name prefix. Each one accepts
          // only its own tag.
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
      // This is the highest id handled here. An id of 201 or more, or 150 or less, skips every
      // case and yields null.
      case  200: {
        if ("layout/fragment_neighbors_0".equals(tag)) {
          return new FragmentNeighborsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neighbors is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId matches no case, because every matching case returns or
    // throws first. Callers must treat null as "id not handled here", not as a failed tag check.
    return null;
  }

}
