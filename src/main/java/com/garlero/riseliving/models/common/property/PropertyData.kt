package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.BuildingEngines
import com.garlero.riseliving.models.common.user.Entrata
import com.garlero.riseliving.ui.common.login.domain.model.YardiIntegrationDetail
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A [RealmObject] that holds the data and settings of a property.
 *
 * It covers identity and branding, location and contact details, payment settings,
 * property management system and access control integrations, visitor settings,
 * work order settings and other feature flags.
 */
open class PropertyData : RealmObject() {

    /**
     * The unique identifier of the property. This is the primary key in Realm.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    /**
     * Indicates if the property is integrated with HID mobile access.
     */
    @Expose
    @SerializedName("is_hid_property")
    var isHidProperty: Boolean = false

    /**
     * Indicates if the Open Path integration is enabled for this property.
     */
    @Expose
    @SerializedName("is_open_path_property")
    var isOpenPathProperty: Boolean = false

    /**
     * Indicates if Vingcard integration is enabled for this property.
     */
    @Expose
    @SerializedName("is_vingcard_property")
    var isVingcardProperty: Boolean = false

    /**
     * Indicates if Yardi integration is enabled for this property.
     */
    @Expose
    @SerializedName("is_yardi_property")
    var isYardiProperty: Boolean? = null

    /**
     * Indicates if Yardi lease integration is enabled for this property.
     */
    @Expose
    @SerializedName("is_yardi_lease_property")
    var isYardiLeaseProperty: Boolean = false

    /**
     * Nullable, so three states reach the UI: true, false and not sent (null). Callers decide what
     * null means.
     */
    @Expose
    @SerializedName("hide_lifestart_tile")
    var isHideLifeStartTile: Boolean? = null

    /**
     * Text passed through as received. It is null when the server sends none.
     */
    @Expose
    @SerializedName("lifestart_information_text")
    var lifeStartInformation: String? = null

    /**
     * Text passed through as received. It is null when absent.
     */
    @Expose
    @SerializedName("lifestart_heat_map_text")
    var lifeStartHeatMap: String? = null

    /**
     * Raw string value. It is null when not configured.
     */
    @Expose
    @SerializedName("lifestart_clubcode")
    var lifestartClubcode: String? = null

    /**
     * The name of the property.
     */
    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * The colour assigned to the property for branding purposes in the UI.
     */
    @Expose
    @SerializedName("colour")
    var colour: String? = null

    /**
     * The property's square image.
     */
    @Expose
    @SerializedName("property_square_img")
    var propertySquareImg: String? = null

    /**
     * The support email addresses for the property.
     */
    @Expose
    @SerializedName("support_email")
    var supportEmail: RealmList<String>? = null

    /**
     * The property's PIN.
     */
    @Expose
    @SerializedName("pin")
    var pin: String? = null

    /**
     * The street address of the property.
     */
    @Expose
    @SerializedName("street")
    var street: String? = null

    /**
     * The city where the property is located.
     */
    @Expose
    @SerializedName("city")
    var city: String? = null

    /**
     * The state or province where the property is located.
     */
    @Expose
    @SerializedName("state")
    var state: String? = null

    /**
     * The country where the property is located.
     */
    @Expose
    @SerializedName("country")
    var country: String? = null

    /**
     * The locale of the property.
     */
    @Expose
    @SerializedName("locale")
    var propertyManagerLocale: String? = null

    /**
     * The timezone of the property.
     */
    @Expose
    @SerializedName("timezone")
    var timezone: String? = null

    /**
     * The contact phone number of the property.
     */
    @Expose
    @SerializedName("phone_no")
    var phoneNo: String? = null

    /**
     * The phone number to call in an emergency.
     */
    @Expose
    @SerializedName("call_emergency")
    var callEmergency: String? = null

    /**
     * The phone number for the property management office.
     */
    @Expose
    @SerializedName("call_management")
    var callManagement: String? = null

    /**
     * The phone number for the doorman.
     */
    @Expose
    @SerializedName("call_doorman")
    var callDoorman: String? = null

    /**
     * The URL for payments.
     */
    @Expose
    @SerializedName("payment_url")
    var paymentUrl: String? = null

    /**
     * A nullable Boolean from "hrs_min_required_closing_tasks". It is null whenever the server
     * omits the key.
     */
    @Expose
    @SerializedName("hrs_min_required_closing_tasks")
    var hrsMinRequiredClosingTasks: Boolean? = null

    /**
     * A flag indicating if a custom payment URL is used for this property.
     */
    @Expose
    @SerializedName("is_custom_payment_url")
    var isCustomPaymentUrl: Boolean? = null

    /**
     * Nested payment settings read from the "bilt" key. Like the other nested integration objects,
     * it is null when the key is absent.
     */
    @Expose
    @SerializedName("bilt")
    var biltPaymentProperty: BiltPaymentProperty? = null

    /**
     * Paymentus payment settings for this property.
     */
    @Expose
    @SerializedName("paymentus")
    var paymentusPaymentProperty: PaymentusPaymentProperty? = null

    /**
     * HID subscription details of the property.
     */
    @Expose
    @SerializedName("hid_subscription")
    var hidSubscription: HIDSubscription? = null

    /**
     * CCURE ACS related data.
     */
    @Expose
    @SerializedName("ccure")
    var ccureProperty: CcureProperty? = null

    /**
     * Genea ACS related data.
     */
    @Expose
    @SerializedName("genea")
    var geneaProperty: GeneaProperty? = null

    /**
     * CVPS related data.
     */
    @Expose
    @SerializedName("cvps")
    var cvpsProperty: CVPSProperty? = null

    /**
     * Nested access control data read from the "dsx" key. It is null when the property has no such
     * entry.
     */
    @Expose
    @SerializedName("dsx")
    var dsxProperty: DsxProperty? = null

    /**
     * Salto ACS related data.
     */
    @Expose
    @SerializedName("salto")
    var saltoProperty: SaltoProperty? = null

    /**
     * Salto SVN ACS related data.
     */
    @Expose
    @SerializedName("salto_svn")
    var saltoSvnProperty: SaltoSvnProperty? = null

    /**
     * Schlage ACS related data.
     */
    @Expose
    @SerializedName("schlage")
    var schlageProperty: SchlageProperty? = null

    /**
     * Maxxess ACS related data.
     */
    @Expose
    @SerializedName("maxxess")
    var maxxessProperty: MaxxessProperty? = null

    /**
     * Dallanex ACS related data.
     */
    @Expose
    @SerializedName("dallanex")
    var dallanexProperty: DallanexProperty? = null

    /**
     * Genetec ACS related data.
     */
    @Expose
    @SerializedName("genetec")
    var genetecProperty: GenetecProperty? = null

    /**
     * S2 ACS related data.
     */
    @Expose
    @SerializedName("s2")
    var s2Property: S2Property? = null

    /**
     * Schindler related data.
     */
    @Expose
    @SerializedName("schindler")
    var schindlerProperty: SchindlerProperty? = null

    /**
     * Blubox ACS related data.
     */
    @Expose
    @SerializedName("blubox")
    var bluBoxProperty: BluboxProperty? = null

    /**
     * AMAG ACS related data.
     */
    @Expose
    @SerializedName("amag")
    var amagProperty: AmagProperty? = null

    /**
     * Nested data read from the "datawatch" key. It is null when the key is absent.
     */
    @Expose
    @SerializedName("datawatch")
    var dataWatchProperty: DataWatchProperty? = null

    /**
     * Building Engines settings for the property.
     */
    @Expose
    @SerializedName("building_engines")
    var buildingEngines: BuildingEngines? = null

    /**
     * Entrata property management system (PMS).
     */
    @Expose
    @SerializedName("entrata")
    var entrata: Entrata? = null

    /**
     * Yardi property management system (PMS).
     */
    @Expose
    @SerializedName("yardi")
    var yardi: YardiIntegrationDetail? = null

    /**
     * Mindbody settings for the property.
     */
    @Expose
    @SerializedName("mindbody")
    var mindbodyPropertySettings: MindbodyPropertySettings? = null

    /**
     * A flag indicating whether this property uses the RealPage integration.
     */
    @Expose
    @SerializedName("is_realpage_property")
    var isRealpageProperty: Boolean? = null

    /**
     * Read from the "enable_verification_badge" key. The initializer gives false when Gson finds
     * no such key, because Gson builds the object through its no-argument constructor. An explicit
     * JSON null still sets it to null, so callers must handle both null and false.
     */
    @Expose
    @SerializedName("enable_verification_badge")
    var vaccinationStatus: Boolean? = false

    /**
     * The title of the home screen link section.
     */
    @Expose
    @SerializedName("homescreen_link_section_title")
    var homeScreenLinkSectionTitle: String? = null

    /**
     * The dates available for auto pay.
     */
    @Expose
    @SerializedName("auto_pay_dates")
    var autoPayDateList: RealmList<Int>? = null

    /**
     * Whether the property charges its own fee for verifying a bank account through Plaid.
     */
    @Expose
    @SerializedName("custom_plaid_verification_fees")
    var customPlaidVerificationFees: Boolean? = null

    /**
     * That fee's amount, used only while customPlaidVerificationFees is true.
     */
    @Expose
    @SerializedName("custom_plaid_new_fees")
    var customPlaidNewFees: Double? = null

    /**
     * The category id as a raw string, compared or looked up elsewhere. It is null when not
     * configured.
     */
    @Expose
    @SerializedName("valet_assignment_category_id")
    var valetAssignmentValetCategoryId: String? = null

    /**
     * An integer setting from "marketplace_keepalive". It is null when the key is absent; no
     * default is applied here.
     */
    @Expose
    @SerializedName("marketplace_keepalive")
    var marketplaceKeepalive: Int? = null

    /**
     * To control whether newsfeed posts require approval.
     */
    @Expose
    @SerializedName("approve_newsfeed")
    var approveNewsfeed: Boolean? = null

    /**
     * Controls the management newsfeed reply section. It is null when the server omits it.
     */
    @Expose
    @SerializedName("show_reply_section_mgmt_newsfeed")
    var showReplySectionMgmtNewsfeed: Boolean? = null

    /**
     * To control whether work orders require approval.
     */
    @Expose
    @SerializedName("approve_workorder_enable")
    var approveWorkorderEnable: Boolean? = null

    /**
     * To control whether emergency work orders are enabled.
     */
    @Expose
    @SerializedName("enable_emergency_workorders")
    var enableEmergencyWorkOrders: Boolean? = null

    /**
     * This is non-null, so Realm stores it as a required field. Gson leaves a primitive field
     * untouched on a JSON null, so it stays false rather than failing. Changing this field, or any
     * other, between nullable and non-null alters the Realm schema and needs a migration.
     */
    @Expose
    @SerializedName("allow_visitor_floor_selection")
    var allowVisitorFloorSelection: Boolean = false

    /**
     * Whether permission to enter is required.
     */
    @Expose
    @SerializedName("permission_to_enter_required")
    var permissionToEnterRequired: Boolean? = null

    /**
     * A flag to enable the Beacon
     */
    @Expose
    @SerializedName("beacon_enabled")
    var isBeaconEnabled: Boolean? = null

    /**
     * Custom title text for the LifeStart section. It is null when none is set.
     */
    @Expose
    @SerializedName("lifestart_custom_title")
    var lifestartCustomTitle: String? = null

    /**
     * Controls calling a visitor. It is separate from the video calling flag below.
     */
    @Expose
    @SerializedName("enable_call_for_visitor")
    var enableCallForVisitor: Boolean? = null

    /**
     * Controls video calling for visitors. It is stored independently of enableCallForVisitor.
     */
    @Expose
    @SerializedName("enable_call_for_visitor_video")
    var enableCallForVisitorVideo: Boolean? = null

    /**
     * Read from "hide_rise_workorder_id". Nullable, so callers need a fallback when it is not
     * sent.
     */
    @Expose
    @SerializedName("hide_rise_workorder_id")
    var hideRiseWorkOrderIDForResident: Boolean? = null

    /**
     * A flag to enable the Valet assignment association.
     */
    @Expose
    @SerializedName("enable_assignment_valet_association")
    var enableAssignmentValetAssociation: Boolean = false

    /**
     * Kept as the raw string from the server. No parsing or validation happens in this class.
     */
    @Expose
    @SerializedName("visitor_default_start_time")
    var visitorDefaultStartTime: String? = null

    /**
     * Raw string like visitorDefaultStartTime. Nothing here checks that it falls after the start
     * time.
     */
    @Expose
    @SerializedName("visitor_default_end_time")
    var visitorDefaultEndTime: String? = null

    /**
     * Defaults to 4 only when the key is absent from the JSON. An explicit null replaces the
     * default, so readers must supply their own fallback for null.
     */
    @Expose
    @SerializedName("visitor_pass_validity")
    var visitorPassValidity: Int? = 4

    /**
     * Non-null, so both a missing key and a JSON null leave it false.
     */
    @Expose
    @SerializedName("visitor_email_required")
    var isVisitorEmailRequired: Boolean = false

    /**
     * Non-null with a false default, handled the same way as isVisitorEmailRequired.
     */
    @Expose
    @SerializedName("visitor_phone_no_required")
    var isVisitorPhoneNoRequired: Boolean = false

    /**
     * Non-null with a false default. A JSON null cannot clear it.
     */
    @Expose
    @SerializedName("visitor_pass_creation_no_floor_mapped")
    var isVisitorPassCreationNoFloorMapped: Boolean = false

    /**
     * Non-null with a false default. It is stored independently of allowVisitorFloorSelection.
     */
    @Expose
    @SerializedName("visitor_floor_selection_required")
    var isVisitorFloorSelectionRequired: Boolean = false

    /**
     * Non-null with a false default.
     */
    @Expose
    @SerializedName("allow_multiple_visits")
    var allowMultipleVisits: Boolean = false

    /**
     * Null when the key is absent, which is distinct from an empty list. Each entry is stored as a
     * separate Realm object owned through this list.
     */
    @Expose
    @SerializedName("allowed_schedule_types")
    var allowedVisitorPassTypeList: RealmList<AllowedVisitorPassType>? = null

    /**
     * Whether enhanced billing is enabled.
     */
    @Expose
    @SerializedName("enhanced_billing_enabled")
    var enhancedBillingEnabled: Boolean? = null

    /**
     * Whether reservations are tracked on the ledger.
     */
    @Expose
    @SerializedName("track_reservations_on_ledger")
    var trackReservationsOnLedger: Boolean = false

    /**
     * To control whether the 'Add to ledger' option is shown on reservations.
     */
    @Expose
    @SerializedName("show_add_to_ledger_on_reservations")
    var showAddToLedgerOnReservation: Boolean = false

    /**
     * Configuration for visitor suite selection allowed fields
     */
    @Expose
    @SerializedName("visitor_suite_selection")
    var visitorSuiteSelection: VisitorSuiteSelectionSetting? = null

    /**
     * To control whether the ledger is shown to the resident.
     */
    @Expose
    @SerializedName("show_ledger_to_resident")
    var showLedgerToResident: Boolean? = null

    /**
     * To control whether the system should show amount due/paid details to the resident
     */
    @Expose
    @SerializedName("show_amount_due_and_paid_details")
    var showAmountDueAndPaidDetails: Boolean? = null

    /**
     * To control whether the permission to enter section should be included in work orders
     */
    @Expose
    @SerializedName("show_permission_to_enter")
    var showPermissionToEnter: Boolean? = null

    /**
     * To control whether the permission to enter visitors check is shown.
     */
    @Expose
    @SerializedName("show_permission_to_enter_visitors_check")
    var showPermissionToEnterVisitor: Boolean? = null

    /**
     * To control whether the disclaimer is shown.
     */
    @Expose
    @SerializedName("show_disclaimer")
    var showDisclaimer: Boolean? = null

    /**
     * To control whether notes to staff are required.
     */
    @Expose
    @SerializedName("notes_to_staff_required")
    var notesToStaffRequired: Boolean = false

    /**
     * Allows or hides work order estimate amount.
     */
    @Expose
    @SerializedName("wo_quote_allowed")
    var woQuoteAllowed: Boolean? = null

    /**
     * The work order disclaimer text.
     */
    @Expose
    @SerializedName("wo_disclaimer")
    var woDisclaimer: String? = null

    /**
     * To control which group of employees can view the work order amount fields.
     */
    @Expose
    @SerializedName("show_wo_amount_fields_to")
    var showWoAmountFieldsTo: Int? = null

    /**
     * To control whether work order closing notes are shown to the resident.
     */
    @Expose
    @SerializedName("show_closing_notes_to_resident")
    var showClosingNotesToResident: Boolean? = null

    /**
     * To control which group of employees can view the work order closing notes.
     */
    @Expose
    @SerializedName("show_wo_closing_notes_to")
    var showWoClosingNotesTo: Int? = null

    /**
     * Permission to enter notes setting of the work order form.
     */
    @Expose
    @SerializedName("permission_to_enter_notes_wo_form")
    var permissionToEntryNotesWorkOrder: Int? = 2

    /**
     * Nullable flag for the LifeStart integration. It is separate from isHideLifeStartTile.
     */
    @Expose
    @SerializedName("is_lifestart_integration")
    var isLifestartIntegration: Boolean? = null

    /**
     * Read from "is_permission_to_enter". It is a separate flag from permissionToEnterRequired and
     * showPermissionToEnter, which come from their own keys and can hold different values.
     */
    @Expose
    @SerializedName("is_permission_to_enter")
    var isPermissionToEnter: Boolean? = null

    /**
     * Whether neighbors chat is allowed for this property.
     */
    @Expose
    @SerializedName("is_neighbors_chat_allowed")
    var isNeighborsChatAllowed: Boolean? = null

    /**
     * Nullable flag. It is null when the server omits "is_lift_enabled".
     */
    @Expose
    @SerializedName("is_lift_enabled")
    var isLiftEnabled: Boolean? = null

    /**
     * Read from "complete_workorder_enabled". It is null when absent.
     */
    @Expose
    @SerializedName("complete_workorder_enabled")
    var isCompleteWorkOrderEnabled: Boolean? = null

    /**
     * Defaults to 1 when the key is absent. As with visitorPassValidity, an explicit null in the
     * payload overrides this default.
     */
    @Expose
    @SerializedName("visitor_advance_pass_duration")
    var visitorAdvancePassDuration: Int? = 1

    /**
     * Nullable with a false default, so "not sent" reads as false, while an explicit null from the
     * server is still kept as null.
     */
    @Expose
    @SerializedName("is_visitor_advance_pass_creation_enabled")
    var isVisitorAdvancePassCreationEnabled: Boolean? = false

    /**
     * Whether a resident's work order closing note must reach a minimum length.
     */
    @Expose
    @SerializedName("wo_resident_work_order_closing_note_char_validation_enabled")
    var wOResidentWorkOrderClosingNoteCharValidationEnabled: Boolean? = null

    /**
     * The minimum length of a resident's work order closing note, as a number in text.
     */
    @Expose
    @SerializedName("wo_resident_work_order_closing_note_char_validation")
    var wOResidentWorkOrderClosingNoteCharValidation: String? = null

    /**
     * The app theme of the property.
     */
    @Expose
    @SerializedName("app_theme")
    var appTheme: String? = "Default"

    /**
     * The reservation text.
     */
    @Expose
    @SerializedName("reservation_text")
    var reservationText: String? = null

    /**
     * A charge code id of reservation charge code.
     */
    @Expose
    @SerializedName("reservation_charge_code_id")
    var reservationChargeCodeId: String? = null

    /**
     * Nullable, so callers choose the behaviour when the server sends no value.
     */
    @Expose
    @SerializedName("is_user_email_update_allowed")
    var isUserEmailUpdateAllowed: Boolean? = null

    /**
     * Nullable flag. It is null when "enable_tasks" is absent.
     */
    @Expose
    @SerializedName("enable_tasks")
    var enableTasks: Boolean? = null

    /**
     * Nullable flag. It is null when the key is absent.
     */
    @Expose
    @SerializedName("enable_workorders_comments")
    var enableWorkOrderComments: Boolean? = null

    /**
     * Whether this property is user integrated.
     */
    @Expose
    @SerializedName("is_user_integrated_property")
    var isUserIntegratedProperty: Boolean = false

    /**
     * Whether residents are allowed to post events.
     */
    @Expose
    @SerializedName("is_resident_event_post_allowed")
    var isResidentEventPostAllowed: Boolean? = false

    /**
     * Defaults to false only when the key is missing. An explicit null is kept.
     */
    @Expose
    @SerializedName("is_allow_newsfeed_post")
    var isAllowNewsFeedPost: Boolean? = false

    /**
     * Whether a location is required for work orders.
     */
    @Expose
    @SerializedName("is_wo_location_required")
    var isWoLocationRequired: Boolean? = null

    /**
     * Header text shown as received. It is null when none is set.
     */
    @Expose
    @SerializedName("concierge_header_text")
    var conciergeHeaderText: String? = null

    /**
     * Nullable flag read from "is_risereceive_property".
     */
    @Expose
    @SerializedName("is_risereceive_property")
    var isRiseReceiveProperty: Boolean? = null

    /**
     * Nullable flag read from "in_unit_package". It is null when absent.
     */
    @Expose
    @SerializedName("in_unit_package")
    var isInUnitPackage: Boolean? = null

    /**
     * Nullable, so null here means the server sent no value, not that the approval is enabled or
     * disabled.
     */
    @Expose
    @SerializedName("is_occupant_approval_for_wo_estimate_disabled")
    var isOccupantApprovalForWorkOrderEstimateDisabled: Boolean ?= null
}
