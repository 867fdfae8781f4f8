/*
 * Signs in through the stub server's authorization redirect in setUp, so each test starts with a
 * SollarixCore that holds credentials, using SollarixAuthTest.Host for the base_url swap. The
 * tests then read rooms, features, scenes and guests through the core's repositories. They wait on
 * the LiveData with a local await that idles the main looper until a condition holds or ten
 * seconds pass. awaitRooms is the shared entry point: most tests start from its room list to pick
 * a device and a feature id before writing a value or running a scene and reading the result back.
 */
package com.sollarix.core.external

import android.os.Looper
import androidx.lifecycle.LiveData
import app.room.RoomRepositoryImpl
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.guest.PendingGuest
import com.sollarix.core.model.room.Room
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.repository.auth.AuthRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The smart-home screen's calls into the SDK (SollarixSmartHomeFragment and its view model): the
 * rooms of the resident's unit through roomRepository.getRooms(), and a device's value set through
 * featureRepository.updateFeatureValue, the unit's scenes listed and run through sceneRepository, and a guest with a virtual key
 * created through guestRepository, against the SDK's endpoints in stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SollarixAuthTest.Host::class)
class SollarixSmartHomeTest {

    private lateinit var server: StubServer
    private lateinit var core: SollarixCore

    @Before
    fun setUp() {
        server = StubServer(0)
        val app = RuntimeEnvironment.getApplication() as SollarixAuthTest.Host
        // Set before initialize, as in SollarixAuthTest, so that the SDK's base_url lookup sees
        // the stub address.
        app.sollarixBaseUrl = server.baseUrl + "sollarix/"
        core = SollarixCore()
        core.initialize(app, CLIENT_ID, SollarixCore.Platform.UNKNOWN, object : AuthRepository.OnLogoutListener {
            override fun onLogoutProcessed() {}
        })
        val signIn = core.authRepository.authWithToken(authorize(), CLIENT_ID, REDIRECT_URI, CLIENT_SECRET)
        // Setup fails here unless the exchange ends with data true.
        assertEquals(true, await(signIn) { it.status != Status.LOADING }.data)
    }

    @After
    fun tearDown() {
        // Only the server is stopped, since this class has no disk executor.
        server.stop()
    }

    @Test
    fun roomsOfTheResidentsUnitComeWithTheirDevices() {
        val rooms = awaitRooms()

        // This is an exact list match, so an extra room or a different order fails the test.
        assertEquals(listOf("Living Room", "Bedroom"), rooms.map { it.room.name })
        val livingRoom = rooms.first { it.room.name == "Living Room" }
        val categories = livingRoom.devices.map { it.device.category }
        assertTrue(categories.contains(DeviceCategory.DIMMER))
        assertTrue(categories.contains(DeviceCategory.THERMOSTAT))
        val thermostat = livingRoom.devices.first { it.device.category == DeviceCategory.THERMOSTAT }
        assertEquals(76f, thermostat.findThermostatCoolSetPointFeature()!!.value)
        // The lock may sit in any room, so it is searched for across the devices of all rooms.
        val lock = rooms.flatMap { it.devices }.first { it.device.category == DeviceCategory.LOCK }
        assertEquals(1f, lock.findLockFeature()!!.value)
    }

    @Test
    fun fetchingTheUnitsRoomsKeepsAnotherUnitsStoredRooms() {
        val repository = core.roomRepository as RoomRepositoryImpl
        // A room of another of the resident's units, stored by an earlier fetch of that unit's rooms.
        repository.executorProvider.diskIO.execute { repository.roomDao.upsert(Room(9001, 7102, "Kitchen", "Kitchen")) }
        awaitRooms()

        // The { true } condition takes the first emitted list, so Kitchen must already be there
        // once the rooms fetch has finished.
        val other = await(repository.roomDao.getRoomsWithDevicesForUnit(7102)) { true }
        assertEquals(listOf("Kitchen"), other.map { it.room.name })
    }

    @Test
    fun aNewValueIsSentToTheServerAndReadBack() {
        val level = awaitRooms().flatMap { it.devices }
            .first { it.device.category == DeviceCategory.DIMMER }.findLevelFeature()!!

        // The first emitted Boolean is taken as the server's answer.
        assertEquals(true, await(core.featureRepository.updateFeatureValue(level.id, 75f)) { true })

        // Waits until the read-back feature holds 75, so an earlier emission with the old value
        // does not end the wait.
        val feature = await(core.featureRepository.getFeature(level.id)) {
            it.status == Status.SUCCESS && it.data?.value == 75f
        }
        assertEquals(75f, feature.data!!.value)
    }

    @Test
    fun aFeatureThatCannotBeSetIsRefused() {
        val temperature = awaitRooms().flatMap { it.devices }
            .first { it.device.category == DeviceCategory.THERMOSTAT }.findThermostatCurrentTemperatureFeature()!!

        // Setting the current-temperature feature must be answered with false.
        assertFalse(await(core.featureRepository.updateFeatureValue(temperature.id, 60f)) { true })
    }

    @Test
    fun theUnitsScenesAreListedAndRunningOneSetsItsDevices() {
        val scenes = await(core.sceneRepository.getScenesForCurrentUnit()) {
            it.status == Status.SUCCESS && !it.data.isNullOrEmpty()
        }.data!!
        // The scenes are checked as an exact list of names in this order.
        assertEquals(listOf("Movie Night", "Good Morning"), scenes.map { it.name })

        val movieNight = scenes.first { it.name == "Movie Night" }
        assertEquals(true, await(core.sceneRepository.setScene(movieNight.id)) { true })

        val level = awaitRooms().flatMap { it.devices }
            .first { it.device.category == DeviceCategory.DIMMER }.findLevelFeature()!!
        val feature = await(core.featureRepository.getFeature(level.id)) {
            // After the scene runs, the dimmer level must read 0.2; the wait lasts until that
            // value arrives.
            it.status == Status.SUCCESS && it.data?.value == 0.2f
        }
        assertEquals(0.2f, feature.data!!.value)
    }

    @Test
    fun aGuestWithAKeyIsCreatedForTheUnitAndListedWithIt() {
        val guests = core.guestRepository
        // Waits for a non-empty guest list; one guest is expected before the new one is created.
        val before = await(guests.getGuestsForCurrentUnit(true)) {
            it.status == Status.SUCCESS && !it.data.isNullOrEmpty()
        }.data!!
        assertEquals(listOf("Jordan"), before.map { it.guest.firstName })

        // Named arguments give only the end date and the all-day flag; the end date is checked
        // again on the created guest's single key.
        val key = PendingVirtualKey(endDate = "2027-01-31", allDay = true)
        val created = await(guests.createGuestForCurrentUnit(PendingGuest("Casey", "Visitor", "casey@example.com"), key)) {
            it.status == Status.SUCCESS
        }
        assertEquals(true, created.data)

        val after = await(guests.getGuestsForCurrentUnit(true)) {
            // Waits for the list to grow to two entries: the first guest plus Casey.
            it.status == Status.SUCCESS && it.data?.size == 2
        }.data!!
        val casey = after.first { it.guest.firstName == "Casey" }
        assertEquals("2027-01-31", casey.virtualKeys.single().virtualKey.endDate)
    }

    /**
     * Waits until the rooms resource is SUCCESS and non-empty, then returns its data.
     */
    private fun awaitRooms(): List<RoomWithDevices> {
        val rooms: Resource<List<RoomWithDevices>> = await(core.roomRepository.getRooms()) {
            it.status == Status.SUCCESS && !it.data.isNullOrEmpty()
        }
        return rooms.data!!
    }

    /** What the browser does: the resident consents and the redirect carries the code. */
    private fun authorize(): String {
        // Sends the same request as SollarixAuthTest.authorize but does not assert the status; a
        // missing Location header would throw a NullPointerException here.
        val url = URL(server.baseUrl + "sollarix/oauth/authorize?response_type=code&client_id=" + CLIENT_ID +
                "&redirect_uri=" + URLEncoder.encode(REDIRECT_URI, "UTF-8"))
        val connection = url.openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location").substringAfter("code=")
    }

    /**
     * Polls every 10 ms for up to 10 s, idling the main looper so that posted updates arrive; the
     * timeout message includes the last value seen.
     */
    private fun <T> await(liveData: LiveData<T>, done: (T) -> Boolean): T {
        var last: T? = null
        var seen = false
        liveData.observeForever { last = it; seen = true }
        val deadline = System.currentTimeMillis() + 10_000
        @Suppress("UNCHECKED_CAST")
        while (!(seen && done(last as T))) {
            check(System.currentTimeMillis() < deadline) { "timed out at $last" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("UNCHECKED_CAST")
        return last as T
    }

    companion object {
        /**
         * Taken from SollarixAuthTest so that both classes use the same client.
         */
        const val CLIENT_ID = SollarixAuthTest.CLIENT_ID
        const val CLIENT_SECRET = SollarixAuthTest.CLIENT_SECRET
        const val REDIRECT_URI = SollarixAuthTest.REDIRECT_URI
    }
}
