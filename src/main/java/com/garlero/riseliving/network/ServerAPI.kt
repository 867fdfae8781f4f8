/*
 * Declares the app's HTTP requests as one Retrofit interface, with each method standing for one
 * request described only by its annotations. Calling a method sends nothing: it returns a Call
 * that performs the request on execute() or enqueue() and parses the reply into the declared type.
 * A Call can run only once, so a retry needs clone(). Any query string fixed in a path stays as
 * written, and @Query, @QueryMap and list arguments are appended after it; a @Query argument that
 * is null is left out of the URL. Paths that start with a slash resolve from the host root, and
 * paths without one resolve against the base URL's own path. The methods share no state.
 */
package com.garlero.riseliving.network

import com.google.gson.JsonElement
import com.garlero.riseliving.models.common.AddUserAppRequest
import com.garlero.riseliving.models.common.ChangeLanguageRequest
import com.garlero.riseliving.models.common.ChangeLanguageResponse
import com.garlero.riseliving.models.common.DeleteLaborResponse
import com.garlero.riseliving.models.common.DeleteMaterialResponse
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.PropertyListResponse
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.UpdateAuthTokenRequest
import com.garlero.riseliving.models.common.UpdateAuthTokenResponse
import com.garlero.riseliving.models.common.assignments.AddAssignmentResponse
import com.garlero.riseliving.models.common.assignments.AddAssignmentsRequest
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.assignments.CategoriesResponse
import com.garlero.riseliving.models.common.assignments.DeleteAssignmentResponse
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.common.community.newsfeed.DeleteNewsFeedResponse
import com.garlero.riseliving.models.common.forms.EditFormResponse
import com.garlero.riseliving.models.common.forms.FormsDetailsResponse
import com.garlero.riseliving.models.common.forms.FormsListResponse
import com.garlero.riseliving.models.common.forms.SubmittedFormsListResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentListResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlacePostCommentResponse
import com.garlero.riseliving.models.common.polls.SubmitPollAnswerRequest
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.common.visitor.VisitorCategoryResponse
import com.garlero.riseliving.models.common.workorders.AddEditLaborResponse
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.AssignmentGroupsResponse
import com.garlero.riseliving.models.common.workorders.LaborListResponse
import com.garlero.riseliving.models.common.workorders.LaborRateResponse
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse
import com.garlero.riseliving.models.common.workorders.WorkOrderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderIssueResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderList.WorkOrderListResponse
import com.garlero.riseliving.models.resident.chat.AddChatMessageResponse
import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatImageResponse
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.models.resident.chat.DeleteGroupResponse
import com.garlero.riseliving.models.resident.chat.ExitChatRequest
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameRequest
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameResponse
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.models.resident.common.AllWOStaffUserContactsResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.common.HomeCheckRequest
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.common.NotificationsCount
import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureResponse
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.models.resident.common.community.polls.PollsDetailResponse
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconAccessResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemResponse
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsResponse
import com.garlero.riseliving.models.staff.AddActivityRequest
import com.garlero.riseliving.models.staff.AddActivityResponse
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.models.staff.AddSignatureResponse
import com.garlero.riseliving.models.staff.AddThreadRequest
import com.garlero.riseliving.models.staff.AddThreadResponse
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.models.staff.ChangePasswordResponse
import com.garlero.riseliving.models.staff.ClearNotificationsReesponse
import com.garlero.riseliving.models.staff.ClearNotificationsRequest
import com.garlero.riseliving.models.staff.ForgotPasswordRequest
import com.garlero.riseliving.models.staff.ForgotPasswordResponse
import com.garlero.riseliving.models.staff.GetServicesStaffRequest
import com.garlero.riseliving.models.staff.GetServicesStaffResponse
import com.garlero.riseliving.models.staff.LogOutRequest
import com.garlero.riseliving.models.staff.LogOutResponse
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.models.staff.RegisterUserResponse
import com.garlero.riseliving.models.staff.SaveNotificationsSettingsRequest
import com.garlero.riseliving.models.staff.SaveNotificationsSettingsResponse
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest
import com.garlero.riseliving.models.staff.activity.AddActivityCommentResponse
import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest
import com.garlero.riseliving.models.staff.details.ActivityDetailsResponse
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.models.staff.details.ValetDetailsRequest
import com.garlero.riseliving.models.staff.details.ValetDetailsResponse
import com.garlero.riseliving.models.staff.lists.ActivitiesListResponse
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.models.staff.newsfeed.SubmitPollResponse
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.models.staff.reservations.CancelReservationsRequest
import com.garlero.riseliving.models.staff.reservations.CancelReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationRequest
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest
import com.garlero.riseliving.models.staff.reservations.ListReservationsResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.models.staff.reservations.ReturnReservationRequest
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffResponse
import com.garlero.riseliving.models.staff.visitors.GuestDetailsFromBarcodeRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsFromBarcodeResponse
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateRequest
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateResponse
import com.garlero.riseliving.models.staff.visitors.RegisterServiceResponse
import com.garlero.riseliving.models.staff.visitors.ValidatingVisitorsRequest
import com.garlero.riseliving.models.staff.visitors.ValidingVisitorsResponse
import com.garlero.riseliving.models.staff.visitors.VisitorsListForPropertyRequest
import com.garlero.riseliving.models.staff.visitors.VisitorsListForPropertyResponse
import com.garlero.riseliving.models.staff.workorder.OnHoldResumeWorkOrderRequest
import com.garlero.riseliving.models.staff.workorder.WorkOrderProblemResponse
import com.garlero.riseliving.models.staff.workorder.estimation.AddEstimateReportRequest
import com.garlero.riseliving.ui.common.assignments.model.AssignmentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendingUserResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDeleteResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventOccurrenceAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrenceResponse
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.discover.model.DiscoverCategoryDetailResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit.create turns this interface into a dynamic proxy, and each method call becomes a
 * request from its annotations; Kotlin default arguments are filled in before the proxy sees the
 * call, so omitted nullable filters arrive as null and are dropped from the query.
 */
interface ServerAPI {

    /**
     * One of the few calls that sets a fixed Accept: application/json header; the request object
     * is serialized as the whole body.
     */
    @POST("/api/app/validate_settings")
    @Headers("Accept: application/json")
    fun homeCheck(@Body body: HomeCheckRequest): Call<HomeCheckResponse>

    /**
     * The token request is posted as the body with the same fixed Accept header as homeCheck and
     * logIn, and the reply is parsed into UpdateAuthTokenResponse.
     */
    @POST("/api/refresh_bearer_token")
    @Headers("Accept: application/json")
    fun updateAuthBearerToken(@Body body: UpdateAuthTokenRequest): Call<UpdateAuthTokenResponse>

    @POST("/api/app/login")
    @Headers("Accept: application/json")
    fun logIn(@Body body: LoginRequest): Call<LoginResponse>

    /**
     * Unlike logIn, this sends no Accept header of its own.
     */
    @POST("/api/app/logout")
    fun logOut(@Body body: LogOutRequest): Call<LogOutResponse>

    /**
     * All three queries default to null and are then omitted, so checkAuth0() with no arguments
     * sends a bare GET. Retrofit percent-encodes email, but client and action are encoded = true
     * and go into the URL as given, so a raw '&' or space in them must be encoded by the caller or
     * it changes the query.
     */
    @GET("/api/auth0/config")
    fun checkAuth0(
        @Query("email") email: String? = null,
        @Query(value = "client", encoded = true) client: String? = null,
        @Query(value = "action", encoded = true) action: String? = null,
    ): Call<CheckAuth0Response>

    @POST("/api/register")
    fun registerUser(@Body body: AddUserAppRequest): Call<RegisterUserResponse>

    /**
     * This path has no /api prefix and resolves from the host root, apart from the /api and
     * /rise_api trees that the other calls use.
     */
    @POST("/forgotpassword")
    fun forgotPassword(@Body body: ForgotPasswordRequest): Call<ForgotPasswordResponse>

    /**
     * changePassword and resetPassword send the same request type and parse the same response
     * type; they differ only in verb (PUT here, POST below) and in path.
     */
    @PUT("/api/users/update_password")
    fun changePassword(@Body body: ChangePasswordRequest): Call<ChangePasswordResponse>

    @POST("/api/reset_password")
    fun resetPassword(@Body body: ChangePasswordRequest): Call<ChangePasswordResponse>

    /**
     * The first of the /rise_api calls, each of which posts a request object as the JSON body.
     */
    @POST("/rise_api/add_thread")
    fun addThread(@Body body: AddThreadRequest): Call<AddThreadResponse>

    @POST("/rise_api/services_staff")
    fun getServices(@Body body: GetServicesStaffRequest): Call<GetServicesStaffResponse>

    /**
     * The Authorization header is set per call from authToken and is sent unchanged, so any scheme
     * prefix must already be part of the string; authToken is non-null, so the header is always
     * present.
     */
    @POST("/rise_api/service_details")
    fun getDetailsValets(
        @Header("Authorization") authToken: String,
        @Body body: ValetDetailsRequest
    ): Call<ValetDetailsResponse>

    @POST("/rise_api/addActivityApp")
    fun addActivity(@Body body: AddActivityRequest): Call<AddActivityResponse>

    /**
     * Reuses GetServicesStaffRequest as its body, the same type that getServices posts, but parses
     * the reply as ActivitiesListResponse.
     */
    @POST("/rise_api/activitiesListApp")
    fun getActivitiesList(@Body body: GetServicesStaffRequest): Call<ActivitiesListResponse>

    @POST("/rise_api/activity_detail_app")
    fun getActivityDetails(@Body body: ActivityDetailsRequest): Call<ActivityDetailsResponse>

    @POST("/rise_api/addActivityCommentApp")
    fun addActivityComent(@Body body: AddActivityComentRequest): Call<AddActivityCommentResponse>

    @POST("/rise_api/clearnotification")
    fun clearNotifications(@Body body: ClearNotificationsRequest): Call<ClearNotificationsReesponse>

    @POST("/rise_api/saveNotificationSettings")
    fun saveNotificationsSettings(@Body body: SaveNotificationsSettingsRequest): Call<SaveNotificationsSettingsResponse>

    @POST("/rise_api/recognozedQRViaDoorman")
    fun getGuestDetailsFromBarcode(@Body body: GuestDetailsFromBarcodeRequest): Call<GuestDetailsFromBarcodeResponse>

    /**
     * Like getDetailsValets, it takes the Authorization value per call rather than from a fixed
     * header.
     */
    @POST("/rise_api/VisitorsListForProperty")
    fun getVisitorsListForProperty(
        @Header("Authorization") authToken: String,
        @Body body: VisitorsListForPropertyRequest
    ): Call<VisitorsListForPropertyResponse>

    @POST("/rise_api/list_rvst_itemList")
    fun getListReservations(@Body body: ListReservationsRequest): Call<ListReservationsResponse>

    /**
     * rejectReservation and returnReservationBooking both parse replies as
     * RejectReservationResponse, so both endpoints are read with the same shape.
     */
    @POST("/rise_api/reject_booking_staff")
    fun rejectReservation(@Body body: RejectReservationRequest): Call<RejectReservationResponse>

    @POST("/rise_api/markedReturn_staff")
    fun returnReservationBooking(@Body body: ReturnReservationRequest): Call<RejectReservationResponse>

    /**
     * The third call that carries a caller-supplied Authorization header beside a JSON body.
     */
    @POST("/rise_api/passValidityNotification")
    fun validingGuest(
        @Header("Authorization") authToken: String,
        @Body body: ValidatingVisitorsRequest
    ): Call<ValidingVisitorsResponse>

    @POST("/rise_api/updateProfilePic")
    fun updateUserProfilePicture(@Body body: UpdateUserProfilePictureRequest): Call<UpdateUserProfilePictureResponse>

    @POST("/rise_api/v1/updateAppUser")
    fun updateUserProfile(@Body body: UpdateUserProfileRequest): Call<UpdateUserProfileResponse>

    @HTTP(method = "DELETE", hasBody = true)
    fun makeDeleteRequest(
        @Url url: String?,
        @Body deleteBody: JsonElement?,
        @HeaderMap headers: Map<String, String> = HashMap()
    ): Call<JsonElement>

    @PUT
    fun makePutRequest(
        @Url url: String?,
        @Body putBody: JsonElement?,
        @HeaderMap headers: Map<String, String> = HashMap()
    ): Call<JsonElement>

    /**
     * POST form of the same raw-JSON helpers: the caller supplies the URL, the body and the
     * headers, and gets back an unparsed JsonElement.
     */
    @POST
    fun makePostRequest(
        @Url url: String?,
        @Body postBody: JsonElement?,
        @HeaderMap headers: Map<String, String> = HashMap()
    ): Call<JsonElement>

    /**
     * The filter name is already percent-encoded (%5B and %5D stand for the brackets) and is
     * marked encoded, so Retrofit sends the name and value unchanged; bundleIdentifier must
     * therefore be URL-safe already. Retrofit encodes the queryMap entries, turns each value into
     * text with toString(), and throws on a null key or value.
     */
    @GET("/api/properties")
    fun getPropertyList(
        @Query("filters%5Bbundle_identifier%5D", encoded = true) bundleIdentifier: String,
        @QueryMap queryMap: HashMap<String, Any>
    ): Call<PropertyListResponse>

    /**
     * The selected fields, the populated fields and the status filter are fixed in the path.
     * queryMap is encoded = true, so its keys and values must already be encoded. Each propertyId
     * element adds one filters[property_id][] parameter: a list of two ids gives two parameters,
     * and an empty list gives none.
     */
    @GET("/api/units?select_fields[]=unit_number&select_fields[]=property_id&select_fields[]=in_unit_enable&filters[status][]=true&populate_fields[]=visitor_floors_info&populate_fields[]=visitor_home_floor_info&populate_fields[]=suites")
    fun getUnitList(
        @QueryMap(encoded = true) queryMap: HashMap<String, Any>,
        @Query("filters[property_id][]") propertyId: List<String>
    ): Call<UnitListResponse>

    @GET
    fun getCategoryList(@Url url: String): Call<WorkOrderCategoryResponse>

    /**
     * Same caller-built-URL pattern as getCategoryList, parsed as TaskListResponse.
     */
    @GET
    fun getTasks(@Url url: String): Call<TaskListResponse>

    /**
     * Caller-built URL again; any paging or filters must already be part of url.
     */
    @GET
    fun getWorkOrderList(@Url url: String): Call<WorkOrderListResponse>

    /**
     * Caller-built URL, parsed as WorkOrderProblemResponse.
     */
    @GET
    fun getWorkOrderProblemList(@Url url: String): Call<WorkOrderProblemResponse>

    /**
     * The id is encoded = true and goes into the path unchanged, so a '/' inside it would add a
     * path segment. Retrofit rejects a null path value while building the request, even though the
     * parameter type is nullable.
     */
    @PUT("/api/workorders/{workorderID}/approve")
    fun approveWorkOrder(@Path("workorderID", encoded = true) workOrderID: String?): Call<WorkOrderDetailsResponse>

    /**
     * This path value is not marked encoded, so Retrofit percent-encodes amenityId, and a '/' in
     * it stays inside the one segment.
     */
    @GET("/api/amenities/{amenityId}")
    fun getAmenityDetails(@Path("amenityId") amenityId: String?): Call<AmenityDetailResponse>


    @POST("/rise_api/item_booking")
    fun bookAmenityItem(@Body body: BookingItemRequest): Call<BookingItemResponse>

    /**
     * A bodied PUT: the path id is inserted unencoded and the hold or resume request object
     * becomes the JSON body; the reply has the same type as the other work-order state changes.
     */
    @PUT("/api/workorders/{workorderId}/change-on-hold-status")
    fun holdResumeWorkOrder(
        @Path(
            value = "workorderId",
            encoded = true
        ) workOrderID: String?, @Body body: OnHoldResumeWorkOrderRequest
    ): Call<WorkOrderDetailsResponse>

    /**
     * status is written into the path as text, so 2 gives .../booking-status/2. Both path values
     * must be non-null when the request is built, whatever their declared types.
     */
    @PUT("/api/reservations/{reservationId}/booking-status/{status}")
    fun confirmByApprover(
        @Path(value = "reservationId", encoded = true) reservationId: String?,
        @Path(value = "status", encoded = true) status: Int?
    ): Call<ConfirmReservationResponse>

    /**
     * With no leading slash, this path resolves against the base URL's own path. The populated and
     * selected fields are fixed. page, per_page and filters[chat_type] are appended only when
     * non-null, and so are chatId and skipRecords, which default to null.
     */
    @GET("api/chat?populate_fields[]=chat_users&populate_fields[]=chat_admin_users&select_fields[]=last_message&select_fields[]=chat_groupname&select_fields[]=chat_group_image&check_unread_notification=true&select_fields[]=message_dynamic_chars&select_fields[]=message_key&select_fields[]=dynamic_chars_translation_keys")
    fun getChatList(
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
        @Query("filters[chat_type]") chatType: Int?,
        @Query("filters[_id]") chatId: String? = null,
        @Query("skip_records") skipRecords: Int? = null,
    ): Call<ChatListResponse>

    /**
     * Takes no arguments, so every request is the same fixed URL.
     */
    @GET("/api/notifications/features-count?show_tasks_count=true")
    fun notificationsCountFeatures(): Call<NotificationCountResponse>

    /**
     * Category order is fixed in the path (ascending by order), and there are no parameters.
     */
    @GET("/api/marketplace/categories?sort_order=asc&sort_column=order")
    fun getMarketPlaceCategory(): Call<MarketPlaceCategoryResponse>

    /**
     * Requests /api/news with author and property populated, and parses the reply as
     * CommunityPostListResponse, as getNewsFeedPostList does. category is non-null: each Int adds
     * its own filters[category][] and an empty list adds none, while marketPlaceCategoryId may be
     * null to skip that filter. sortOrder and sortField are non-null and always sent. The encoded
     * values are not escaped, so titles holding spaces or '&' must be encoded first.
     */
    @GET("/api/news?populate_fields[]=author&populate_fields[]=property")
    fun getMarketPlaceList(
        @QueryMap hashMap: HashMap<String, Any>,
        @Query(
            "filters[property_id][]",
            encoded = true
        ) propertyId: String?,
        @Query(
            "filters[category][]",
            encoded = true
        ) category: ArrayList<Int>,
        @Query(
            "filters[marketplace_category_id][]",
            encoded = true
        ) marketPlaceCategoryId: ArrayList<String>?,
        @Query("filters[users_id]", encoded = true) userId: String?,
        @Query("filters[title]", encoded = true) searchTitle: String?,
        @Query("sort_order", encoded = true) sortOrder: String,
        @Query("sort_field", encoded = true) sortField: String
    ): Call<CommunityPostListResponse>


    /**
     * The id is inserted unencoded, and a null id fails while the request is built.
     */
    @GET("/api/news/{newsFeedId}")
    fun getNewsFeedDetails(@Path(value = "newsFeedId", encoded = true) newsFeedId: String?): Call<CommunityPostDetailResponse>

    @Multipart
    @POST("/api/news/")
    fun createNewsFeed(
        @Part requestData: ArrayList<MultipartBody.Part>
    ) : Call<AddEditNewsFeedResponse>

    /**
     * Same multipart form as createNewsFeed, sent as a PUT to the post's own path.
     */
    @Multipart
    @PUT("/api/news/{newsFeedId}")
    fun editNewsFeed(
        @Path(value = "newsFeedId", encoded = true) newsId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<AddEditNewsFeedResponse>

    /**
     * Bodyless DELETE by id. The reply type is DeleteNewsFeedResponse.
     */
    @DELETE("/api/news/{newsFeedId}")
    fun deleteNewsFeed(@Path(value = "newsFeedId", encoded = true) newsId: String?): Call<DeleteNewsFeedResponse>

    /**
     * With no leading slash, this path resolves against the base URL's path rather than the host
     * root, unlike createNewsFeed.
     */
    @Multipart
    @POST("api/news/{newsFeedId}/comments")
    fun addNewsFeedComment(
        @Path(value = "newsFeedId", encoded = true) newsFeedId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse>

    /**
     * Relative path, like addNewsFeedComment, so both resolve the same way.
     */
    @GET("api/news/{newsFeedId}/comments")
    fun getNewsFeedCommentsList(
        @Path(value = "newsFeedId", encoded = true) newsFeedId: String?
    ): Call<CommentListResponse>

    /**
     * count_answers=true is fixed in the path, and the poll id is the only input.
     */
    @GET("/api/polls/{pollId}?count_answers=true")
    fun getPollDetails(@Path(value = "pollId", encoded = true) pollId: String?): Call<PollsDetailResponse>

    /**
     * The answer is posted as a JSON body to the poll's submit-answer path, and the reply is
     * parsed as SubmitPollResponse.
     */
    @POST("/api/polls/{pollId}/submit-answer")
    fun submitPollAnswer(
        @Path(value = "pollId", encoded = true) pollId: String?,
        @Body body: SubmitPollAnswerRequest
    ): Call<SubmitPollResponse>

    /**
     * Page 1 with 20 per page, sorted by name, is fixed in the path, and no argument changes it.
     * searchItem is non-null and always sent as filters[name], without escaping. propertyId and
     * unit_id are dropped when null.
     */
    @GET("/api/suites?select_fields[]=floor_id&select_fields[]=name&select_fields[]=created&select_fields[]=status&select_fields[]=property_id&populate_fields[]=floor&page=1&per_page=20&sort_field=name&sort_order=asc")
    fun getSuits(
        @Query(
            "filters[property_id][]",
            encoded = true
        ) propertyId: String?,
        @Query(
            "filters[unit_id][]",
            encoded = true
        ) unit_id: String?,
        @Query("filters[name]", encoded = true) searchItem: String
    ): Call<SuitesListResponse>

    /**
     * The id is inserted unencoded, and the reply is the single assignment.
     */
    @GET("/api/assignments/{assignmentId}")
    fun getAssignmentDetail(
        @Path(
            value = "assignmentId",
            encoded = true
        ) assignmentId: String?
    ): Call<AssignmentDetailResponse>

    /**
     * skip_pagination=true is fixed, so a single response covers every category; propertyId
     * narrows the result when non-null.
     */
    @GET("/api/assignments/categories?skip_pagination=true&select_fields[]=name&select_fields[]=is_resident_facing&select_fields[]=custom_fields")
    fun getAssignmentCategories(
        @Query(
            "filters[property_id][]",
            encoded = true
        ) propertyId: String?
    ): Call<CategoriesResponse>

    /**
     * Combines a fixed Accept header, a per-call Authorization value and a caller-built URL, so
     * the caller controls the whole query string.
     */
    @GET
    @Headers("Accept: application/json")
    fun getAssignmentGroups(
        @Header("Authorization") authToken: String,
        @Url url: String
    ): Call<AssignmentGroupsResponse>

    /**
     * Sort order and a status filter are fixed in the path, and each nullable argument below adds
     * its filter only when non-null. All of them are encoded = true, so date strings and ids must
     * already be URL-safe.
     */
    @GET("/api/assignments?sort_field=_id&sort_order=desc&filters[status]=true")
    fun getAssignmentList(
        @Query(
            "filters[property_id][]",
            encoded = true
        ) propertyId: String?,
        @Query("page", encoded = true) page: Int?,
        @Query("per_page", encoded = true) perPage: Int?,
        @Query(
            "filters[assignment_category_id]",
            encoded = true
        ) categoryId: String?,
        @Query("filters[units_id]", encoded = true) unitsId: String?,
        @Query("filters[notify_id]", encoded = true) notifyId: String?,
        @Query("filters[_id]", encoded = true) assignmentId: String?,
        @Query(
            "filters[service_number]",
            encoded = true
        ) serviceNumber: String?,
        @Query(
            "filters[creation_start_date]",
            encoded = true
        ) startDate: String?,
        @Query(
            "filters[creation_end_date]",
            encoded = true
        ) endDate: String?,
        @Query("filters[status]", encoded = true) assignmentStatus: Boolean?
    ): Call<AssignmentListResponse>

    /**
     * Relative path (no leading slash), resolved against the base URL's own path.
     */
    @DELETE("api/assignments/{assignmentId}")
    fun deleteAssignment(@Path(value = "assignmentId", encoded = true) assignmentId: String?): Call<DeleteAssignmentResponse>

    /**
     * Relative path under rise_api. The form answers go as multipart parts in list order.
     */
    @Multipart
    @POST("rise_api/api/forms/{formId}/user/response")
    fun editFormDetails(
        @Path(value = "formId", encoded = true) formId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<EditFormResponse>

    /**
     * A typed request object, serialized as the JSON body.
     */
    @POST("/api/assignments")
    fun addAssignment(
        @Body body: AddAssignmentsRequest
    ): Call<AddAssignmentResponse>

    @Multipart
    @POST("api/assignments/{assignmentId}/comments")
    fun addAssignmentComment(
        @Path(value = "assignmentId", encoded = true) assignmentId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse>

    @GET("api/assignments/{assignmentId}/comments")
    fun getAssignmentCommentsList(
        @Path(value = "assignmentId", encoded = true) assignmentId: String?
    ): Call<CommentListResponse>

    /**
     * Takes a raw RequestBody, which Retrofit sends as given with its own media type, without the
     * converter that the typed bodies go through.
     */
    @PUT("/api/assignments/{assignmentId}")
    fun editAssignment(
        @Path(value = "assignmentId", encoded = true) assignmentId: String?,
        @Body body: RequestBody
    ): Call<AddAssignmentResponse>

    /**
     * generate_dynamic_link=true is fixed in the path, and the link id is inserted unencoded.
     */
    @GET("/api/discover_links/{linkId}?generate_dynamic_link=true")
    fun getDiscoverLinkDetail(@Path(value = "linkId", encoded = true) linkId: String?): Call<DiscoverLinkDetailResponse>

    /**
     * The path already fixes filters[display_link][]=3. A non-null displayLink appends one more
     * filters[display_link][] value, and null leaves only the fixed one.
     */
    @GET("/api/discover_links/category/{categoryId}?includeAppLinks=true&filters[display_link][]=3&sort_field=rank&sort_order=asc&select_fields[]=description&select_fields[]=title&select_fields[]=images&select_fields[]=link_title&select_fields[]=subtitle&select_fields[]=link_subtitle&select_fields[]=pdfs&select_fields[]=_id&select_fields[]=link_type&select_fields[]=rank&select_fields[]=link_email&select_fields[]=link_phone&select_fields[]=app_link_url")
    fun getDiscoverCategoryDetail(@Path(value = "categoryId", encoded = true) categoryId: String?,
                                  @Query("filters[display_link][]", encoded = true) displayLink: Int?): Call<DiscoverCategoryDetailResponse>

    /**
     * Same fixed display filter and field list as the category call. The paging and count
     * arguments are appended only when non-null.
     */
    @GET("/api/discover_links/categories/list?includeAppLinks=true&sort_field=rank&sort_order=asc&expand_links=true&filters[display_link][]=3&select_fields[]=title&select_fields[]=images&select_fields[]=link_title&select_fields[]=subtitle&select_fields[]=link_subtitle&select_fields[]=pdfs&select_fields[]=_id&select_fields[]=link_type&select_fields[]=rank&select_fields[]=link_email&select_fields[]=link_phone&select_fields[]=app_link_url")
    fun getDiscoverLinkList(
        @Query("page", encoded = true) page: Int?,
        @Query("per_page", encoded = true) perPage: Int?,
        @Query("uncategorized_links_count", encoded = true) unCategorizedLinksCount: Int?,
        @Query("categories_count", encoded = true) categoriesCount: Int?,
        @Query("filters[property_id][]", encoded = true) propertyId: String?,
        @Query("filters[display_link][]", encoded = true) displayLink: Int?
    ): Call<DiscoverLinksResponse>

    /**
     * The ordered, active categories are fixed in the path. propertyId is not marked encoded, so
     * Retrofit escapes it.
     */
    @GET("/api/amenities/categories/ordered?sort_field=order&sort_order=asc&filters[status]=true&is_signature_question_include=true")
    fun getListAmenity(
        @Query("filters[property_id][]") propertyId: String?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?
    ): Call<ListAmenityResponse>

    /**
     * chatId is escaped by Retrofit, unlike most path ids here. Threads come newest first by _id,
     * with the fields fixed in the path.
     */
    @GET("/api/chat/{chatId}/threads?select_fields[]=users_id&select_fields[]=created&select_fields[]=message&select_fields[]=images&populate_fields[]=author&sort_field=_id&sort_order=desc&select_fields[]=message_dynamic_chars&select_fields[]=message_key&select_fields[]=dynamic_chars_translation_keys")
    fun getChatThreads(
        @Path("chatId") chatId: String?,
        @Query("page", encoded = true) page: Int?,
        @Query("per_page", encoded = true) perPage: Int?
    ): Call<ChatThreadResponse>

    /**
     * Relative path. The message and any images travel as multipart parts.
     */
    @Multipart
    @POST("api/chat/{chatId}/threads")
    fun addChatThread(
        @Path(value = "chatId", encoded = true) chatId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<AddChatMessageResponse>

    /**
     * Relative path, unlike addTaskComment just below, which starts with a slash.
     */
    @GET("api/tasks/{taskId}/comments")
    fun getTaskCommentsList(
        @Path(value = "taskId", encoded = true) taskId: String?
    ): Call<CommentListResponse>

    /**
     * The comment parts are posted to the task's comments path, in list order.
     */
    @Multipart
    @POST("/api/tasks/{taskId}/comments")
    fun addTaskComment(
        @Path(value = "taskId", encoded = true) taskId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse>

    /**
     * Every filter defaults to null and is dropped when null, except propertyId, which has no
     * default: it must always be passed, by name when earlier arguments are skipped. Each list
     * argument repeats its parameter per element, so reservationStatus ["a","b"] gives two
     * filters[reservation_status][] entries. sort_field=timefrom is fixed.
     */
    @GET("/api/reservations?sort_field=timefrom")
    fun getStaffReservationList(
        @Query("filters[reservation_status][]") reservationStatus: ArrayList<String>? = null,
        @Query("filters[users_id]") userId: String? = null,
        @Query("filters[units_id][]") units: String? = null,
        @Query("skip_pagination") skipPagination: Boolean? = null,
        @Query("select_fields[]") selectFields: ArrayList<String>? = null,
        @Query("filters[startdate]") startDate: String? = null,
        @Query("filters[enddate]") endDate: String? = null,
        @Query("filters[property_reservation_id][]") amenityId: ArrayList<String>? = null,
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("sort_order") sortOrder: String? = null,
        @Query("group_by[]") groupBy: ArrayList<String>? = null,
        @Query("filters[property_id][]") propertyId: String?
    ): Call<StaffReservationListResponse>

    /**
     * The argument named sortOrder fills sort_field and defaults to "order", while sort_order=asc
     * is fixed in the path; passing null drops sort_field. propertyId has no default and must be
     * supplied.
     */
    @GET("/api/amenities?sort_order=asc&filters[status]=true&is_signature_question_include=true")
    fun getCategoryAmenityList(
        @Query("sort_field") sortOrder: String? = "order",
        @Query("skip_pagination") skipPagination: Boolean? = null,
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("select_fields[]") selectFields: ArrayList<String>? = null,
        @Query("filters[property_id][]") propertyId: String?,
        @Query("filters[amenity_category_id][]") categoryId: String? = null,
        @Query("filters[name]") name: String? = null
    ): Call<ListAmenityResponse>

    /**
     * A typed body that creates a chat. The reply is parsed as AddChatResponse.
     */
    @POST("/api/chat")
    fun addChat(@Body body: AddChatRequest): Call<AddChatResponse>

    @GET("/api/chat/{chatId}")
    fun getChatDetails(@Path(value = "chatId", encoded = true) chatId: String?): Call<ChatDetailsResponse>

    /**
     * updateGroupChatMembers and addGroupChatAdmins send the same request type and parse the same
     * reply type; only the last path segment differs.
     */
    @PUT("/api/chat/{chatId}/participants")
    fun updateGroupChatMembers(@Path(value = "chatId", encoded = true) chatId: String?,
                               @Body body: AddGroupChatMemberRequest): Call<AddGroupChatMemberResponse>
    @PUT("/api/chat/{chatId}/admins")
    fun addGroupChatAdmins(@Path(value = "chatId", encoded = true) chatId: String?,
                           @Body body: AddGroupChatMemberRequest): Call<AddGroupChatMemberResponse>

    /**
     * Relative path. The new name goes as a JSON body.
     */
    @PUT("api/chat/{chatId}/name")
    fun updateGroupChatName(@Path(value = "chatId", encoded = true) chatId: String?,
                            @Body body: UpdateGroupChatNameRequest): Call<UpdateGroupChatNameResponse>

    /**
     * Takes a single part rather than a list, so exactly one image part is sent.
     */
    @Multipart
    @PUT("api/chat/{chatId}/image")
    fun addGroupChatImage(@Path(value = "chatId", encoded = true) chatId: String?,
                       @Part requestData: MultipartBody.Part): Call<AddGroupChatImageResponse>

    /**
     * exitChat and removeAdmin share ExitChatRequest and ExitChatResponse and differ only in path.
     */
    @POST("/api/chat/{chatId}/exit")
    fun exitChat(@Path(value = "chatId", encoded = true) chatId: String?,
                 @Body body: ExitChatRequest): Call<ExitChatResponse>

    @POST("/api/chat/{chatId}/remove_admin")
    fun removeAdmin(@Path(value = "chatId", encoded = true) chatId: String?,
                    @Body body: ExitChatRequest): Call<ExitChatResponse>

    /**
     * The id is escaped by Retrofit, and the path is under /api/chat/groups rather than /api/chat.
     */
    @DELETE("/api/chat/groups/{id}")
    fun deleteChat(@Path("id") id: String?): Call<DeleteGroupResponse>

    /**
     * Relative path, while addReservationsComment below starts with a slash.
     */
    @GET("api/reservations/{reservationId}/comments")
    fun getReservationsCommentsList(
        @Path(value = "reservationId", encoded = true) reservationId: String?
    ): Call<CommentListResponse>

    @Multipart
    @POST("/api/reservations/{reservationId}/comments")
    fun addReservationsComment(
        @Path(value = "reservationId", encoded = true) reservationId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse>

    /**
     * reservationId is escaped by Retrofit. A null value fails while the request is built.
     */
    @GET("/api/reservations/{reservationId}")
    fun getReservationBookingDetail(@Path("reservationId") reservationId: String?): Call<ReservationsDetailsResponse>

    /**
     * cancelBooking, confirmReservation and rejectReservationBooking are each a PUT to the
     * reservation's own path with a typed body. Only the reject variant declares its id non-null.
     */
    @PUT("/api/reservations/{reservationId}/cancel")
    fun cancelBooking(@Path("reservationId") reservationId: String?, @Body body: CancelReservationsRequest): Call<CancelReservationsResponse>

    @PUT("/api/reservations/{reservationId}/confirm")
    fun confirmReservation(@Path("reservationId") reservationId: String?, @Body body: ConfirmReservationRequest): Call<ConfirmReservationResponse>

    @PUT("/api/reservations/{reservationId}/reject")
    fun rejectReservationBooking(@Path("reservationId") reservationId: String, @Body body: RejectReservationRequest): Call<RejectReservationResponse>

    /**
     * queryMap is encoded = true, so the caller must percent-encode both keys and values.
     */
    @GET("/api/locations")
    fun getLocationList(@QueryMap(encoded = true) queryMap: HashMap<String, Any>): Call<LocationListResponse>

    /**
     * Emergency and normal work orders are created by separate multipart POSTs, and both return
     * AddEditWorkOrderResponse.
     */
    @Multipart
    @POST("/api/workorders/emergency/store")
    fun createEmergencyWorkOrder(
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<AddEditWorkOrderResponse>

    @Multipart
    @POST("/api/workorders/normal/store")
    fun createNormalWorkOrder(
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<AddEditWorkOrderResponse>

    /**
     * Edits use PUT with the same multipart parts. workOrderId is not marked encoded, so Retrofit
     * escapes it.
     */
    @Multipart
    @PUT("/api/workorders/emergency/{workOrderId}")
    fun editEmergencyWorkOrder(
        @Path("workOrderId") serviceId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<AddEditWorkOrderResponse>

    @Multipart
    @PUT("/api/workorders/normal/{workOrderId}")
    fun editNormalWorkOrder(
        @Path("workOrderId") serviceId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<AddEditWorkOrderResponse>

    /**
     * Same encoded-map contract as getLocationList.
     */
    @GET("/api/workorders-equipment-categories")
    fun getEquipmentCategoryList(@QueryMap(encoded = true) queryMap: HashMap<String, Any>): Call<EquipmentCategoryResponse>

    /**
     * Same encoded-map contract again, returning the issue list.
     */
    @GET("/api/workorders-issues")
    fun getIssueList(@QueryMap(encoded = true) queryMap: HashMap<String, Any>): Call<WorkOrderIssueResponse>

    /**
     * Both ids are inserted unencoded. The same AddLaborRequest type is used for adding labor.
     */
    @PUT("/api/workorders/{workorderID}/labors/{workOrderLaborId}")
    fun editLabor(
        @Path(value = "workorderID", encoded = true) workOrderID: String?,
        @Path(
            value = "workOrderLaborId",
            encoded = true
        ) workOrderLaborId: String?, @Body addLaborRequest: AddLaborRequest
    ): Call<AddEditLaborResponse>

    /**
     * Relative path (no leading slash), resolved against the base URL's path.
     */
    @GET("api/workorders/{workorderID}")
    fun getWorkOrderDetails(@Path(
        value = "workorderID",
        encoded = true
    ) workorderID: String?): Call<WorkOrderDetailsResponse>

    /**
     * startWorkOrder, reOpenWorkOrder and completeWorkOrder are bodyless PUTs, and each returns
     * the updated WorkOrderDetailsResponse.
     */
    @PUT("api/workorders/{workorderID}/start")
    fun startWorkOrder(@Path(
        value = "workorderID",
        encoded = true
    ) workorderID: String?): Call<WorkOrderDetailsResponse>

    @PUT("api/workorders/{workorderID}/reopen")
    fun reOpenWorkOrder(@Path(value = "workorderID", encoded = true) workorderID: String?): Call<WorkOrderDetailsResponse>

    @PUT("/api/workorders/{workorderID}/complete")
    fun completeWorkOrder(@Path(value = "workorderID", encoded = true) workOrderID: String?): Call<WorkOrderDetailsResponse>

    /**
     * The map is serialized as the request body, one entry per field; unlike the bodyless state
     * changes, this one carries data.
     */
    @PUT("/api/workorders/{workorderID}/decline")
    fun declineWorkOrder(
        @Path(value = "workorderID", encoded = true) workOrderID: String?,
        @Body param: HashMap<String, String>
    ): Call<WorkOrderDetailsResponse>

    /**
     * POST to the labors collection of the work order; editLabor sends the same body type to a
     * single labor's path.
     */
    @POST("/api/workorders/{workorderID}/labors")
    fun addLabor(
        @Path(value = "workorderID", encoded = true) workOrderID: String?,
        @Body addLaborRequest: AddLaborRequest
    ): Call<AddEditLaborResponse>

    /**
     * skip_pagination=true is fixed, so a single call returns the full list.
     */
    @GET("/api/workorders-labors?skip_pagination=true")
    fun getLaborsList(): Call<LaborListResponse>

    /**
     * Creates a task under a work order, while editTask sends the same body type to
     * /api/tasks/{taskId}.
     */
    @POST("/api/workorders/{workorderId}/tasks")
    fun addTaskStaff(
        @Path("workorderId") workorderId: String?,
        @Body body: AddEditTaskRequest
    ): Call<TasksResponse>

    /**
     * editTask, updateTaskAssignee and closeTaskStaff all PUT to this same path and differ only in
     * their body types.
     */
    @PUT("/api/tasks/{taskId}")
    fun editTask(@Path("taskId") taskId: String?, @Body body: AddEditTaskRequest): Call<TasksResponse>

    /**
     * Encoded query map again: keys and values must already be escaped.
     */
    @GET("/api/workorders/assignments/assignee")
    fun getWorkOrderAssignee(@QueryMap(encoded = true) queryMap: HashMap<String, Any>): Call<WorkOrderAssigneeResponse>

    @GET("/api/tasks/{taskId}")
    fun getTaskDetails(@Path("taskId") taskId: String?): Call<TasksResponse>

    /**
     * The body is a map of strings, which becomes one body field per entry.
     */
    @PUT("/api/tasks/{taskId}")
    fun updateTaskAssignee(@Path("taskId") taskId: String,
                           @Body param: HashMap<String, String>): Call<TasksResponse>

    /**
     * Relative path, and no parameters.
     */
    @GET("api/visitors/types")
    fun getVisitorCategory() : Call<VisitorCategoryResponse>

    /**
     * Annotation order does not matter to Retrofit. The relative path carries a fixed
     * is_signature_question_include=true.
     */
    @POST("rise_api/api/forms/{formId}/response?is_signature_question_include=true")
    @Multipart
    fun submitFormDetails(
        @Path(value = "formId", encoded = true) formId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<EditFormResponse>

    /**
     * The reply is a JSON array, parsed into a list of AddSignatureResponse.
     */
    @POST("api/packages/sign")
    @Multipart
    fun addSignatureForMultiSignOff(
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<ArrayList<AddSignatureResponse>>

    /**
     * The comment parts go to the work order's comments path.
     */
    @POST("/api/workorders/{workorderID}/comments")
    @Multipart
    fun addWorkOrderComment(
        @Path(value = "workorderID", encoded = true) workorderID: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse>

    /**
     * The id is inserted unencoded, and the reply is a CommentListResponse, like the other comment
     * lists.
     */
    @GET("/api/workorders/{workorderID}/comments")
    fun getWorkOrderCommentsList(@Path(
        value = "workorderID",
        encoded = true
    ) workorderID: String?): Call<CommentListResponse>

    /**
     * Relative path. comment_id is appended only when commentId is non-null.
     */
    @GET("api/marketplace/{postId}/comments")
    fun getMarketPlaceCommentsList(@Path(
        value = "postId",
        encoded = true
    ) postId: String?,
                                   @Query(
                                       value = "comment_id",
                                       encoded = true
                                   ) commentId: String?
    ): Call<MarketPlaceCommentListResponse>

    /**
     * Multipart POST to the post's comments path, parsed as MarketPlacePostCommentResponse.
     */
    @Multipart
    @POST("api/marketplace/{postId}/comments")
    fun addMarketPlaceComment(
        @Path(value = "postId", encoded = true) postId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<MarketPlacePostCommentResponse>

    /**
     * The fixed query already uses percent-encoded brackets. The two Boolean flags and searchTerm
     * are dropped when null, and Retrofit escapes searchTerm but not page or per_page.
     */
    @GET("/api/schlage/devices?only_linked=true&select_field%5B%5D=name&select_field%5B%5D=device_id&select_field%5B%5D=mac_addr&select_field%5B%5D=model_type&select_field%5B%5D=is_lock")
    fun getSchlageDeviceList(
        @Query("only_unit_locks") fetchUnitLockOnly: Boolean?,
        @Query("only_locks") fetchLockOnly: Boolean?,
        @Query(value = "page", encoded = true) page: Int?,
        @Query(value = "per_page", encoded = true) perPage: Int?,
        @Query("filters[name]") searchTerm: String?
    ): Call<SchlageDeviceResponse>

    /**
     * category is non-null, so each element adds one filters[services_category_id][] and an empty
     * list adds none. myLike and myCommented are sent only when non-null, and sortOrder and
     * sortField always. hashMap entries are escaped by Retrofit.
     */
    @GET("/api/community_posts")
    fun getNewsFeedPostList(
        @QueryMap hashMap: HashMap<String, Any>,
        @Query(
            "filters[services_category_id][]",
            encoded = true
        ) category: ArrayList<String>,
        @Query(
            "filters[my_liked]",
            encoded = true
        ) myLike: Boolean?,
        @Query(
            "filters[my_commented]",
            encoded = true
        ) myCommented: Boolean?,
        @Query("filters[users_id]", encoded = true) userId: String?,
        @Query("filters[user_type_id]", encoded = true) userTypeId: String?,
        @Query("filters[title]", encoded = true) searchTitle: String?,
        @Query("sort_order", encoded = true) sortOrder: String,
        @Query("sort_field", encoded = true) sortField: String
    ): Call<CommunityPostListResponse>

    /**
     * addMaterial and editMaterial send the same AddEditMaterialRequest. Edit adds the material id
     * as a second path segment.
     */
    @POST("/api/workorders/{workorderID}/materials")
    fun addMaterial(
        @Path(value = "workorderID", encoded = true) workOrderID: String?,
        @Body body: AddEditMaterialRequest
    ): Call<AddEditMaterialResponse>

    @PUT("/api/workorders/{workorderID}/materials/{materialId}")
    fun editMaterial(
        @Path(value = "workorderID", encoded = true) workOrderID: String?,
        @Path(value = "materialId", encoded = true) materialId: String?,
        @Body body: AddEditMaterialRequest
    ): Call<AddEditMaterialResponse>

    /**
     * Both ids are escaped by Retrofit, unlike the encoded ids in the material add and edit calls.
     */
    @DELETE("/api/workorders/{workOrderId}/materials/{workOrderMaterialId}")
    fun deleteMaterialFromWorkOrder(@Path("workOrderId") workOrderId: String?,
                            @Path("workOrderMaterialId") workOrderMaterialId: String?
    ): Call<DeleteMaterialResponse>

    /**
     * Same bodyless DELETE form, for a labor row.
     */
    @DELETE("/api/workorders/{workOrderId}/labors/{workOrderLaborId}")
    fun deleteLaborFromWorkOrder(@Path("workOrderId") workOrderId: String?,
                               @Path("workOrderLaborId") workOrderLaborId: String?
    ): Call<DeleteLaborResponse>

    /**
     * skip_pagination=true is fixed, so all categories come back in one reply.
     */
    @GET("/api/workorders-material-categories?skip_pagination=true")
    fun getMaterialCategoryList(): Call<MaterialCategoryList>

    /**
     * staffId is inserted unencoded. The user type and property are added as queries only when
     * non-null.
     */
    @GET("/rise_api/wo_labors/staff/{staffId}")
    fun getLaborRateStaff(
        @Path(value = "staffId", encoded = true) staffId: String?,
        @Query("user_type_id", encoded = true) userTypeId: String?,
        @Query("property_id", encoded = true) propertyId: String?
    ): Call<LaborRateResponse>

    /**
     * Both ids go into the path unencoded, and the reply type is shared with the material price
     * lookup.
     */
    @GET("/api/unit-exception/{unitId}/labor/{laborId}")
    fun getLaborUnitExceptionPrice(
        @Path(value = "unitId", encoded = true) unitId: String?,
        @Path(value = "laborId", encoded = true) laborId: String?
    ): Call<UnitExceptionPriceResponse>

    /**
     * Three path segments; each must be non-null when the request is built.
     */
    @GET("/api/unit-exception/{unitId}/material/{materialCategoryId}/{materialId}")
    fun getMaterialUnitExceptionPrice(
        @Path(value = "unitId", encoded = true) unitId: String?,
        @Path(value = "materialCategoryId", encoded = true) materialCategoryId: String?,
        @Path(value = "materialId", encoded = true) materialId: String?
    ): Call<UnitExceptionPriceResponse>

    /**
     * Relative path. The package data goes as multipart parts.
     */
    @POST("api/packages/store")
    @Multipart
    fun registerPackageNative(
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<RegisterServiceResponse>

    /**
     * Caller-built URL, parsed as AdditionalPackageResponse.
     */
    @GET
    fun getAdditionalPackage(@Url url : String): Call<AdditionalPackageResponse>

    /**
     * The estimate calls live under /api/workorder/ (singular), while the other work-order calls
     * use /api/workorders/.
     */
    @Multipart
    @PUT("/api/workorder/{workorderId}/estimate/update-status")
    fun approveEstimate(@Path(value = "workorderId", encoded = true) workOrderID: String?,
                        @Part requestData: ArrayList<MultipartBody.Part>): Call<WorkOrderDetailsResponse>

    /**
     * closeWorkOrder and paymentReportUpdate send the same request type to different paths.
     */
    @PUT("/api/workorders/{workorderID}/close")
    fun closeWorkOrder(@Path(value = "workorderID", encoded = true) workOrderID: String?,
                       @Body updateCloseRequest: WorkOrderEmergencyUpdateCloseRequest): Call<WorkOrderDetailsResponse>

    /**
     * Relative path. editEstimateReport and addEstimateReport share AddEstimateReportRequest, as
     * PUT and POST respectively.
     */
    @PUT("api/workorder/{workorderId}/estimate/update")
    fun editEstimateReport(@Path(value = "workorderId", encoded = true) workOrderID: String?,
                           @Body body: AddEstimateReportRequest): Call<WorkOrderDetailsResponse>

    /**
     * Attachments for the estimate are updated as multipart parts, separately from the JSON
     * estimate update.
     */
    @PUT("/api/workorder/{workorderId}/estimate/update-attachments")
    @Multipart
    fun editEstimateAttachment(@Path(value = "workorderId", encoded = true) workOrderID: String?,
                               @Part requestData: ArrayList<MultipartBody.Part>): Call<WorkOrderDetailsResponse>

    /**
     * POST that stores a new estimate; the reply is the updated work order.
     */
    @POST("/api/workorder/{workorderId}/estimate/store")
    fun addEstimateReport(@Path(value = "workorderId", encoded = true) workOrderID: String?,
                          @Body body: AddEstimateReportRequest): Call<WorkOrderDetailsResponse>

    /**
     * Same body type as closeWorkOrder, sent to the payment-report path.
     */
    @PUT("/api/workorders/{workorderID}/payment-report")
    fun paymentReportUpdate(@Path(value = "workorderID", encoded = true) workOrderID: String?,
                       @Body updateCloseRequest: WorkOrderEmergencyUpdateCloseRequest): Call<WorkOrderDetailsResponse>

    /**
     * locationId is non-null and escaped by Retrofit.
     */
    @GET("/api/workorders-problems/{locationId}/locations")
    fun getEntrataLocation(@Path("locationId") locationId: String): Call<GetRiseLocationsResponse>

    @DELETE("/api/tasks/{taskId}")
    fun deleteTaskStaff(@Path("taskId") taskId: String): Call<DeleteTaskStaffResponse>

    /**
     * The body map holds Int values, unlike the String map that updateTaskAssignee sends to the
     * same path.
     */
    @PUT("/api/tasks/{taskId}")
    fun closeTaskStaff(@Path("taskId") taskId: String,
                       @Body param: HashMap<String, Int>): Call<TasksResponse>

    /**
     * completeTask (POST) and editCompleteTask (PUT) send multipart parts to the same task-report
     * path.
     */
    @Multipart
    @POST("/api/tasks/{taskId}/task-report")
    fun completeTask(
        @Path("taskId") taskId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<TasksResponse>

    @Multipart
    @PUT("/api/tasks/{taskId}/task-report")
    fun editCompleteTask(
        @Path("taskId") taskId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<TasksResponse>

    /**
     * startDate and endDate are encoded = true, so date strings holding ':' or '+' must be escaped
     * first. Each is dropped when null.
     */
    @GET("api/amenities/{amenityId}/slots-availability")
    fun getSlotsAvailability(@Path("amenityId") amenityId: String?,
                             @Query("startDate", encoded = true) startDate: String?,
                             @Query("endDate", encoded = true) endDate: String?): Call<ListSlotAvailabilityResponse>

    /**
     * onlyNonRestrictedDates=true is fixed in the path. The date queries behave as in
     * getSlotsAvailability.
     */
    @GET("api/amenities/{amenityId}/dates-availability?onlyNonRestrictedDates=true")
    fun getAmenityDateAvailability(@Path("amenityId") amenityId: String?,
                             @Query("startDate", encoded = true) startDate: String?,
                             @Query("endDate", encoded = true) endDate: String?): Call<AmenityDateAvailabilityResponse>

    /**
     * Relative path. The event fields and images go as multipart parts.
     */
    @POST("api/events")
    @Multipart
    fun addEvent(
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<EventDetailResponse>

    /**
     * Comment parts are posted to the event's comments path.
     */
    @POST("/api/events/{eventId}/comments")
    @Multipart
    fun addEventComment(
        @Path(value = "eventId", encoded = true) eventId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse>


    /**
     * The three Boolean flags default to false and are non-null, so they are always sent, as
     * "false" unless set. searchTitle and fetchPastEvents have no defaults and must be passed,
     * with null to omit them. Status, sort and attending-status options are fixed in the path.
     */
    @GET("/api/events?filters[status]=true&sort_field=timefrom&sort_order=asc&data[my_events_attending_status]=true")
    fun getEventsList(
        @Query(
            "page",
            encoded = true
        ) page: Int?,
        @Query(
            "per_page",
            encoded = true
        ) perPage: Int?,
        @Query("filters[startdate][]", encoded = true) startDate: String?,
        @Query("filters[enddate][]", encoded = true) endDate: String?,
        @Query(
            "filters[property_id][]",
            encoded = true
        ) propertyId: String?,
        @Query("filters[fetchPastEvent]", encoded = true) fetchPastEvents: Boolean?,
        @Query("filters[fetch_my_events][]", encoded = true) fetchEvents: Boolean = false,
        @Query("filters[is_featured][]", encoded = true) isFeatured: Boolean = false,
        @Query("filters[fetch_attending_events][]", encoded = true) fetchAttendingEvents: Boolean = false,
        @Query("filters[title]", encoded = true) searchTitle: String?,
    ): Call<EventsListResponse>

    /**
     * The event id is inserted unencoded, and a null id fails while the request is built.
     */
    @GET("/api/events/{eventId}")
    fun getEventDetails(
        @Path(
            value = "eventId", encoded = true
        ) eventId: String?
    ): Call<EventDetailResponse>

    /**
     * The same id rules as getEventDetails, returning the comment list.
     */
    @GET("/api/events/{eventId}/comments")
    fun getEventCommentsList(
        @Path(
            value = "eventId", encoded = true
        ) eventId: String?
    ): Call<CommentListResponse>

    /**
     * sync and propertyId default to null and are then omitted, so a call with only unitsId sends
     * one query.
     */
    @GET("/api/payment/ledger_balance")
    fun getLedgerBalance(
        @Query("units_id") unitsId: String?,
        @Query("sync") sync: String? = null,
        @Query("property_id") propertyId: String? = null
    ):Call<LedgerBalanceResponse>

    /**
     * The two add-on lists go out as separate repeated parameters in list order, so position is
     * the only link between an id and its quantity. For example, ids [x, y] with quantities [2, 1]
     * give two id entries followed by quantities 2 then 1. Either list left null adds nothing.
     */
    @GET("api/amenities/{amenityId}/reservation-cost")
    fun getBookingCostPrice(
        @Path("amenityId") amenityId: String?,
        @Query("timefrom", encoded = true) timeFrom: String?,
        @Query("timeto", encoded = true) timeTo: String?,
        @Query("timezone", encoded = true) timeZone: String?,
        @Query("slot_id", encoded = true) slotId: String?,
        @Query("is_starting_on_next_day", encoded = true) isStartingOnNextDay: Boolean?,
        @Query("is_ending_on_next_day", encoded = true) isEndingOnNextDay: Boolean?,
        @Query("addon_amenities[][addon_amenity_id]") addOnIds: ArrayList<String>? = null,
        @Query("addon_amenities[][quantity]") addOnQuantities: ArrayList<Int>? = null
        ): Call<BookingCostPriceResponse>

    /**
     * clearNotification defaults to false and is non-null, so clear_notification is always sent.
     * numberOfPages fills page_number, and the other queries are dropped when null.
     */
    @GET("/rise_api/api/forms")
    fun getFormsList(@Query("user_id") userId: String?,
                     @Query("user_type_id") userTypeId: String?,
                     @Query("form_type") formType: String?,
                     @Query("page_number") numberOfPages: Int?,
                     @Query("clear_notification") clearNotification: Boolean = false
    ) : Call<FormsListResponse>

    /**
     * records_per_page=10 and an empty search value are fixed in the path, so only the page, the
     * user and the form type vary.
     */
    @GET("/rise_api/api/forms/responses?records_per_page=10&search=")
    fun getSubmittedFormsList(
        @Query("user_id") userId: String?,
        @Query("user_type_id") userTypeId: String?,
        @Query("form_type") formType: String?,
        @Query("page_number") numberOfPages: Int?,
    ) : Call<SubmittedFormsListResponse>

    /**
     * The fixed is_signature_question_include=true matches submitFormDetails, so both ask for the
     * same form shape.
     */
    @GET("/rise_api/api/forms/{formId}?is_signature_question_include=true")
    fun getFormDetails(@Path(value = "formId", encoded = true) formId: String?): Call<FormsDetailsResponse>

    /**
     * The attendance choice for the event as a whole goes as a JSON body.
     */
    @POST("/api/events/{eventId}/attend-event")
    fun updateEventAttendanceStatus(@Path(
        value = "eventId",
        encoded = true
    ) eventId: String?, @Body body: EventAttendanceUpdateStatusRequest): Call<EventActionUpdateResponse>

    /**
     * The per-occurrence form adds a second unencoded path id and uses its own request type.
     */
    @POST("/api/events/{eventId}/attend-occurrence/{occurrenceId}")
    fun updateEventOccurrenceAttendanceStatus(@Path(
        value = "eventId",
        encoded = true
    ) eventId: String?,
                                              @Path(
                                          value = "occurrenceId",
                                          encoded = true
                                      ) occurrenceId: String?, @Body body: EventOccurrenceAttendanceUpdateStatusRequest): Call<EventActionUpdateResponse>

    /**
     * filters[is_attending][]=1 is fixed in the path. occurrenceId is appended only when non-null,
     * which returns users for the whole event otherwise.
     */
    @GET("/api/events/{eventId}/rsvp-users-list?filters[is_attending][]=1")
    fun getEventAttendingUserList(
        @Path(value = "eventId", encoded = true) eventId: String?,
        @Query("occurrenceId", encoded = true) occurrenceId: String?,
        @Query("page", encoded = true) page: Int?,
        @Query("per_page", encoded = true) perPage: Int?
    ): Call<EventAttendingUserResponse>

    /**
     * Cancelled and inactive occurrences are filtered out by the fixed query. startDate goes into
     * filters[start_time], unescaped.
     */
    @GET("/api/events/{eventId}/event-occurrences?filters[is_cancelled]=false&filters[status]=true")
    fun getEventOccurrences(
        @Path(value = "eventId", encoded = true) eventId: String?,
        @Query("filters[start_time]", encoded = true) startDate: String?,
        @Query("page", encoded = true) page: Int?,
        @Query("per_page", encoded = true) perPage: Int?
    ): Call<EventOccurrenceResponse>

    /**
     * A bodyless DELETE by event id.
     */
    @DELETE("/api/events/{eventId}")
    fun deleteEvent(@Path(value = "eventId", encoded = true) eventId: String?): Call<EventDeleteResponse>

    /**
     * Relative path. An edit sends multipart parts like addEvent, but as a PUT.
     */
    @PUT("api/events/{eventId}")
    @Multipart
    fun editEvent(@Path(
        value = "eventId",
        encoded = true
    ) eventId: String?, @Part requestData: ArrayList<MultipartBody.Part>): Call<EventDetailResponse>

    /**
     * No parameters, so the request is always the same.
     */
    @GET("/api/door_list")
    fun getDoorsAccessList(): Call<DoorBeaconAccessResponse>

    /**
     * Relative path. isNFCScan and accessType are non-null and always sent, the Boolean as "true"
     * or "false".
     */
    @GET("api/door_access/{doorId}")
    fun openAuthenticatedDoor(
        @Path("doorId") doorId: String?,
        @Query("is_nfc") isNFCScan: Boolean,
        @Query("access_type") accessType: Int,
    ): Call<OpenAuthenticatedDoorResponse>

    @GET
    fun getAllUserContacts(@Url url: String): Call<AllUserContactsResponse>

    /**
     * Caller-built URL, parsed as AllWOStaffUserContactsResponse.
     */
    @GET
    fun getAllWOStaffUserContacts(@Url url: String): Call<AllWOStaffUserContactsResponse>

    /**
     * packageServiceId is non-null and escaped by Retrofit; the new location goes as a JSON body.
     */
    @PUT("/api/packages/{packageServiceId}/assign_room")
    fun updatePackageLocation(
        @Path("packageServiceId") packageServiceId: String,
        @Body body: PackageLocationUpdateRequest
    ): Call<PackageLocationUpdateResponse>

    /**
     * Relative path, while addPackageComment below starts with a slash.
     */
    @GET("api/packages/{packageId}/comments")
    fun getPackageCommentsList(
        @Path(value = "packageId", encoded = true) packageId: String?
    ): Call<CommentListResponse>

    @Multipart
    @POST("/api/packages/{packageId}/comments")
    fun addPackageComment(
        @Path(value = "packageId", encoded = true) packageId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse>

    /**
     * servicesCategoryId defaults to null, so a call with no arguments sends no filter. A given
     * value is not escaped.
     */
    @GET("/api/notifications/count")
    fun getNotificationCount(
        @Query("services_category_id[]",encoded = true)  servicesCategoryId: String? = null
    ): Call<NotificationsCount>

    /**
     * Calendar reservations are created from multipart parts and parsed as
     * AddReservationsResponse.
     */
    @Multipart
    @POST("/api/reservations/calendar")
    fun addReservationOnCalendar(
        @Part requestData: ArrayList<MultipartBody.Part>
    ): Call<AddReservationsResponse>

    /**
     * userId is escaped by Retrofit. The new locale settings go as a JSON body.
     */
    @PUT(" /api/users/{userId}/locales")
    fun updateLanguage(
        @Path("userId") userId: String?,
        @Body body: ChangeLanguageRequest
    ): Call<ChangeLanguageResponse>
}
