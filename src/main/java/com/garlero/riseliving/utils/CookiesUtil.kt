/*
 * Turns raw cookie header strings into CookiesData name/value records and keeps an encrypted saved
 * copy of them in step with new responses. filterCookies is the entry point for fresh headers: it
 * keeps matching cookies and also hands selected values to TokenHelper.encryptData and
 * DataManager. getCookiesList rebuilds a list from stored JSON. isInvalidCookies and
 * updateCookiesList both read the saved list back through TokenHelper.decryptData and build on
 * getCookiesList and isCookieKeyExist.
 */
package com.garlero.riseliving.utils

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.CookiesData
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.util.data.DataManager
import timber.log.Timber
import java.net.HttpCookie

class CookiesUtil {

    companion object {

        /**
         * Only name and value are copied, so attributes such as path, domain or expiry are dropped
         * from the record.
         */
        fun getCookiesData(cookie: HttpCookie) : CookiesData {
            val cookiesData = CookiesData()
            cookiesData.name = cookie.name
            cookiesData.value = cookie.value

            return cookiesData
        }

        fun filterCookies(
            dataManager: DataManager?,
            cookieHeaderList: List<String>
        ): ArrayList<CookiesData> {
            val cookiesList = ArrayList<CookiesData>()
            for (cookieHeader in cookieHeaderList) {
                // Headers are skipped unless they mention ".apphost.example" and have no "domain="
                // attribute; only headers that pass both tests are parsed.
                if (cookieHeader.contains(".apphost.example")) {
                    if (!cookieHeader.contains("domain=")) {
                        try {
                            // HttpCookie.parse throws IllegalArgumentException on a malformed
                            // header, and the catch below handles it, so one bad header is logged
                            // and the loop goes on to the next.
                            val cookies: List<HttpCookie> = HttpCookie.parse(cookieHeader)
                            // Only the first cookie of each header is used
                            val cookieData = cookies.firstOrNull()
                            if (cookieData != null) {
                                // Every parsed cookie is added to the result whatever its name;
                                // the named branches differ only in the extra storage step each
                                // one performs.
                                if (cookieData.name == "refresh_token") {
                                    cookiesList.add(getCookiesData(cookieData))
                                    TokenHelper.encryptData(cookieData.value, false)
                                } else if (cookieData.name == "token") {
                                    cookiesList.add(getCookiesData(cookieData))
                                    TokenHelper.encryptData(cookieData.value)
                                } else if (cookieData.name == "auth_token_expires_at") {
                                    cookiesList.add(getCookiesData(cookieData))
                                    // A non-numeric value such as "abc" throws
                                    // NumberFormatException, a subclass of
                                    // IllegalArgumentException, so the catch below handles it; the
                                    // cookie is already in the list, but no expiration time is
                                    // stored.
                                    val expirationTime = cookieData.value?.toLong()
                                    if (expirationTime != null) {
                                        // With a null dataManager the value is parsed but stored
                                        // nowhere.
                                        dataManager?.authBearerTokenExpirationTime = expirationTime
                                    }
                                } else if (cookieData.name == "XSRF-TOKEN") {
                                    cookiesList.add(getCookiesData(cookieData))
                                    TokenHelper.encryptData(cookieData.value, false, true)
                                } else {
                                    cookiesList.add(getCookiesData(cookieData))
                                }
                            }
                        } catch (ex: IllegalArgumentException) {
                            ex.printStackTrace()
                            Timber.d("CookiesUtil - Invalid Cookies - ${ex.message}")
                        }
                    }
                }
            }
            return cookiesList
        }

        /**
         * Gson builds an ArrayList for a List type token, which is what lets the result be
         * returned as ArrayList.
         */
        fun getCookiesList(authCookies: String): ArrayList<CookiesData> {
            val cookiesGsonType = object : TypeToken<List<CookiesData>>() {}.type
            return GsonBuilder().create().fromJson(authCookies, cookiesGsonType)
        }

        /**
         * Linear scan with an exact, case-sensitive name match; an empty list gives false.
         */
        fun isCookieKeyExist(cookiesList: ArrayList<CookiesData>, cookieKeyName: String) : Boolean {
            for (cookieData in cookiesList) {
                if (cookieData.name == cookieKeyName) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns true when DataManager holds no cookies or when the decrypted saved list lacks
         * refresh_token; a null or empty decrypted list counts as valid and returns false.
         */
        fun isInvalidCookies(): Boolean {
            if (App.dataManager.cookies != null) {
                val savedEncryptedCookiesList =  TokenHelper.decryptData(false, false, true)
                if (savedEncryptedCookiesList != null && savedEncryptedCookiesList.isNotEmpty()) {
                    val cookiesList = getCookiesList(savedEncryptedCookiesList)
                    if (!isCookieKeyExist(cookiesList, "refresh_token")) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        fun updateCookiesList(updatedCookiesList: ArrayList<CookiesData>): List<CookiesData> {
            // Merge saved cookies with the updated ones; updated values win on equal names
            val savedEncryptedCookiesList =  TokenHelper.decryptData(
                isAuthToken = false,
                isCookies = true
            )

            return if (savedEncryptedCookiesList != null && savedEncryptedCookiesList.isNotEmpty()) {
                val cookiesList = getCookiesList(savedEncryptedCookiesList)
                // Keying by name keeps one entry per name, the last one seen in each list; for
                // example saved [token=a, refresh_token=b] with updated [token=c, XSRF-TOKEN=d]
                // gives [token=c, refresh_token=b, XSRF-TOKEN=d], since map plus keeps the left
                // map's key order and appends new keys.
                var invalidCookiesData = LinkedHashMap<String?, CookiesData>()
                for (cookiesItem in cookiesList) {
                    invalidCookiesData[cookiesItem.name] = cookiesItem
                }
                var validCookieData = LinkedHashMap<String?, CookiesData>()
                for (cookiesItem in updatedCookiesList) {
                    validCookieData[cookiesItem.name] = cookiesItem
                }

                (invalidCookiesData + validCookieData).values.toList()
            } else {
                // With nothing saved, the updated list is returned unchanged, including any
                // duplicate names.
                updatedCookiesList
            }
        }

    }

}
