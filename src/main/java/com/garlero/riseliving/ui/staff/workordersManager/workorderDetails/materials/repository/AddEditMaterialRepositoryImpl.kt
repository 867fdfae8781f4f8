/*
 * Backs the add/edit-material screen with three server calls, each run on the IO dispatcher. Each
 * call builds a Retrofit Call, hands it to the context's processNetworkCall and casts the returned
 * body to the expected response type. It then wraps the body in Result.Success. Any exception is
 * turned into Result.Failure, so callers never see a throw and only need to branch on the Result.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import javax.inject.Inject

/**
 * The database helper and data manager are accepted for injection but are not kept as properties.
 */
class AddEditMaterialRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    dbHelper: DBHelper,
    dataManager: DataManager
) : IAddEditMaterialRepository {

    override suspend fun getMaterialCategoryList(): Result<MaterialCategoryList> =
        withContext(Dispatchers.IO) {

            try {
                // If the returned object is not a MaterialCategoryList, the cast throws and the
                // catch below turns that into a Failure too.
                val response = context.processNetworkCall(
                    serverAPI.getMaterialCategoryList()
                ) as MaterialCategoryList

                return@withContext Result.Success(response)
            } catch (e: Exception) {
                // Failure always carries a non-null message: the exception's own text, or the
                // generic "something went wrong" string when that text is null.
                return@withContext Result.Failure(
                    Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong))
                )
            }
        }

    override suspend fun getMaterialUnitExceptionPrice(
        unitId: String?,
        materialCategoryId: String?,
        materialId: String?
    ): Result<UnitExceptionPriceResponse> =
        withContext(Dispatchers.IO) {
            try {
                // The three ids are passed through as-is, nulls included.
                val response = context.processNetworkCall(
                    serverAPI.getMaterialUnitExceptionPrice(
                        unitId ,
                        materialCategoryId,
                        materialId
                    )
                ) as UnitExceptionPriceResponse

                return@withContext Result.Success(response)
            } catch (e: Exception) {
                return@withContext Result.Failure(
                    Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong))
                )
            }
        }

    override suspend fun addEditMaterial(
        addEditMaterialRequest: AddEditMaterialRequest,
        workOrderId: String?,
        materialId: String?,
        isEdit: Boolean?
    ): Result<AddEditMaterialResponse> =
        withContext(Dispatchers.IO) {
            try {
                // The add call is kept only when isEdit is exactly false. For isEdit true or null,
                // takeIf yields null, and the edit endpoint is used instead. The add Call object
                // is still built either way, but only the chosen one is sent.
                val call: Call<AddEditMaterialResponse>? =
                    serverAPI.addMaterial(workOrderId,addEditMaterialRequest).takeIf { isEdit == false }
                // For example, isEdit = null with a materialId sends an edit for that material
                // rather than an add.
                val addMaterial: Call<AddEditMaterialResponse> = call ?: serverAPI.editMaterial(workOrderId,materialId, addEditMaterialRequest)

                val response = context.processNetworkCall(
                    addMaterial
                ) as AddEditMaterialResponse

                return@withContext Result.Success(response)
            } catch (e: Exception) {
                return@withContext Result.Failure(
                    Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong))
                )
            }
        }

}
