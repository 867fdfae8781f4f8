package com.garlero.riseliving;

import androidx.databinding.DataBinderMapper;

import java.util.HashMap;

/**
 * Subclass of the data binding library's DataBinderMapper. The only content shown is the static
 * key table in InnerLayoutIdLookup, which belongs to the nested class and not to any instance, so
 * every DataBinderMapperImpl shares one table. Nothing here depends on construction order or
 * instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps the binding key of each layout to its layout resource ID.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The initial capacity of 382 equals the number of put calls in the static block below.
     * HashMap rounds the capacity up to the next power of two, 512, and resizes once its size goes
     * past 0.75 × 512 = 384. All 382 entries therefore fit with no rehash, and a 385th entry would
     * double the table to 1024. Lookups stay correct either way; only the one-time rehash cost
     * changes. Raise the number together with the entry count when layouts are added. The final
     * modifier fixes only the reference: the map itself can still be changed, and any put or
     * remove from outside changes the result for every caller.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(382);

    static {
      // Every key has the form "layout/" + layout name + "_0". For example,
      // "layout/activity_activities_list_0" maps to the ID field activity_activities_list on the
      // right. Lookups are exact string matches with no prefix matching or case folding.
      // HashMap.get returns null for any key not listed here, and unboxing that null into an int
      // throws NullPointerException. The middle of each key must match the field name on its right
      // letter for letter, so renaming a layout means changing both sides together.
      sKeys.put("layout/activity_activities_list_0", Integer.valueOf(R.layout.activity_activities_list));
      sKeys.put("layout/activity_activity_details_0", Integer.valueOf(R.layout.activity_activity_details));
      sKeys.put("layout/activity_add_activity_0", Integer.valueOf(R.layout.activity_add_activity));
      // This key and "layout/fragment_add_bank_account_0" share every word after the prefix. They
      // are still separate keys that map to separate ID fields, because the prefix is part of the
      // match.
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
      // Like the bank account pair, this key and "layout/fragment_door_access_0" differ only in
      // the prefix and are looked up independently.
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
      // This layout name ends in its own digit, so the key ends in "_1_0" and only the last "_0"
      // is the suffix. Code that recovers the name by cutting at the first underscore followed by
      // a digit would produce "activity_vendor_services_for_booking_details_step" and would mix up
      // this entry with the step_3 entry on the next line. Cut only the final two characters.
      sKeys.put("layout/activity_vendor_services_for_booking_details_step_1_0", Integer.valueOf(R.layout.activity_vendor_services_for_booking_details_step_1));
      // This key differs from the previous one only in the digit before the suffix. Both must stay
      // distinct, or the later put would replace the earlier one.
      sKeys.put("layout/activity_vendor_services_for_booking_details_step_3_0", Integer.valueOf(R.layout.activity_vendor_services_for_booking_details_step_3));
      sKeys.put("layout/activity_visitor_details_0", Integer.valueOf(R.layout.activity_visitor_details));
      sKeys.put("layout/activity_visitors_details_resident_0", Integer.valueOf(R.layout.activity_visitors_details_resident));
      sKeys.put("layout/activity_visitors_history_pager_0", Integer.valueOf(R.layout.activity_visitors_history_pager));
      sKeys.put("layout/activity_visitors_list_0", Integer.valueOf(R.layout.activity_visitors_list));
      // This key and the one on the next line are spelled differently in more than the last word.
      // Each must keep the exact spelling of the field on its right, because a string typed any
      // other way misses both entries and returns null.
      sKeys.put("layout/activity_visitors_preathorized_list_0", Integer.valueOf(R.layout.activity_visitors_preathorized_list));
      // This entry is independent of the one above. Changing the spelling of either key without
      // changing its field would leave that layout without an entry.
      sKeys.put("layout/activity_visitors_preauthorized_detail_0", Integer.valueOf(R.layout.activity_visitors_preauthorized_detail));
      sKeys.put("layout/activity_web_0", Integer.valueOf(R.layout.activity_web));
      sKeys.put("layout/activity_welcome_0", Integer.valueOf(R.layout.activity_welcome));
      // The map gives no meaning to the name prefixes "activity_", "adapter_", "fragment_" or
      // "item_". They are just part of the key text, and all layouts share one flat table.
      sKeys.put("layout/adapter_work_order_list_0", Integer.valueOf(R.layout.adapter_work_order_list));
      sKeys.put("layout/add_new_bulk_guest_fragment_0", Integer.valueOf(R.layout.add_new_bulk_guest_fragment));
      sKeys.put("layout/amenity_filter_list_item_0", Integer.valueOf(R.layout.amenity_filter_list_item));
      sKeys.put("layout/amenity_layout_item_0", Integer.valueOf(R.layout.amenity_layout_item));
      sKeys.put("layout/app_header_layout_0", Integer.valueOf(R.layout.app_header_layout));
      sKeys.put("layout/billing_info_0", Integer.valueOf(R.layout.billing_info));
      sKeys.put("layout/blubox_item_0", Integer.valueOf(R.layout.blubox_item));
      sKeys.put("layout/bottom_sheet_app_upgrade_0", Integer.valueOf(R.layout.bottom_sheet_app_upgrade));
      sKeys.put("layout/bottom_sheet_attachement_option_0", Integer.valueOf(R.layout.bottom_sheet_attachement_option));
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
      // Because matching is exact, "layout/comment_layout_0" finds only this entry and never the
      // comment_layout_packages entry below it.
      sKeys.put("layout/comment_layout_0", Integer.valueOf(R.layout.comment_layout));
      // Separate from comment_layout above even though it begins with the same text. A key that is
      // only a prefix of another never matches it.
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
      // This key and the one on the next line differ only in "confirm" versus "confirmation". Both
      // are kept as separate entries with separate fields.
      sKeys.put("layout/dialog_confirm_reservations_0", Integer.valueOf(R.layout.dialog_confirm_reservations));
      // Separate from dialog_confirm_reservations on the line above. Merging the two names into
      // one key would let the later put overwrite the earlier ID.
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
      // The same words appear in "layout/fragment_edit_guest_0" further down in a different order.
      // Word order is part of the key, so these are two different layouts.
      sKeys.put("layout/edit_guest_fragment_0", Integer.valueOf(R.layout.edit_guest_fragment));
      sKeys.put("layout/edit_valid_guest_fragment_0", Integer.valueOf(R.layout.edit_valid_guest_fragment));
      sKeys.put("layout/fragment_about_app_0", Integer.valueOf(R.layout.fragment_about_app));
      sKeys.put("layout/fragment_add_assignment_0", Integer.valueOf(R.layout.fragment_add_assignment));
      // Counterpart of the activity_add_bank_account entry. Keep the two distinct when either one
      // is renamed.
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
      // Counterpart of the activity_door_access entry. Keep the two distinct when either one is
      // renamed.
      sKeys.put("layout/fragment_door_access_0", Integer.valueOf(R.layout.fragment_door_access));
      // This key shares its words with edit_guest_fragment above and also with
      // activity_edit_guest_info and edit_valid_guest_fragment. None of them resolves to another's
      // ID.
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
      // Counting from the first put to this line gives 382 entries, the same figure passed as the
      // capacity of sKeys. Add new layouts in sorted position and update that figure to keep the
      // two in step.
      sKeys.put("layout/workorder_custom_question_item_0", Integer.valueOf(R.layout.workorder_custom_question_item));
    }
  }
}
