/*
 * Builds a new Retrofit client for the class service on every call, with nothing cached, so each
 * getApi call also creates its own OkHttp client. It logs full bodies only in debuggable builds,
 * uses a lenient Gson that writes nulls, and takes its base URL from saved preferences or the app
 * resource.
 */
package com.garlero.riseliving.network

import android.content.Context
import android.content.pm.ApplicationInfo
import com.garlero.riseliving.R
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LifeStartServiceHelper {
    companion object {
        fun getApi(context: Context): LifeStartServerAPI {
            val logging = HttpLoggingInterceptor()
            val httpClient = OkHttpClient.Builder()

            // Reads the manifest's debuggable flag, so a release build logs nothing even though
            // the interceptor is still installed.
            val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            logging.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            httpClient.addInterceptor(logging)
            val client = httpClient.build()

            // setLenient lets slightly malformed replies parse, and setPrettyPrinting only changes
            // the layout of outgoing JSON.
            val gsonBuilder = GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .setLenient()
            val gson = gsonBuilder.create()
            // The service's address is a setting; without one, the resource's address is used.
            val baseUrl = context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
                .getString("lifestart_base_url", null) ?: context.getString(R.string.lifestart_base_url)
            val retrofit: Retrofit = Retrofit.Builder().baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Callbacks on the main thread, as Retrofit does by itself only when it finds Dalvik.
                .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                .build()
            return retrofit.create(LifeStartServerAPI::class.java)
        }
    }
}
