/*
 * Holds one app-wide PublishSubject of Event. passEvent pushes into it, and getEvents or events
 * hand out that same stream. Only subscribers already attached when an event is emitted receive
 * it, with no replay.
 */
package com.garlero.riseliving.ui.common.rxBus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class EventBus {
    companion object {
        private val subject = PublishSubject.create<Event>()

        const val GET_WO_STAFF_USERS_SUCCESS = Event.EVENT_WO_STAFF_CONTACT_LOADED


        /**
         * Any exception thrown during onNext is caught and printed, so the sender carries on.
         */
        fun passEvent(event: Event) {
            try {
                subject.onNext(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun getEvents(): Observable<Event> {
            return subject
        }

        val events: Observable<Event>
            @JvmName("events") get() = subject
    }
}
