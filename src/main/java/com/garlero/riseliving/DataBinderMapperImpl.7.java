package com.garlero.riseliving;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

/**
 * Resolves a binding for a view in two steps. The framework layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense index from 1 to 382, and that index selects a binding
 * class. The view's tag must then equal the exact string expected for that layout. The reverse
 * direction, from tag string to layout id, goes through InnerLayoutIdLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a framework layout id to a dense index from 1 to 382, which getDataBinder uses to pick a
   * binding class. The initial capacity equals the number of dispatched ids. Lookups binary-search
   * the sorted keys, so the cost grows with the logarithm of the entry count. A key mapped to 0 or
   * a negative value is treated the same as a missing key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(382);

  /**
   * Holds the tag-to-layout-id table used by getLayoutId. Keeping it in a nested class separates
   * it from INTERNAL_LAYOUT_ID_LOOKUP, which maps in the other direction.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are layout ids. HashMap rounds the requested capacity of 382
     * up to a table of 512 buckets, and with the default load factor of 0.75 it resizes only after
     * 384 entries. That is enough for the 382 layouts dispatched in this class without a rehash.
     * HashMap is not synchronized, and in the shown code it is only read.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(382);
  }

  /**
   * Returns a new binding for a single root view, or null when the layout id is not handled here.
   * Throws RuntimeException if a handled layout's view has no tag, and IllegalArgumentException if
   * the tag does not match that layout's expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any framework layout id not
    // registered in the table yields 0. That 0 then fails the check below, and the method returns
    // null without looking at the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids with a positive translated value are dispatched. Because of this, an unregistered
    // layout id never reaches the tag check, and a view with a null tag is only rejected when its
    // layout id is known.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed into every branch. A layout's root view is expected to
      // carry the matching "layout/..._0" string as its tag, and each branch below compares
      // against that exact string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws a plain RuntimeException before any block is chosen. A tag that is
        // present but wrong is reported later as an IllegalArgumentException by the matching case,
        // so the two failures can be told apart by exception type.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50; the first five blocks go to helper methods.
      switch((localizedLayoutId - 1) / 50) {
        // Blocks 0 to 4 cover ids 1 to 250 and are handed to the helper methods with the same
        // arguments, including the tag that was already checked for null. Each helper receives
        // only ids from its own block of 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Block 5 covers ids 251 to 300. Each case pairs one id with exactly one tag string and
          // one binding class, so the id, the tag and the class must be changed together.
          switch(localizedLayoutId) {
            case 251: {
              // The literal is the receiver of equals, so a tag that is not a String, such as an
              // Integer, simply compares false and leads to the IllegalArgumentException instead
              // of a ClassCastException. A null tag never reaches this point because it was
              // rejected above.
              if ("layout/fragment_status_filter_0".equals(tag)) {
                // A new binding object is constructed on every matching call. Nothing in this
                // method caches or reuses instances across calls for the same view.
                return new com.garlero.riseliving.databinding.FragmentStatusFilterBindingImpl(component, view);
              }
              // String concatenation calls the tag's toString, so the message shows whatever
              // object was actually set as the tag. A mismatch always throws here and never falls
              // through to another case.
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
            case 300: {
              if ("layout/item_newsfeed_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ItemNewsfeedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_newsfeed is invalid. Received: " + tag);
            }
          }
          // This is reached only when the translated id lies in 251 to 300 but has no case in this
          // block. Every id in that range has a case, so this line returns null only if the cases
          // and the block arithmetic drift apart.
          return null;
        }
        case 6: {
          // Block 6 covers ids 301 to 350. This uses the same pattern as block 5: an exact tag
          // match returns a new binding, and anything else throws.
          switch(localizedLayoutId) {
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
            case 350: {
              if ("layout/list_item_visitor_floor_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.ListItemVisitorFloorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_visitor_floor is invalid. Received: " + tag);
            }
          }
          // This has the same role as the block 5 fallback: ids 301 to 350 all have cases, so a
          // null here means a case is absent for an id the division routed into this block.
          return null;
        }
        case 7: {
          // Block 7 covers ids 351 to 382, the last translated id. Since the sizes of both lookup
          // tables equal this count, a new layout added after 382 also needs entries in those
          // tables.
          switch(localizedLayoutId) {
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
            // 382 is the highest translated id handled anywhere in this class and the only id
            // whose block is not full.
            case 382: {
              if ("layout/workorder_custom_question_item_0".equals(tag)) {
                return new com.garlero.riseliving.databinding.WorkorderCustomQuestionItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for workorder_custom_question_item is invalid. Received: " + tag);
            }
          }
          // Block 7 covers the ids from 351 up to 400, but cases exist only up to 382. Translated
          // ids from 383 to 400 therefore return null here rather than throwing.
          return null;
        }
      }
    }
    // This is reached for unregistered layout ids, for translated ids of 0 or below, and for
    // blocks beyond 7. In each of these cases the caller receives null, and the tag is not checked
    // when the translated id is not positive.
    return null;
  }

  /**
   * Returns the layout id registered for a tag string, or 0 when the tag is null or unknown. 0 is
   * the value callers receive for "no layout", the same value SparseIntArray yields for a missing
   * key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered directly with 0 rather than passed to the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because tmpVal is a boxed Integer. Returning it directly
    // for an unknown tag would throw a NullPointerException on auto-unboxing, so unknown tags map
    // to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout that produces several root views. It returns null for a null or empty
   * array and for unregistered layout ids. For a registered id, it throws if the first view has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same translation as the single-view overload, so an unregistered id gives 0
    // here as well and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on any other views in the array are not read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This uses the same exception type and message as the single-view overload, so an
        // untagged root fails identically whichever overload is called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so for any input this overload either throws for
    // an untagged first view or returns null. It never constructs a binding.
    return null;
  }
}
