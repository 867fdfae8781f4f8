package com.garlero.riseliving.ui.resident.automation

import android.app.Application
import android.os.Looper
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.dallanex.repository.IDallanexRepository
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Dallanex key registration with a one-time PIN: the PIN screen asks for a PIN, then
 * registers with the one typed in; every request shows its progress first, and a refused PIN
 * comes back as a failure the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DallanexPinRegistrationTest {

    /** The reader service as the view model sees it: it mails one PIN and accepts only that one. */
    private class PinService : IDallanexRepository {
        var mailedPin: String? = null

        override suspend fun generatePinCodeForRegistration(): Result<String> {
            mailedPin = "482913"
            return Result.Success("A PIN was sent to your email.")
        }

        override suspend fun registerUser(pin: String): Result<String> {
            if (pin != mailedPin) throw IllegalArgumentException("The PIN is not valid.")
            return Result.Success("Registered")
        }

        override suspend fun validateAuthorizedUser(): Result<String>? = null

        override fun getOtpValidTime(): Long = 300
    }

    @Test
    fun pinIsRequestedThenRegisteredOnlyWithTheMailedPin() {
        val service = PinService()
        val viewModel = DallanexViewModel(RuntimeEnvironment.getApplication(), service)
        val generated = ArrayList<Result<String>>()
        val registered = ArrayList<Result<String>>()
        viewModel.dallanexPinGenerateLiveData.observeForever { generated.add(it) }
        viewModel.dallanexRegisterWithPinLiveData.observeForever { registered.add(it) }

        viewModel.generatePinCodeForRegistration()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Result.Loading, Result.Success("A PIN was sent to your email.")), generated)
        assertEquals(300L, viewModel.otpValidTime)

        viewModel.registerUserWithOtp("000000")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Result.Loading, registered[0])
        assertEquals("The PIN is not valid.", (registered[1] as Result.Failure).exception.message)

        viewModel.registerUserWithOtp(service.mailedPin!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Result.Success("Registered"), registered.last())

        var closed = false
        viewModel.pinScreenCancelLiveData.observeForever { closed = it }
        viewModel.onPinScreenClosed()
        assertTrue(closed)
    }
}
