/*
 * Plain Gson target for a message key and error text, not stored in Realm.
 */
package com.garlero.riseliving.models.common.packages

open class PackagePickedUnPickedResponse  {

    var messageKey: Int? = null
    var errorMessage: String? = null

}
