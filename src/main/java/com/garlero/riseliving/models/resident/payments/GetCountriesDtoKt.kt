/*
 * Builds GetCountries from a GetCountriesDto: each CountryItem reference goes into a new
 * RealmList, and code passes through unchanged.
 */
package com.garlero.riseliving.models.resident.payments

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries

import io.realm.RealmList

fun GetCountriesDto.toGetCountries(): GetCountries {
    val list = RealmList<CountryItem>()
    // A null data list yields an empty RealmList, not null.
    data?.forEach { item ->
        list.add(item)
    }

    return GetCountries(
        data = list,
        code = code
    )
}
