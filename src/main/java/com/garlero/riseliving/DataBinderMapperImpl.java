package com.garlero.riseliving;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/*
 * Holds the static lookup table that maps layout resource IDs to internal data binding
 * layout IDs, filled in a static initializer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 382 equals the number of put calls in the static block below. The
   * backing arrays are therefore sized once and never grow while the table is filled.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup over 382
   * entries takes at most 9 comparisons (2^9 = 512, which is at least 382). get(key) returns 0 for
   * a key that was never put, so every value stored here is 1 or more to keep 0 free for "not
   * listed". The field is final, which fixes only the reference; the entries themselves are
   * written in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(382);

  static {
    // Values run from 1 to 382, one per line, with no gaps and no repeats. For example,
    // get(R.layout.activity_activities_list) returns 1, and get on a layout ID that is not listed
    // returns 0. The keys are resource IDs generated at build time, so these pairs only hold
    // within the same build and should not be stored or compared across builds. The static block
    // runs once, during class initialization, and the JVM makes other threads wait until it
    // finishes. Any thread that reaches the table therefore sees all 382 entries.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_shopping_basket, 50);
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
        // Values stay contiguous even where the names skip a step.
        // activity_vendor_services_for_booking_details_step_1 is 61 and ..._step_3 is 62, with
        // nothing between them. A value is a position in this list, not a number taken from the
        // name.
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
        // The activity_ layouts end at 70 with activity_welcome. From 71 on, the remaining layouts
        // continue in the same alphabetical order whatever their prefix, so adapter_ comes before
        // add_, amenity_, app_ and billing_.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.adapter_work_order_list, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.add_new_bulk_guest_fragment, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.amenity_filter_list_item, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.amenity_layout_item, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.app_header_layout, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.billing_info, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.blubox_item, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottom_sheet_app_upgrade, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottom_sheet_attachement_option, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottom_sheet_sollarix_thermostat_mode, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottom_sheet_option_item, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottom_sheet_recurring_rsvp, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottom_sheet_workorder_user_detail, 83);
        // The list follows a character-code sort of the layout names, and an underscore sorts
        // before any lowercase letter. That is why every bottom_sheet_ layout (78 to 83) comes
        // before the bottomsheet_ layouts (84 to 87). It is also why activity_visitor_details (63)
        // precedes activity_visitors_details_resident (64).
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottomsheet_event_filter, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottomsheet_fragment_reservation_payment_option, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottomsheet_market_place_filter, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottomsheet_news_feed_filter, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.cab_list_item, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.cart_info_dialog, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.choose_date_fragment, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.choose_locale_bottom_sheet, 91);
        // When one name is a prefix of another, the shorter name sorts first. comment_layout is 92
        // and comment_layout_packages is 93. The same holds for fragment_tasks (255) and
        // fragment_tasks_tab (256), and for view_visit (380) and view_visit_pass (381).
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.comment_layout, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.comment_layout_packages, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.comment_post_layout, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.contact_filter_bottom_sheet, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.create_charge_bottomsheet, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.custom_horizonal_progress_dialog, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.custom_tab_layout, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.custom_toast_push_noty, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_add_new_workorder, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_assignments_action, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_choose_avatar, 102);
        // dialog_confirm_reservations (103) and dialog_confirmation_reservations (104) are
        // separate layouts with separate resource IDs, so each gets its own value. A second put
        // with a key that is already present would overwrite the earlier value rather than add
        // another entry. The table would then hold fewer than 382 entries.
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
        // The fragment_ layouts run from 119 here to 270 at fragment_workorder_detail_tab. That is
        // 152 entries in all (270 - 119 + 1), the largest single block in the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_about_app, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_assignment, 120);
        // fragment_add_bank_account (121) and activity_add_bank_account (4) share a suffix but are
        // different resources, so they map to different values. Layouts are matched by resource
        // ID, not by any part of their name.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_sollarix_blinds_manage, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_sollarix_dimmer_manage, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_sollarix_smart_home, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_sollarix_thermostat_manage, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_dallanex_elevator, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_dallanex_pin_verification, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_labor, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_large_elevator, 186);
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_staff_workorder_detail, 250);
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
        // The item_ layouts run from 271 here to 325 at item_visitor_history, which is 55 entries
        // (325 - 271 + 1). The layout_ block follows directly at 326.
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
        // The name item_poll_anwer is used exactly as the resource is named. Its value, 306, comes
        // from where that spelling sorts, just before item_polls at 307.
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
        // The layout_ block runs from 326 to 332. It sorts after item_ and before lease_ (333)
        // because "la" precedes "le".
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
        // The list_ layouts occupy 336 to 351. list_home_ entries come before list_item_ because
        // "h" precedes "i" at the first differing character.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_work_order, 351);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.mka_key_option_bottom_sheet_fragment, 352);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.package_list_item, 353);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.renewal_list_fragment, 354);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.renewal_offer_details_fragment, 355);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.renewal_offer_summary_fragment, 356);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.rentable_list_item, 357);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.resident_list_header_item, 358);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.resident_no_reservation_item, 359);
        // salto_login_layout (360) comes before salto_register_layout (361) by name order only.
        // The values imply nothing about the order in which the two layouts are used.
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
        // This is the last entry, and its value, 382, matches both the count of put calls and the
        // capacity passed to the constructor. Adding a layout at the end means giving it 383 and
        // raising the capacity so the table still fills without growing. A capacity that is too
        // small still works, because SparseIntArray grows on demand, but it costs an extra array
        // copy. If a layout is inserted at its sorted position instead, every later value shifts
        // up by one. Anything that reads these values back must then shift with them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.workorder_custom_question_item, 382);
  }
}
