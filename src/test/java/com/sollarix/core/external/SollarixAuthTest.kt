/*
 * Runs the sign-in flow against a StubServer. setUp starts the server, points the Host
 * application's base_url at it and initializes a fresh SollarixCore whose logout listener counts
 * calls. authorize fetches the authorization redirect without following it and takes the code,
 * which the tests trade through authWithToken before checking stored credentials, refresh and
 * logout. Blocking DAO and refresh calls run on a single-thread disk executor, while LiveData
 * results are awaited by idling the main looper until a condition holds or ten seconds pass. The
 * last test instead runs two DatabaseMigrations steps on an in-memory database opened at version
 * 48.
 */
package com.sollarix.core.external

import android.app.Application
import android.content.res.Resources
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.db.migrations.DatabaseMigrations
import auth.AuthRepositoryImpl
import com.sollarix.core.R
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.room.Room
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.repository.auth.AuthRepository
import com.sollarix.core.service.response.DeviceResponse
import com.sollarix.core.service.response.FeatureResponse
import com.sollarix.core.service.response.RoomResponse
import com.sollarix.core.service.response.RoomTemplateResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The smart-home sign-in as the app runs it (SollarixHelper): SollarixCore.initialize, then the
 * OAuth code from the browser's redirect exchanged through authRepository.authWithToken, against
 * the SDK's endpoints in stubs/server.
 *
 * The SDK reads its server address only from its base_url resource, so the host application here
 * answers that one resource with the stub server's address (what a build variant's value would do).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SollarixAuthTest.Host::class)
class SollarixAuthTest {

    /**
     * The host application for both Sollarix test classes; it swaps only the base_url string, and
     * only once sollarixBaseUrl is set.
     */
    class Host : Application() {
        var sollarixBaseUrl: String? = null

        override fun getResources(): Resources {
            val base = super.getResources()
            // While sollarixBaseUrl is null, as it is before setUp sets it, the platform's
            // resources come back unchanged.
            val url = sollarixBaseUrl ?: return base
            @Suppress("DEPRECATION")
            return object : Resources(base.assets, base.displayMetrics, base.configuration) {
                /**
                 * Only R.string.base_url is answered with the stub address; any other id falls
                 * through to the base.
                 */
                override fun getString(id: Int): String =
                    if (id == R.string.base_url) url else base.getString(id)
            }
        }
    }

    private lateinit var server: StubServer
    private lateinit var core: SollarixCore
    /**
     * Counts onLogoutProcessed calls; JUnit builds a new instance for each test, so each test
     * starts at zero.
     */
    private var logoutsProcessed = 0
    /**
     * One background thread for blocking DAO and refresh calls, kept apart from the main looper
     * that awaitCondition idles.
     */
    private val disk = Executors.newSingleThreadExecutor()

    @Before
    fun setUp() {
        server = StubServer(0)
        val app = RuntimeEnvironment.getApplication() as Host
        // Must be set before initialize so that the SDK reads the stub address.
        app.sollarixBaseUrl = server.baseUrl + "sollarix/"
        core = SollarixCore()
        core.initialize(app, CLIENT_ID, SollarixCore.Platform.UNKNOWN, object : AuthRepository.OnLogoutListener {
            override fun onLogoutProcessed() {
                logoutsProcessed++
            }
        })
    }

    @After
    fun tearDown() {
        server.stop()
        disk.shutdown()
    }

    @Test
    fun authCodeFromTheRedirectSignsInAndLogoutSignsOut() {
        val auth = core.authRepository
        val code = authorize()

        // authWithToken returns LiveData; waiting past LOADING yields the first resource that is
        // no longer loading.
        val result = await(auth.authWithToken(code, CLIENT_ID, REDIRECT_URI, CLIENT_SECRET)) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, result.status)
        assertEquals(true, result.data)
        assertEquals(true, await(auth.isLoggedIn()) { it })
        // The cast reaches the DAO, and the read runs on the disk thread.
        val stored = onDisk { (auth as AuthRepositoryImpl).oAuthDao.getCredentials() }
        assertNotNull(stored)
        assertEquals(CLIENT_ID, stored!!.clientId)

        // The refresh trades the stored refresh token for a new pair.
        assertTrue(onDisk { auth.refreshAuth() })
        // Polls rather than reading once, so a credential write that lands after refreshAuth
        // returns is still seen; the loop ends when the access token differs from the first one.
        val refreshed = await({ onDisk { (auth as AuthRepositoryImpl).oAuthDao.getCredentials() } }) { it?.accessToken != stored.accessToken }
        assertNotEquals(stored.refreshToken, refreshed!!.refreshToken)

        auth.logout()
        // Waits for isLoggedIn to turn false before checking that the credentials are gone.
        await(auth.isLoggedIn()) { !it }
        assertNull(onDisk { (auth as AuthRepositoryImpl).oAuthDao.getCredentials() })
        // The count must be exactly one when checked; a second logout callback before the check
        // would make the wait time out.
        awaitCondition { logoutsProcessed == 1 }
    }

    @Test
    fun aCodeWorksOnceAndOnlyWithTheRightClientSecret() {
        val auth = core.authRepository
        val code = authorize()

        // A wrong secret is refused by the server; the exchange reports false and stores nothing.
        val wrongSecret = await(auth.authWithToken(code, CLIENT_ID, REDIRECT_URI, "not-the-secret")) { it.status != Status.LOADING }
        assertEquals(false, wrongSecret.data)
        assertNull(onDisk { (auth as AuthRepositoryImpl).oAuthDao.getCredentials() })

        assertEquals(true, await(auth.authWithToken(code, CLIENT_ID, REDIRECT_URI, CLIENT_SECRET)) { it.status != Status.LOADING }.data)
        // The same code a second time is spent.
        assertEquals(false, await(auth.authWithToken(code, CLIENT_ID, REDIRECT_URI, CLIENT_SECRET)) { it.status != Status.LOADING }.data)
    }

    @Test
    fun refreshWithoutCredentialsLogsOut() {
        val auth = core.authRepository
        // With no credentials stored, refreshAuth returns false and the logout listener still
        // fires once.
        assertFalse(onDisk { auth.refreshAuth() })
        awaitCondition { logoutsProcessed == 1 }
        // The wait only returns once the login state is false, so the equality always holds when
        // it ends.
        assertEquals(false, await(auth.isLoggedIn()) { !it })
    }

    @Test
    fun logoutWipesTheCachedRoomsDevicesAndFeatures() {
        val auth = core.authRepository as AuthRepositoryImpl
        assertEquals(true, await(auth.authWithToken(authorize(), CLIENT_ID, REDIRECT_URI, CLIENT_SECRET)) { it.status != Status.LOADING }.data)
        // Cached the way the rooms repository stores a unit/{id}/rooms answer: room, active devices, their features.
        val light = DeviceResponse(9001, 8001, "Ceiling Light", true, null, "dimmer",
            listOf(FeatureResponse(10001, null, 9001, 0f, null, "Light", "OnOff", true, true),
                FeatureResponse(10002, null, 9001, 40f, null, "Light", "Level", true, true)),
            false, listOf("light"), null)
        onDisk {
            // Room 8001 belongs to unit 7101, the unit queried below; the asserts expect the
            // template name as defaultName and the given name as name.
            auth.roomDao.upsert(Room(RoomResponse(8001, 7101, RoomTemplateResponse("Living Room"), "Lounge", listOf(light))))
            auth.deviceDao.upsert(Device(light))
            light.features.forEach { auth.featureDao.upsert(Feature(it, null)) }
        }

        // The same LiveData is awaited twice: first for the cached room, then for the empty list
        // after logout.
        val rooms = auth.roomDao.getRoomsWithDevicesForUnit(7101)
        val cached = await(rooms) { it.isNotEmpty() }.single()
        assertEquals("Lounge", cached.room.name)
        assertEquals("Living Room", cached.room.defaultName)
        val device = cached.devices.single()
        assertEquals(DeviceCategory.DIMMER, device.device.category)
        assertEquals(listOf("light"), device.device.triggerTags)
        // The level lookup must find the feature valued 40, and the OnOff lookup the one with id
        // 10001.
        assertEquals(40f, device.findLevelFeature()!!.value)
        assertEquals(10001L, device.findOnOffLightOutletFeature()!!.id)

        auth.logout()
        assertTrue(await(rooms) { it.isEmpty() }.isEmpty())
        awaitCondition { logoutsProcessed == 1 }
    }

    @Test
    fun storedUnlockDevicesSurviveTheUpgradeTo49() {
        // An installed version 48 database with a door in the list that version 49 adds columns to.
        val db = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(48) {
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        ).writableDatabase
        DatabaseMigrations.createUnlockDevicesList.migrate(db)
        // The row is written with only id, name and controlPanelId, before the version 49 columns
        // exist.
        db.execSQL("INSERT INTO `UnlockDevicesList` (id, name, controlPanelId) VALUES (1, 'Main Entrance', 7)")

        DatabaseMigrations.addUnlockDevicesColumns.migrate(db)

        // The row must keep its name; getInt reads 0 from the new column, and a NULL there would
        // also read as 0.
        db.query("SELECT name, twoFactorEnabled FROM `UnlockDevicesList`").use {
            assertTrue(it.moveToFirst())
            assertEquals("Main Entrance", it.getString(0))
            assertEquals(0, it.getInt(1))
        }
        db.close()
    }

    /** What the browser does: the resident consents and the redirect carries the code. */
    private fun authorize(): String {
        // The redirect URI is URL-encoded as a query value, while the client id is appended as it
        // is.
        val url = URL(server.baseUrl + "sollarix/oauth/authorize?response_type=code&client_id=" + CLIENT_ID +
                "&redirect_uri=" + URLEncoder.encode(REDIRECT_URI, "UTF-8"))
        val connection = url.openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 and its Location header stay readable.
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        val location = connection.getHeaderField("Location")
        assertTrue(location.startsWith(REDIRECT_URI))
        // Takes everything after the first code=, including any later parameters; without code=,
        // the whole location would come back.
        return location.substringAfter("code=")
    }

    /**
     * Runs block on the disk thread and blocks until it has a result; an exception thrown there
     * surfaces wrapped in ExecutionException.
     */
    private fun <T> onDisk(block: () -> T): T = disk.submit(Callable { block() }).get()

    /**
     * Polls every 10 ms for up to 10 s, idling the main looper each round so that posted
     * main-thread work, such as LiveData updates, runs before the next check.
     */
    private fun awaitCondition(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Reads once, then re-reads on every check and returns the value that satisfied done.
     */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        var value = read()
        awaitCondition { value = read(); done(value) }
        return value
    }

    /**
     * seen separates "no emission yet" from an emitted null; the observer stays registered after
     * the wait.
     */
    private fun <T> await(liveData: LiveData<T>, done: (T) -> Boolean): T {
        var last: T? = null
        var seen = false
        liveData.observeForever { last = it; seen = true }
        awaitCondition { seen && done(last as T) }
        @Suppress("UNCHECKED_CAST")
        return last as T
    }

    companion object {
        /**
         * SollarixSmartHomeTest reuses these three values, so both classes sign in as the same
         * client.
         */
        const val CLIENT_ID = "riseliving-resident"
        const val CLIENT_SECRET = "Sm4rtHome#client"
        const val REDIRECT_URI = "com.example.livingapp://app.example/iotasoauth2redirect"
    }
}
