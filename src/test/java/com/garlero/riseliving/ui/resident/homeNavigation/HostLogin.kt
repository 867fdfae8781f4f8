package com.garlero.riseliving.ui.resident.homeNavigation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.AndroidKeyStoreProvider
import com.garlero.riseliving.di.component.AppComponent
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.common.login.repository.LoginRepositoryImpl
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.SingletonHolder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.EntryPoints
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.Security
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue

/**
 * The job tests' shared set-up: the stub backend on a free port, a seeded user signed in to it by
 * the app's own login call (LoginUserViewModel, as LoginFragment runs it), HelloActivity's routing
 * to the host screen, and waiting, typing and reading on the screens.
 */
object HostLogin {
    const val RESIDENT = "resident@harborview.example"
    const val RESIDENT_PASSWORD = "Resident#2024pass"
    const val STAFF = "staff@harborview.example"
    const val STAFF_PASSWORD = "Staff#2024pass"
    private val SINGLETONS = listOf("ui.common.auth0.Auth0Helper", "ui.common.beacon.BeaconHelper",
        "ui.resident.automation.schlage.SchlageHelper", "ui.resident.automation.dallanex.DallanexHelper",
        "ui.resident.automation.openpath.OpenPathHelper", "ui.resident.automation.blubox.BluboxHelper",
        "ui.resident.automation.vingcard.VingCardHelper", "ui.resident.automation.saltoSvn.SaltoSvnHelper",
        "ui.resident.automation.IntegrationHelper", "ui.resident.automation.hid.HidHelper",
        "ui.resident.automation.sollarix.SollarixHelper", "ui.resident.automation.salto.SaltoHelper")

    /** Starts the stub backend and points the app's `base_url` setting at it, with no one signed in. */
    fun startServer(): StubServer {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreProvider())
        // Each test is a fresh start of the app, but the process keeps the HTTP client and session
        // the app built for an earlier test (with that test's preferences); the app starts over.
        NetworkModule.okHttpClient = null
        NetworkModule.updateCookies(null)
        NetworkModule.updateAuthToken("")
        NetworkModule.updateXSRFToken("")
        BaseUtil.updateAuthToken(null)
        BaseUtil.updateCookies(null)
        // So are the tab the back stacks last opened and the helpers kept once per process with an earlier app.
        HandleBackStack.activeMenu = R.id.navigation_home
        for (name in SINGLETONS) {
            val holder = Class.forName("com.garlero.riseliving.$name").getDeclaredField("Companion").apply { isAccessible = true }.get(null)
            if (holder is SingletonHolder<*, *>) SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(holder, null)
        }
        val app = RuntimeEnvironment.getApplication() as App
        // The two the Application sets up when it starts, set up again for this one.
        app.initializeDallanexSdk()
        app.initializeSdk()
        val server = StubServer(0)
        app.getSharedPreferences("loginData", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl).commit()
        // As SelectBaseUrlActivity does when a server is chosen: the APIs are built again for it.
        App.updateServerAPI(app)
        return server
    }

    fun logIn(email: String = RESIDENT, password: String = RESIDENT_PASSWORD): StubServer {
        val server = startServer()
        val app = RuntimeEnvironment.getApplication()
        val serverAPI = EntryPoints.get(app, AppComponent::class.java).serverAPI
        val viewModel = LoginUserViewModel(app, LoginRepositoryImpl(app, serverAPI, App.dbHelper, App.dataManager))
        var saved = false
        viewModel.mutableLoginUserData.observeForever { if (it is Result.Success) viewModel.saveLoginData(it.data) }
        viewModel.getUserDataSaveEvent().observeForever { if (it is Result.Success) saved = true }
        viewModel.loginUser(email, password, "", "test-device-token", null, false)
        waitFor { saved }
        // As LoginFragment does after a log-in with a password.
        App.dataManager.setLoggedInViaAuth0(false)
        return server
    }

    /** Opens HelloActivity as LaunchActivity does for a logged-in user and starts the host it routes to. */
    fun openHost(): Activity {
        val hello = Robolectric.buildActivity(HelloActivity::class.java).setup().get()
        var next: Intent? = null
        // Screens a previous test's leftover threads start in this process are passed over.
        waitFor { next = shadowOf(hello).nextStartedActivity; next?.component?.className?.endsWith("HostActivity") == true }
        return Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** Opens the resident host's community tab and answers its page of type [page], once the page has its view. */
    fun <F : Fragment> communityPage(host: ResidentHostActivity, page: Class<F>): View {
        host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_community
        return await { host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance(page).firstOrNull()?.view }
    }

    /** The backend's answer to a request of its own, signed in as [bearer], for checking what the app stored there. */
    fun request(server: StubServer, method: String, path: String, body: String? = null, bearer: String? = null): JsonObject {
        val connection = URL(server.baseUrl + path.removePrefix("/")).openConnection() as HttpURLConnection
        connection.requestMethod = method
        bearer?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** A seeded user's record with a session token of their own, as the backend hands it out. */
    fun user(server: StubServer, email: String, password: String): JsonObject =
        request(server, "POST", "api/app/login", """{"email":"$email","password":"$password"}""")
            .getAsJsonObject("data").getAsJsonObject("user")

    fun token(server: StubServer, email: String, password: String): String = user(server, email, password).get("auth_token").asString

    /** Measures and lays out a list at a tall size, so every row it holds gets a view. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }

    /** The screen's shown list with rows, laid out at a tall size so that every row gets a view. */
    fun rows(view: View?): RecyclerView? = when {
        view is RecyclerView && view.isShown && (view.adapter?.itemCount ?: 0) > 0 -> view.also { layOut(it) }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rows(view.getChildAt(it)) }
        else -> null
    }

    fun waitFor(condition: () -> Boolean) {
        await { condition().takeIf { it } }
    }

    /** Runs the main looper until [value] answers, while the app's network threads do their work (45 s at most, as a loaded machine needs). */
    fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 45000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return value() ?: throw AssertionError("timed out")
    }

    fun type(root: View, id: Int, text: String) {
        root.findViewById<EditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Takes a photo with the camera of the comment box under [root], [host]'s, and hands it back as the camera app does. */
    fun takePhoto(host: Activity, root: View) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        click(root, R.id.ivCamera)
        val choice = await { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCamera).takeIf { it.width > 0 } }
        // The choices stand on the dialog's own panel, not straight over the dimmed screen.
        assertNotNull((choice.parent as View).background)
        choice.performClick()
        val camera = shadowOf(host).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        @Suppress("DEPRECATION")
        File(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).outputStream().use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Drags a door's slider thumb from its start to the end of the track, as a finger does. */
    fun slide(slider: SlideButton) {
        val now = SystemClock.uptimeMillis()
        val start = slider.thumb.bounds.exactCenterX() + slider.paddingLeft
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to start, MotionEvent.ACTION_MOVE to slider.width / 2f,
            MotionEvent.ACTION_MOVE to slider.width.toFloat(), MotionEvent.ACTION_UP to slider.width.toFloat())) {
            slider.onTouchEvent(MotionEvent.obtain(now, now, action, x, slider.height / 2f, 0))
        }
    }

    /** Touches [view] in its upper quarter through its window (so the touch reaches whatever stands there), then cancels the touch: nothing is clicked. */
    fun touch(view: View) {
        val area = box(view)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, area.exactCenterX(), area.top + area.height() / 4f, 0))
        }
    }

    /** Where [view] stands in the window. */
    fun box(view: View): Rect = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** Whether [right] stands beside [left], after it on the same line (the two overlap vertically). */
    fun beside(left: Rect, right: Rect): Boolean = left.right <= right.left && left.top < right.bottom && right.top < left.bottom

    /**
     * A detail reads top down: each value of [rows] (label to value) stands beside its label, the rows one under
     * another, the first inside [order]'s first view, and the views of [order] one under another on the screen.
     */
    fun assertReadsTopDown(rows: List<Pair<View, View>>, order: List<View>) {
        val boxes = rows.map { (label, value) -> box(label) to box(value) }
        assertTrue(boxes.all { (label, value) -> label.top == value.top && label.right <= value.left })
        assertTrue(boxes.zipWithNext().all { (above, below) -> above.first.bottom <= below.first.top })
        val column = order.map(::box)
        assertTrue(column.zipWithNext().all { (above, below) -> above.bottom <= below.top })
        assertTrue(boxes[0].first.top >= column[0].top && column.last().bottom <= order[0].rootView.height)
    }

    /** Every text shown under [root] (fields, labels, snackbars). */
    fun shownTexts(root: View): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (view is TextView && view.isShown) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    /** The clickable view that shows [text] (or holds the view that does), once it is on screen. */
    fun viewWithText(root: () -> View?, text: String): View = await {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        root()?.let { find(it) }
    }.let { found ->
        var view: View = found
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view
    }
}
