/*
 * Describes one service category entry with identity, icon resource, unread count, color, an
 * optional redirection class name and an argument Bundle; it is built empty, from explicit values,
 * or from ServiceCategoryData.
 */
package com.garlero.riseliving.models.common.feature

import android.os.Bundle
import androidx.annotation.ColorRes
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.ServiceCategoryData

open class FeatureServiceCategory() {
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var profileImage: String? = null
    var index: Int = 0
    var resId : Int = 0
    var unreadCount : Int = 0
    var redirectionClass: String? = null
    @ColorRes
    var iconColor = R.color.textColorPrimary
    var classLoader: ClassLoader? = null
    var argument: Bundle? = null

    /**
     * Runs the empty primary constructor first; redirectionClass may be omitted and then stays
     * null.
     */
    constructor(id: String, slug: String, name: String, index: Int, resId : Int, redirectionClass: String? = null) : this() {
        this.id = id
        this.slug = slug
        this.name = name
        this.redirectionClass = redirectionClass
        this.index = index
        this.resId = resId
    }

    /**
     * Copies only id, slug, name and profileImage, so index and resId stay 0.
     */
    constructor(serviceCategoryData: ServiceCategoryData) : this() {
        id = serviceCategoryData.id
        slug = serviceCategoryData.slug
        name = serviceCategoryData.name
        profileImage = serviceCategoryData.profileImage
    }
}
