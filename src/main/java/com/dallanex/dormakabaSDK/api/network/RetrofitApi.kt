/*
 * Builds the Retrofit service for the SDK's HTTP calls. provideApi gets a client from
 * getUnsafeOkHttpClient that checks TLS against the platform's default trust store, uses only
 * HTTP/1.1 and passes each request through the logging and header interceptors, then binds it to a
 * Gson-backed Retrofit instance.
 */
package com.dallanex.dormakabaSDK.api.network

import com.dallanex.dormakabaSDK.OfflineLockManager
import com.dallanex.dormakabaSDK.api.utils.ApiUrl
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object RetrofitApi {

    /**
     * The level is NONE, so this interceptor records nothing until the level is raised.
     */
    val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }


    /**
     * This runs on every outgoing call, so the token headers carry the registration setup's values
     * at the moment each request is sent.
     */
    val headerIntercepter: Interceptor = Interceptor { chain ->

        val original = chain.request()
        original.url.toUrl().path
        // Replace the request's headers with the SDK's token headers
        val headers = LinkedHashMap<String, String>()
        headers["RequestToken"] = "REQUEST_TOKEN_PLACEHOLDER"
        headers["EnterpriseType"] = "${OfflineLockManager.dormakabaRegistrationSetup.enterpriseType}"
        headers["SecurityToken"] = "${OfflineLockManager.dormakabaRegistrationSetup.securityToken}"
        // headers() replaces the whole header set, so any header added earlier, such as one from a
        // Retrofit annotation, is dropped.
        val request = original.newBuilder()
            .headers(headers.toHeaders())

        // Execute the request
        val response = chain.proceed(request.build())


        response
    }


    fun getUnsafeOkHttpClient(): OkHttpClient {
        return try {
            // Use the platform's default trust manager
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null key store makes the factory use the system's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers

            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())

            // Create an ssl socket factory with the default trust manager
            val sslSocketFactory = sslContext.socketFactory
            val builder = OkHttpClient().newBuilder()
            builder.protocols(listOf(Protocol.HTTP_1_1))
            // The first default trust manager is cast to X509TrustManager, and a failed cast is
            // wrapped by the catch below.
            builder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
            builder.addInterceptor(interceptor)
                .addInterceptor(headerIntercepter)
                .connectTimeout(150, TimeUnit.SECONDS)
                .readTimeout(150, TimeUnit.SECONDS)
                .writeTimeout(150, TimeUnit.SECONDS)
                .build()
            builder.build()
        } catch (e: Exception) {
            // Any setup failure, such as an unsupported algorithm, surfaces as an unchecked
            // RuntimeException that carries the cause.
            throw RuntimeException(e)
        }
    }

   /**
    * Each call builds a new client and Retrofit instance instead of reusing one.
    */
   fun provideApi(): WebServices {
        val retrofit = getUnsafeOkHttpClient()?.let {
            Retrofit.Builder()
                .baseUrl(ApiUrl.BASE_URL)
                .client(it)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!.create(WebServices::class.java)
    }
}
