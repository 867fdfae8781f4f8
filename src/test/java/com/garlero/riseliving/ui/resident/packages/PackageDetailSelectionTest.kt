package com.garlero.riseliving.ui.resident.packages

import android.content.Intent
import android.os.Looper
import com.garlero.riseliving.ui.resident.helper.DocViewActivity
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The package detail screen's additional packages: select-all flips, and a changed package starts
 * the selection again. A Word document from a detail screen goes to a viewer app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PackageDetailSelectionTest {

    @Test
    fun selectAllFlipsAndAChangedPackageClearsTheSelection() {
        val selection = PackageSelectViewModel()
        val states = ArrayList<Boolean>()
        selection.mutableIsAllPackageSelectedOnDetail.observeForever { states.add(it) }

        selection.setSelectAllPackageOnDetail()
        shadowOf(Looper.getMainLooper()).idle()
        selection.setSelectAllPackageOnDetail()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), states)

        selection.selectedUnpickedDetailPackages.addAll(listOf("pkg-2", "pkg-3"))
        assertEquals(listOf("pkg-2", "pkg-3"), selection.selectedDetailPackages)
        selection.setMarkPackageObserverOnDetail("MARK PICK:: Received:true:: pkg-1")
        assertTrue(selection.selectedDetailPackages.isEmpty())
    }

    @Test
    fun wordDocumentGoesToAViewerApp() {
        val open = Intent().putExtra("url", "http://127.0.0.1/docs/lease.docx").putExtra("name", "Lease")
        val activity = Robolectric.buildActivity(DocViewActivity::class.java, open).setup().get()

        // The view intent itself is started, so a phone without a viewer app throws and the
        // screen can say so.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("http://127.0.0.1/docs/lease.docx", view.dataString)
        assertTrue(activity.isFinishing)
    }
}
