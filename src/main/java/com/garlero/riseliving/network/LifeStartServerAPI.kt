/*
 * Retrofit calls to the class service. Each POSTs a GetClassesLifeStartRequest with
 * caller-supplied headers to a URL given per call, which @Url resolves against the base URL.
 */
package com.garlero.riseliving.network

import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
import com.garlero.riseliving.models.common.burbank.GetClassesLifeStartRequest

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface LifeStartServerAPI {
    @POST
    fun getClasses(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body requestData: GetClassesLifeStartRequest
    ): Call<ArrayList<ClassesLifeStartItem>>

    /**
     * Takes the same request as getClasses, but parses the reply as one item rather than a list.
     */
    @POST
    fun registerClass(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body requestData: GetClassesLifeStartRequest
    ): Call<ClassesLifeStartItem>
}
