/*
 * Realm-stored menu entry keyed by name, holding resource id, badge count, sort index and optional
 * icon and link URLs.
 */
package com.garlero.riseliving.ui.staff.features.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, giving Realm the no-argument constructor it needs to create this
 * open class.
 */
open class MenuItem(@PrimaryKey var name: String = "", var slug: String? = "", var resId: Int = 0,
                     var notificationCounter: Int = 0, var serviceId: String? = "",
                     var index: Int = 0, var isCustomQuickAction: Boolean = false, var menuIconUrl: String? = null,
                     var linkUrl: String? = null) : RealmObject()
