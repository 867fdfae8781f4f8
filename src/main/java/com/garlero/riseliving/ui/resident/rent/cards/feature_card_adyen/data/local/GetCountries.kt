/*
 * Stores a country list in Realm under a string primary key, with a numeric code kept alongside
 * the list of CountryItem entries.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local

import com.google.gson.annotations.Expose
import com.garlero.riseliving.models.resident.payments.CountryItem
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter has a default because Realm needs subclassable classes
 * with no-argument constructors.
 */
open class GetCountries(
    @Expose
    @PrimaryKey
    var id: String? = null,
    var code: Int? = null,
    var data: RealmList<CountryItem>? = null
) : RealmObject()
