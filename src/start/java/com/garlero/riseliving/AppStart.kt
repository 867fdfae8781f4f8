package com.garlero.riseliving

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import server.StubServer

// The program's start (README "Start"): the manifest's Application, the stub backend behind the base_url setting,
// LaunchActivity as the launcher opens it, then every screen it routes to until one stays; that screen is printed
// and drawn to target/start-screen.png.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        val server = StubServer(0)
        try {
            val app = RuntimeEnvironment.getApplication() as App
            App.dataManager.setBaseUrl(server.baseUrl)
            App.updateServerAPI(app)
            println("Start: ${app.javaClass.name}, backend ${server.baseUrl}")

            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: Intent(Intent.ACTION_MAIN).setClassName(app, LaunchActivity::class.java.name)
            var screen: Activity = open(launcher)
            while (true) {
                val next = nextScreen(screen) ?: break
                screen = open(next)
            }

            println("Start: reached ${screen.javaClass.name}")
            printTexts(screen.window.decorView)
            val png = File("target/start-screen.png")
            draw(screen.window.decorView, png)
            println("Start: screen saved to ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }

    private fun open(intent: Intent): Activity {
        println("Start: opening ${intent.component?.className}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    // The screens route from timers and network callbacks: run the main looper until one starts the next screen
    // or ten quiet seconds pass.
    private fun nextScreen(screen: Activity): Intent? {
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(screen).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("Start:   \"${view.text}\"")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun endAnimations(view: View) {
        view.clearAnimation()
        if (view is ViewGroup) for (i in 0 until view.childCount) endAnimations(view.getChildAt(i))
    }

    private fun draw(root: View, png: File) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // The screen's fade-ins (view animations) are timed by frames the window draws, which this drawing is not:
        // the picture shows them ended.
        endAnimations(root)
        root.draw(Canvas(bitmap))
        png.parentFile?.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
