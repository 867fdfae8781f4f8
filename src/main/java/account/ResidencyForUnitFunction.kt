/*
 * Picks the residency for one unit out of a residents Resource and writes it to data. Errors are
 * passed on, with the unknown code as fallback, a missing or empty list leaves data untouched, and
 * otherwise the first residency whose unit equals unitId is published, or null if none matches.
 */
package account

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.residency.Residency

class ResidencyForUnitFunction(
    private val data: MutableLiveData<Resource<*>>,
    private val unitId: Long
): Function<Any?, Any?> {

    override fun apply(residentsResource: Any?): Any? {
        // The cast throws if the input is null or not a Resource.
        val residents = (residentsResource as Resource<List<Residency>?>).data
        data.value = when {
            (residentsResource).status == Status.ERROR -> {
                { Resource.error(residentsResource.message,
                    null,
                    residentsResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE) }()

            }

            residents == null || residents.isEmpty() -> {
                // Returning from inside the when skips the assignment, so data keeps its old
                // value.
                return data
            }

            else -> {
                var residency: Residency? = null
                // The scan stops at the first match; with units [4, 7, 7] and unitId 7 the second
                // element is chosen.
                for (r in residents) {
                    if (r.unit == unitId) {
                        residency = r
                        break
                    }
                }

                Resource.success(residency)
            }
        }
        return data
    }
}
