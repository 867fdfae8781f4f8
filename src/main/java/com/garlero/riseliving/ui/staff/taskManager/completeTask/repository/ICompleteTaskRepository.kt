/*
 * Declares the data operations the task-completion screen relies on: cached user and property
 * lookups, submitting or editing a completion, and fetching a staff labor rate. The suspend
 * methods report errors through Result.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.LaborRateResponse
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest

interface ICompleteTaskRepository {

    fun getUserData(): UsersData?

    fun getValidateSettingPropertyData(): PropertyData?

    suspend fun completeTask(
        completeTaskRequest: CompleteTaskRequest,
        isEdit: Boolean
    ): Result<TasksResponse>

    /**
     * The ids are nullable and are passed to the implementation unchecked.
     */
    suspend fun getLaborRateStaff(
        staffId: String?,
        userTypeId: String?,
        propertyId: String?
    ): Result<LaborRateResponse>
}
