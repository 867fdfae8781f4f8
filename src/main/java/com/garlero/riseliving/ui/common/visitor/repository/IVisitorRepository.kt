/*
 * Supplies the visitor category list as a Result from a suspend call.
 */
package com.garlero.riseliving.ui.common.visitor.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.visitor.VisitorCategoryResponse

interface IVisitorRepository {

    suspend fun getVisitorCategoryList(): Result<VisitorCategoryResponse>
}
