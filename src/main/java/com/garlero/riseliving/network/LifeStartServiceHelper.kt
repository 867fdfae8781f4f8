package com.garlero.riseliving.network

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LifeStartServiceHelper {
    companion object {
        /**
         * Every call builds a new OkHttp client and Retrofit instance.
         */
        fun getApi(): LifeStartServerAPI {
            val logging = HttpLoggingInterceptor()
            val httpClient = OkHttpClient.Builder()

            // BODY logs full request and response bodies and headers, including those passed
            // through @HeaderMap.
            logging.level = HttpLoggingInterceptor.Level.BODY
            httpClient.addInterceptor(logging)
            val client = httpClient.build()

            // serializeNulls sends null fields explicitly, and setLenient lets Gson accept
            // malformed JSON that strict parsing would reject.
            val gsonBuilder = GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .setLenient()
            val gson = gsonBuilder.create()
            val retrofit: Retrofit = Retrofit.Builder().baseUrl("https://api.lifestart.net/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
            return retrofit.create(LifeStartServerAPI::class.java)
        }
    }
}
