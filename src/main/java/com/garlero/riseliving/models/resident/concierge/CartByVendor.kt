/*
 * Stores one cart's product list in Realm, keyed by the userId_conciergeVendorId string.
 */
package com.garlero.riseliving.models.resident.concierge

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CartByVendor : RealmObject() {

    var productList: RealmList<ProductInCart> = RealmList()

    @PrimaryKey var userId_conciergeVendorId: String? = null

}
