/*
 * Stores a single UserCredentials object through DBManager under the name
 * BluIDSDK_userCredentials, where each add overwrites it, clear deletes it and reading may yield
 * null.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context

import com.tordafen.BluIDSDK.models.UserCredentials

import com.google.gson.reflect.TypeToken

open class UserCredentialsDB(context:Context): DBManager<UserCredentials>(context,"BluIDSDK_userCredentials") {

    fun addUserCredentials(userCredentials: UserCredentials){
        write(userCredentials)
    }

    fun clear() {
        delete()
    }

    fun getUserCredentials(): UserCredentials? {
        val itemType = object : TypeToken<UserCredentials>() {}.type
        return read(itemType)
    }
}
