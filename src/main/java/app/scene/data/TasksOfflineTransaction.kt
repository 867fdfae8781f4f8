/*
 * Serves two roles through the untyped first and second fields. As a switchMap function it takes a
 * scene request reply, with first as the scene repository and second as a Long resource LiveData.
 * A success hands the response to SceneResponseRunnable with classId 0 on the disk executor, which
 * stores the scene and posts its id; any other reply sets an error. As a Realm transaction it
 * copies an offline task operation model into the Realm held in second when the model is valid.
 */
package app.scene.data

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.SceneResponse
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import io.realm.Realm

class TasksOfflineTransaction(
    private val first: Any,
    private val second: Any
) : Function<ApiResponse<*>, MutableLiveData<Resource<Long>>>, Realm.Transaction {
    override fun apply(response: ApiResponse<*>): MutableLiveData<Resource<Long>> {
        val repository = first as SceneRepositoryImpl
        val data = second as MutableLiveData<Resource<Long>>
        when (response) {
            is ApiSuccess<*> -> {
                // The body cast is unchecked; a body of another type throws ClassCastException.
                val body = response.body as SceneResponse
                repository.executorProvider.diskIO.execute(
                    SceneResponseRunnable(
                        body,
                        0,
                        repository,
                        data
                    )
                )
            }
            else -> {
                // Replies that are not successes, including empty ones, become an error; without
                // an error response the message is null and the code is the unknown one.
                val errorResponse = response as? ApiErrorResponse
                data.value = Resource.error(
                    errorResponse?.errorMessage,
                    null,
                    errorResponse?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }
        }
        // Returned at once; on success the scene id arrives later through postValue.
        return data
    }

    override fun execute(realm: Realm) {
        val operationModel = first as TasksOfflineOperationModel
        val capturedRealm = second as Realm
        if (operationModel.isValid) {
            // The copy goes into the Realm held in second, not the realm parameter, and uses
            // copyToRealm, which throws if the class has a primary key and that key already
            // exists.
            capturedRealm.copyToRealm(operationModel)
        }
    }
}
