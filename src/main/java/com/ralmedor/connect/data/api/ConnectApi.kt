/*
 * Declares a Retrofit service interface whose methods each map onto one HTTP call to the backend.
 * The calls cover login, reviews, settings, supplier and venue data, calendars and appointments,
 * staff rotas, customers, products, offers, employees and portfolio images, time blocks,
 * e-vouchers, point-of-sale checkout and reporting, consultation forms, and sales and client
 * reports. Retrofit builds the implementation at runtime: it substitutes @Path values into the
 * relative URL, appends @Query values after any query already written in the annotation, and
 * serializes @Body objects with the converter configured on the Retrofit instance. Nothing is sent
 * until the returned Observable or Single is subscribed, and each subscription issues its own
 * request. Most resources are scoped by a venue id in the path, and some by a supplier id.
 */
package com.ralmedor.connect.data.api

import com.ralmedor.connect.data.sales_report.ClientReport
import com.ralmedor.connect.data.sales_report.NewSalesReport
import com.ralmedor.connect.data.sales_report.SalesReport
import com.ralmedor.connect.data.storage.entities.ApiVersion
import com.ralmedor.connect.data.storage.entities.EVoucher
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.data.storage.entities.Supplier
import com.ralmedor.connect.data.storage.entities.TaxIdNumber
import com.ralmedor.connect.data.storage.entities.UserSettings
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.checklists.ChecklistsResponse
import com.ralmedor.connect.data.storage.entities.request.AppointmentRequest
import com.ralmedor.connect.data.storage.entities.request.BlockRequest
import com.ralmedor.connect.data.storage.entities.request.CancelRequest
import com.ralmedor.connect.data.storage.entities.request.CancelTransactionRequest
import com.ralmedor.connect.data.storage.entities.request.CheckoutRequest
import com.ralmedor.connect.data.storage.entities.request.CloseDayRequest
import com.ralmedor.connect.data.storage.entities.request.CustomerRequest
import com.ralmedor.connect.data.storage.entities.request.EVoucherRedeemRequest
import com.ralmedor.connect.data.storage.entities.request.EmployeeCreationRequest
import com.ralmedor.connect.data.storage.entities.request.EmployeeRequest
import com.ralmedor.connect.data.storage.entities.request.InvalidateScheduleInput
import com.ralmedor.connect.data.storage.entities.request.LoginRequest
import com.ralmedor.connect.data.storage.entities.request.LogoutRequest
import com.ralmedor.connect.data.storage.entities.request.MultipleApptRequest
import com.ralmedor.connect.data.storage.entities.request.NoShowRequest
import com.ralmedor.connect.data.storage.entities.request.NotifyRejectRequest
import com.ralmedor.connect.data.storage.entities.request.OpeningHoursUpdateRequest
import com.ralmedor.connect.data.storage.entities.request.OpeningTimeRequest
import com.ralmedor.connect.data.storage.entities.request.PNRegisterDeviceRequest
import com.ralmedor.connect.data.storage.entities.request.PackageApptRequest
import com.ralmedor.connect.data.storage.entities.request.PosTssAbortOperationRequest
import com.ralmedor.connect.data.storage.entities.request.PosTssOperationRequest
import com.ralmedor.connect.data.storage.entities.request.PrinterErrorRequest
import com.ralmedor.connect.data.storage.entities.request.ProductFormRequest
import com.ralmedor.connect.data.storage.entities.request.ReceiptBodyRequest
import com.ralmedor.connect.data.storage.entities.request.ReceiptBodyRequestEmpty
import com.ralmedor.connect.data.storage.entities.request.RejectRequest
import com.ralmedor.connect.data.storage.entities.request.ScheduleCreation
import com.ralmedor.connect.data.storage.entities.request.VenueTransactionRequest
import com.ralmedor.connect.data.storage.entities.response.AppointmentEventsResponse
import com.ralmedor.connect.data.storage.entities.response.AppointmentResponse
import com.ralmedor.connect.data.storage.entities.response.CalendarResponse
import com.ralmedor.connect.data.storage.entities.response.CancelTransactionResponse
import com.ralmedor.connect.data.storage.entities.response.CancellationSummary
import com.ralmedor.connect.data.storage.entities.response.CheckoutResponse
import com.ralmedor.connect.data.storage.entities.response.CheckoutSummaryResponse
import com.ralmedor.connect.data.storage.entities.response.CloseDayResponse
import com.ralmedor.connect.data.storage.entities.response.ConsentFormEnabledResponse
import com.ralmedor.connect.data.storage.entities.response.CustomerResponse
import com.ralmedor.connect.data.storage.entities.response.CustomersResponse
import com.ralmedor.connect.data.storage.entities.response.DailyReportResponse
import com.ralmedor.connect.data.storage.entities.response.DecodedOrderHashResponse
import com.ralmedor.connect.data.storage.entities.response.DefaultEmployeeWorkingHours
import com.ralmedor.connect.data.storage.entities.response.EmployeeCategoriesResponse
import com.ralmedor.connect.data.storage.entities.response.EmployeeResponse
import com.ralmedor.connect.data.storage.entities.response.EmployeeScheduleDetails
import com.ralmedor.connect.data.storage.entities.response.EmployeesResponse
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours
import com.ralmedor.connect.data.storage.entities.response.EnabledFeaturesResponse
import com.ralmedor.connect.data.storage.entities.response.ExistingCustomerSearchResponse
import com.ralmedor.connect.data.storage.entities.response.FormReferenceResponse
import com.ralmedor.connect.data.storage.entities.response.InvoicesResponse
import com.ralmedor.connect.data.storage.entities.response.LoginResponse
import com.ralmedor.connect.data.storage.entities.response.MicrositeSettingsResponse
import com.ralmedor.connect.data.storage.entities.response.OfferListResponse
import com.ralmedor.connect.data.storage.entities.response.OpeningTimesListResponse
import com.ralmedor.connect.data.storage.entities.response.OrderResponse
import com.ralmedor.connect.data.storage.entities.response.PosStatusResponse
import com.ralmedor.connect.data.storage.entities.response.ProductResponse
import com.ralmedor.connect.data.storage.entities.response.ResourceAvailabilityResponse
import com.ralmedor.connect.data.storage.entities.response.ReviewsResponse
import com.ralmedor.connect.data.storage.entities.response.SearchResponse
import com.ralmedor.connect.data.storage.entities.response.ServiceCharacteristicGroupResponse
import com.ralmedor.connect.data.storage.entities.response.TssOperation
import com.ralmedor.connect.data.storage.entities.response.VenueTransactionResponse
import com.ralmedor.connect.data.storage.entities.response.VenueWorkingHours
import com.ralmedor.connect.data.storage.entities.reviews.ReviewReplyRequest
import com.ralmedor.connect.data.storage.entities.reviews.ReviewReplyResponse
import com.ralmedor.connect.data.storage.entities.reviews.ReviewSharePackageResponse
import com.ralmedor.connect.data.storage.entities.reviews.VenueStatistics

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.joda.time.LocalDate

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable
import rx.Single

/**
 * This is an API used by this app to interact with the backend
 */
@Suppress("FunctionName")
interface ConnectApi {

    /**
     * Authentication
     */
    @POST("authentication.json")
    fun loginUser(@Body loginRequest: LoginRequest): Observable<LoginResponse>

    /**
     * Ends the session described by the LogoutRequest. The reply comes back as a raw ResponseBody,
     * so no converter parses it, and as an OkHttp body it has to be read or closed by the
     * subscriber.
     */
    @POST("logout")
    fun logoutUser(@Body loginRequest: LogoutRequest): Observable<ResponseBody>

    /**
     * Needs no venue or supplier id, unlike most calls in this interface.
     */
    @GET("api-versions.json")
    fun getApiVersion(): Observable<ApiVersion>

    /**
     * The ticket is placed in a path segment, so Retrofit percent-encodes characters such as '/'
     * in it. The raw ResponseBody is returned unparsed.
     */
    @GET("masquerade/{ticket}")
    fun masquerade(@Path("ticket") ticket: String): Observable<ResponseBody>

    /**
     * Here the ticket travels as a query parameter instead of a path segment, and the result is
     * parsed into DecodedOrderHashResponse.
     */
    @GET("decode-link/order")
    fun getDecodedOrder(@Query("ticket") ticket: String): Single<DecodedOrderHashResponse>

    /**
     * Both ids are path values. With supplier 5 and order 42, the relative URL becomes
     * supplier/5/order/42.json.
     */
    @GET("supplier/{supplier-id}/order/{order-id}.json")
    fun getOrder(@Path("supplier-id") supplierId: Long, @Path("order-id") orderId: Long): Single<OrderResponse>

    /**
     * Reviews
     */
    @GET("venue/{venueId}/reviews")
    fun getVenueReviews(
        @Path("venueId") venueId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Single<ReviewsResponse>

    /**
     * Returns the nested ReviewsResponse.ReviewResponse type rather than the paged wrapper, for a
     * single review addressed by venue and review id.
     */
    @GET("venue/{venueId}/review/{reviewId}")
    fun getVenueReview(
        @Path("venueId") venueId: Long,
        @Path("reviewId") reviewId: Long,
    ): Single<ReviewsResponse.ReviewResponse>

    /**
     * A PUT on the venue-response sub-resource of one review, with the reply content in
     * ReviewReplyRequest as the request body.
     */
    @PUT("venue/{venueId}/review/{reviewId}/venue-response")
    fun postReviewReply(
        @Path("venueId") venueId: Long,
        @Path("reviewId") reviewId: Long,
        @Body content: ReviewReplyRequest,
    ): Single<ReviewReplyResponse>

    /**
     * User settings
     */
    @GET("extranet-settings.json")
    fun getUserSettings(): Observable<UserSettings>

    /**
     * Overload of the account-level settings call that fetches the same file name under a venue
     * path. Kotlin picks between the two overloads by argument count.
     */
    @GET("venue/{venueId}/extranet-settings.json")
    fun getUserSettings(@Path("venueId") venueId: Long): Observable<UserSettings>

    /**
     * Remittance
     */
    @GET("supplier/{supplierId}/remittances.json")
    fun getSupplierInvoices(@Path("supplierId") supplierId: Long): Observable<InvoicesResponse>

    /**
     * Returns the remittance document as a raw ResponseBody, so the caller streams or saves the
     * bytes itself.
     */
    @GET("supplier/{supplierId}/remittance/{remittanceId}/document/")
    fun getRemittance(@Path("supplierId") supplierId: Long, @Path("remittanceId") remittanceId: Long): Observable<ResponseBody>

    /**
     * Supplier
     */
    @GET("supplier/{supplierId}")
    fun getSupplier(@Path("supplierId") supplierId: Long): Observable<Supplier>

    /**
     * Sends the whole Supplier object as the PUT body. The Void type means any response body is
     * ignored, and only success or failure reaches the subscriber.
     */
    @PUT("supplier/{supplierId}")
    fun updateSupplier(@Path("supplierId") supplierId: Long, @Body request: Supplier): Observable<Void>

    /**
     * Same PUT path as the overload above, but only a TaxIdNumber is serialized as the body. The
     * two overloads differ only by the body parameter's type.
     */
    @Suppress("UNUSED")
    @PUT("supplier/{supplierId}")
    fun updateSupplier(@Path("supplierId") supplierId: Long, @Body taxIdNumber: TaxIdNumber): Observable<Void>

    /**
     * Venue
     */
    @GET("venue/{venueId}.json")
    fun getVenue(@Path("venueId") venueId: Long, @Query("include") includeParams: String): Observable<Venue>

    /**
     * Venue Statistics
     */
    @GET("venue/{venueId}/statistics.json")
    fun getVenueStatistics(@Path("venueId") venueId: Long): Single<VenueStatistics>

    /**
     * Opening Times
     */
    @GET("venue/{venue-id}/opening-times.json")
    fun getOpeningTimes(
        @Path("venue-id") venueId: Long,
        @Query("date-from") dateFrom: String,
        @Query("date-to") dateTo: String,
    ): Observable<OpeningTimesListResponse>

    /**
     * The date is a single path segment, so each call changes the custom work time of one date for
     * the venue. The response is left untyped as Any.
     */
    @PUT("venue/{venue-id}/custom-work-time/{date}.json")
    fun setOpeningTime(
        @Path("venue-id") venueId: Long,
        @Path("date") date: String,
        @Body request: OpeningTimeRequest,
    ): Observable<Any>

    /**
     * The include=opening-hours query is fixed in the annotation. The call PUTs an
     * OpeningHoursUpdateRequest to the venue resource itself.
     */
    @PUT("venue/{venueId}.json?include=opening-hours")
    fun updateOpeningTimes(
        @Path("venueId") venueId: Long,
        @Body request: OpeningHoursUpdateRequest,
    ): Observable<Any>

    /**
     * Appointments
     */
    @GET("venue/{venueId}/calendar.json?include=appointments&appointment-status-codes=CR")
    fun getUnconfirmedAppointments(
        @Path("venueId") venueId: Long,
        @Query("date-from") dateFrom: String,
    ): Observable<CalendarResponse>

    /**
     * The status codes CR, CN, CP and NS and the blocks include are fixed in the annotation. Only
     * employee-id and the date range vary, and Retrofit appends them after the fixed query with
     * '&'.
     */
    @GET("venue/{venueId}/calendar.json?include=appointments,blocks&appointment-status-codes=CR,CN,CP,NS")
    fun getCalendarForEmployee(
        @Path("venueId") venueId: Long,
        @Query("employee-id") employeeId: Long,
        @Query("date-from") dateFrom: String,
        @Query("date-to") dateTo: String,
    ): Observable<CalendarResponse>

    /**
     * Same fixed calendar query as the employee variant, but filtered by venue-customer-id instead
     * of employee-id.
     */
    @GET("venue/{venueId}/calendar.json?include=appointments,blocks&appointment-status-codes=CR,CN,CP,NS")
    fun getCalendarForCustomer(
        @Path("venueId") venueId: Long,
        @Query("venue-customer-id") customerId: Long,
        @Query("date-from") dateFrom: String,
        @Query("date-to") dateTo: String,
    ): Observable<CalendarResponse>
    /**
     * General form of the calendar calls above, taking the status codes and the include list as
     * strings. Passing "CR,CN,CP,NS" and "appointments,blocks" rebuilds the fixed query of the
     * employee variant. It returns a Single rather than an Observable.
     */
    @GET("venue/{venueId}/calendar.json")
    fun getCalendar(
        @Path("venueId") venueId: Long,
        @Query("appointment-status-codes") apptStatusCodes: String,
        @Query("include") include: String,
        @Query("date-from") dateFrom: String,
        @Query("date-to") dateTo: String,
    ): Single<CalendarResponse>

    /**
     * Loads one appointment. updateAppointment below addresses the same URL.
     */
    @GET("venue/{venueId}/appointment/{appointmentId}.json")
    fun getAppointmentDetails(
        @Path("venueId") venueId: Long,
        @Path("appointmentId") appointmentId: Long,
    ): Observable<AppointmentResponse>

    /**
     * Sends an AppointmentRequest to the same URL the detail call reads. Only completion or error
     * is delivered.
     */
    @PUT("venue/{venueId}/appointment/{appointmentId}.json")
    fun updateAppointment(
        @Path("venueId") venueId: Long,
        @Path("appointmentId") appointmentId: Long,
        @Body request: AppointmentRequest,
    ): Observable<Void>

    /**
     * limit is sent as a query value; for example, limit 20 gives
     * appointment-events.json?limit=20.
     */
    @GET("venue/{venueId}/activity/appointment-events.json")
    fun appointmentEvents(@Path("venueId") venueId: Long, @Query("limit") limit: Int): Single<AppointmentEventsResponse>

    /**
     * The String parameter named empty is passed by the caller as the POST body, and the
     * configured converter decides how it is written. The other confirm calls below follow the
     * same pattern.
     */
    @POST("venue/{venueId}/booking/{bookingId}/confirm.json")
    fun confirmBooking(
        @Path("venueId") venueId: Long,
        @Path("bookingId") bookingId: Long,
        @Body empty: String,
    ): Observable<Void>

    /**
     * A booking rejection carries a RejectRequest body, while the appointment and group rejections
     * below use NotifyRejectRequest.
     */
    @POST("venue/{venueId}/booking/{bookingId}/reject.json")
    fun rejectBooking(
        @Path("venueId") venueId: Long,
        @Path("bookingId") bookingId: Long,
        @Body body: RejectRequest,
    ): Observable<Void>

    /**
     * Confirms by appointment group id. confirmPackageAppt posts to this same path with the same
     * argument types, so both send identical requests for equal arguments.
     */
    @POST("venue/{venueId}/appointment-group/{appointmentGroupId}/confirm.json")
    fun confirmMultiServiceAppt(
        @Path("venueId") venueId: Long,
        @Path("appointmentGroupId") id: Long,
        @Body empty: String,
    ): Observable<Void>

    /**
     * Same path and body type as rejectPackageAppt, so the two calls send identical requests for
     * equal arguments.
     */
    @POST("venue/{venueId}/appointment-group/{appointmentGroupId}/reject.json")
    fun rejectMultiServiceAppt(
        @Path("venueId") venueId: Long,
        @Path("appointmentGroupId") id: Long,
        @Body body: NotifyRejectRequest,
    ): Observable<Void>

    /**
     * Marks a no-show by appointment group id. setAppointmentNoShow does the same by single
     * appointment id and uses the same NoShowRequest body type.
     */
    @POST("venue/{venueId}/appointment-group/{appointmentGroupId}/noshow.json")
    fun setPackageApptNoShow(@Path("venueId") venueId: Long, @Path("appointmentGroupId") id: Long, @Body body: NoShowRequest): Observable<Void>

    /**
     * Shares its path and body type with rejectMultiServiceAppt.
     */
    @POST("venue/{venueId}/appointment-group/{appointmentGroupId}/reject.json")
    fun rejectPackageAppt(
        @Path("venueId") venueId: Long,
        @Path("appointmentGroupId") id: Long,
        @Body body: NotifyRejectRequest,
    ): Observable<Void>

    /**
     * Builds the same request as confirmMultiServiceAppt for equal arguments.
     */
    @POST("venue/{venueId}/appointment-group/{appointmentGroupId}/confirm.json")
    fun confirmPackageAppt(
        @Path("venueId") venueId: Long,
        @Path("appointmentGroupId") id: Long,
        @Body empty: String,
    ): Observable<Void>
    /**
     * Unlike the other group actions, this path has no .json suffix. The CancelRequest travels as
     * the POST body.
     */
    @POST("venue/{venueId}/appointment-group/{appointmentGroupId}/cancel")
    fun cancelPackageAppt(
        @Path("venueId") venueId: Long,
        @Path("appointmentGroupId") id: Long,
        @Body body: CancelRequest,
    ): Observable<Void>
    /**
     * Single-appointment counterpart of setPackageApptNoShow, addressed by appointment id instead
     * of group id.
     */
    @POST("venue/{venueId}/appointment/{appointmentId}/noshow.json")
    fun setAppointmentNoShow(@Path("venueId") venueId: Long, @Path("appointmentId") appointmentId: Long, @Body body: NoShowRequest): Observable<Void>

    /**
     * Rejects one appointment, using the same NotifyRejectRequest body type as the group
     * rejections.
     */
    @POST("venue/{venueId}/appointment/{appointmentId}/reject.json")
    fun rejectTreatmentAppt(
        @Path("venueId") venueId: Long,
        @Path("appointmentId") appointmentId: Long,
        @Body body: NotifyRejectRequest,
    ): Observable<Void>

    /**
     * Confirms one appointment. Like the other confirm calls, it sends the caller's String as the
     * body.
     */
    @POST("venue/{venueId}/appointment/{appointmentId}/confirm.json")
    fun confirmAppointment(
        @Path("venueId") venueId: Long,
        @Path("appointmentId") appointmentId: Long,
        @Body empty: String,
    ): Observable<Void>

    /**
     * Cancels one appointment with a CancelRequest. As with cancelPackageAppt, the path has no
     * .json suffix.
     */
    @POST("venue/{venueId}/appointment/{appointmentId}/cancel")
    fun cancelTreatmentAppt(
        @Path("venueId") venueId: Long,
        @Path("appointmentId") appointmentId: Long,
        @Body body: CancelRequest,
    ): Observable<Void>

    /**
     * Working Hours
     */
    @GET("venue/{venueId}/working-hours")
    fun getWorkingHours(
        @Path("venueId") venueId: Long,
        @Query("from") dateFrom: String,
        @Query("to") dateTo: String,
    ): Observable<VenueWorkingHours>

    /**
     * Creates a rota schedule for one employee from the ScheduleCreation body.
     * getEmployeeRotaScheduleDetails and invalidateSchedule address single schedules by id under
     * this same path.
     */
    @POST("venue/{venueId}/employees/{employeeId}/schedules")
    fun setEmployeeRotaSchedules(
        @Path("venueId") venueId: Long,
        @Path("employeeId") employeeId: Long,
        @Body input: ScheduleCreation,
    ): Observable<Void>

    /**
     * Reads one schedule from the collection that setEmployeeRotaSchedules posts to.
     */
    @GET("venue/{venueId}/employees/{employeeId}/schedules/{scheduleId}")
    fun getEmployeeRotaScheduleDetails(
        @Path("venueId") venueId: Long,
        @Path("employeeId") employeeId: Long,
        @Path("scheduleId") scheduleId: Long,
    ): Observable<EmployeeScheduleDetails>

    /**
     * Invalidation is a POST to an action sub-path rather than a DELETE. Its parameters travel in
     * the InvalidateScheduleInput body.
     */
    @POST("venue/{venueId}/employees/{employeeId}/schedules/{scheduleId}/invalidate")
    fun invalidateSchedule(
        @Path("venueId") venueId: Long,
        @Path("employeeId") employeeId: Long,
        @Path("scheduleId") scheduleId: Long,
        @Body input: InvalidateScheduleInput,
    ): Observable<Void>

    /**
     * Reuses the VenueWorkingHours type that getWorkingHours returns, here as the request body for
     * one employee's custom hours.
     */
    @POST("venue/{venueId}/employees/{employeeId}/working-hours/set-custom")
    fun setCustomWorkingHoursForEmployee(
        @Path("venueId") venueId: Long,
        @Path("employeeId") employeeId: Long,
        @Body input: VenueWorkingHours,
    ): Observable<Void>

    /**
     * Counterpart of set-custom on a remove-custom sub-path, with DefaultEmployeeWorkingHours as
     * the body.
     */
    @Suppress("UNUSED")
    @POST("venue/{venueId}/employees/{employeeId}/working-hours/remove-custom")
    fun removeCustomWorkingHoursForEmployee(
        @Path("venueId") venueId: Long,
        @Path("employeeId") employeeId: Long,
        @Body input: DefaultEmployeeWorkingHours,
    ): Observable<Void>

    /**
     * employeeIds fills a single path segment, so several employees are sent as one string built
     * by the caller. The from and to queries bound the range.
     */
    @GET("venue/{venueId}/employees/{employeeIds}/working-hours")
    fun getWorkingHoursForEmployees(
        @Path("venueId") venueId: Long,
        @Path("employeeIds") employeeIds: String,
        @Query("from") dateFrom: String,
        @Query("to") dateTo: String,
    ): Observable<EmployeesWorkingHours>
    /**
     * All seven arguments are required. The numeric ones are sent as plain decimal query values,
     * so a duration of 60 yields duration=60 in the query.
     */
    @GET("venue/{venueId}/appointments/get-closed-appointment-slots")
    fun getResourceAvailability(
        @Path("venueId") venueId: Long,
        @Query("serviceId") serviceId: Long,
        @Query("employeeId") employeeId: Long,
        @Query("date") date: String,
        @Query("duration") duration: Long,
        @Query("finishingTime") finishingTime: Long,
        @Query("processingTime") processingTime: Long,
    ): Observable<ResourceAvailabilityResponse>

    /**
     * Packages
     */
    @PUT("venue/{venueId}/appointment-group/{appointmentGroupId}.json")
    fun updatePackageAppt(
        @Path("venueId") venueId: Long,
        @Path("appointmentGroupId") id: Long,
        @Body request: PackageApptRequest
    ): Observable<Void>

    /**
     * Customers
     */
    @GET("venue/{venueId}/customers.json?sort-by=full-name&sort-order=ASC")
    fun getClientList(
        @Path("venueId") venueId: Long,
        @Query("search-text") query: String,
        @Query("limit") limit: Int,
        @Query("since") offset: Int,
    ): Observable<CustomersResponse>

    /**
     * Same URL, fixed sort and paging queries as getClientList, but the reply is parsed as
     * CustomerResponse instead of CustomersResponse. The since query is filled from the offset
     * argument.
     */
    @GET("venue/{venueId}/customers.json?sort-by=full-name&sort-order=ASC")
    fun searchClients(@Path("venueId") venueId: Long, @Query("search-text") query: String,
                      @Query("limit") limit: Int, @Query("since") offset: Int): Observable<CustomerResponse>

    /**
     * Plain customer details. The next call reads the same path with include=history added.
     */
    @GET("venue/{venueId}/customer/{clientId}.json")
    fun getCustomerDetails(@Path("venueId") venueId: Long, @Path("clientId") clientId: Long): Observable<CustomerResponse>
    /**
     * History is requested through the fixed include query. The result type is the same
     * CustomerResponse as the plain details call, but wrapped in a Single.
     */
    @GET("venue/{venueId}/customer/{clientId}.json?include=history")
    fun getCustomerDetailsWithHistory(@Path("venueId") venueId: Long, @Path("clientId") clientId: Long): Single<CustomerResponse>

    /**
     * Takes the same CustomerRequest type that createCustomer posts, so one body type serves both
     * create and update. Only completion or error is delivered.
     */
    @PUT("venue/{venueId}/customer/{clientId}.json")
    fun updateCustomer(@Path("venueId") venueId: Long, @Path("clientId") customerId: Long, @Body body: CustomerRequest
    ): Observable<Void>
    /**
     * Posts to the singular customer.json path. Unlike the update, it parses the reply into a
     * CustomerResponse.
     */
    @POST("venue/{venueId}/customer.json")
    fun createCustomer(@Path("venueId") venueId: Long, @Body body: CustomerRequest
    ): Observable<CustomerResponse>

    /**
     * Search with include=consumers fixed. The search method further down adds appointments to the
     * include list of the same endpoint.
     */
    @GET("venue/{venueId}/search.json?include=consumers")
    fun searchCustomers(@Path("venueId") venueId: Long, @Query("q") query: String): Observable<CustomersResponse>
    /**
     * Creates appointments in one POST from a MultipleApptRequest. Nothing is parsed from the
     * reply.
     */
    @POST("venue/{venueId}/appointments")
    fun createAppointment(@Path("venueId") venueId: Long, @Body request: MultipleApptRequest): Observable<Void>

    /**
     * Venue Product
     */
    @GET("venue/{venueId}/products.json")
    fun getProducts(@Path("venueId") venueId: Long): Observable<List<ProductResponse>>

    /**
     * Creates a product. updateProduct sends the same ProductFormRequest body type to the
     * per-product path.
     */
    @POST("venue/{venueId}/product.json")
    fun createProduct(@Path("venueId") venueId: Long, @Body body: ProductFormRequest): Observable<Void>

    /**
     * venueProductId selects the product. deleteProduct uses the same path.
     */
    @PUT("venue/{venueId}/product/{venueProductId}.json")
    fun updateProduct(@Path("venueId") venueId: Long, @Path("venueProductId") venueProductId: Long, @Body body: ProductFormRequest): Observable<Void>

    /**
     * A DELETE with no body, so only completion or error is observed.
     */
    @DELETE("venue/{venueId}/product/{venueProductId}.json")
    fun deleteProduct(@Path("venueId") venueId: Long, @Path("venueProductId") venueProductId: Long): Observable<Void>

    /**
     * Offers
     */
    @GET("venue/{venueId}/menu.json?&include=skus&service-types=Y,O")
    fun getVenueDatedMenuOffers(@Path("venueId") venueId: Long): Observable<OfferListResponse>

    /**
     * Differs from the dated-offer call by its fixed query: filter=ALL with skus included, and no
     * service-types filter.
     */
    @GET("venue/{venueId}/menu.json?filter=ALL&include=skus")
    fun getVenueMenuOffers(@Path("venueId") venueId: Long): Observable<OfferListResponse>



    /**
     * Employees
     */
    @GET("venue/{venueId}/employees.json?active=true&include=employee-offers")
    fun getEmployeeList(@Path("venueId") venueId: Long): Observable<EmployeesResponse>

    /**
     * Categories are fetched separately from the employee list. That list's own query is fixed to
     * active employees with their offers included.
     */
    @GET("venue/{venueId}/employee-categories.json")
    fun getEmployeeCategories(@Path("venueId") venueId: Long): Observable<EmployeeCategoriesResponse>

    /**
     * PUTs an EmployeeRequest for one employee. getEmployee reads the same employee from a path
     * without the .json suffix.
     */
    @PUT("venue/{venueId}/employee/{employeeId}.json")
    fun updateEmployeeInfo(@Path("venueId") venueId: Long, @Path("employeeId") employeeId: Long,
                           @Body employeeRequest: EmployeeRequest): Observable<Void>


    /**
     * Reads one employee by venue and employee id as an EmployeeResponse.
     */
    @GET("venue/{venueId}/employee/{employeeId}")
    fun getEmployee(@Path("venueId") venueId: Long, @Path("employeeId") employeeId: Long): Observable<EmployeeResponse>

    @Multipart
    @POST("venue/{venueId}/employee/{employeeId}/image.json")
    fun uploadEmployeePhoto(
        @Path("venueId") venueId: Long,
        @Path("employeeId") employeeId: Long,
        @Part multipartBody: MultipartBody.Part,
    ): Single<ResponseBody>

    /**
     * Creates an employee from EmployeeCreationRequest, which is a different body type from the
     * EmployeeRequest used for updates.
     */
    @POST("venue/{venueId}/employee")
    fun createEmployee(
        @Path("venueId") venueId: Long,
        @Body request: EmployeeCreationRequest,
    ): Observable<Void>

    /**
     * Portfolio
     */

    @GET("portfolio-images/venue/{venueId}/employee/{employeeId}/images")
    fun getPortfolio(
        @Path("venueId") venueId: Long,
        @Path("employeeId") employeeId: Long,
        @Query("languageCode") languageCode: String,
        @Query("limit") limit: Int,
    ): Observable<PortfolioResponse>

    /**
     * Removes one portfolio image, addressed by imageId under the same employee path that
     * getPortfolio lists.
     */
    @DELETE("portfolio-images/venue/{venueId}/employee/{employeeId}/image/{imageId}")
    fun deletePortfolioImage(
        @Path("venueId") venueId: Long,
        @Path("employeeId") employeeId: Long,
        @Path("imageId") imageId: Long,
    ): Observable<Void>

    /**
     * Sends two parts. The image part is named inside its MultipartBody.Part, and the taxonomy
     * part takes its name from the annotation and its content from the caller's RequestBody.
     */
    @Multipart
    @POST("portfolio-images/venue/{venueId}/employee/{employeeId}/image")
    fun uploadPortfolioPhoto(
        @Path("venueId") venueId: Long,
        @Path("employeeId") employeeId: Long,
        @Part multipartBody: MultipartBody.Part,
        @Part("taxonomy") taxonomy: RequestBody,
    ): Single<ResponseBody>

    @POST("portfolio-images/venue/{venueId}/employee/{employeeId}/image/{imageId}/assign-taxonomy")
    fun assignServiceToPortfolioImage(
        @Path("venueId") venueId: Long,
        @Path("employeeId") employeeId: Long,
        @Path("imageId") imageId: Long,
        @Body taxonomyInput: RequestBody,
    ): Observable<Void>

    /**
     * Block
     */
    @POST("venue/{venueId}/time-block.json")
    fun createBlock(
        @Path("venueId") venueId: Long,
        @Body request: BlockRequest,
    ): Observable<Void>

    /**
     * blockId is a String here, unlike most ids in this interface. The same BlockRequest type used
     * for creation is sent as the update.
     */
    @PUT("venue/{venueId}/time-block/{blockId}.json")
    fun updateBlock(
        @Path("venueId") venueId: Long,
        @Path("blockId") blockId: String,
        @Body request: BlockRequest,
    ): Observable<Void>

    /**
     * delete-type-code takes the UpdateTypeCode enum as a query value. Without a string converter
     * registered for it, Retrofit uses toString, which for an enum is its name unless overridden.
     * action-date is sent as a plain string.
     */
    @DELETE("venue/{venueId}/time-block/{blockId}.json")
    fun deleteBlock(
        @Path("venueId") venueId: Long,
        @Path("blockId") blockId: String,
        @Query("delete-type-code") deleteTypeCode: BlockRequest.UpdateTypeCode,
        @Query("action-date") actionDate: String,
    ): Observable<Void>

    /**
     * Notifications
     */
    @POST("account/device")
    fun pushNotificationsRegisterDevice(@Body registerDeviceRequest: PNRegisterDeviceRequest): Observable<ResponseBody>


    /**
     * Returns the features enabled for the venue, parsed into EnabledFeaturesResponse.
     */
    @GET("venue/{venueId}/enabled-features")
    fun getEnabledFeatures(@Path("venueId") venueId: Long): Observable<EnabledFeaturesResponse>
    /**
     * A POST without a body. The Content-Type header value is supplied by the caller on each call
     * rather than fixed in an annotation.
     */
    @POST("venue/{venueId}/customer/{customerId}/send-sms-invite-to-download-zenrito-app")
    fun inviteCustomerToDownloadApp(@Header("Content-Type") contentType: String, @Path("venueId") venueId: Long,
                                    @Path("customerId") customerId: Long): Observable<Void>

    /**
     * E-vouchers
     */
    @Suppress("unused")
    @GET("supplier/{supplierId}/evoucher/find.json")
    fun findEVoucher(@Path("supplierId") supplierId: Long, @Query("reference") code: String): Observable<EVoucher>

    /**
     * The voucher reference is a path segment, so characters such as '/' in it are
     * percent-encoded. The reply is left untyped as Any.
     */
    @Suppress("unused")
    @POST("supplier/{supplierId}/evoucher/{evoucher-ref}/redeem.json")
    fun redeemEVoucher(
        @Path("supplierId") supplierId: Long, @Path("evoucher-ref") voucherReference: String,
        @Body body: EVoucherRedeemRequest,
    ): Observable<Any>

    /**
     * POS
     */
    @POST("point-of-sale/venue/{venueId}/checkout")
    fun checkout(@Path("venueId") venueId: Long, @Body body: CheckoutRequest): Single<CheckoutResponse>

    /**
     * format=mpop is fixed in the annotation. The receipt URI fills a single path segment, so a
     * '/' within it is percent-encoded rather than adding segments. The reply bytes come back raw.
     */
    @POST("point-of-sale/venue/{venueId}/receipt/{receiptUri}?format=mpop")
    fun getReceiptMpopFromReceiptUri(@Path("venueId") venueId: Long, @Path("receiptUri") receiptUri: String,
                                     @Body body: ReceiptBodyRequest): Single<ResponseBody>

    /**
     * Same receipt path without the format query, with a ReceiptBodyRequestEmpty body.
     */
    @POST("point-of-sale/venue/{venueId}/receipt/{receiptUri}")
    fun getReceipt(@Path("venueId") venueId: Long, @Path("receiptUri") receiptUri: String,
                   @Body body: ReceiptBodyRequestEmpty): Single<ResponseBody>

    /**
     * Posts a venue-level POS transaction and parses the reply into VenueTransactionResponse.
     */
    @POST("point-of-sale/venue/{venueId}/pos-venue-transaction")
    fun doVenueTransaction(@Path("venueId") venueId: Long, @Body body: VenueTransactionRequest): Single<VenueTransactionResponse>

    @POST("point-of-sale/venue/{venueId}/pos-operation")
    fun getPosOperation(@Path("venueId") venueId: Long, @Body operation: PosTssOperationRequest): Observable<TssOperation>

    /**
     * Reports an aborted POS operation, with PosTssAbortOperationRequest as the body.
     */
    @POST("point-of-sale/venue/{venueId}/pos-operation-aborted")
    fun doPosOperationAbort(@Path("venueId") venueId: Long, @Body operation: PosTssAbortOperationRequest): Observable<Void>

    /**
     * This overload selects checkouts by customer. The overload below selects checkouts by id on
     * the same URL.
     */
    @GET("point-of-sale/venue/{venueId}/checkouts")
    fun getCheckoutSummary(@Path("venueId") venueId: Long,
                           @Query("venueCustomerId") venueCustomerId: Long,
                           @Query("date") date: String): Single<List<CheckoutSummaryResponse>>

    /**
     * A List query parameter is repeated once per element, so ids 4 and 9 give
     * checkoutIds=4&checkoutIds=9, followed by the date.
     */
    @GET("point-of-sale/venue/{venueId}/checkouts")
    fun getCheckoutSummary(@Path("venueId") venueId: Long,
                           @Query("checkoutIds") checkoutIds: List<Long>,
                           @Query("date") date: String): Single<List<CheckoutSummaryResponse>>

    /**
     * Posts a CancelTransactionRequest for the venue. The summary of a cancellation is read
     * separately by its id.
     */
    @POST("point-of-sale/venue/{venueId}/cancellation")
    fun cancelTransaction(@Path("venueId") venueId: Long, @Body body: CancelTransactionRequest): Single<CancelTransactionResponse>

    /**
     * Reads a cancellation summary by the cancellationId path value.
     */
    @GET("point-of-sale/venue/{venueId}/cancellation/{cancellationId}/summary")
    fun cancellationSummary(@Path("venueId") venueId: Long, @Path("cancellationId") cancellationId: Long): Single<CancellationSummary>

    /**
     * Posts a CloseDayRequest. The daily report and settlement calls below take a date string
     * instead of a body.
     */
    @POST("point-of-sale/venue/{venueId}/pos-close-day.json")
    fun closeDay(@Path("venueId") venueId: Long, @Body body: CloseDayRequest): Single<CloseDayResponse>

    /**
     * The date is sent exactly as the caller formats it; this call enforces no format.
     */
    @GET("point-of-sale/venue/{venueId}/pos-daily-report.json")
    fun getPosDailyReport(@Path("venueId") venueId: Long, @Query("date") date: String): Observable<DailyReportResponse>

    /**
     * Reads the current POS status of the venue as a Single.
     */
    @GET("point-of-sale/venue/{venueId}/pos-status")
    fun getPosStatus(@Path("venueId") venueId: Long): Single<PosStatusResponse>

    /**
     * The .pdf path returns the report as a raw ResponseBody for the given date, for the caller to
     * save or display.
     */
    @GET("point-of-sale/venue/{venueId}/pos-settlement-report.pdf")
    fun getSettlementReport(@Path("venueId") venueId: Long, @Query("date") date: String): Single<ResponseBody>

    /**
     * The caller supplies Content-Type as a header argument, and Retrofit applies it to the
     * request in place of the media type the body converter would set.
     */
    @POST("point-of-sale/venue/{venueId}/technical-event-log/printer-error")
    fun logPrinterError(
        @Header("Content-Type") contentType: String, @Path("venueId") venueId: Long,
        @Body printerError: PrinterErrorRequest,
    ): Observable<Void>

    /**
     * Logs an aborted checkout with only the venue id; the POST has no body.
     */
    @POST("point-of-sale/venue/{venueId}/technical-event-log/checkout-aborted")
    fun logCheckoutAborted(@Path("venueId") venueId: Long): Observable<Void>

    /**
     * Microsites
     */
    @GET("venue/{venueId}/microsite-settings")
    fun getMicrositeSettings(@Path("venueId") venueId: Long): Single<MicrositeSettingsResponse>

    /**
     * contentType has a default and comes first, so Kotlin callers who keep the default must pass
     * venueId by name, for example selfOnboardingGoLive(venueId = 12).
     */
    @POST("venue/{venueId}/self-onboarding/go-live")
    fun selfOnboardingGoLive(
        @Header("Content-Type") contentType: String = "application/json",
        @Path("venueId") venueId: Long,
    ): Single<Void>

    /**
     * The annotation holds an absolute URL, which Retrofit uses in place of the base URL, so this
     * request goes to an external web-to-case endpoint rather than the backend. The venue id and
     * country code are appended as further query parameters.
     */
    @GET("https://webto.salesforce.com/servlet/servlet.WebToCase?encoding=UTF-8&orgid=YOUR_ORG_ID&retURL=https%3A%2F%2Fwww.salon-app.example&recordType=YOUR_RECORD_TYPE_ID&subject=Self+set+up%3A+request+go+live")
    fun salesforceGetListed(
        @Query("00N0O000009iIoW") venueId: Long,
        @Query("Country__c") countryCode: String,
    ): Single<Void>

    /**
     * Consultations
     */
    @POST("consultation-forms/venue/{venueId}/enable-covid-consent-forms")
    fun enableCovidConsentForms(@Path("venueId") venueId: Long, @Body body: Any = Any()): Observable<Void>

    /**
     * The body defaults to a new Any instance, so Kotlin callers can omit it; the converter
     * decides how that object is serialized. It mirrors the enable call above on the disable path.
     */
    @POST("consultation-forms/venue/{venueId}/disable-covid-consent-forms")
    fun disableCovidConsentForms(@Path("venueId") venueId: Long, @Body body: Any = Any()): Observable<Void>

    /**
     * Reads the venue's consent form setting as a ConsentFormEnabledResponse.
     */
    @GET("consultation-forms/venue/{venueId}")
    fun getConsentFormsEnabled(@Path("venueId") venueId: Long): Observable<ConsentFormEnabledResponse>

    /**
     * This overload returns a list of form references for a customer and date. The overload below
     * narrows the lookup to one template code and returns a single reference.
     */
    @GET("consultation-forms/customer-form/reference")
    fun getConsultationForm(
        @Query("venueCustomerId") venueCustomerId: String,
        @Query("date") date: String,
    ): Observable<List<FormReferenceResponse>>

    /**
     * templateCode is a path segment, while the customer and date stay query values.
     */
    @GET("consultation-forms/form-reference/by-template-code/{templateCode}")
    fun getConsultationForm(
        @Path("templateCode") templateCode: String,
        @Query("venueCustomerId") venueCustomerId: String,
        @Query("date") date: String,
    ): Observable<FormReferenceResponse>


    //Reports
    @GET("venue/{venueId}/reports/sales.json")
    fun salesReport(
        @Path("venueId") venueId: Long,
        @Query("start-date") startDate: LocalDate,
        @Query("end-date") endDate: LocalDate,
    ): Observable<SalesReport>

    /**
     * Uses from and to as query names, unlike start-date and end-date in salesReport. Each
     * LocalDate becomes a query string through a registered string converter or, failing that,
     * toString, which for a Joda LocalDate is yyyy-MM-dd.
     */
    @GET("venue/{venueId}/reports/sales/overview")
    fun newSalesReport(
        @Path("venueId") venueId: Long,
        @Query("from") startDate: LocalDate,
        @Query("to") endDate: LocalDate,
    ): Single<NewSalesReport>

    /**
     * Sends a single LocalDate under the reportMonth query name.
     */
    @GET("venue/{venueId}/reports/client/overview")
    fun clientReport(
        @Path("venueId") venueId: Long,
        @Query("reportMonth") endDate: LocalDate,
    ): Single<ClientReport>

    //Checklist
    @GET("checklists/venue/{venueId}")
    fun getChecklists(@Path("venueId") venueId: Long): Observable<ChecklistsResponse>

    /**
     * Not scoped by venue: characteristic groups are looked up only by service id and language
     * code.
     */
    @GET("portfolio-images/characteristic-groups")
    fun getCharacteristicGroupsForService(
        @Query("serviceId") serviceId: Long,
        @Query("languageCode") languageCode: String,
    ): Observable<ServiceCharacteristicGroupResponse>

    /**
     * Same search endpoint as searchCustomers, with appointments added to the fixed include list
     * and the reply parsed as SearchResponse.
     */
    @GET("venue/{venueId}/search.json?include=consumers,appointments")
    fun search(@Path("venueId") venueId: Long, @Query("q") query: String): Observable<SearchResponse>

    /**
     * name, phone and email are non-null strings, so Retrofit always sends all three. An empty
     * string is sent as a key with an empty value, for example phone=.
     */
    @GET("venue/{venueId}/existing-customer-search.json")
    fun existingCustomerSearch(@Path("venueId") venueId: Long, @Query("name") name: String,
                               @Query("phone") phone: String, @Query("email") email: String): Observable<ExistingCustomerSearchResponse>

    /**
     * since and limit are nullable, and Retrofit omits a query parameter whose value is null.
     * Passing null for both therefore sends no paging parameters, while include, sort-by and
     * sort-order are always sent.
     */
    @GET("venue/{venueId}/customers.json")
    fun allCustomers(@Path("venueId") venueId: Long, @Query("include") include: String,
                     @Query("since") since: Int?, @Query("limit")
                     limit: Int?, @Query("sort-by")
                     sortBy: String, @Query("sort-order")
                     sortOrder: String): Observable<CustomersResponse>

    /**
     * Fetches sharing metadata for one review, parsed into ReviewSharePackageResponse.
     */
    @GET("venue/{venueId}/review/{reviewId}/sharing-metadata")
    fun getReviewSharePackage(@Path("venueId") venueId: Long, @Path("reviewId") reviewId: Long): Single<ReviewSharePackageResponse>
}
