/*
 * Holds credentials, card database and user data in lateinit fields that throw if read while
 * unset.
 */
package com.tordafen.BluIDSDK.models

import com.tordafen.BluIDSDK.database.PersonCardDB

internal class BluSkyAPI {
    lateinit var m_userCredentials: UserCredentials
    lateinit var m_dataService: PersonCardDB
    lateinit var userData: UserData
}
