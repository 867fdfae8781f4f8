/*
 * Keeps cookies in memory per host: each response's cookies replace stored ones with the same
 * name, and requests to that host get the stored list.
 */
package com.selbevia.origo.analytics.data.remote

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

internal class InMemoryCookieJar : CookieJar {
    private val cookies = HashMap<String, List<Cookie>>()

    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        cookies[url.host] ?: mutableListOf()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        this.cookies[url.host] =
            this.cookies[url.host].orEmpty().filter { old -> cookies.none { it.name == old.name } } + cookies
    }
}
