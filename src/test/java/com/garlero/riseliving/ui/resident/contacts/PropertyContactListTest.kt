/*
 * Tests the view model against a hand-written repository rather than the network. Each
 * getPropertyContactList call posts a LOADING state and then a result to the LiveData that the
 * test observes forever. The main looper is idled after each call so that both posts are recorded
 * before the asserts. Once the repository is set offline, the second call throws, and the
 * exception's message must come through as an ERROR state.
 */
package com.garlero.riseliving.ui.resident.contacts

import android.os.Looper
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.constants.Status
import com.garlero.riseliving.network.constants.StatusData
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContact
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContactResponse
import com.garlero.riseliving.ui.resident.contacts.repository.IPropertyContactRepository
import com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The property contact list: every request shows its progress first, then the contacts the
 * property lists; a failed request reaches the screen as a failure to show, not as a crash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropertyContactListTest {

    /** The contact service as the view model sees it; it fails while the property is offline. */
    private class ContactService(private val contacts: PropertyContactResponse) : IPropertyContactRepository {
        /**
         * When true, the next call throws instead of returning a Result, so the failure path
         * starts from an exception rather than from an error value.
         */
        var offline = false

        override suspend fun getPropertyContactList(): Result<PropertyContactResponse> {
            if (offline) throw IllegalStateException("The property's server is not reachable.")
            return Result.Success(contacts)
        }
    }

    @Test
    fun contactsFollowProgressAndFailuresAreReported() {
        val office = PropertyContact()
        val response = PropertyContactResponse().apply { propertyContactList = arrayListOf(office) }
        val service = ContactService(response)
        val viewModel = PropertyContactViewModel(RuntimeEnvironment.getApplication(), service)
        // Every emission is appended in order, so indexes 0 to 3 hold the LOADING and result pair
        // of each of the two calls.
        val seen = ArrayList<StatusData<ArrayList<PropertyContact>>>()
        viewModel.getPropertyContactListEvent.observeForever { seen.add(it) }

        viewModel.getPropertyContactList()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, seen.size)
        assertEquals(Status.LOADING, seen[0].status)
        assertEquals(Status.SUCCESS, seen[1].status)
        // assertSame requires the very contact object handed to the repository to arrive as the
        // list's single item.
        assertSame(office, seen[1].data?.single())

        service.offline = true
        viewModel.getPropertyContactList()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Status.LOADING, seen[2].status)
        val failure = seen[3]
        assertEquals(Status.ERROR, failure.status)
        assertEquals("The property's server is not reachable.", failure.message)
    }
}
