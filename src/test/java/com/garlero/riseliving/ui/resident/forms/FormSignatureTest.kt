/*
 * Two tests drive the "Pet registration" form, whose required question is a signature. The first
 * opens the signature pad, draws one stroke by dispatching down, move and up events, and taps
 * done. It then submits and polls the server until the first response's first file name ends in
 * ".png". The second opens the pad and recreates the detail activity, as on a device turn, then
 * waits for the pad fragment to have a view again. Both tests stop the server in their finally.
 */
package com.garlero.riseliving.ui.resident.forms

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.packageDetails.PackageSignatureFragment
import com.garlero.riseliving.utils.signature.views.SignaturePad
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A resident opens the pending form whose one required question is a signature, signs it on
 * the signature pad and submits the form; the server holds the response with the signature's image.
 */
@RunWith(RobolectricTestRunner::class)
class FormSignatureTest {

    @Test
    fun residentSignsAndSubmitsForm() {
        val server = HostLogin.logIn()
        try {
            val forms = Robolectric.buildActivity(FormsListActivity::class.java).setup().get()
            HostLogin.viewWithText({ forms.window.decorView.also { HostLogin.layOut(it) } }, "Pet registration").performClick()
            val opened = shadowOf(forms).nextStartedActivity
            val detail = Robolectric.buildActivity(FormDetailsActivity::class.java, opened).setup().get()
            val detailView = { detail.window.decorView.also { HostLogin.layOut(it) } }

            // The block yields null until the add-signature control is shown, and await hands back
            // that view for the later click.
            val addSignature = HostLogin.await { detailView().findViewById<View>(R.id.tvAddSignature)?.takeIf { it.isShown } }
            // The signature question's row asks the form's question.
            assertTrue(detailView().findViewById<TextView>(R.id.tvSignatureQuestion).text.startsWith("Your signature"))
            addSignature.performClick()
            // The pad is a PackageSignatureFragment inside the detail activity's fragment manager;
            // the block is null until that fragment has a view.
            val pad = HostLogin.await { detail.supportFragmentManager.fragments.filterIsInstance<PackageSignatureFragment>().firstOrNull()?.view }
            val signaturePad = pad.findViewById<SignaturePad>(R.id.signaturePad)
            // Laying the pad out gives it a size before touches are dispatched at fixed
            // coordinates.
            HostLogin.layOut(signaturePad)
            val time = SystemClock.uptimeMillis()
            // With y set to half of x, the stroke runs through (100,50), (300,150) and (500,250),
            // all three events sharing one down and event time.
            listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 500f).forEach { (action, x) ->
                signaturePad.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, x / 2, 0))
            }
            HostLogin.click(pad, R.id.tvDone)
            HostLogin.await { detail.findViewById<View>(R.id.btnSave)?.takeIf { it.isShown } }.performClick()

            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val files = HostLogin.await {
                HostLogin.request(server, "GET", "rise_api/api/forms/${opened.getStringExtra("service_id")}", bearer = token)
                    .getAsJsonObject("result").getAsJsonArray("submittedResponses").firstOrNull()?.asJsonObject
            }.getAsJsonArray("questions")[0].asJsonObject.getAsJsonArray("options")[0].asJsonObject.getAsJsonArray("files")
            // Only the first stored file's extension is checked, not the image it holds.
            assertTrue(files[0].asString.endsWith(".png"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun signaturePadComesBackWhenTheFormIsRebuilt() {
        val server = HostLogin.logIn()
        try {
            val forms = Robolectric.buildActivity(FormsListActivity::class.java).setup().get()
            HostLogin.viewWithText({ forms.window.decorView.also { HostLogin.layOut(it) } }, "Pet registration").performClick()
            // The controller is kept, not only its activity, because recreate is called on the
            // controller.
            val detail = Robolectric.buildActivity(FormDetailsActivity::class.java, shadowOf(forms).nextStartedActivity).setup()
            // The lambda calls detail.get() on each use, so after the recreate it looks in the
            // rebuilt activity and not the destroyed one.
            val pad = { detail.get().supportFragmentManager.fragments.filterIsInstance<PackageSignatureFragment>().firstOrNull()?.view }
            HostLogin.await { detail.get().window.decorView.also { HostLogin.layOut(it) }.findViewById<View>(R.id.tvAddSignature)?.takeIf { it.isShown } }.performClick()
            HostLogin.await(pad)
            // The device turns with the pad open: the rebuilt form shows the pad again.
            detail.recreate()
            // Passing here needs a PackageSignatureFragment with a view in the rebuilt activity.
            HostLogin.await(pad)
        } finally {
            server.stop()
        }
    }
}
