package com.garlero.riseliving.ui.util.data

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.pdfviewer.link.LinkHandler
import com.garlero.riseliving.utils.pdfviewer.model.LinkTapEvent
import io.realm.Realm
import java.util.concurrent.ScheduledFuture

/**
 * captured is cast on each call, so it must be an OnDBDataLoadedListener, a PdfViewActivity or a
 * ScheduledFuture, depending on which callback is used.
 */
class DBHelperPdfLinkListener constructor(private val captured: Any) : OnCompleteListener<Any>, LinkHandler,
        Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        (captured as OnDBDataLoadedListener?)?.onDBDataSaved()
    }

    override fun handleLinkEvent(event: LinkTapEvent?) {
        (captured as PdfViewActivity).let {
            // A null event throws here instead of being passed on.
            Utils.handlePDFLinkClick(it, event!!)
        }
    }

    /**
     * cancel(false) stops future runs but does not interrupt one already running.
     */
    override fun onComplete(task: Task<Any>) {
        (captured as ScheduledFuture<*>).cancel(false)
    }
}
