/*
 * Implements two unrelated roles over the same three untyped fields, and each method casts them to
 * what it needs. As a mapping function, it starts the trigger-type computation once the rooms
 * arrive, guarded by a shared flag, or it publishes the rooms error. As a Realm transaction, it
 * binds text changes from a dropdown view to a handler. The constructor arguments decide which of
 * the two methods can run without a ClassCastException.
 */
package app.routine

import android.widget.AutoCompleteTextView
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.ui.common.login.view.SubscribeConsumer
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders.DropdownTextChangeHandler
import io.realm.Realm
import kotlin.jvm.internal.Ref

class AvailableTriggerTypesMapper(
    private val primary: Any,
    private val secondary: Any,
    private val tertiary: Any) : Function<Resource<List<Room>>,
    LiveData<Resource<List<PowerTriggerType>>>>, Realm.Transaction {

  @Suppress("UNCHECKED_CAST")
  override fun apply(roomsResource: Resource<List<Room>>): LiveData<Resource<List<PowerTriggerType>>> {

    // For apply, the constructor must receive, in this order: a BooleanRef, the result
    // MutableLiveData and a RoutineRepositoryImpl.
    val roomsLoaded = primary as Ref.BooleanRef
    val availableTriggerTypesLiveData = secondary as MutableLiveData<Resource<List<PowerTriggerType>>>
    val repository = tertiary as RoutineRepositoryImpl

    if (!roomsLoaded.element) {

      if (roomsResource.status == Status.SUCCESS && roomsResource.data != null) {

        // Setting the flag first makes later successful emissions no-ops. An error leaves the flag
        // false, so loading can be retried.
        roomsLoaded.element = true

        repository.executorProvider.executor.execute(
            AvailableTriggerTypesRunnable(
                roomsResource.data,
                repository,
                availableTriggerTypesLiveData
            )
        )
      }
      else if (roomsResource.status == Status.ERROR) {

        // The error carries an empty list rather than null, so observers can read the data without
        // a null check.
        availableTriggerTypesLiveData.value = Resource.error(
            roomsResource.message,
            emptyList(),
            errorCode = roomsResource.errorCode
                                                                         ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
        )
      }
    }
    return availableTriggerTypesLiveData
  }

  /**
   * For execute, the same fields must be an AutoCompleteTextView, an ArrayList of names and
   * Questions. The realm argument is not used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun execute(realm: Realm) {

    (primary as AutoCompleteTextView)
        .let { view ->

          val dropDownListNames = secondary as ArrayList<String>
          val questions = tertiary as Questions

          val textChangeHandler = DropdownTextChangeHandler(
              dropDownListNames,
              questions
          )

          // Every text change of the view goes to a consumer that wraps the dropdown handler. The
          // subscription is not kept here.
          RxTextView.textChanges(view).subscribe(SubscribeConsumer(textChangeHandler, 1))
        }
  }
}
