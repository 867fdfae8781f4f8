package com.garlero.riseliving.ui.common.events.detail.view

import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object EventDetailsFragmentRemoveLoadMoreLoader : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * occurrence must be a non-null EventOccurrence; returns its showLoading flag.
     */
    override fun invoke(occurrence: Any?): Any = (occurrence as EventOccurrence).showLoading
}
