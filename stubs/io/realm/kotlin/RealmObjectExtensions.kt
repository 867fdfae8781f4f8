// Stand-in for Realm Java's Kotlin extensions (io.realm.kotlin): isValid on any RealmModel.
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmObject

/**
 * An object that is not a RealmObject is never stored, so it is valid like any unmanaged object.
 */
fun RealmModel.isValid(): Boolean = (this as? RealmObject)?.isValid ?: true
