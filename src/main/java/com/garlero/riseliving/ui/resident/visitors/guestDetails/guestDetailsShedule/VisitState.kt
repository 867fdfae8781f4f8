package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

/**
 * One-shot events from a visit row: which of its fields was tapped. Idle is put back after each
 * event, so a returning observer sees no old event.
 */
sealed class VisitState<out T> {
    open val data: T? = null

    /** The visit the event is about; read only on the states that carry one (all but Idle). */
    @Suppress("UNCHECKED_CAST")
    val info: T get() = data as T

    object Idle : VisitState<Nothing>()
    data class PassType<T>(override val data: T) : VisitState<T>()
    data class StartTime<T>(override val data: T) : VisitState<T>()
    data class EndTime<T>(override val data: T) : VisitState<T>()
    data class StartDate<T>(override val data: T) : VisitState<T>()
    data class EndDate<T>(override val data: T) : VisitState<T>()
    data class SpecificDate<T>(override val data: T) : VisitState<T>()
    data class DeleteVisit<T>(override val data: T) : VisitState<T>()
}
