/*
 * Pairs a list of feature service categories with an error message; both start null.
 */
package com.garlero.riseliving.models.common.feature

import java.util.ArrayList

open class FeatureServiceCategoryResponse {
    var featureServiceCategory: ArrayList<FeatureServiceCategory>? = null
    var errorMessage: String? = null
}
