/*
 * Bundles user data, a DataManager, property data and a profile image string into one mutable
 * holder whose fields all start null.
 */
package com.garlero.riseliving.models.common

import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.ui.util.data.DataManager

class UserProfileMaster {
    var usersData : UsersData? = null
    var manager : DataManager? = null
    var propertyData: PropertyData? = null
    var profileImage: String? = null
}
