/*
 * Looks up site records by identifier, using a shared in-memory list when it holds data and
 * otherwise parsing the JSON list stored in preferences under "SiteDataKey". process reloads the
 * in-memory list from preferences, and setSiteData replaces it directly. Identifiers are compared
 * with hyphens removed on both sides, so "ab-cd" and "abcd" match.
 */
package com.dallanex.nfcsdk.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallanex.nfcsdk.logger.NFCLogger
import com.dallanex.nfcsdk.models.NFCSiteNetworkData
import com.dallanex.nfcsdk.preferences.KSSharedPrefsNFCUtil
import java.lang.reflect.Type

object NFCServiceModel {
    /**
     * Shared by every caller of this object; null or empty means lookups go to preferences
     * instead.
     */
    var siteDataList : List<NFCSiteNetworkData>? = null
    fun getSitePublicKeyByIdentifier(identifier: String): NFCSiteNetworkData?{
        if(siteDataList != null && siteDataList!!.isNotEmpty()) {
            var data: NFCSiteNetworkData? = null
            // Every element is checked with no early exit, so when several records match, the last
            // one wins.
            siteDataList!!.forEach {
                if (it.identifier.replace("-", "") == identifier.replace("-","")) {
                    data = it
                }
            }
            return data
        }
        else{
            NFCLogger.i(this::class.java.name,"getSitePublicKeyByIdentifier: site data not found.Getting From local preference.")
            // The fallback result is returned but never stored in siteDataList, so each later
            // lookup parses preferences again; any parse failure is caught below and gives null.
            val listType: Type = object : TypeToken<List<NFCSiteNetworkData>>() {}.type
            try {
                val siteDataString = KSSharedPrefsNFCUtil.getString("SiteDataKey", "")
                val gson = Gson()
                val listSiteData: List<NFCSiteNetworkData>? = gson.fromJson(siteDataString, listType)

                if(listSiteData != null && listSiteData.isNotEmpty()) {
                    // Unlike the in-memory path, this takes the first match.
                    val data = listSiteData.firstOrNull { it.identifier.replace("-","") == identifier.replace("-","") } ?: return null
                    NFCLogger.i("getPublicKeyDataInPref", "getPublicKeyData: ${data.publicKey}")
                    return data
                }else{
                    NFCLogger.i("getPublicKeyDataInPref", "getPublicKeyData: null")
                    return null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }

    fun process(){
        NFCLogger.i(this::class.java.name,"process: invoke.")
        // Cleared first so that a stored list that is missing or empty leaves the cache null
        // rather than keeping the previous data.
        siteDataList = null
        NFCLogger.i(this::class.java.name,"process: fetching site data list.")
        val listSitesData = fetchSiteDataFromLocal()
        if(listSitesData != null && listSitesData.isNotEmpty()){
            siteDataList = listSitesData
        }
        NFCLogger.i(this::class.java.name,"process: site data list fetched.")
    }

    fun setSiteData(sitesData: List<NFCSiteNetworkData>?){
        siteDataList = sitesData
    }

    private fun fetchSiteDataFromLocal(): List<NFCSiteNetworkData>? {
        NFCLogger.i(this::class.java.name,"fetchSiteDataFromLocal: called.")
        val listType: Type = object : TypeToken<List<NFCSiteNetworkData>>() {}.type
        val siteDataString = KSSharedPrefsNFCUtil.getString("SiteDataKey", "")
        val gson = Gson()
        // A null or empty parse result is reported as null, so callers only test for null; parse
        // exceptions are not caught here and reach process.
        val listSiteData: List<NFCSiteNetworkData>? = gson.fromJson(siteDataString, listType)

        return if(listSiteData != null && listSiteData.isNotEmpty()) {
            NFCLogger.i(this::class.java.name,"fetchSiteDataFromLocal: list site data is not empty.")
            listSiteData
        }
        else{
            NFCLogger.i(this::class.java.name,"fetchSiteDataFromLocal: list site data is null or empty.")
            null
        }
    }
}
