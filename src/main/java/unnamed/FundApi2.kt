/*
 * Declares the Retrofit HTTP endpoints the app calls for news, push devices and subscriptions, the
 * portfolio and investments, funds and their statistics, sign-in, registration and the user
 * profile. Retrofit builds each request from the annotations: @Path fills the braced URL segment,
 * @Query adds a query parameter, @Body is serialized as the request body, and @Header or
 * @HeaderMap add headers. Paths have no leading slash, so they resolve against the base URL.
 * Completable calls only signal success or failure, Single calls emit one parsed object, and no
 * request is sent until the returned Rx type is subscribed.
 */
package unnamed

import com.miralio.investor.data.config.RemoteConfigRepository
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface FundApi2 {
    /**
     * version must be given on every call. A Kotlin caller that leaves out platform sends
     * platform=android.
     */
    @PATCH("pmi/news/read-all/")
    fun readAllNews(
        @Query("version") version: String,
        @Query("platform") platform: String = "android"
    ): Completable

    /**
     * The id fills {news_id}. The response is the one updated news item, not the whole list, so a
     * caller can replace just that entry.
     */
    @PATCH("pmi/news/{news_id}/")
    fun patchNews(
        @Path("news_id") id: Int,
        @Body body: ApiUpdateNewsRequest
    ): Single<ApiNewsList.ApiNewsListItem>

    /**
     * A paged read that sends offset and limit together with the same version and platform pair
     * that readAllNews sends.
     */
    @GET("pmi/news/")
    fun getNews(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("version") version: String,
        @Query("platform") platform: String = "android"
    ): Single<ApiNewsList>

    /**
     * Registering a device returns a typed response, while endpoints returning Completable yield no parsed
     * body.
     */
    @POST("pmi/devices/")
    fun registerDevice(
        @Body request: RegisterDeviceRequest
    ): Single<RegisterDeviceResponse>

    @GET("pmi/subscriptions/")
    fun getNotificationsSubscriptions(): Single<SubscriptionsResponse>

    /**
     * Posts one subscription item at a time and gets no body back, so a caller that needs the new
     * set must call getNotificationsSubscriptions again.
     */
    @POST("pmi/subscriptions/")
    fun updateNotificationSubscription(
        @Body item: NotificationSubscriptionItem
    ): Completable

    @GET("pmi/portfolio/")
    fun getPortfolioTotals(): Single<PortfolioTotalsData>

    /**
     * state is required here and is sent as a plain string filter.
     */
    @GET("pmi/investments/")
    fun getInvestments(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("state") state: String,
    ): Single<TotalsResponse>

    @GET("pmi/investments/{investment_id}/")
    fun getInvestmentDetails(
        @Path("investment_id") id: Long
    ): Single<ApiInvestmentDetails>

    /**
     * Stop and cancel-stop both answer with ApiInvestmentDetails, so the caller gets the
     * investment after the POST without a separate getInvestmentDetails call.
     */
    @POST("pmi/investments/{investment_id}/stop/")
    fun stopInvestment(
        @Path("investment_id") id: Long
    ): Single<ApiInvestmentDetails>

    @POST("pmi/investments/{investment_id}/cancel-stop/")
    fun cancelStopInvestment(
        @Path("investment_id") id: Long
    ): Single<ApiInvestmentDetails>

    /**
     * Open and closed orders use the same id, offset and limit parameters and the same
     * HasNextResponse type. Only the path segment differs.
     */
    @GET("pmi/investments/{investment_id}/open_orders/")
    fun getInvestmentOpenOrders(
        @Path("investment_id") id: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<HasNextResponse>

    @GET("pmi/investments/{investment_id}/closed_orders/")
    fun getInvestmentClosedOrders(
        @Path("investment_id") id: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<HasNextResponse>

    @GET("pmi/investments/{investment_id}/fee-report/billing-periods/")
    fun getFeeReport(
        @Path("investment_id") investmentId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<CommissionReport>

    @GET("pmi/funds/")
    fun getFunds(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Single<FundListData>

    @GET("pmi/funds/{fund_id}/")
    fun getFund(
        @Path("fund_id") id: Long
    ): Single<FundDetailsData>

    @GET("pmi/funds/{fund_id}/poa/")
    fun getPoaDetails(
        @Path("fund_id") fundId: Long
    ): Single<PoaDetailsResponse>

    /**
     * The PoaAgreeDetailsData it returns carries a poa_id value, which is what the {poa_id}
     * segment of downloadPoaDocument takes.
     */
    @POST("pmi/funds/{fund_id}/poa/consent/")
    fun agreeWithPoa(
        @Path("fund_id") fundId: Long
    ): Single<PoaAgreeDetailsData>

    @GET("pmi/download-poa/{poa_id}/")
    @Streaming
    fun downloadPoaDocument(
        @Path("poa_id") fundId: Long
    ): Single<ResponseBody>

    /**
     * Monthly and daily stats take the same field selector and return FundStatsResponse. Only the
     * path differs.
     */
    @GET("pmi/funds/{fund_id}/monthly-stats/")
    fun getFundMonthlyStats(
        @Path("fund_id") id: Long,
        @Query("field") field: String
    ): Single<FundStatsResponse>

    @GET("pmi/funds/{fund_id}/daily-stats/")
    fun getFundDailyStats(
        @Path("fund_id") id: Long,
        @Query("field") field: String
    ): Single<FundStatsResponse>

    /**
     * period defaults to null, and Retrofit leaves null query parameters out. So
     * getFundReturnStats(5) requests pmi/funds/5/return-stats/ with no query string.
     */
    @GET("pmi/funds/{fund_id}/return-stats/")
    fun getFundReturnStats(
        @Path("fund_id") id: Long,
        @Query("period") period: String? = null
    ): Single<ChartStatistics>

    @GET("pmi/funds/{fund_id}/bounds/")
    fun getFundBounds(
        @Path("fund_id") id: Long
    ): Single<FundBoundsData>

    @GET("pmi/funds/{fund_id}/total-stats/")
    fun getFundTotalStats(
        @Path("fund_id") id: Long
    ): Single<TotalStatsResponse>

    /**
     * period and page both default to null and are left out of the URL when null. Passing only
     * page = 2 gives ?page=2.
     */
    @GET("pmi/funds/{fund_id}/reliability-level/")
    fun getReliabilityLevel(
        @Path("fund_id") fundId: Long,
        @Query("period") period: String? = null,
        @Query("page") page: Int? = null
    ): Single<TradingReliabilityData>

    @GET("pmi/funds/{fund_id}/reliability-level/totals/")
    fun getReliabilityLevelTotals(
        @Path("fund_id") fundId: Long
    ): Single<ReliabilityTotalsData>

    @GET("pmi/funds/{fund_id}/trading-stats/")
    fun getFundTradingPerformance(
        @Path("fund_id") id: Long
    ): Single<ApiTradingPerformanceResponse>

    @GET("pmi/funds/{fund_id}/trading-instruments/")
    fun getFundTradingInstruments(
        @Path("fund_id") id: Long,
        @Query("top") top: Int,
        @Query("type") type: String,
    ): Single<AllocationResponse>

    /**
     * Each afcHeaders entry becomes a request header. The captcha token is required, while action,
     * version and bundle id have defaults. The bundle id default calls
     * RemoteConfigRepository.formatAppIdForCaptcha() again on each call that leaves it out.
     */
    @POST("auth/signin/")
    fun signIn(
        @Body request: SignInRequest,
        @HeaderMap afcHeaders: Map<String, String>,
        @Header("X-Google-Captcha-Response") token: String,
        @Header("X-Google-Captcha-Action") action: String = "login",
        @Header("X-Google-Captcha-Version") version: String = "3",
        @Header("X-Bundle-Id") appId: String = RemoteConfigRepository.formatAppIdForCaptcha()
    ): Single<AuthTokenData>

    @POST("auth/signout/")
    fun signOut(
        @Body request: SignOutRequest,
        @HeaderMap afcHeaders: Map<String, String>
    ): Completable

    /**
     * Sends only the body, with no afcHeaders and no captcha headers.
     */
    @POST("auth/refresh-token/")
    fun refreshToken(
        @Body request: RefreshTokenRequest
    ): Single<AuthTokenData>

    /**
     * Uses the same header set as signIn, except that the captcha action defaults to signup
     * instead of login.
     */
    @POST("registration/")
    fun registration(
        @Body request: RegistrationRequest,
        @HeaderMap afcHeaders: Map<String, String>,
        @Header("X-Google-Captcha-Response") token: String,
        @Header("X-Google-Captcha-Action") action: String = "signup",
        @Header("X-Google-Captcha-Version") version: String = "3",
        @Header("X-Bundle-Id") appId: String = RemoteConfigRepository.formatAppIdForCaptcha()
    ): Single<AuthTokenData>

    @POST("registration/validate-email/")
    fun validateEmail(
        @Body request: ValidateEmailRequest
    ): Single<ValidateEmailResponse>

    @POST("user/profile/submit-consent/")
    fun submitQuizFinished(
        @Body request: QuizRequest
    ): Completable

    @GET("user/profile/")
    fun getUserProfile(): Single<UserProfileData>

    @GET("user/accounts/")
    fun getUserAccounts(): Single<ListResponse<UserAccountData>>

    @GET("registration/countries/")
    fun getCountries(): Single<List<ApiCountry>>

    /**
     * The code goes into the URL path rather than the body.
     */
    @POST("pmi/funds/connect/{code}/")
    fun connectFund(
        @Path("code") code: String
    ): Single<ConnectFundResponse>

    /**
     * Answers with FundDetailsData, the same type getFund returns.
     */
    @POST("pmi/funds/{fund_id}/request/")
    fun requestFund(
        @Path("fund_id") id: Long,
        @Body request: RequestFundRequest
    ): Single<FundDetailsData>

    /**
     * Sends afcHeaders as signIn and registration do, but no captcha headers.
     */
    @POST("pmi/investments/")
    fun invest(
        @Body request: InvestmentRequest,
        @HeaderMap afcHeaders: Map<String, String>
    ): Single<FundEntry>
}
