/*
 * Drives the detail screen for one class held in `mindBodyClasses`, publishing everything the
 * screen shows through a single `StateFlow` of `MindbodyClassDetailUIState`. Each user action
 * (book, cancel, reload detail, register user) launches a coroutine on `viewModelScope` that
 * collects a repository flow of `Result` and maps Loading, Failure and Success onto copies of the
 * current state. Button visibility is delegated to the injected use cases, which are fed the
 * class, its booked count and the id returned by `repository.fetchMindbodyUserId()`.
 * `displayMindbodyClassDetail` must run (or `mindBodyClasses` be set) before the other actions,
 * since they read the class id and dates from it.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassDetailUIState
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.repository.IMindbodyClassDetailRepository
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.BookClassButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.CancelClassButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyClassTimingsUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyRegisterButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.PayForClassButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.RegisterMindbodyUserUseCase
import com.garlero.riseliving.ui.util.data.DBHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies every dependency; `dbHelper`, `repository` and `registerMindbodyUser` are public
 * while the button use cases stay private.
 */
@HiltViewModel
class MindbodyClassDetailViewModel @Inject constructor(
    val dbHelper: DBHelper,
    val repository: IMindbodyClassDetailRepository,
    val registerMindbodyUser: RegisterMindbodyUserUseCase,
    private val registerButtonUseCase: MindbodyRegisterButtonUseCase,
    private val bookClassButtonUseCase: BookClassButtonUseCase,
    private val cancelClassButtonUseCase: CancelClassButtonUseCase,
    private val classTimingsUseCase: MindbodyClassTimingsUseCase,
    private val payForClassButtonUseCase: PayForClassButtonUseCase,
) : ViewModel() {

    /**
     * Every write goes through `update { it.copy(...) }`, so each branch changes only the fields
     * it names and keeps the rest, such as the class name and description, intact.
     */
    private val mutableMindbodyClassesDetailEvent = MutableStateFlow(MindbodyClassDetailUIState())
    /**
     * Read-only view for the UI; being a StateFlow, a new collector first receives the latest
     * state.
     */
    val mindbodyClassesDetailEvent: StateFlow<MindbodyClassDetailUIState> = mutableMindbodyClassesDetailEvent

    /**
     * The class being shown; book and cancel mutate `totalBooked` and `isEnrolled` on this object
     * in place rather than replacing it.
     */
    var mindBodyClasses: MindbodyClasses? = null
    /**
     * Set true only after a successful user registration; nothing in this class reads or resets
     * it.
     */
    var initiateApiCall: Boolean = false
    /**
     * Set true after a successful book, cancel or accepted detail load, and never set back to
     * false here.
     */
    var updateListItem: Boolean = false

    /**
     * Books the current class and, on success, swaps the Book button for Cancel and recomputes the
     * spots text locally instead of reloading the class.
     */
    fun bookClass() {
        viewModelScope.launch {
            try {
                // The id goes through `toString()` on a nullable, so with no class set the string
                // "null" is sent.
                repository.bookClassWithMindBody(mindBodyClasses?.id.toString()).collect { result ->
                    when (result) {
                        is Result.Failure -> {
                            // Failure shows the Book button again so the user can retry, and
                            // surfaces the exception message.
                            mutableMindbodyClassesDetailEvent.update {
                                it.copy(
                                    showBookClass = true,
                                    showProgressBar = false,
                                    progressBarMessageId = null,
                                    message = result.exception.message
                                )
                            }
                        }

                        // Clearing the message while loading keeps an earlier error from showing
                        // next to the booking spinner.
                        Result.Loading -> {
                            mutableMindbodyClassesDetailEvent.update {
                                it.copy(
                                    showProgressBar = true,
                                    progressBarMessageId = R.string.concierge_booking_class_msg,
                                    message = null
                                )
                            }
                        }

                        is Result.Success -> {
                            // The booked count is raised before the spots text is built, so the
                            // text reflects the new booking: capacity 10 and 3 booked becomes 4
                            // booked and "6/10".
                            mindBodyClasses?.run {
                                totalBooked = (mindBodyClasses?.totalBooked ?: 0) + 1
                            }
                            mutableMindbodyClassesDetailEvent.update {
                                it.copy(
                                    showBookClass = false,
                                    showProgressBar = false,
                                    showCancelClass = true,
                                    progressBarMessageId = null,
                                    availableSpots = "${(mindBodyClasses?.maxCapacity ?: 0) - (mindBodyClasses?.totalBooked ?: 0)}/${mindBodyClasses?.maxCapacity ?: 0}",
                                    message = result.data.msg
                                )
                            }
                            // Enrollment is flagged after the state update;
                            // `displayMindbodyClassDetail` later uses it for the no-spots label.
                            mindBodyClasses?.isEnrolled = true
                            updateListItem = true
                        }
                    }
                }
            } catch (exception: Exception) {
                // Exceptions thrown while collecting, rather than emitted as `Result.Failure`, get
                // the same handling as a failure.
                mutableMindbodyClassesDetailEvent.update {
                    it.copy(
                        showBookClass = true,
                        showProgressBar = false,
                        progressBarMessageId = null,
                        message = exception.message
                    )
                }
            }
        }
    }

    /**
     * Mirror of `bookClass` for cancelling: on success Cancel is hidden, Book is shown again and
     * one booking is taken off the local count.
     */
    fun cancelClass() {
        viewModelScope.launch {
            try {
                repository.cancelClassWithMindBody(mindBodyClasses?.id.toString()).collect { result ->
                    when (result) {
                        is Result.Failure -> {
                            // Unlike booking, a failed cancel leaves the Book and Cancel flags as
                            // they were, so Cancel stays visible.
                            mutableMindbodyClassesDetailEvent.update {
                                it.copy(
                                    showProgressBar = false,
                                    progressBarMessageId = null,
                                    message = result.exception.message
                                )
                            }
                        }

                        Result.Loading -> {
                            mutableMindbodyClassesDetailEvent.update {
                                it.copy(
                                    showProgressBar = true,
                                    progressBarMessageId = R.string.conceirge_cancel_mindbody_class,
                                    message = null
                                )
                            }
                        }

                        is Result.Success -> {
                            // Lowered before the spots text is built: capacity 10 with 4 booked
                            // becomes 3 booked and "7/10".
                            mindBodyClasses?.run {
                                totalBooked = (mindBodyClasses?.totalBooked ?: 0) - 1
                            }
                            mutableMindbodyClassesDetailEvent.update {
                                it.copy(
                                    showCancelClass = false,
                                    message = result.data.msg,
                                    showBookClass = true,
                                    showProgressBar = false,
                                    progressBarMessageId = null,
                                    availableSpots = "${(mindBodyClasses?.maxCapacity ?: 0) - (mindBodyClasses?.totalBooked ?: 0)}/${mindBodyClasses?.maxCapacity ?: 0}",
                                )
                            }
                            // Enrollment is cleared and the list item is marked for refresh,
                            // matching the booking path.
                            mindBodyClasses?.isEnrolled = false
                            updateListItem = true
                        }
                    }
                }
            } catch (exception: Exception) {
                mutableMindbodyClassesDetailEvent.update {
                    it.copy(
                        showProgressBar = false,
                        progressBarMessageId = null,
                        message = exception.message
                    )
                }
            }
        }
    }

    /**
     * The UI calls this once a message has been shown; otherwise the StateFlow would replay the
     * same message to the next collector.
     */
    fun clearErrorMessage() {
        mutableMindbodyClassesDetailEvent.update { it.copy(message = null) }
    }

    /**
     * Reloads the class from the repository using the stored id and start/end times, then redraws
     * the screen from the result.
     */
    fun getClassDetail() {
        viewModelScope.launch {
            try {
                repository.getClassDetail(
                    classId = mindBodyClasses?.id.toString(),
                    startDate = mindBodyClasses?.startDateTime,
                    endDate = mindBodyClasses?.endDateTime
                ).collect { result ->
                    when (result) {
                        is Result.Failure -> {
                            mutableMindbodyClassesDetailEvent.update {
                                it.copy(
                                    showProgressBar = false,
                                    progressBarMessageId = null,
                                    message = result.exception.message
                                )
                            }
                        }

                        Result.Loading -> {
                            mutableMindbodyClassesDetailEvent.update {
                                it.copy(
                                    showProgressBar = true,
                                    progressBarMessageId = R.string.common_loading_please_wait_message,
                                    message = null
                                )
                            }
                        }

                        is Result.Success -> {
                            // The response is accepted only if it carries a non-zero id and a
                            // non-empty class name; otherwise only the progress bar is hidden and
                            // the previously shown class stays on screen.
                            if (result.data.data.id != 0 && result.data.data.className.isNotEmpty()) {
                                // This replaces `mindBodyClasses` with the fetched object, so
                                // later book/cancel calls use the reloaded counts.
                                displayMindbodyClassDetail(result.data.data)
                                updateListItem = true
                            }else{
                                mutableMindbodyClassesDetailEvent.update { it.copy(showProgressBar = false, progressBarMessageId = null) }
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                mutableMindbodyClassesDetailEvent.update {
                    it.copy(
                        showProgressBar = false,
                        progressBarMessageId = null,
                        message = exception.message
                    )
                }
            }
        }
    }

    /**
     * Registers the user through the injected use case; on success the register button is hidden
     * and Book/Cancel visibility is recomputed with the user id read from the repository at that
     * moment.
     */
    fun registerUser() {
        viewModelScope.launch {
            try {
                registerMindbodyUser().collect { result ->
                    when(result) {
                        is Result.Failure -> {
                            // Registration uses its own loading flag,
                            // `shouldShowUserRegisterLoading`, instead of the shared progress bar.
                            mutableMindbodyClassesDetailEvent.update { it.copy(message = result.exception.message, shouldShowUserRegisterLoading = false) }
                        }
                        Result.Loading -> {
                            mutableMindbodyClassesDetailEvent.update { it.copy(message = "", shouldShowUserRegisterLoading = true) }
                        }
                        is Result.Success -> {
                            mutableMindbodyClassesDetailEvent.update {
                                it.copy(
                                    message = result.data.msg,
                                    showBookClass = bookClassButtonUseCase.shouldShowBookClass(mindBodyClasses,mindBodyClasses?.totalBooked ?: 0,repository.fetchMindbodyUserId()),
                                    showCancelClass = cancelClassButtonUseCase.shouldShowCancelClass(mindBodyClasses,repository.fetchMindbodyUserId()),
                                    shouldShowUserRegisterLoading = false,
                                    titleId = R.string.common_success,
                                    showRegisterMindbodyButton = false
                                )
                            }
                            // Set only on success, after the state update; failures and exceptions
                            // leave it unchanged.
                            initiateApiCall = true
                        }
                    }
                }
            } catch (exception: Exception) {
                // Thrown exceptions also stop the registration spinner so the screen does not stay
                // in a loading state.
                mutableMindbodyClassesDetailEvent.update { it.copy(message = exception.message, shouldShowUserRegisterLoading = false) }
            }
        }
    }

    /**
     * Stores the given class and rebuilds every displayed field from it, including which of the
     * register, book, cancel and pay buttons appear. With a null class the text fields become
     * null, spots is 0 and the spots text reads "0/0".
     */
    fun displayMindbodyClassDetail(mindbodyClass: MindbodyClasses?) {
        this.mindBodyClasses = mindbodyClass
        // Remaining spots in the class
        val spots = (mindbodyClass?.maxCapacity ?: 0) - (mindbodyClass?.totalBooked ?: 0)
        // Example: capacity 12 with 12 booked gives spots 0 and "0/12", and `showNoSpotsAvailable`
        // is true only if `isEnrolled` is exactly false; a null class or null flag leaves it
        // false.
        mutableMindbodyClassesDetailEvent.update { currentState ->
            currentState.copy(
                className = mindbodyClass?.className,
                classTimings = classTimingsUseCase.getClassTimings(mindbodyClass?.startDateTime, mindbodyClass?.endDateTime),
                classDescription = mindbodyClass?.classDescription,
                classLocation = mindbodyClass?.locationName,
                classInstructor = mindbodyClass?.staffName,
                availableSpots = "${spots}/${mindbodyClass?.maxCapacity ?: 0}",
                imageUrl = mindbodyClass?.classImageUrl,
                showBookClass = bookClassButtonUseCase.shouldShowBookClass(
                    mindbodyClass,
                    mindbodyClass?.totalBooked ?: 0,
                    repository.fetchMindbodyUserId()
                ),
                showProgressBar = false,
                showCancelClass = cancelClassButtonUseCase.shouldShowCancelClass(mindbodyClass,repository.fetchMindbodyUserId()),
                showRegisterMindbodyButton = registerButtonUseCase.shouldShowMindbodyRegisterButton(
                    mindBodyPaymentUrlExist = !dbHelper.validateSettingPropertyData?.mindbodyPropertySettings?.paymentURL.isNullOrEmpty(),
                    mindbodyClass = mindbodyClass,
                    mindbodyUserId = repository.fetchMindbodyUserId()
                ),
                showPaymentRequiredLabel = mindbodyClass?.isPaymentRequired == true && dbHelper.validateSettingPropertyData?.mindbodyPropertySettings?.paymentURL.isNullOrEmpty(),
                showNoSpotsAvailable = mindbodyClass?.isEnrolled == false && spots <= 0,
                showPayForClass = payForClassButtonUseCase.shouldShowPayForClass(
                    dbHelper.validateSettingPropertyData?.mindbodyPropertySettings?.paymentURL,
                    mindbodyClass,
                    mindbodyClass?.totalBooked ?: 0,
                    repository.fetchMindbodyUserId()
                )
            )
        }
    }
}
