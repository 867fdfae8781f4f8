/*
 * Wraps a plain Boolean into a success resource, posts it to the LiveData given at construction
 * and returns that same LiveData for switchMap.
 */
package app.scene.data

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource

class BooleanResourceMapper(private val data: MutableLiveData<Resource<Boolean>>) :
    Function<Boolean, MutableLiveData<Resource<Boolean>>> {

    override fun apply(success: Boolean): MutableLiveData<Resource<Boolean>> {
        // postValue lets this run from a background thread.
        data.postValue(Resource.success(success))
        return data
    }

}
