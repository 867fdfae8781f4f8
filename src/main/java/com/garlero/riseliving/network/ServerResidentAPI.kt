/*
 * Declares the resident app's server endpoints for Retrofit, which turns each annotated method
 * into an HTTP request covering payments, cards and bank accounts, guests and visitors, concierge
 * orders, amenities, valet, work orders, elevators, door-access providers and lease renewal.
 * Callers get back an unexecuted Call and run it with execute or enqueue; only
 * getAppPaymentSources suspends and returns a Response directly. Paths with a leading slash
 * resolve from the host root, and the few without one resolve under the base URL's own path.
 * Methods that take an Authorization parameter set that header per call, and the rest add no auth
 * header from here. Several pairs share one path and verb but differ in body or response type, so
 * choosing the method chooses the wire shape.
 */
package com.garlero.riseliving.network

import com.google.gson.JsonElement
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.UpdateTokenRequest
import com.garlero.riseliving.models.common.UpdateTokenResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusRequest
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusResponse
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.AccessLogResponse
import com.garlero.riseliving.models.common.mobilekey.openpath.AddOpenPathUserResponse
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoCreateUserRequest
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.common.property.PaymentSetting
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.models.common.workorders.ApprovalActionRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.resident.common.AddRaitingRequest
import com.garlero.riseliving.models.resident.common.AddRaitingResponse
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeRequest
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.GenericResponse
import com.garlero.riseliving.models.resident.common.GetProfileInfoResponse
import com.garlero.riseliving.models.resident.common.NotificationsRequest
import com.garlero.riseliving.models.resident.common.NotificationsResponse
import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest
import com.garlero.riseliving.models.resident.common.ServiceDetailsResponse
import com.garlero.riseliving.models.resident.common.UpdateLikePostRequest
import com.garlero.riseliving.models.resident.common.VisitorsListResponse
import com.garlero.riseliving.models.resident.common.community.newsfeed.UpdateLikePostResponse
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesData
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesRequest
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesResponse
import com.garlero.riseliving.models.resident.concierge.ConciergeProductResponse
import com.garlero.riseliving.models.resident.concierge.ConciergeServiceResponse
import com.garlero.riseliving.models.resident.concierge.CreateReservationForConciergeServiceRequest
import com.garlero.riseliving.models.resident.concierge.MakeServiceReservationsBookingPaymentRequest
import com.garlero.riseliving.models.resident.concierge.OrderHistoryItem
import com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse
import com.garlero.riseliving.models.resident.concierge.ProductDetailResponse
import com.garlero.riseliving.models.resident.concierge.ReservationServicePaymentResponse
import com.garlero.riseliving.models.resident.concierge.ServiceDetailResponse
import com.garlero.riseliving.models.resident.concierge.UpdateProductResponse
import com.garlero.riseliving.models.resident.concierge.VendorDetailResponse
import com.garlero.riseliving.models.resident.concierge.VendorListRequest
import com.garlero.riseliving.models.resident.concierge.VendorListResponse
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeRequest
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardCodeToAccessControlResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardRequest
import com.garlero.riseliving.models.resident.hid.subscription.HidSubscriptionInvitationCodeRequest
import com.garlero.riseliving.models.resident.hid.subscription.SaveHidSubscriptionCardRequest
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse
import com.garlero.riseliving.models.resident.iBeacon.AddNearIBeaconRequest
import com.garlero.riseliving.models.resident.iBeacon.AddNearIBeaconResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.models.resident.payments.AddCardRequest
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import com.garlero.riseliving.models.resident.payments.DefaultPaymentCardRequest
import com.garlero.riseliving.models.resident.payments.DeleteBankAccountResponse
import com.garlero.riseliving.models.resident.payments.DeleteCardResponse
import com.garlero.riseliving.models.resident.payments.DuplicatePaymentRequest
import com.garlero.riseliving.models.resident.payments.DuplicatePaymentResponse
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.payments.GetLedgerResponse
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.models.resident.payments.GetProcessingFeeResponse
import com.garlero.riseliving.models.resident.payments.GetPublicKeyResponse
import com.garlero.riseliving.ui.resident.rent.autoPayment.GetPaymentsInfoResponse
import com.garlero.riseliving.models.resident.payments.GetTransactionsResponse
import com.garlero.riseliving.models.resident.payments.MakePaymentRequest
import com.garlero.riseliving.models.resident.payments.MakePaymentResponse
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsRequest
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsResponse
import com.garlero.riseliving.models.resident.payments.VerifyBankAccountResponse
import com.garlero.riseliving.models.resident.reservations.CancelBookingRequest
import com.garlero.riseliving.models.resident.reservations.CancelBookingResponse
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostResponse
import com.garlero.riseliving.models.resident.schindler.CallElevatorRequest
import com.garlero.riseliving.models.resident.schindler.CallElevatorResponse
import com.garlero.riseliving.models.resident.schindler.FloorResponse
import com.garlero.riseliving.models.resident.schindler.RecentElevatorResponse
import com.garlero.riseliving.models.resident.schindler.TerminalDetailResponse
import com.garlero.riseliving.models.resident.schindler.TerminalResponse
import com.garlero.riseliving.models.resident.user.AccountDeleteRequest
import com.garlero.riseliving.models.resident.user.AccountDeleteResponse
import com.garlero.riseliving.models.resident.valet.AddValetRequest
import com.garlero.riseliving.models.resident.valet.AddValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetRequest
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import com.garlero.riseliving.models.resident.vinCard.SaveVingCardCredentialVisionLineResponse
import com.garlero.riseliving.models.resident.vinCard.SaveVingcardCredentialVisionLineRequest
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeRequest
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeResponse
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsRequest
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsResponse
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingRequest
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingResponse
import com.garlero.riseliving.models.resident.visitors.AddGuestRequest
import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest
import com.garlero.riseliving.models.resident.visitors.AddSheduleResponse
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestRequest
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentRequest
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentResponse
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationRequest
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationResponse
import com.garlero.riseliving.models.resident.visitors.EditGuestResponse
import com.garlero.riseliving.models.resident.visitors.EditGuestSchedulingRequest
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Request
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Response
import com.garlero.riseliving.models.resident.visitors.GuestDetailsRequest
import com.garlero.riseliving.models.resident.visitors.NotifyCallReceivedRequest
import com.garlero.riseliving.models.resident.visitors.UpdateGuestDataRequest
import com.garlero.riseliving.models.resident.visitors.UpdateUserGuestsRequest
import com.garlero.riseliving.models.resident.visitors.ValidateVisitorGuestRequest
import com.garlero.riseliving.models.resident.visitors.ViewedByRequest
import com.garlero.riseliving.models.resident.visitors.VisitorsListForPropertyRequest
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRequest
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsResponse
import com.garlero.riseliving.models.resident.workorder.WorkOrderDeleteAttachmentRequest
import com.garlero.riseliving.models.staff.RemoveValetRequest
import com.garlero.riseliving.models.staff.RemoveValetResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.models.staff.visitors.GetLiftCodeResponse
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxLoginDetailResponse
import com.garlero.riseliving.ui.resident.automation.blubox.model.GenerateCredentialResponse
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixConfigResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoCreateUserResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoSdkApiKeyResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorOpenResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnMKeyDataResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.CredentialsResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageConfigInfoResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.BookClassRequest
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.CancelClassBookingRequest
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyCancelClassResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassBookingResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassesDetailResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassesListResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyRegisterUserResponse
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContactResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitRequest
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RenewalOfferListResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItemsResponse
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsRecentResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.LinkTokenRequest
import com.garlero.riseliving.ui.resident.rent.bankAccounts.LinkTokenResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.AddBankEnvVariables
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerificationBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerifyBankRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AdyenPublicKeysDto
import com.garlero.riseliving.ui.resident.rent.model.BiltPaymentUrlResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentDueAmountResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentusPaymentUrlResponse
import com.garlero.riseliving.ui.resident.valet.model.ValetAssignmentsCategoryResponse
import com.garlero.riseliving.ui.resident.valet.model.ValetListResponse

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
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
 * The interface holds no state. The Retrofit proxy builds a fresh Call on every invocation, and
 * each Call can be executed or enqueued only once, so a retry needs clone() or a new invocation
 * rather than reusing the old Call.
 */
interface ServerResidentAPI {

    /**
     * Reports a nearby beacon by posting the serialized AddNearIBeaconRequest. As with every
     * Call-returning method here, nothing goes over the network until the returned Call is
     * executed or enqueued.
     */
    @POST("/rise_api/app_near_ibeacon")
    fun addNearIBeacon(
        @Body body: AddNearIBeaconRequest,
    ): Call<AddNearIBeaconResponse>

    /**
     * Pushes the app's current tokens to the server. The body is a non-null Kotlin type, so the
     * request is always sent with a payload.
     */
    @POST("/rise_api/update_tokens_from_app")
    fun updateToken(
        @Body body: UpdateTokenRequest,
    ): Call<UpdateTokenResponse>

    /**
     * Has no parameters, so the URL is fixed and no per-call data is added from this interface;
     * only the reply type is specific to Bilt.
     */
    @GET("/api/payments/bilt/url")
    fun getBiltPaymentInformation(
    ): Call<BiltPaymentUrlResponse>

    /**
     * Same shape as the Bilt lookup above, but for the Paymentus URL path and response type.
     */
    @GET("/api/payments/paymentus/url")
    fun getPaymentusPaymentInformation(
    ): Call<PaymentusPaymentUrlResponse>

    // Payment due amount
    @GET("/api/payment/amount_due")
    fun getPaymentDueAmount(): Call<PaymentDueAmountResponse>

    /**
     * Every argument is nullable, and a null one is dropped from the query string instead of being
     * sent empty. For example, amount = "100" with gatewayName = null yields
     * ?amount=100&paymentType=... with no gatewayName. Values travel as strings, so the caller
     * chooses any numeric formatting.
     */
    @GET("/rise_api/payment/processing_fee")
    fun getProcessingFee(
        @Query("amount") amount: String?,
        @Query("gatewayName") gatewayName: String?,
        @Query("paymentType") paymentType: String?,
        @Query("propertyId") propertyId: String?,
        @Query("userId") userId: String?,
        @Query("userTypeId") userTypeId: String?,
        @Query("selectedSourceId") selectedSourceId: String?,
    ): Call<GetProcessingFeeResponse>

    /**
     * Fetches the Stripe gateway public key with a bodiless GET and no parameters.
     */
    @GET("/rise_api/payment_gateway/stripe/public_key")
    fun getPublicKey(
    ): Call<GetPublicKeyResponse>

    /**
     * Fetches the Adyen public keys. The reply maps to a DTO type rather than a Response class.
     */
    @GET("/rise_api/payment_gateway/adyen/public_key")
    fun getAdyenPublicKey(
    ): Call<AdyenPublicKeysDto>

    /**
     * Shares its path and verb with addCard; only the body type differs. encoded = true inserts
     * propertyId and userId verbatim, so a '/' or '?' inside an id would reshape the URL instead
     * of being escaped. A null id makes Retrofit fail the call before anything is sent.
     */
    @POST("/rise_api/properties/{propertyId}/residents/{userId}/cards")
    fun addAdyenCard(
        @Path("propertyId", encoded = true) propertyId: String?,
        @Path("userId", encoded = true) userId: String?,
        @Body body: AddAdyenPaymentRequest
    ): Call<AddCardResponse>

    /**
     * Same endpoint as addAdyenCard, but with an AddCardRequest body. Both map the reply to
     * AddCardResponse, so callers handle either result the same way.
     */
    @POST("/rise_api/properties/{propertyId}/residents/{userId}/cards")
    fun addCard(
        @Path("propertyId", encoded = true) propertyId: String?,
        @Path("userId", encoded = true) userId: String?,
        @Body body: AddCardRequest,
    ): Call<AddCardResponse>

    /**
     * Call-based form of the payment-sources lookup. getAppPaymentSources reaches the same path
     * from a coroutine.
     */
    @GET("/api/property/payment_sources")
    fun getPaymentSources(
    ): Call<GetPaymentSourcesResponse>

    /**
     * Because this is a suspend function returning Response<T>, a non-2xx reply does not throw.
     * The caller must check isSuccessful and read errorBody. Network and conversion failures still
     * throw at the suspension point.
     */
    @GET("/api/property/payment_sources")
    suspend fun getAppPaymentSources(
    ): Response<GetPaymentSourcesResponse>


    /**
     * userId is not marked encoded here, so Retrofit percent-escapes reserved characters in it,
     * unlike the encoded = true paths. achPaymentSource is added only when non-null, e.g. 1 gives
     * ?achPaymentSource=1.
     */
    @GET("/rise_api/residents/{userId}")
    fun getBankAccounts(
        @Path("userId") userId: String?,
        @Query("achPaymentSource") achPaymentSource: Int?,
    ): Call<BankAccountList>


    /**
     * All three ids are inserted verbatim into the DELETE path, and any null id fails the call
     * before it is sent.
     */
    @DELETE("/rise_api/properties/{propertyId}/residents/{userId}/bank_accounts/{bankAccountId}")
    fun deleteBankAccount(
        @Path("propertyId", encoded = true) propertyId: String?,
        @Path("userId", encoded = true) userId: String?,
        @Path("bankAccountId", encoded = true) bankAccountId: String?,
    ): Call<DeleteBankAccountResponse>

    /**
     * Card counterpart of deleteBankAccount, with the same verbatim and non-null rules for the
     * three path ids.
     */
    @DELETE("/rise_api/properties/{propertyId}/residents/{userId}/cards/{cardId}")
    fun deleteCard(
        @Path("propertyId", encoded = true) propertyId: String?,
        @Path("userId", encoded = true) userId: String?,
        @Path("cardId", encoded = true) cardId: String?,
    ): Call<DeleteCardResponse>

    /**
     * Sends card edits as query parameters on a PUT with no body, and each null field is omitted.
     * For example, passing only month = "09" and year = "2030" yields ?exp_month=09&exp_year=2030.
     * street fills address_line1 and unit fills address_line2. The reply reuses AddCardResponse.
     */
    @PUT("/rise_api/properties/{propertyId}/residents/{userId}/cards/{cardId}")
    fun editCard(
        @Path("propertyId", encoded = true) propertyId: String?,
        @Path("userId", encoded = true) userId: String?,
        @Path("cardId", encoded = true) cardId: String?,
        @Query("address_city") city: String?,
        @Query("address_country") country: String?,
        @Query("address_state") state: String?,
        @Query("address_zip") zip: String?,
        @Query("address_line1") street: String?,
        @Query("name") name: String?,
        @Query("exp_month") month: String?,
        @Query("exp_year") year: String?,
        @Query("address_line2") unit: String?,
    ): Call<AddCardResponse>

    /**
     * Posts a new bank account under the property and resident given as verbatim path segments.
     */
    @POST("/rise_api/properties/{propertyId}/residents/{userId}/bank_accounts")
    fun addNewBankAccount(
        @Path("propertyId", encoded = true) propertyId: String?,
        @Path("userId", encoded = true) userId: String?,
        @Body body: AddNewBankAccountRequest,
    ): Call<AddNewBankAccountResponse>

    /**
     * amount1 and amount2 are filled from the parameters named city and country. The first is
     * nullable and dropped when null; the second is a non-null String, so amount2 is always
     * present.
     */
    @PUT("/rise_api/properties/{propertyId}/residents/{userId}/bank_accounts/{bankAccountId}")
    fun verifyBankAccount(
        @Path("propertyId", encoded = true) propertyId: String?,
        @Path("userId", encoded = true) userId: String?,
        @Path("bankAccountId", encoded = true) bankAccountId: String?,
        @Query("amount1") city: String?,
        @Query("amount2") country: String,
    ): Call<VerifyBankAccountResponse>


    /**
     * The caller supplies the whole Authorization value as a non-null String, so any scheme prefix
     * must already be part of it.
     */
    @GET("/api/plaid/get_env_variables")
    fun getPlaidEnvVariables(
        @Header("Authorization") authToken: String,
    ): Call<AddBankEnvVariables>

    /**
     * Requests a link token. The body type carries the inputs, and there are no path or query
     * parameters.
     */
    @POST("/api/plaid/link-token")
    fun getPlaidLinkToken(
        @Body body: LinkTokenRequest,
    ): Call<LinkTokenResponse>


    /**
     * The path carries a fixed query parameter already written in percent-encoded form, and
     * Retrofit keeps it as it stands. The Authorization argument is nullable; with null, Retrofit
     * skips the header rather than sending an empty one.
     */
    @POST("/api/plaid/verify_bank_account?save=%7B%22method%22:%22POST%22%7D")
    fun verifyBankAccountWithPlaid(
        @Header("Authorization") authToken: String?,
        @Body body: VerifyBankRequest,
    ): Call<VerificationBankAccountResponse>

    /**
     * Marks a payment source as default. The reply reuses AddCardResponse, like addCard and
     * editCard.
     */
    @POST("/rise_api/properties/{propertyId}/residents/{userId}/default_payment_source")
    fun setDefaultPaymentSource(
        @Path("propertyId", encoded = true) propertyId: String?,
        @Path("userId", encoded = true) userId: String?,
        @Body body: DefaultPaymentCardRequest,
    ): Call<AddCardResponse>

    /**
     * propertyId is marked encoded, so it is appended without escaping and must already be
     * URL-safe. A null value leaves the parameter out.
     */
    @GET("/api/packages_rooms?")
    fun getPackageLocations(
        @Query("propertyId", encoded = true) propertyId: String?,
    ): Call<PackageRoomResponse>

    /**
     * Removes a guest authorization through a POST body rather than an HTTP DELETE.
     */
    @POST("/rise_api/deleteGuestAuthorization")
    fun deleteGuestAuthorization(
        @Body body: DeleteGuestAuthorizationRequest,
    ): Call<DeleteGuestAuthorizationResponse>

    /**
     * Toggles a like on a post through a POST with the request body.
     */
    @POST("/rise_api/update_like_post_app")
    fun updateLikePost(
        @Body body: UpdateLikePostRequest,
    ): Call<UpdateLikePostResponse>

    @Multipart
    @POST("/rise_api/add_resevationEvent")
    fun addReservations(
        @Part requestData: ArrayList<MultipartBody.Part>,
    ): Call<AddReservationsResponse>

    /**
     * Records a viewed-by marker. The reply reuses GuestDetailsResponse, the same type
     * getGuestDetails returns.
     */
    @POST("/rise_api/add_viewed_by")
    fun addViewedBy(
        @Body body: ViewedByRequest,
    ): Call<GuestDetailsResponse>

    /**
     * Cancels a resident booking with the CancelBookingRequest body.
     */
    @POST("/rise_api/cancel_booking_resident")
    fun cancelBooking(
        @Body body: CancelBookingRequest,
    ): Call<CancelBookingResponse>

    /**
     * Creates a schedule for one guest. The reply type is AddSheduleResponse as named.
     */
    @POST("/rise_api/addGuestScheduling")
    fun addGuestScheduling(
        @Body body: AddGuestScheduleRequest,
    ): Call<AddSheduleResponse>

    /**
     * Creates schedules for several guests in one request.
     */
    @POST("/rise_api/add_bulk_guests_scheduling")
    fun addBulkGuestsScheduling(
        @Body body: AddBulkGuestsSchedulingRequest,
    ): Call<AddBulkGuestsSchedulingResponse>

    /**
     * Uses the same request and response types as addBulkGuestsScheduling, so only the path
     * decides between creating and editing.
     */
    @POST("/rise_api/edit_bulk_guests_scheduling")
    fun editBulkGuestsScheduling(
        @Body body: AddBulkGuestsSchedulingRequest,
    ): Call<AddBulkGuestsSchedulingResponse>

    /**
     * Edits one guest's schedule; editBulkGuestsScheduling is the multi-guest form.
     */
    @POST("/rise_api/editGuestScheduling")
    fun editGuestScheduling(
        @Body body: EditGuestSchedulingRequest,
    ): Call<EditGuestResponse>

    /**
     * Reads guest details through a POST body rather than query parameters.
     */
    @POST("/rise_api/guestDetail")
    fun getGuestDetails(
        @Body body: GuestDetailsRequest,
    ): Call<GuestDetailsResponse>

    /**
     * Adds a rating to a service. The type names are spelled AddRaiting as declared.
     */
    @POST("/rise_api/add_rating")
    fun addRatingToService(
        @Body body: AddRaitingRequest,
    ): Call<AddRaitingResponse>


    /**
     * Lets the resident confirm a guest's entry with the request body.
     */
    @POST("/rise_api/confirmGuestEntryByResident")
    fun confirmGuestEntryByResident(
        @Body body: ConfirmGuestEntryByResidentRequest,
    ): Call<ConfirmGuestEntryByResidentResponse>

    /**
     * Carries both a per-call Authorization header and a body, and maps the reply to the shared
     * GenericResponse.
     */
    @POST("/rise_api/api/send_call_notification")
    fun notifyCallReceived(
        @Header("Authorization") authToken: String,
        @Body body: NotifyCallReceivedRequest,
    ): Call<GenericResponse>

    @POST("/rise_api/services_resident")
    fun getServices(
        @Header("Authorization") authToken: String,
        @Body body: NotificationsRequest?,
    ): Call<NotificationsResponse>

    /**
     * Same path as getResidentValetDetails. This variant adds an Authorization header and uses the
     * service request and response types, so the two replies are parsed differently.
     */
    @POST("/rise_api/service_details")
    fun getServiceDetails(
        @Header("Authorization") authToken: String,
        @Body body: ServiceDetailsRequest,
    ): Call<ServiceDetailsResponse>

    // Profile info by user id
    @GET("/rise_api/getprofileinfoById/{userId}")
    fun getProfileInfo(@Path("userId") userId: String?): Call<GetProfileInfoResponse>


    /**
     * The fixed sort and fetchUserInfo parameters are always sent, followed by every map entry via
     * toString. Each list element becomes its own filters[services_category_id][] parameter, e.g.
     * ["4","9"] adds two; an empty list adds none.
     */
    @GET("/api/notifications?sort_field=created&sort_order=desc&fetchUserInfo=true")
    fun getNotificationsList(
        @QueryMap hashMap: HashMap<String, Any>,
        @Query("filters[services_category_id][]") servicesCategoryId: MutableList<String>,
    ): Call<NotificationsRecentResponse>

    // Checks whether a payment would be a duplicate
    @POST("/rise_api/residents/{residentId}/duplicate_payment")
    fun checkDuplicatePayment(
        @Path("residentId", encoded = true) residentId: String?,
        @Body body: DuplicatePaymentRequest,
    ): Call<DuplicatePaymentResponse>

    /**
     * The path has no /api or /rise_api prefix. The fixed fetch_temperature_from_settings=true
     * parameter is always sent, and user_id comes from the argument named userTypeId, omitted when
     * null.
     */
    @GET("/getCityWeather?fetch_temperature_from_settings=true")
    fun getCurrentWeather(
        @Query("user_id") userTypeId: String?,
    ): Call<WeatherAPIResponse>

    // One-time payment
    @POST("/rise_api/residents/{userId}/payment")
    fun makePayment(
        @Path("userId", encoded = true) userId: String?,
        @Body body: MakePaymentRequest,
    ): Call<MakePaymentResponse>

    /**
     * residentId goes verbatim into the path. The units_id and property_id queries are appended
     * after the '?' already in the path, and each is left out when null.
     */
    @GET("/rise_api/residents/{residentId}/auto_payment?")
    fun getRecurringPaymentsInfo(
        @Path("residentId", encoded = true) residentId: String?,
        @Query("units_id") unitsId: String?,
        @Query("property_id") propertyId: String?,
    ): Call<GetPaymentsInfoResponse>

    // Saves the recurring payment details
    @POST("/rise_api/residents/{residentId}/auto_payment")
    fun saveRecurringPaymentsDetails(
        @Path("residentId", encoded = true) residentId: String?,
        @Body body: SaveRecurringPaymentsDetailsRequest,
    ): Call<SaveRecurringPaymentsDetailsResponse>

    /**
     * Paged ledger query. page_number comes from numberOfPages, and ledger_balance is a Float
     * rendered by toString, so 125.5f becomes ledger_balance=125.5. Each null argument drops its
     * parameter.
     */
    @GET("/rise_api/residents/{userId}/ledger")
    fun getLedgers(
        @Path("userId", encoded = true) userId: String?,
        @Query("property_id") propertyId: String?,
        @Query("units_id") unitsId: String?,
        @Query("page_number") numberOfPages: Int?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("ledger_balance") ledgerBalance: Float?,
    ): Call<GetLedgerResponse>

    /**
     * Same paging and date filters as getLedgers, without the ledger_balance parameter. It targets
     * the transactions path and response.
     */
    @GET("/rise_api/residents/{userId}/transactions")
    fun getTransactions(
        @Path("userId", encoded = true) userId: String?,
        @Query("property_id") propertyId: String?,
        @Query("units_id") unitsId: String?,
        @Query("page_number") numberOfPages: Int?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,

        ): Call<GetTransactionsResponse>

    // The API to get Ledger Balance
    @GET("/rise_api/residents/{residentId}/ledger_balance?")
    @Headers("Accept: application/json")
    fun getLedgerBalance(
        @Path("residentId", encoded = true) residentId: String?,
        @Query("units_id") unitsId: String?,
        @Query("sync") sync: String?,
        @Query("property_id") propertyId: String?,
    ): Call<GetLedgerBalanceResponse>

    /**
     * Fetches the country list with no parameters. The reply maps to GetCountriesDto.
     */
    @GET("/rise_api/countries")
    fun getCountries(): Call<GetCountriesDto>

    // VingCard
    @POST("/rise_api/api/residents/{residentId}/vingcard/invitation_code")
    fun getVinCardInvitationCode(
        @Path("residentId", encoded = true) residentId: String?,
        @Body body: VingCardInvitationCodeRequest,
    ): Call<VingCardInvitationCodeResponse>

    /**
     * Reports device details as query parameters on a PUT without a body, keyed by endPointId in
     * the path. Each null value is left out. The reply reuses VingCardInvitationCodeResponse.
     */
    @PUT("/rise_api/api/devices/{endPointId}")
    fun putInfoAboutVingCard(
        @Path("endPointId", encoded = true) endPointId: String?,
        @Query("propertyId") propertyId: String?,
        @Query("userTypeId") userTypeId: String?,
        @Query("userId") userId: String?,
        @Query("vingcard_sdk_version") vingcard_sdk_version: String?,
        @Query("vingcard_last_communication_time") vingcard_last_communication_time: String?,
        @Query("battery_status") battery_status: String?,
    ): Call<VingCardInvitationCodeResponse>

    /**
     * A DELETE with no body; the endpoint, property and user type travel as queries. It returns
     * the same response type as the invitation-code call.
     */
    @DELETE("/rise_api/api/residents/{residentId}/vingcard/credential")
    fun revokeKeyVingCard(
        @Path("residentId", encoded = true) residentId: String?,
        @Query("propertyId") propertyId: String?,
        @Query("endPointId") endPointId: String?,
        @Query("userTypeId") userTypeId: String?,
    ): Call<VingCardInvitationCodeResponse>

    // HID
    @POST("/rise_api/api/residents/{residentId}/hid_invitation_code")
    fun getHIDInvitationCode(
        @Path("residentId", encoded = true) residentId: String?,
        @Body body: HidInvitationCodeRequest,
    ): Call<HidInvitationCodeResponse>

    /**
     * Saves an HID card code for the resident in the path. getHIDInvitationCode is the request for
     * the invitation code.
     */
    @POST("/rise_api/api/residents/{residentId}/hid/save_card_code")
    fun saveHIDCardCodeToAccessControlSystem(
        @Path("residentId", encoded = true) residentId: String?,
        @Body body: SaveHidCardRequest,
    ): Call<SaveHidCardCodeToAccessControlResponse>

    // VingCard Vision-line
    @POST("/rise_api/api/residents/{residentId}/vingcard/credential")
    fun createCredsForVisionlineVingCard(
        @Path("residentId", encoded = true) residentId: String?,
        @Body body: SaveVingcardCredentialVisionLineRequest,
    ): Call<SaveVingCardCredentialVisionLineResponse>

    @GET("api/users/qrcode")
    fun getQRCode(
    ): Call<GetQRCodeResponse>

    /**
     * Also relative to the base URL's path. packageId is non-null and not marked encoded, so a '/'
     * inside it is escaped and stays within one segment.
     */
    @GET("api/packages/{packageId}")
    fun getPackageDetail(@Path("packageId") packageId: String): Call<PackageDetailsResponse>

    /**
     * Posts the request to the list_predictive_text endpoint and maps the reply to
     * GetRiseLocationsResponse.
     */
    @POST("/rise_api/list_predictive_text")
    fun getRiseLocations(@Body body: GetRiseLocationsRequest): Call<GetRiseLocationsResponse>

    /**
     * serviceId is a verbatim path segment; a null value fails the call before it is sent.
     */
    @GET("/api/riselift/code/{serviceId}")

    fun getLiftCode(@Path("serviceId", encoded = true) serviceId: String?): Call<GetLiftCodeResponse>

    /**
     * Differs from getLiftCode only by the generate_code path segment, and returns the same
     * GetLiftCodeResponse.
     */
    @GET("/api/riselift/generate_code/{serviceId}")
    fun generateLiftCode(@Path("serviceId", encoded = true) serviceId: String?): Call<GetLiftCodeResponse>

    /**
     * Multipart upload against one work order. An empty part list fails in OkHttp, as described
     * for addReservations. The reply is the refreshed WorkOrderDetailsResponse.
     */
    @Multipart
    @POST("/api/workorders/{workOrderId}/addAttachments")
    fun addWorkOrderAttachment(
        @Path("workOrderId", encoded = true) workOrderId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>,
    ): Call<WorkOrderDetailsResponse>

    /**
     * The body is declared nullable, but a null value makes Retrofit fail the call rather than
     * send an empty body.
     */
    @POST("/api/workorders/{workOrderId}/deleteAttachments")
    fun deleteWorkOrderAttachment(
        @Path("workOrderId", encoded = true) workOrderId: String?,
        @Body body: WorkOrderDeleteAttachmentRequest?,
    ): Call<WorkOrderDetailsResponse>

    // Concierge
    @Headers("Accept: application/json")
    @POST("/api/concierges/{conciergeVendorId}/{conciergeServiceId}/reservations")
    fun createReservationForConciergeService(
        @Header("Authorization") authToken: String,
        @Path("conciergeVendorId", encoded = true) conciergeVendorId: String?,
        @Path("conciergeServiceId", encoded = true) conciergeServiceId: String?,
        @Body body: CreateReservationForConciergeServiceRequest,
    ): Call<VendorServiceReservation>

    /**
     * Calculates costs without a vendor id. calculateCostWithAmountFees takes the same request but
     * is scoped to one vendor and maps to CalculateCostWithAmountFeesData instead of the wrapper
     * response.
     */
    @POST("/api/concierges/calculate-costs-with-fees")
    fun calculateCostForAllProducts(
        @Header("Authorization") authToken: String,
        @Body body: CalculateCostWithAmountFeesRequest,
    ): Call<CalculateCostWithAmountFeesResponse>


    /**
     * Vendor-scoped cost calculation with a fixed Accept: application/json header alongside the
     * per-call Authorization header.
     */
    @Headers("Accept: application/json")
    @POST("/api/concierges/{conciergeVendorId}/calculate-costs-with-fees")
    fun calculateCostWithAmountFees(
        @Header("Authorization") authToken: String,
        @Path("conciergeVendorId", encoded = true) conciergeVendorId: String?,
        @Body body: CalculateCostWithAmountFeesRequest,
    ): Call<CalculateCostWithAmountFeesData>

    // Concierge payment
    @Headers("Accept: application/json")
    @POST("/api/concierges/transactions")
    fun makePaymentConciergeVendor(
        @Header("Authorization") authToken: String,
        @Body body: MakeServiceReservationsBookingPaymentRequest,
    ): Call<ReservationServicePaymentResponse>


    /**
     * Vendor-scoped twin of makePaymentConciergeVendor. It has the same body and response types,
     * with the vendor id inserted verbatim into the path.
     */
    @Headers("Accept: application/json")
    @POST("/api/concierges/{conciergeVendorId}/transactions")
    fun makeServiceReservationsBookingPayment(
        @Header("Authorization") authToken: String,
        @Path("conciergeVendorId", encoded = true) conciergeVendorId: String?,
        @Body body: MakeServiceReservationsBookingPaymentRequest,
    ): Call<ReservationServicePaymentResponse>

    // GET AMENITY LIST
    @GET("/api/amenities/categories/ordered?sort_field=order&sort_order=asc&filters[status]=true&is_signature_question_include=true")
    fun getListAmenity(
        @Header("Authorization") authToken: String,
        @Query("filters[property_id][]") propertyId: String?,
    ): Call<ListAmenityResponse>

    // GET AMENITY LIST
    @GET("/api/amenities?sort_field=order&sort_order=asc&filters[status]=true&is_signature_question_include=true")
    fun getCategoryAmenityList(
        @Header("Authorization") authToken: String,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
        @Query("filters[property_id][]") propertyId: String?,
        @Query("filters[amenity_category_id][]") categoryId: String?,
    ): Call<ListAmenityResponse>

    //CALCULATE COST
    @POST("/rise_api/get_reservation_cost")
    fun getReservationCost(
        @Body body: ReservationCostRequest,
    ): Call<ReservationCostResponse>

    @GET
    fun getConciergeReservations(
        @Header("Authorization") authToken: String,
        @Url url: String,
    ): Call<ArrayList<VendorServiceReservation>>

    /**
     * Relative path with fixed sort parameters. cPage, cPerPage, vLimit and the property filter
     * come from the arguments and are omitted when null.
     */
    @GET("api/concierges/categories/users?sortColumn=name&sortDirection=asc")
    fun getConciergeHomeResponse(
        @Header("Authorization") authToken: String,
        @Query("cPage") categoryPage: Int?,
        @Query("cPerPage") categoryPerPage: Int?,
        @Query("vLimit") vendorLimit: Int?,
        @Query("filters[property_id][]") propertyId: String?,
    ): Call<ConciergeHomePageResponse>

    /**
     * Posts the VendorListRequest and maps the reply to VendorListResponse, with no Authorization
     * argument.
     */
    @POST("/rise_api/get_concierge_vendor_list")
    fun getVendorList(
        @Body body: VendorListRequest,
    ): Call<VendorListResponse>

    /**
     * property_ids is a list query: each element becomes its own property_ids parameter, e.g.
     * ["3","7"] yields property_ids=3&property_ids=7. An empty list adds none and null omits it.
     * page is a non-null Int and is always sent.
     */
    @GET("/api/concierges/{conciergeServiceId}/services?is_disabled=false")
    fun getVendorServices(
        @Header("Authorization") authToken: String,
        @Path("conciergeServiceId", encoded = true) conciergeServiceId: String?,
        @Query("page") page: Int,
        @Query("property_ids") propertyIds: ArrayList<String>?,
    ): Call<ConciergeServiceResponse>

    /**
     * The vendorId segment is inserted verbatim. The fixed is_disabled and name parameters are
     * always present, and page is non-null so it is always appended.
     */
    @GET("/api/concierges/{vendorId}/products?is_disabled=false&name=")
    fun getProductsList(
        @Path(
            "vendorId",
            encoded = true,
        ) vendorId: String?,
        @Query("property_id") propertyId: String?,
        @Query("page") page: Int,
    ): Call<ConciergeProductResponse>

    /**
     * A Kotlin property whose getter carries the Retrofit annotation, so every read of products
     * returns a new Call and two reads give two independent requests. The path has no leading
     * slash and its fixed filter is already percent-encoded. Unlike getOrderHistoryList, no
     * Authorization header is passed.
     */
    @get:GET("api/concierges/orders?filters%5Bcompleted%5D=false")
    val products: Call<OrderHistoryResponse>

    /**
     * Kotlin callers that omit page get 1. Passing null explicitly drops the page parameter
     * altogether.
     */
    @GET("/api/concierges/orders")
    fun getOrderHistoryList(
        @Header("Authorization") authToken: String,
        @Query("page") page: Int? = 1,
    ): Call<OrderHistoryResponse>

    /**
     * Both ids are verbatim path segments. The reply maps to a single OrderHistoryItem rather than
     * a list wrapper.
     */
    @GET("/api/concierges/{conciergeVendorId}/orders/{orderId}")
    fun getOrderDetails(
        @Header("Authorization") authToken: String,
        @Path("conciergeVendorId", encoded = true) conciergeVendorId: String?,
        @Path("orderId", encoded = true) orderId: String?,
    ): Call<OrderHistoryItem>

    /**
     * Reads one product of a vendor, with both ids inserted verbatim into the path.
     */
    @GET("/api/concierges/{conciergeVendorId}/products/{productId}")
    fun getProductDetail(
        @Header("Authorization") authToken: String,
        @Path("conciergeVendorId", encoded = true) conciergeVendorId: String?,
        @Path("productId", encoded = true) productId: String?,
    ): Call<ProductDetailResponse>

    /**
     * Adds a fixed Accept: application/json header next to the per-call Authorization header.
     */
    @GET("/api/concierges/{conciergeVendorId}")
    @Headers("Accept: application/json")
    fun getVendorDetails(
        @Header("Authorization") authToken: String,
        @Path("conciergeVendorId", encoded = true) conciergeVendorId: String?,
    ): Call<VendorDetailResponse>

    /**
     * Reads one service of a vendor. getVendorServices lists them page by page.
     */
    @GET("/api/concierges/{conciergeVendorId}/services/{serviceId}")
    fun getServiceDetail(
        @Header("Authorization") authToken: String,
        @Path("conciergeVendorId", encoded = true) conciergeVendorId: String?,
        @Path("serviceId", encoded = true) serviceId: String?,
    ): Call<ServiceDetailResponse>

    /**
     * Posts an OrderHistoryItem to the same orders path that getOrderHistoryList reads with GET,
     * so the HTTP verb alone separates the two.
     */
    @POST("/api/concierges/orders")
    fun updateCart(
        @Body body: OrderHistoryItem,
    ): Call<UpdateProductResponse>


    /**
     * No leading slash, so the path resolves under the base URL's own path, like getQRCode.
     */
    @POST("api/packages_rooms/update_staff_pin")
    fun updatePinCode(
        @Body body: GenerateAddPinCodeRequest,
    ): Call<GenerateAddPinCodeResponse>

    // ---- Module: Confirm & Reject Reservation Booking As Property Manager | START

    @PUT("/api/reservations/{reservationId}/reject")
    fun rejectReservationBooking(
        @Path("reservationId") reservationId: String,
        @Body body: RejectReservationRequest,
    ): Call<RejectReservationResponse>

    /**
     * status is an Int placed in the path via toString, e.g. 2 gives .../booking-status/2. A null
     * status or reservationId fails the call before it is sent.
     */
    @PUT("/api/reservations/{reservationId}/booking-status/{status}")
    fun confirmReservationBooking(
        @Path(
            "reservationId",
            encoded = true,
        ) reservationId: String?,
        @Path("status", encoded = true) status: Int?,
    ): Call<ConfirmReservationResponse>

    // ---- Module: Confirm & Reject Reservation Booking As Property Manager | END

    // ---- Module: Add Guests - Bulk Guests Add/Edit & Single Guest Add | START
    @POST("/rise_api/api/guests")
    fun addBulkGuests(
        @Body body: AddBulkGuestsRequest,
    ): Call<AddBulkGuestsResponse>

    /**
     * Same POST path as addBulkGuests, but the reply is kept as a Gson JsonElement, so the caller
     * inspects the raw tree instead of a fixed response class.
     */
    @POST("/rise_api/api/guests")
    fun addGuest(
        @Body body: AddGuestRequest,
    ): Call<JsonElement>

    /**
     * This method and the three after it, addSingleGuest, validateGuest and updateUserGuests, all
     * map their replies to AddSingleGuestResponse, whatever their request type.
     */
    @POST("/rise_api/updateGuestData")
    fun updateGuestData(
        @Body body: UpdateGuestDataRequest,
    ): Call<AddSingleGuestResponse>

    /**
     * Posts one guest with AddSingleGuestRequest.
     */
    @POST("/rise_api/addSingleGuest")
    fun addSingleGuest(
        @Body body: AddSingleGuestRequest,
    ): Call<AddSingleGuestResponse>

    /**
     * Posts a guest for validation with ValidateVisitorGuestRequest.
     */
    @POST("/rise_api/validateGuest")
    fun validateGuest(
        @Body body: ValidateVisitorGuestRequest,
    ): Call<AddSingleGuestResponse>

    /**
     * Posts the resident's guest updates with UpdateUserGuestsRequest.
     */
    @POST("/rise_api/updateUserGuests")
    fun updateUserGuests(
        @Body body: UpdateUserGuestsRequest,
    ): Call<AddSingleGuestResponse>

    /**
     * The body is a free-form map serialized by the converter, so the caller alone decides which
     * keys are sent.
     */
    @POST("/rise_api/editGuestInfo")
    fun editGuestInfo(
        @Body body: HashMap<String, Any>,
    ): Call<AddSingleGuestResponse>
    // ---- Module: Add Guests - Bulk Guests Add/Edit & Single Guest Add | END

    @GET("/rise_api/units_list_resident_group?logged_in_user_at_top=true")
    fun getUnitResident(
        @Query("units_id") unitId: String?,
    ): Call<UnitResidentResponse>

    // Schindler elevator
    @GET("/api/schindler/terminals?skip_pagination=true&sort_order=asc&filters[status]=true")
    fun getTerminalList(): Call<TerminalResponse>

    /**
     * terminalId is not marked encoded, so reserved characters are escaped. A null value fails the
     * call.
     */
    @GET("/api/schindler/terminals/{terminalId}")
    fun getTerminalDetail(
        @Path("terminalId") terminalId: String?,
    ): Call<TerminalDetailResponse>

    /**
     * Fetches recent elevator entries with no parameters.
     */
    @GET("/api/schindler/recents")
    fun getRecentElevatorList(): Call<RecentElevatorResponse>

    /**
     * Lists accessible floors for the terminal given in the path, using the same escaping and null
     * rules as getTerminalDetail.
     */
    @GET("/api/floors/accessible/{terminalId}")
    fun getOnGoingFloor(
        @Path("terminalId") terminalId: String?,
    ): Call<FloorResponse>

    /**
     * Posts an elevator call with the CallElevatorRequest body.
     */
    @POST("/api/schindler/call_elevator")
    fun callElevator(
        @Body body: CallElevatorRequest,
    ): Call<CallElevatorResponse>

    /**
     * The fixed includePropertyContacts and includeCustomButton flags are always sent. The userId
     * query is filled from the argument named userTypeId, and each null argument is omitted.
     */
    @GET("/api/homepage?includePropertyContacts=true&includeCustomButton=true")
    fun getQuickActionList(
        @Query("userId") userTypeId: String?,
        @Query("propertyId") propertyId: String?,
        @Query("residentRoleId") residentRoleId: String?,
    ): Call<HomePageResponse>

    // Valet
    @GET("/api/assignments/categories/{categoryId}/assignments?is_valet=true&select_fields%5B%5D=assignment_custom_fields")
    fun getValetAssignmentCategories(
        @Path("categoryId") userId: String?,
    ): Call<ValetAssignmentsCategoryResponse>

    /**
     * Posts an AddValetRequest to the add_cab_light endpoint.
     */
    @POST("/rise_api/add_cab_light")
    fun addValetRequest(@Body body: AddValetRequest): Call<AddValetResponse>


    /**
     * Lists valet requests with no parameters or header arguments.
     */
    @GET("/api/valets")
    fun getValetRequestListing(): Call<ValetListResponse>



    /**
     * Same service_details path as getServiceDetails, but with no Authorization argument and with
     * valet-specific request and response types.
     */
    @POST("/rise_api/service_details")
    fun getResidentValetDetails(
        @Body body: ResidentValetDetailsRequest,
    ): Call<ResidentValetDetailsResponse>

    /**
     * Cancels a valet with a PUT carrying ResidentCancelValetRequest. valetId is escaped, and a
     * null value fails the call.
     */
    @PUT("/api/valets/{valetId}")
    fun cancelValetRequest(
        @Path("valetId") valetId: String?,
        @Body body: ResidentCancelValetRequest,
    ): Call<ResidentCancelValetResponse>

    /**
     * Posts RemoveValetRequest to remove a valet request. The types come from the staff model
     * package.
     */
    @POST("/rise_api/remove_valet_request")
    fun removeValetResponse(
        @Body body: RemoveValetRequest,
    ): Call<RemoveValetResponse>

    // ---- Module: Property Contacts | START
    @GET("api/properties/{propertyId}?fields[]=contacts")
    fun getPropertyContactList(
        @Path("propertyId", encoded = true) propertyId: String?,
    ): Call<PropertyContactResponse>
    // ---- Module: Property Contacts | END

    @GET("/api/payment/instant_bank_verification_fee")
    fun getPropertyPaymentSetting(): Call<PaymentSetting>

    @POST("/api/mindbody/config")
    fun fetchMindbodyConfiguration(): Call<MindbodyConfigurationResponse>

    /**
     * The user_id query is taken from the argument named userTypeId and is omitted when null.
     */
    @GET("/api/social/feeds")
    fun getSocialFeeds(
        @Query("user_id") userTypeId: String?,
    ): Call<SocialFeedResponse>

    //marketplace sold section
    @PUT("/api/news/{newsId}/change-sold-status")
    fun updateMarketplaceSoldStatus(
        @Path(encoded = true, value = "newsId") newsId: String?,
        @Body body: MarketPlaceSoldStatusRequest,
    ): Call<MarketPlaceSoldStatusResponse>

    @PUT("/api/workorders/{workOrderId}/sub-unit-wo/approve")
    fun approveSubTenantWorkOrder(
        @Path(encoded = true, value = "workOrderId") workOrderId: String?,
    ): Call<WorkOrderDetailsResponse>


    /**
     * The decline reason or other fields go as a string map body. The caller decides the keys.
     */
    @PUT("/api/workorders/{workOrderId}/sub-unit-wo/reject")
    fun declineSubTenantWorkOrder(
        @Path(encoded = true, value = "workOrderId") workOrderId: String?,
        @Body param: HashMap<String, String>,
    ): Call<WorkOrderDetailsResponse>

    /**
     * Posts an approve-or-decline action as ApprovalActionRequest. The reply shares
     * WorkOrderDetailsResponse with the sub-tenant approve and decline calls.
     */
    @POST("/rise_api/api/workorders/approval_action")
    fun approveDeclineResidentApproverWorkOrder(
        @Body body: ApprovalActionRequest,
    ): Call<WorkOrderDetailsResponse>


    // News feed
    @GET("/api/homepage/feeds")
    fun getHomePageFeeds(
        @Query("userId") userTypeId: String?,
        @Query("propertyId") propertyId: String?,
        @Query("residentRoleId") residentRoleId: String?,
    ): Call<HomeNewsListResponse>


    @HTTP(method = "DELETE", path = "/api/users/{userId}", hasBody = true)
    fun deleteUserAccount(@Path("userId") userId: String?,
                          @Body body: AccountDeleteRequest): Call<AccountDeleteResponse>


    // Mindbody
    @GET("/api/mindbody/classes")
    fun getMindbodyClassesList(
        @Query("start_date", encoded = true) startDate: String?,
        @Query("end_date", encoded = true) endDate: String?,
        @Query("search_text", encoded = true) searchText: String? = null,
    ): Call<MindbodyClassesListResponse>

    /**
     * Like getMindbodyClassesList above, these queries are marked encoded and go out without
     * escaping, so a date with '+' or a space must be pre-encoded by the caller. class_id is
     * non-null and always sent.
     */
    @GET("/api/mindbody/class")
    fun getMindbodyClassDetail(
        @Query("class_id", encoded = true) classId: String,
        @Query("start_date", encoded = true) startDate: String?,
        @Query("end_date", encoded = true) endDate: String?,
    ): Call<MindbodyClassesDetailResponse>

    @POST("/api/mindbody/class/book")
    fun bookMindbodyClass(
        @Body body: BookClassRequest?,
    ): Call<MindbodyClassBookingResponse>

    /**
     * Cancels a class booking, with the same non-null body rule as bookMindbodyClass.
     */
    @POST("/api/mindbody/class/cancel")
    fun cancelMindbodyClass(
        @Body body: CancelClassBookingRequest?,
    ): Call<MindbodyCancelClassResponse>

    /**
     * A bodiless POST, so Retrofit sends an empty body.
     */
    @POST("/api/mindbody/user/register")
    fun registerMindbodyUser(): Call<MindbodyRegisterUserResponse>

    // Salto SDK
    @GET("/api/salto/app_key")
    fun getSaltoSdkApiKey(): Call<SaltoSdkApiKeyResponse>

    /**
     * Both queries are omitted when null. The reply type matches loginUserOnSalto, so either call
     * yields the same mobile-key data shape.
     */
    @GET("/api/salto/mkey")
    fun getMkeyData(
        @Query("endpointId") endpointId: String?,
        @Query("publicKey") saltoSdkPublicKey: String?,
    ): Call<SaltoMkeyDataResponse>

    /**
     * Logs in on Salto and returns SaltoMkeyDataResponse, the same type as getMkeyData.
     */
    @POST("/api/salto/users/login")
    fun loginUserOnSalto(@Body body: SaltoLoginRequest): Call<SaltoMkeyDataResponse>

    /**
     * Creates the Salto user. resendVerificationLink returns the same SaltoCreateUserResponse.
     */
    @POST("/api/salto/users")
    fun registerUserOnSalto(@Body body: SaltoCreateUserRequest): Call<SaltoCreateUserResponse>

    /**
     * A POST without parameters or body, so Retrofit sends an empty body.
     */
    @POST("/api/salto/users/resend_invite")
    fun resendVerificationLink(): Call<SaltoCreateUserResponse>

    // BluBox
    @POST("/api/blubox/generate-mobile-credentials")
    fun generateCredentials(): Call<GenerateCredentialResponse>

    /**
     * Fetches the BluBox login details with no parameters.
     */
    @GET("/api/blubox/sdk-login")
    fun getBluBoxLoginCredentials(): Call<BluBoxLoginDetailResponse>

    // Schlage
    @GET("/api/schlage/info")
    fun getSchlageConfigInfo(): Call<SchlageConfigInfoResponse>

    /**
     * Overloads the no-argument BluBox generateCredentials. Kotlin picks this Schlage version only
     * when an endpointId argument is passed; a null endpointId sends the POST with no query at
     * all.
     */
    @POST("/api/schlage/credentials")
    fun generateCredentials(@Query("endpoint_id") endpointId: String?): Call<CredentialsResponse>

    /**
     * The fixed select_field parameters are written already percent-encoded, while the property
     * filter is appended by Retrofit and omitted when null.
     */
    @GET("/api/schlage/devices?only_linked=true&select_field%5B%5D=name&select_field%5B%5D=device_id&select_field%5B%5D=mac_addr&select_field%5B%5D=model_type&select_field%5B%5D=is_lock")
    fun getSchlageDeviceList(
        @Query("filters[property_id][]") propertyId: String?,
    ): Call<SchlageDeviceResponse>

    /**
     * deviceId is inserted verbatim. access_type is a non-null Int, so it is always sent as its
     * decimal text.
     */
    @PUT("/api/schlage/devices/{deviceId}/command/unlock")
    fun unlockSchlageDevice(
        @Path("deviceId", encoded = true) deviceId: String?,
        @Query("access_type") accessType: Int,
    ): Call<UnlockDeviceResponse>

    // Salto SVN
    @get:GET("/api/salto_svn/doors")
    val saltoSvnDoorList: Call<SaltoSvnDoorResponse>

    /**
     * A property getter mapped to POST: each read creates a new bodiless Call, which Retrofit
     * sends with an empty body.
     */
    @get:POST("/api/salto_svn/mKey")
    val saltoSvnMkeyData: Call<SaltoSvnMKeyDataResponse>

    /**
     * Registers the user on Salto SVN. It returns the same SaltoSvnMKeyDataResponse as the
     * saltoSvnMkeyData property.
     */
    @POST("/api/salto_svn/users")
    fun registerUserOnSaltoSvn(): Call<SaltoSvnMKeyDataResponse>

    /**
     * doorId is placed verbatim in the unlock path. A null value fails the call before it is sent.
     */
    @POST("/api/salto_svn/doors/{doorId}/unlock")
    fun openSaltoSvnDoor(
        @Path("doorId", encoded = true) doorId: String?,
    ): Call<SaltoSvnDoorOpenResponse>

    /**
     * Opens a door for a reserved amenity through a GET. Both ids are verbatim path segments, and
     * access_type is always present.
     */
    @GET("/api/reservations/{reservationId}/door_access/{doorId}")
    fun openBookedAmenityDoor(
        @Path(
            "reservationId",
            encoded = true,
        ) reservationId: String?,
        @Path("doorId", encoded = true) doorId: String?,
        @Query("access_type") accessType: Int,
    ): Call<OpenAuthenticatedDoorResponse>

    // Lease renewal
    @get:GET("/api/yardi/lease")
    val renewalOfferList: Call<RenewalOfferListResponse>

    /**
     * Like renewalOfferList, every read of this property builds and returns a new Call.
     */
    @get:GET("/api/yardi/lease/rentable_items")
    val rentableItems: Call<RentableItemsResponse>

    /**
     * Posts LeaseSubmitRequest to the same path that renewalOfferList reads with GET.
     */
    @POST("/api/yardi/lease")
    fun submitLeaseRequest(
        @Body body: LeaseSubmitRequest,
    ): Call<LeaseSubmitResponse>

    //Notify Visitors
    @POST("/rise_api/getGuestDetail")
    fun getGuestDetails2(
        @Body body: GuestDetails2Request,
    ): Call<GuestDetails2Response>

    /**
     * Posts the visitor query with a per-call Authorization header. The reply maps to
     * VisitorsListResponse.
     */
    @POST("/rise_api/VisitorsListForProperty")
    fun getVisitorsList(
        @Header("Authorization") authToken: String,
        @Body body: VisitorsListForPropertyRequest,
    ): Call<VisitorsListResponse>

    /**
     * Reuses HidInvitationCodeResponse from getHIDInvitationCode, but the path carries no resident
     * id and the request type is the subscription one.
     */
    @Headers("Accept: application/json")
    @POST("/api/hid/invitation_code")
    fun getHIDSubscriptionInvitationCode(
        @Body body: HidSubscriptionInvitationCodeRequest,
    ): Call<HidInvitationCodeResponse>

    /**
     * Shares SaveHidCardCodeToAccessControlResponse with saveHIDCardCodeToAccessControlSystem, but
     * is not resident-scoped and sends a fixed Accept header.
     */
    @Headers("Accept: application/json")
    @POST("/api/hid/card_code")
    fun saveHIDSubscriptionCard(
        @Body body: SaveHidSubscriptionCardRequest,
    ): Call<SaveHidCardCodeToAccessControlResponse>

    // Access logs
    @POST("/api/access_logs")
    fun saveAccessLog(
        @Body accessLogRequest: AccessLogRequest,
    ): Call<AccessLogResponse>

    /**
     * Fetches the Sollarix configuration with no parameters.
     */
    @GET("/api/sollarix/config")
    fun getSollarixConfig(): Call<SollarixConfigResponse>

    /**
     * No leading slash, so the path resolves under the base URL's own path. The body is a string
     * map whose keys are chosen by the caller.
     */
    @POST("api/open_path/users")
    fun addUserOnOpenPath(@Body param: HashMap<String, String>): Call<AddOpenPathUserResponse>

    /**
     * Returns the same AddOpenPathUserResponse type as addUserOnOpenPath. endpoint_id is omitted
     * when null.
     */
    @GET("api/open_path/mobile_credentials_token")
    fun getOpenPathMobileCredentialToken(@Query("endpoint_id") endpointId: String?): Call<AddOpenPathUserResponse>

    /**
     * The valetId placeholder is filled from the argument named reservationId and inserted
     * verbatim. The comment parts go as multipart, and an empty list fails in OkHttp.
     */
    @Multipart
    @POST("/api/valets/{valetId}/comments")
    fun addValetComment(
        @Path(encoded = true, value = "valetId") reservationId: String?,
        @Part requestData: ArrayList<MultipartBody.Part>,
    ): Call<CommentPostResponse>

    /**
     * This path has no leading slash while addValetComment's does. With a base URL that has its
     * own path, listing and posting comments therefore resolve to different locations.
     */
    @GET("api/valets/{valetId}/comments")
    fun getValetCommentsList(
        @Path(encoded = true, value = "valetId") valetId: String?,
    ): Call<CommentListResponse>

}
