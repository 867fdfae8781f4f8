/*
 * Contract for the login flow's data access. Its suspend functions cover starting and checking
 * Auth0, fetching a Firebase token, logging in and loading a profile, and each returns a nullable
 * Result. Plain functions cover the home check, access to the DataManager and saving user data to
 * the database, which reports back through a listener.
 */
package com.garlero.riseliving.ui.common.login.repository

import android.app.Activity

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.ui.util.data.DataManager

interface ILoginRepository {

    fun getAndSaveHomeCheck()

    fun getDataManager(): DataManager

    /**
     * The Activity may be null, and the return value itself is nullable, so callers must handle a
     * null return as well as the Result's own outcome.
     */
    suspend fun startAuth0Integration(activity: Activity?, email: String): Result<Pair<String, String>>?

    suspend fun checkAuth0(email: String?, client: String?, action: String?): Result<CheckAuth0Response>?

    suspend fun getTokenFromFirebase(): Result<String>?

    suspend fun loginUser(loginRequest: LoginRequest): Result<LoginResponse>?

    suspend fun getProfile(accessToken: String): Result<Pair<String, String>>?

    fun saveUserDataToDB(userData: UsersData?, onDBDataLoadedListener: OnDBDataLoadedListener)
}
