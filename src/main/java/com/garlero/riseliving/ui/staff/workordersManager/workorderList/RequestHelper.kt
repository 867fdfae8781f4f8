/*
 * Builds a request URL by appending query parameters to a mutable string. Each instance holds one
 * URL, and the setParam overloads append key=value pairs to it. The preset methods call setParam
 * in fixed sequences for user and contact list requests. The companion object supplies endpoint
 * path fragments and filter keys, most with brackets already percent-encoded. Callers seed the
 * URL, apply presets or single parameters in any order, then read url or getUrl.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

class RequestHelper(@JvmField var url: String) {

    fun getUrl(): String = url

    companion object{
        /**
         * Sent as per_page by the user list presets, so one page can hold up to 1000 records.
         */
        const val QUERY_LIMIT_COUNT = 1000
        /**
         * %5B and %5D are the percent-encoded forms of [ and ]. Keys ending in %5B%5D mark array
         * filters, and repeating them adds another array element.
         */
        const val QUERY_START_DATE = "filters%5Bstartdate%5D"
        const val QUERY_END_DATE = "filters%5Benddate%5D"
        const val QUERY_SERVICE_NUMBER = "filters%5Bservice_number%5D"
        const val QUERY_TIMESTAMP = "filters%5Btimestamp%5D%5B%5D"
        const val ID = "_id"
        const val NAME = "name"
        const val TEXT_NAME = "text_name"
        const val API_ADDITIONAL_PACKAGE = "api/packages?"
        const val API_USERS = "/api/users?"
        const val API_WORK_ORDERS = "/api/workorders?"
        const val API_TASKS = "/api/tasks?"
        const val API_WORK_ORDERS_CATEGORIES = "/api/workorders-categories?"
        const val API_WORK_ORDERS_PROBLEMS = "/api/workorders-problems?"
        const val API_ASSIGNMENT_GROUPS = "/api/users/assignment-groups?"
        const val ASSIGN_WORK_ORDER_USER = "assign_work_orders_to"
        const val ASSIGN_WORK_ORDER_GROUP = "assign_work_orders_to_group"

        const val QUERY_ASSIGNED_TO = "filters%5Bassigned_to%5D"
        const val QUERY_CATEGORY_ID = "filters%5Bcategory_id%5D"
        const val QUERY_ASSIGNED_BY = "filters%5Bassigned_by%5D%5B%5D"
        const val QUERY_ASSIGNED_TO_ARRAY = "filters%5Bassigned_to%5D%5B%5D"
        const val QUERY_ASSIGNED_TO_GROUP = "filters%5Bassigned_to_group%5D"
        const val QUERY_ASSOCIATED_PROPERTIES = "filters%5Bassociated_properties%5D%5B%5D"
        const val QUERY_ASSIGNED_TO_GROUP_ARRAY = "filters%5Bassigned_to_group%5D%5B%5D"
        const val WORK_ORDER_ASSIGNED_USER = "work_orders_assigned_user"
        const val WORK_ORDER_ASSIGNED_GROUP = "work_orders_assigned_group"
        const val QUERY_DATE_FROM = "filters%5Bdate_from%5D%5B%5D"
        const val QUERY_DATE_TO = "filters%5Bdate_to%5D%5B%5D"
        /**
         * Unlike most keys here, these use raw brackets and are appended unencoded.
         */
        const val QUERY_EXCLUDE_PACKAGE_ID = "filters[excludePackageIds][]"
        const val QUERY_EXCLUDE_NOTIFY_ID = "filters[notify_id][]"
        const val QUERY_DUE_DATE_START_DATE = "filters%5Bdue_startdate%5D"
        const val QUERY_DUE_DATE_END_DATE = "filters%5Bdue_enddate%5D"
        const val QUERY_IS_SIGNED = "filters[is_signed]"
        const val QUERY_CARRIER = "filters[carrier]"
        const val QUERY_IS_DELETED = "filters%5Bis_deleted%5D"
        const val QUERY_SERVICE_CATEGORY_ID = "filters%5Bservices_category_id%5D"
        const val QUERY_NOTIFICATIONS_SERVICE_CATEGORY_ID = "services_category_id%5B%5D"
        const val QUERY_SERVICE_ID = "filters%5Bservice_id%5D%5B%5D"
        const val QUERY_PROBLEM_ID = "filters%5Bproblem_id%5D"
        const val QUERY_WORK_ORDER_CATEGORY_ID = "filters%5Bworkorder_category_id%5D%5B%5D"
        const val QUERY_PROPERTY_ID = "filters%5Bproperty_id%5D%5B%5D"
        const val QUERY_UNIT_ID_ARRAY = "filters%5Bunits_id%5D%5B%5D"
        const val QUERY_STATUS = "filters%5Bstatus%5D"
        const val QUERY_WORK_ORDER_STATUS = "filters%5Bwork_order_status%5D%5B%5D"
        const val QUERY_CREATED_BY = "filters%5Busers_id%5D%5B%5D"
        const val QUERY_SELECTED_FIELD = "filters%5Bselected_fields%5D%5B%5D"
        const val QUERY_TASK_ID = "filters%5Btask_id%5D%5B%5D"
        const val QUERY_WORK_APPROVAL_STATUS = "filters%5Bapproval_status%5D%5B%5D"
        const val QUERY_PRIORITY = "filters%5Bpriority%5D%5B%5D"
        const val QUERY_STATUS_ARRAY = "filters%5Btask_status%5D%5B%5D"
        const val QUERY_USERS_SERVICE_CATEGORY_ID = "filters%5Bservice_category_id%5D%5B%5D"
        const val QUERY_YARDI_WORK_ORDER_ID = "filters%5Byardi_workorder_id%5D"
        const val QUERY_USER_TYPE_ID = "filters%5Buser_type_id%5D%5B%5D"
        const val USERS_ID = "users_id"
        const val QUERY_ACTIVATION_PENDING = "filters%5Bactivation_pending%5D"
        const val SELECT_FIELD = "select_fields%5B%5D"
        const val POPULATE_FIELD = "populate_fields%5B%5D"



        const val QUERY_UNIT_ID = "filters%5Bunits_id%5D"
        const val QUERY_PROBLEMS_ID = "filters%5Bproblem_id%5D%5B%5D"


        const val DATE_FROM = "date_from"
        const val DATE_TO = "date_to"
        const val TIME_FROM = "time_from"
        const val TIME_TO = "time_to"


        const val BUNDLE_IDENTIFIER = "filters%5Bbundle_identifier%5D"
        const val QUERY_IS_DEFAULT = "filters%5Bis_default%5D"
        const val FIELD_PROPERTY_ID = "property_id"
        const val FIELD_UNIT_ID = "units_id"
        const val QUERY_PAGE = "page"
        const val PACKAGE_ROOM_ID = "filters%5Bpackage_room_id%5D%5B%5D"
        const val FETCH_SELECTED_FIELDS_ONLY = "fetch_select_fields_only"
        const val QUERY_PER_PAGE = "per_page"
        const val SKIP_PAGINATION = "skip_pagination"
        const val SELECTED_FIELDS = "select_fields"
        const val SORT_ORDER = "sort_order"
        const val SORT_FIELD = "sort_field"
        const val SORT_DIRECTION = "sort_direction"
        const val FIELD_WORKORDER_CATEGORY_ID = "work_order_category_id"
        const val IS_SIGN_UP_LIST = "is_sign_up_list"
        const val IS_FULL_DAY = "is_full_day"

    }

    fun setParam(key: String, value: String?) {
        value?.let {
            // A URL ending in '?' takes the first pair directly, and any other ending gets '&'
            // first. url must not be empty, because last() throws on an empty string.
            if (url.last() != '?') {
                url += "&"
            }
            // The value is inserted as given, with no encoding, so callers must pass text that is
            // already URL-safe.
            url += "$key=$value"
        }
    }

    /**
     * Int overload with the same separator and null rules, writing the number in decimal.
     */
    fun setParam(key: String, value: Int?) {
        value?.let {
            if (url.last() != '?') {
                url += "&"
            }
            url += "$key=$it"
        }
    }

    /**
     * Boolean overload that writes the literal true or false.
     */
    fun setParam(key: String, value: Boolean?) {
        value?.let {
            if (url.last() != '?') {
                url += "&"
            }
            url += "$key=$it"
        }
    }


    /**
     * Requests a page of active, non-deleted users sorted by first name ascending, with up to 1000
     * per page, returning only the listed fields. page defaults to 1.
     */
    fun setUserContactListQueryParams(page: Int = 1){
        setParam(QUERY_IS_DELETED, false)
        setParam(QUERY_STATUS, true)
        setParam(QUERY_PER_PAGE, QUERY_LIMIT_COUNT)
        setParam(QUERY_PAGE, page)
        setParam(SORT_ORDER, "asc")
        setParam(SORT_FIELD, "firstname")
        // SELECT_FIELD is an array key, so each call adds one more field to the selection.
        setParam(SELECT_FIELD, "firstname")
        setParam(SELECT_FIELD, "lastname")
        setParam(SELECT_FIELD, "is_deleted")
        setParam(SELECT_FIELD, "status")
        setParam(SELECT_FIELD, "property_id")
    }

    /**
     * Same filters, sorting and fields as setUserContactListQueryParams, but adds no page
     * parameter.
     */
    fun setUserPMListQueryParams(){
        setParam(QUERY_IS_DELETED, false)
        setParam(QUERY_STATUS, true)
        setParam(QUERY_PER_PAGE, QUERY_LIMIT_COUNT)
        setParam(SORT_ORDER, "asc")
        setParam(SORT_FIELD, "firstname")
        setParam(SELECT_FIELD, "firstname")
        setParam(SELECT_FIELD, "lastname")
        setParam(SELECT_FIELD, "is_deleted")
        setParam(SELECT_FIELD, "status")
        setParam(SELECT_FIELD, "property_id")
    }

    /**
     * Adds a user type filter of 2 and populates staff_roles. It is meant to be combined with one
     * of the list presets above.
     */
    fun setPMContactListParams(){
        setParam(QUERY_USER_TYPE_ID, 2)
        setParam(POPULATE_FIELD, "staff_roles")
    }

    /**
     * Filters on user type 3, adds associated_properties to the selected fields and populates
     * staff_roles.
     */
    fun setStaffContactListParams(){
        setParam(QUERY_USER_TYPE_ID, 3)
        setParam(SELECT_FIELD, "associated_properties")
        setParam(POPULATE_FIELD, "staff_roles")
    }

    /**
     * Filters on user type 4 with is_default false, populates unit and resident_role, and selects
     * property_id and units_id.
     */
    fun setResidentContactListParams(){
        setParam(QUERY_USER_TYPE_ID, 4)
        setParam(QUERY_IS_DEFAULT, false)
        setParam(POPULATE_FIELD, "unit")
        setParam(POPULATE_FIELD, "resident_role")
        setParam(SELECT_FIELD, FIELD_PROPERTY_ID)
        setParam(SELECT_FIELD, FIELD_UNIT_ID)
    }

    /**
     * Only adds fields and a filter, so it extends a preset that has already been applied. It also
     * restricts results to users whose activation is not pending.
     */
    fun setSelectFieldForUserContactList() {
        setParam(SELECT_FIELD, "available_for_group_chat")
        setParam(SELECT_FIELD, "available_for_chat")
        setParam(SELECT_FIELD, "profile_img")
        setParam(SELECT_FIELD, "email")
        setParam(SELECT_FIELD, "phone_no")
        setParam(SELECT_FIELD, "user_type_id")
        setParam(QUERY_ACTIVATION_PENDING, false)
    }

    /**
     * Like setStaffContactListParams, but appends two service category ids. Because the key is an
     * array key, both ids go into the filter instead of the second overwriting the first.
     */
    fun setWorkOrderStaffContactListParams(){
        setParam(QUERY_USER_TYPE_ID, 3)
        setParam(SELECT_FIELD, "associated_properties")
        setParam(QUERY_USERS_SERVICE_CATEGORY_ID, "5629c4a03949c780667d5c5d")
        setParam(QUERY_USERS_SERVICE_CATEGORY_ID, "58294041dead7337120f5d9b")
        setParam(POPULATE_FIELD, "")
    }

}
