/*
 * Maps a loaded Resource into a String Resource written to a shared MutableLiveData, so it can
 * serve as a switchMap function. The type chosen at construction picks the source.
 * BUILDING_TIMEZONE_MAPPER_ID reads the Building's timezone name, and any other value treats the
 * data as a Residency and emits its id as text. Errors are passed on with their message and code,
 * and UNKNOWN_ERROR_CODE is used when the code is null.
 */
package app.building

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.building.Building
import com.sollarix.core.model.residency.Residency

class BuildingFieldMapper(
    private val result: MutableLiveData<Resource<String>>,
    private val type: Int,
) : Function<Resource<*>, LiveData<Resource<String>>> {

    @Override
    public override fun apply(resource: Resource<*>): LiveData<Resource<String>> {
        when (type) {
            BUILDING_TIMEZONE_MAPPER_ID -> {
                val building = resource.data as Building?
                if (resource.status === Status.SUCCESS && building != null) {
                    result.value =
                        Resource.success(building.timezoneName)
                } else if (resource.status === Status.ERROR) {
                    result.value =
                        Resource.error(resource.message, null, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
                // Loading, and success with null data, leave result as it was; the same LiveData
                // instance is returned on every call.
                return result
            }
            else -> {
                // Any type other than 0 casts the data to Residency. A Resource carrying some
                // other non-null type throws ClassCastException here.
                val residency = resource.data as Residency?
                if (resource.status === Status.SUCCESS && residency != null) {
                    result.value =
                        Resource.success(residency.id.toString())
                } else if (resource.status === Status.ERROR) {
                    result.value =
                        Resource.error(resource.message, null, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
                return result
            }
        }
    }

    companion object {
        const val BUILDING_TIMEZONE_MAPPER_ID = 0
    }
}
