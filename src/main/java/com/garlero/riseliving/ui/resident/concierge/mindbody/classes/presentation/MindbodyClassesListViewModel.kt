/*
 * Keeps the state of a Mindbody class list screen and loads classes for one date range at a time.
 * The range starts from dateUseCase's DEFAULT dates. fetchWeekClassList moves the range and pulses
 * updateIconAndClassListEvent; getClassesList then passes the stored range to fetchClassesList.
 * That method clears the list, calls the repository and rebuilds one MindbodyClassUiState row per
 * class, and each row's click lambda feeds launchClassDetailEvent. A single mutable classesList
 * instance is passed through every state copy and changed in place, and a new fetch cancels any
 * fetch still running.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation

import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.ClassesDate
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateMode
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassesListUIState
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.repository.IMindbodyClassesListRepository
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.HeaderDateUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.IStartAndEndDateUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.StartAndEndTimeUseCase
import com.garlero.riseliving.utils.TimeUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hilt supplies the repository and the date and time use cases. The screen reads state from
 * mindbodyClassesListEvent and one-shot signals from the two LiveData fields.
 */
@HiltViewModel
class MindbodyClassesListViewModel @Inject constructor(
    val repository: IMindbodyClassesListRepository,
    private val headerDateUseCase: HeaderDateUseCase,
    private val dateUseCase: IStartAndEndDateUseCase,
    private val startAndEndTimeUseCase: StartAndEndTimeUseCase
) : ViewModel() {

    /**
     * The initial state gets its range from its own DEFAULT getDates call, separate from the call
     * that sets classesDate below.
     */
    private val mutableMindbodyClassesListEvent = MutableStateFlow(
        MindbodyClassesListUIState(
            classesBetweenDates = dateUseCase.getDates(DateMode.DEFAULT, null)
        )
    )
    val mindbodyClassesListEvent: StateFlow<MindbodyClassesListUIState> = mutableMindbodyClassesListEvent

    // First - showLaunchClassDetail , Second - classDetails , Third - position
    private val mutableLaunchClassDetailEvent = MutableLiveData<Triple<Boolean, MindbodyClasses?, Int>>(Triple(false, null, -1))
    val launchClassDetailEvent: LiveData<Triple<Boolean, MindbodyClasses?, Int>> = mutableLaunchClassDetailEvent

    /**
     * This flag works as a pulse. Each writer sets it to true and then back to false in the same
     * call, so observers react to the true value only.
     */
    private val mutableUpdateIconAndClassListEvent = MutableLiveData(false)
    val updateIconAndClassListEvent: LiveData<Boolean> = mutableUpdateIconAndClassListEvent

    /**
     * This is the range that getClassesList fetches. It is nullable, and fetchWeekClassList
     * replaces it only when getDates returns a non-null range.
     */
    var classesDate: ClassesDate? = dateUseCase.getDates(DateMode.DEFAULT, null)

    private var job: Job? = null
    var mindbodyClasses: MindbodyClasses? = null
    var index: Int = -1

    @SuppressLint("SimpleDateFormat")
    fun fetchClassesList(startDate: String, endDate: String) {
        // Cancelling the running fetch stops it at its next suspension point, so an older request
        // does not go on to fill the list after it has been cleared for a new range.
        if (job?.isActive == true) {
            Timber.d("${this::class.java.name} - ${this::class.java.enclosingMethod?.name} - Cancelling job : $job")
            job?.cancel()
        }

        job = viewModelScope.launch {
            try {
                // This is the same list object held by the current state, not a copy, so clearing
                // it also empties the list the UI holds.
                val classesListClone = mutableMindbodyClassesListEvent.value.classesList
                // headerDateUseCase keeps lastDate between calls. It is reset here, before any
                // rows are built, so header dates for this fetch start fresh.
                headerDateUseCase.lastDate = null
                classesListClone.clear()
                mutableMindbodyClassesListEvent.update {
                    it.copy(
                        isLoading = true,
                        classesList = classesListClone,
                        errorMessage = null,
                        showEmptyListMessage = false,
                        shouldNotifyList = true
                    )
                }
                // A Loading result changes nothing, so the state stays with isLoading true.
                when (val response = repository.fetchClassesListFromServer(startDate, endDate)) {
                    Result.Loading -> {}

                    is Result.Failure -> {
                        // On failure the list stays empty (it was cleared above), and the
                        // exception message is shown together with the empty-list message.
                        val state = mutableMindbodyClassesListEvent.value
                        mutableMindbodyClassesListEvent.value = state.copy(
                            isLoading = false,
                            classesList = state.classesList,
                            errorMessage = response.exception.message,
                            showEmptyListMessage = true,
                            shouldNotifyList = false
                        )
                    }

                    is Result.Success -> {
                        val state = mutableMindbodyClassesListEvent.value
                        // map is used only for its side effect here. Each server class is appended
                        // to the shared list, enrollment becomes View.VISIBLE or View.GONE, and
                        // the header date is upper-cased.
                        response.data.data.map { classes ->
                            state.classesList.add(
                                MindbodyClassUiState(
                                    className = classes.className,
                                    classTimings = startAndEndTimeUseCase.getTime(classes.startDateTime, classes.endDateTime),
                                    enrolled = if (classes.isEnrolled) View.VISIBLE else View.GONE,
                                    location = classes.locationName,
                                    dateHeader = headerDateUseCase.getHeaderDate(classes.startDateTime).uppercase(),
                                    startDateTime = classes.startDateTime,
                                    launchClassDetail = { position ->
                                        launchMindbodyClassDetail(classes, position)
                                    }
                                )
                            )
                        }

                        // For example, a response with zero classes leaves the list empty, so
                        // showEmptyListMessage becomes true and no error is set.
                        mutableMindbodyClassesListEvent.value = state.copy(
                            isLoading = false,
                            classesList = state.classesList,
                            errorMessage = null,
                            showEmptyListMessage = state.classesList.isNullOrEmpty(),
                            shouldNotifyList = false
                        )
                    }
                }
            } catch (e: CancellationException) {
                // This branch runs when a newer call cancels this job, and that newer job is about
                // to load. For that reason loading stays true and no error or empty message is
                // shown.
                Timber.d("${this::class.java.name} - ${this::class.java.enclosingMethod?.name} - Job cancelled : ${e.printStackTrace()}")
                mutableMindbodyClassesListEvent.update {
                    it.copy(
                        isLoading = true,
                        errorMessage = null,
                        showEmptyListMessage = false
                    )
                }
            } catch (e: Exception) {
                // Any other exception clears the list in place and reports e.message as the error,
                // with the empty-list message on.
                val state = mutableMindbodyClassesListEvent.value
                state.classesList.clear()
                mutableMindbodyClassesListEvent.value = state.copy(
                    isLoading = false,
                    classesList = state.classesList,
                    errorMessage = e.message,
                    showEmptyListMessage = true,
                    shouldNotifyList = false
                )
            }
        }
        // This logs the job just launched. The launch returns at once, so it is logged before its
        // work finishes.
        Timber.d("${this::class.java.name} - ${this::class.java.enclosingMethod?.name} - New job : $job")
    }

    /**
     * LiveData's setValue notifies active observers before it returns. Observers therefore see the
     * open request with its class and position first, and then the reset to (false, null, -1), so
     * a later re-observe does not open the detail again.
     */
    private fun launchMindbodyClassDetail(mindbodyClass: MindbodyClasses, position: Int) {
        try {
            mutableLaunchClassDetailEvent.value = Triple(true, mindbodyClass, position)
        } finally {
            mutableLaunchClassDetailEvent.value = Triple(false, null, -1)
        }
    }

    /**
     * Moves the shown date range by dateMode and empties the list. The list screen, observing the
     * update event, fetches the new range.
     */
    fun onPreviousButtonClick() = fetchWeekClassList(DateMode.PREVIOUS)

    /**
     * This moves the range forward through the same path as onPreviousButtonClick.
     */
    fun onNextButtonClick() = fetchWeekClassList(DateMode.NEXT)

    /**
     * For example, with NEXT, getDates turns the current classesDate into a new range. If that
     * range's start is before the current date in the property time zone, Previous is disabled;
     * otherwise it is enabled. The list is cleared either way, and the update event is pulsed true
     * and then reset in finally.
     */
    fun fetchWeekClassList(dateMode: DateMode) {
        try {
            val classesListClone = mutableMindbodyClassesListEvent.value.classesList
            classesListClone.clear()

            dateUseCase.getDates(dateMode, classesDate)?.let { dates ->
                classesDate = dates
                mutableMindbodyClassesListEvent.update {
                    // isStartDateBeforeEndDate compares the new start date with today's date
                    // string in the property time zone.
                    if (TimeUtil.isStartDateBeforeEndDate(
                            dates.startDate,
                            TimeUtil.getCurrentDateStringInPropertyTimeZone()
                        )
                    ) {
                        it.copy(
                            isLoading = false,
                            classesBetweenDates = classesDate,
                            classesList = classesListClone,
                            disablePreviousButton = true,
                            errorMessage = null,
                            showEmptyListMessage = false,
                            shouldNotifyList = true
                        )
                    } else {
                        it.copy(
                            isLoading = false,
                            classesBetweenDates = classesDate,
                            classesList = classesListClone,
                            disablePreviousButton = false,
                            errorMessage = null,
                            showEmptyListMessage = false,
                            shouldNotifyList = true
                        )
                    }
                }
                Timber.d("${this::class.java.name} - ${this::class.java.enclosingMethod?.name} - $classesDate")
                mutableUpdateIconAndClassListEvent.value = true
            } ?: run {
                mutableMindbodyClassesListEvent.update {
                    it.copy(
                        classesBetweenDates = classesDate,
                        classesList = classesListClone,
                        disablePreviousButton = true,
                        errorMessage = null,
                        showEmptyListMessage = false,
                        shouldNotifyList = true
                    )
                }
            }
        } finally {
            // The finally block runs on every path, so the flag always ends as false, even if the
            // date code throws.
            mutableUpdateIconAndClassListEvent.value = false
        }
    }

    /**
     * This does nothing while classesDate is null. Otherwise it fetches the stored range's start
     * and end dates.
     */
    fun getClassesList() {
        classesDate?.let {
            Timber.d("${this::class.java.name} - ${this::class.java.enclosingMethod?.name} - $classesDate")
            fetchClassesList(
                startDate = it.startDate,
                endDate = it.endDate
            )
        }

    }

    /**
     * This pulses the update event without changing the range, so observers can refetch the
     * current range.
     */
    fun refreshMindbodyClassesList() {
        try {
            mutableUpdateIconAndClassListEvent.value = true
        } finally {
            mutableUpdateIconAndClassListEvent.value = false
        }
    }

    /**
     * index must be a valid position in the current classesList. An out-of-range index throws
     * inside update, and the state is left unchanged.
     */
    fun updateListItem(index: Int, enrolled: Boolean, mindbodyClass: MindbodyClasses?) {
        mutableMindbodyClassesListEvent.update {
            val classesListClone = it.classesList
            // The row is changed in place. Its click lambda is replaced only when a new
            // mindbodyClass is given, so a null keeps the old lambda.
            classesListClone[index].apply {
                mindbodyClass?.let { classes ->
                    launchClassDetail = { position ->
                        launchMindbodyClassDetail(classes, position)
                    }
                }
                this.enrolled = if (enrolled) View.VISIBLE else View.GONE
            }
            it.copy(
                classesList = classesListClone
            )
        }

    }
}
