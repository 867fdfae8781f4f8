/*
 * Builds the app's networking stack for Hilt. Provider methods create one shared OkHttp client, a
 * Retrofit instance over it, and the two API interfaces made from that Retrofit. For requests
 * whose URL contains the stored base URL, interceptors add Accept, locale and platform headers.
 * During an active session they also add either a bearer token or stored cookies plus an
 * X-XSRF-TOKEN header. Responses from the login, validate_settings and token-refresh endpoints
 * have their set-cookie headers filtered and saved encrypted through TokenHelper. Rx return types
 * get a call adapter that turns HTTP errors on ErrorType-annotated methods into NetworkException.
 */
package com.garlero.riseliving.di.module

import android.content.Context
import com.datadog.android.DatadogInterceptor
import com.google.gson.GsonBuilder
import com.garlero.riseliving.models.common.CookiesData
import com.garlero.riseliving.models.common.UpdateAuthTokenResponse
import com.garlero.riseliving.network.ErrorType
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CookiesUtil
import com.garlero.riseliving.utils.LocaleHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

@InstallIn(SingletonComponent::class)
@Module
class NetworkModule {

    companion object
    {
        // Credential caches shared by every AddCookiesInterceptor. Each stays null until an update
        // function sets it or an active base-URL request first decrypts it from TokenHelper; from
        // then on the cached value is reused instead of decrypting again.
        private var authToken: String? = null
        private var authCookies: String? = null
        private var xSRFToken: String? = null
        // provideClient builds only while this is null, so the context and interceptors of the
        // first call fix the client for the process unless this is set back to null.
        var okHttpClient: OkHttpClient? = null

        val okHttpClientInstance: OkHttpClient?
            get() = okHttpClient

        fun updateAuthToken(authToken: String)
        {
            this.authToken = authToken
        }

        // Passing null clears the cache, so the next active base-URL request decrypts cookies from
        // TokenHelper again.
        fun updateCookies(authCookies: String?)
        {
            this.authCookies = authCookies
        }

        fun updateXSRFToken(xSRFToken: String)
        {
            this.xSRFToken = xSRFToken
        }
    }

    /**
     * Null at first. The global interceptor fills it lazily, but the cookie interceptors receive
     * whatever value it holds when provideClient runs and create their own DataManager if it is
     * null.
     */
    var dataManager: DataManager? = null

    @Provides
    fun provideClient(
        @ApplicationContext context: Context,
        interceptor: HttpLoggingInterceptor,
        interceptorGlobalResponse: Interceptor): OkHttpClient {
        if (okHttpClient == null) {
            // Application interceptors run in the order added. The global header interceptor
            // therefore acts before AddCookiesInterceptor, and ReceivedCookiesInterceptor sits
            // nearest the network, so its rewritten refresh response reaches the earlier
            // interceptors. The Datadog interceptor is a network interceptor and runs after all of
            // them. A write timeout of 0 means OkHttp applies none.
            okHttpClient = OkHttpClient.Builder()
                .addNetworkInterceptor(DatadogInterceptor())
                .addInterceptor(interceptor)
                .addInterceptor(interceptorGlobalResponse)
                .addInterceptor(AddCookiesInterceptor(context, dataManager))
                .addInterceptor(ReceivedCookiesInterceptor(context, dataManager))
                .connectTimeout(2000, TimeUnit.SECONDS)
                .readTimeout(2000, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS)
                .build()
        }
        return okHttpClient!!
    }

    @Provides
    fun provideInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()

        httpLoggingInterceptor.apply {
            // Level NONE logs nothing, so this interceptor only passes requests on; raising the
            // level here enables logging for every call through the shared client.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        return httpLoggingInterceptor
    }

    @Provides
    fun provideInterceptorGlobalResponse(@ApplicationContext aContext: Context): Interceptor {
        return object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                if (dataManager == null)
                    dataManager = DataManager(aContext.getSharedPreferences("loginData", Context.MODE_PRIVATE))
                val rc: okhttp3.Request

                // For an active session on a base-URL request, any Authorization header set by the
                // caller is removed in both spellings and Accept is replaced, which leaves the
                // credentials to AddCookiesInterceptor; endpoint_id falls back to an empty string.
                // For example, with isActive false a base-URL request only gains Accept, locale
                // and platform, and a request to another host goes out unchanged.
                rc = if (dataManager?.isActive == true && chain.request().url.toString().contains(BaseUtil.getBaseUrl(aContext))) {
                    chain.request().newBuilder()
                        .removeHeader("Authorization")
                        .removeHeader("authorization")

                        .removeHeader("Accept")
                        .addHeader("Accept", "application/json")

                        .addHeader("locale", LocaleHelper.getRequestHeaderLocale(dataManager))
                        .addHeader("endpoint_id", dataManager?.endPointID ?: "")
                        .addHeader("platform", "Android_24.10.100_600960_roundhouse")
                        .build()
                } else {
                    // This branch does not remove an existing Accept, so addHeader appends a
                    // second Accept next to any the caller set.
                    if (chain.request().url.toString().contains(BaseUtil.getBaseUrl(aContext))) {
                        chain.request().newBuilder()
                            .addHeader("Accept", "application/json")
                            .addHeader("locale", LocaleHelper.getRequestHeaderLocale(dataManager))
                            .addHeader("platform", "Android_24.10.100_600960_roundhouse")
                            .build()
                    } else {
                        chain.request()
                    }
                }
                val rs = chain.proceed(rc)

                // Only a 200 resets countError500; any other code, including other 2xx codes, is
                // returned without touching the counter.
                return when {
                    rs.code == 200 -> {
                        dataManager?.countError500 = 0
                        rs
                    }
                    else -> {
                        rs
                    }
                }
            }
        }
    }

    @Provides
    fun provideRetrofit(client: OkHttpClient, serverUrl: String): Retrofit {

        // Lenient parsing lets Gson accept loosely formed JSON; pretty printing only shapes
        // serialized request bodies.
        val gson = GsonBuilder().setPrettyPrinting().setLenient().create()

        // createAsync makes calls use OkHttp's enqueue, so they run on OkHttp's threads instead of
        // the subscribing thread. Return types this factory declines fall through to Retrofit's
        // built-in adapters.
        var adapter = Retrofit.Builder()
            .baseUrl(serverUrl)
            .client(client)
            // Callbacks on the main thread, as Retrofit does by itself only when it finds Dalvik.
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
            .addCallAdapterFactory(RxCallAdapterWrapperFactory.createAsync())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        return adapter
    }

    @Provides
    fun provideServerAPI(retrofit: Retrofit): ServerAPI = retrofit.create(ServerAPI::class.java)

    @Provides
    fun provideServerResidentAPI(retrofit: Retrofit): ServerResidentAPI = retrofit.create(ServerResidentAPI::class.java)

    @Provides
    fun provideServerUrl(@ApplicationContext aContext: Context): String {
        // Returns an empty string when no base_url is stored. Retrofit.Builder.baseUrl rejects
        // such a value, so the URL must be saved before anything requests Retrofit.
        return aContext.getSharedPreferences("loginData", Context.MODE_PRIVATE).getString("base_url", "") ?: ""
    }

    class RxCallAdapterWrapperFactory(
        private val rxJava2CallAdapterFactory: RxJava2CallAdapterFactory) :
        CallAdapter.Factory() {
        override fun get(
            returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit
        ): CallAdapter<*, *>? {
            // Matching uses the type's string form, so any return type mentioning retrofit2.Call
            // is declined. Every other type is delegated to the RxJava2 factory, whose adapter is
            // cast and wrapped.
            return if (returnType.toString().contains("retrofit2.Call")) {
                null
            } else {
                val callAdapter =
                    rxJava2CallAdapterFactory[returnType, annotations, retrofit] as CallAdapter<Any, Any>
                RxCallAdapterWrapper(annotations, retrofit, callAdapter)
            }
        }

        /**
         * Declared inner so adapt can call the enclosing factory's handleError.
         */
        inner class RxCallAdapterWrapper(
            private val annotations: Array<Annotation>,
            private val retrofit: Retrofit,
            private val callAdapter: CallAdapter<Any, Any>
        ) : CallAdapter<Any, Any> {
            override fun responseType(): Type {
                return callAdapter.responseType()
            }

            /**
             * Each Rx type gets an error handler that maps the failure through handleError and
             * re-emits it, leaving values untouched. Any other adapted type is returned as is.
             */
            override fun adapt(call: Call<Any>): Any {
                val ret = callAdapter.adapt(call)
                return when (ret) {
                    is Observable<*> -> {
                        ret.onErrorResumeNext(Function { e: Throwable -> Observable.error(handleError(annotations, retrofit, e)) })
                    }
                    is Maybe<*> -> {
                        ret.onErrorResumeNext(Function { e: Throwable -> Maybe.error(handleError(annotations, retrofit, e)) })
                    }
                    is Single<*> -> {
                        ret.onErrorResumeNext(Function { e: Throwable -> Single.error(handleError(annotations, retrofit, e)) })
                    }
                    is Flowable<*> -> {
                        ret.onErrorResumeNext(Function { e: Throwable -> Flowable.error(handleError(annotations, retrofit, e)) })
                    }
                    is Completable -> ret.onErrorResumeNext { e -> Completable.error(handleError(annotations, retrofit, e)) }
                    else -> ret
                }
            }
        }

        // Wraps HTTP errors of calls annotated with @ErrorType, converting the error body to that type
        private fun handleError(annotations: Array<Annotation>, retrofit: Retrofit, e: Throwable): Throwable {
            var throwable = e
            val errType = annotations.filterIsInstance<ErrorType>().firstOrNull()
            if (errType != null &&
                throwable is HttpException
            ) {
                var err: Any? = null
                // Only a non-successful response with an error body is converted; otherwise err
                // stays null but the exception is still wrapped. For example, a 422 whose JSON
                // body fits the ErrorType class yields a NetworkException holding the parsed
                // object, e.message() as its message, and the original exception.
                if ((e as HttpException).response()?.isSuccessful != true) {
                    val resp = e.response()?.errorBody()
                    if (resp != null) {
                        val converter: Converter<ResponseBody, Any> = retrofit.responseBodyConverter(
                                errType.type.java,
                                emptyArray()
                        )
                        err = converter.convert(resp)
                    }
                }
                throwable = NetworkException(err, message = throwable.message(), throwable = e)
            }
            return throwable
        }

        companion object {
            fun createAsync(): RxCallAdapterWrapperFactory {
                return RxCallAdapterWrapperFactory(RxJava2CallAdapterFactory.createAsync())
            }
        }
    }

    /**
     * error holds the parsed body or null, and throwable holds the original exception. The
     * RuntimeException cause is never set, so callers have to read throwable.
     */
    class NetworkException(val error: Any?, override val message: String = "", val throwable: Throwable) : RuntimeException()

    class AddCookiesInterceptor(private val context: Context, private var dataManager: DataManager?) :
        Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {

            if (dataManager == null)
                dataManager = DataManager(context.getSharedPreferences("loginData", Context.MODE_PRIVATE))

            val builder = chain.request().newBuilder()

            val isAppActive = dataManager?.isActive == true

            // Credentials are attached only for an active session on a base-URL request. Stored
            // cookies take precedence, and the bearer header is used only when no cookie string is
            // available.
            if(isAppActive && chain.request().url.toString().contains(BaseUtil.getBaseUrl(context))) {
                authToken = authToken ?: TokenHelper.decryptData()
                authCookies = authCookies ?: TokenHelper.decryptData(false, false, true)

                if (authCookies.isNullOrEmpty()) {
                    Timber.d("NetworkModule - AddCookiesInterceptor - SetBearer - " + chain.request().url)
                    builder.addHeader("Authorization", "Bearer $authToken")
                } else {
                    Timber.d("NetworkModule - AddCookiesInterceptor - CookiesExist - " + chain.request().url)
                    authCookies?.apply {
                        Timber.d("NetworkModule - AddCookiesInterceptor - SetCookies - " + chain.request().url)
                        // Each parsed cookie becomes its own Cookie header of the form name=value,
                        // so a list of two cookies adds two Cookie headers.
                        val getCookies = CookiesUtil.getCookiesList(authCookies!!)
                        for (i in 0 until getCookies.size) {
                            val newCookie = getCookies[i]
                            builder.addHeader(
                                "Cookie", newCookie.name + "=" + newCookie.value
                            )
                        }
                    }

                    // The XSRF token is sent only together with cookies and is loaded lazily like
                    // the other cached values.
                    xSRFToken = xSRFToken ?: TokenHelper.decryptData(false, true, false)
                    if (!xSRFToken.isNullOrEmpty()) {
                        Timber.d("NetworkModule - AddCookiesInterceptor - SetXSRF_TOKEN - " + chain.request().url)
                        builder.addHeader("X-XSRF-TOKEN", "$xSRFToken")
                    }
                }
            }

            // Outside the production URL, only header names (not values) and the URL are logged.
            if (dataManager?.getBaseUrl() != BaseUtil.prodUrl) {
                val headers = builder.build().headers.names()
                val url = chain.request().url
                Timber.d("Final Headers Map: $headers, URL: $url")
            }

            return chain.proceed(builder.build())
        }
    }

    class ReceivedCookiesInterceptor(private val context: Context, private var dataManager: DataManager?) :
        Interceptor {

        companion object {
            /**
             * Serializes the list to JSON and stores it encrypted with TokenHelper's cookie flag.
             * It does not touch the cached authCookies, which keeps its earlier value until
             * updateCookies is called.
             */
            fun saveCookies(cookiesData: List<CookiesData>) {
                Timber.d("NetworkModule - saveCookies - " + cookiesData.size)
                TokenHelper.encryptData(BaseUtil.toJson(cookiesData), false, false, true)
            }
        }

        override fun intercept(chain: Interceptor.Chain): Response {

            if (dataManager == null)
                dataManager = DataManager(context.getSharedPreferences("loginData", Context.MODE_PRIVATE))


            val response = chain.proceed(chain.request())

            val url = chain.request().url.toString()

            // Only these three endpoints are inspected; every other response is returned
            // untouched.
            if (url.contains("/api/app/login") || url.contains("/api/app/validate_settings") || url.contains("/api/refresh_bearer_token")) {
                val requestURL = chain.request().url.toString()

                val originalResponse = response
                if(originalResponse.headers("set-cookie").isNotEmpty()){
                    Timber.d("NetworkModule- ReceivedCookiesInterceptor - CookiesReceived - $requestURL")
                    val cookieList = CookiesUtil.filterCookies(dataManager, originalResponse.headers("set-cookie"))

                    if(cookieList.isNotEmpty()){
                        Timber.d("NetworkModule- ReceivedCookiesInterceptor - FilteredCookiesReceived - $requestURL")
                        // Cookies are saved only when the filtered list contains a token cookie.
                        // Refresh responses first go through CookiesUtil.updateCookiesList, while
                        // login and validate_settings lists are saved as filtered. Either way the
                        // response is returned unchanged.
                        if(CookiesUtil.isCookieKeyExist(cookieList, "token")){
                            if (requestURL.contains("/api/refresh_bearer_token")) {
                                saveCookies(CookiesUtil.updateCookiesList(cookieList))
                            } else
                                saveCookies(cookieList)

                            Timber.d("NetworkModule- ReceivedCookiesInterceptor - CookiesSaved - $requestURL")

                            return response
                        }
                    }
                }
                Timber.d("NetworkModule- ReceivedCookiesInterceptor - No Cookies Exist - $requestURL - isSuccess=${response.isSuccessful}")

                // A successful refresh response that led to no saved token cookie has its body
                // rewritten with isCookiesExist set to false, so the object the caller parses
                // reports that flag. If parsing throws, the error is logged and the original
                // response is returned.
                if(response.isSuccessful && requestURL.contains("/api/refresh_bearer_token"))
                {
                    Timber.d("NetworkModule- updateAPIResponse - AuthTokenNotExist")
                    try {

                        val newResponse = response.newBuilder()
                        // peekBody reads a copy, so the original body stays readable when this
                        // fails and the unmodified response is returned.
                        val updateAuthTokenResponse = BaseUtil.fromJson(response.peekBody(Long.MAX_VALUE).string(), UpdateAuthTokenResponse::class.java) as UpdateAuthTokenResponse

                        updateAuthTokenResponse.isCookiesExist = false

                        newResponse.body(BaseUtil.toJson(updateAuthTokenResponse).toResponseBody("application/json".toMediaTypeOrNull()))
                        return newResponse.build()
                    }
                    catch (e: Exception){
                        e.printStackTrace()
                        Timber.d("NetworkModule- updateAPIResponse - error - ${e.message}")
                    }
                }

            }

            return response
        }
    }
}
