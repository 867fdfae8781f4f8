/*
 * Casts its two untyped fields differently depending on which interface method runs. As a mapping
 * function, it turns a Long resource into a list of recent routines. As a Realm transaction, it
 * fills a short-answer field from a question.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.routine.RecentRoutine
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.ShortAnswerBinders
import io.realm.Realm

class RecentRoutinesMapper(
    private val primary: Any,
    private val secondary: Any
  ) : Function<Resource<Long>, LiveData<Resource<List<RecentRoutine>>>>,
  Realm.Transaction {

  @Suppress("UNCHECKED_CAST")
  override fun apply(input: Resource<Long>): LiveData<Resource<List<RecentRoutine>>> {

      val recentRoutinesLiveData = primary as MutableLiveData<Resource<List<RecentRoutine>>>
      val repository = secondary as RoutineRepositoryImpl

      // Loading and error inputs return the original LiveData unchanged.
      var recentRoutinesLiveDataMapper: LiveData<Resource<List<RecentRoutine>>> = recentRoutinesLiveData

    if (input.status == Status.SUCCESS && input.data != null) {

      // Each successful Long builds a fresh resource, so every success moves observers onto a new
      // source.
      recentRoutinesLiveDataMapper = RecentRoutinesResource(
          repository,
          input.data,
          repository.executorProvider
      ).asLiveData()
    }
    else if (input.status == Status.ERROR) {

      // The error goes to the original LiveData with null data. Observers already moved to an
      // earlier resource's LiveData do not see it.
      recentRoutinesLiveData.setValue(
          Resource.error(
              input.message,
              null,
              errorCode = input.errorCode
                  ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
          )
      )
    }
    return recentRoutinesLiveDataMapper
  }

  override fun execute(realm: Realm) {

    val questions = primary as Questions
    val holder = secondary as ShortAnswerBinders.ViewHolder

    // Only the first option is read. A null options list, or a null value in it, leaves the text
    // field as it was.
    questions.options?.get(0)?.value?.let {value ->

      holder.etShortQuestion.setText(value)
    }
  }
}
