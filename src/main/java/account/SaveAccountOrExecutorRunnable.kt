/*
 * Runs one of three unrelated actions picked by kind, casting first and second to what each needs:
 * 0 saves an account response through the repository, 1 calls the transport callback's onStarted
 * only if the transport still uses the given executor, and any other kind passes the source and
 * frame to a static VideoSource method.
 */
package account

import androidx.core.location.LocationManagerCompat
import com.sollarix.core.service.response.AccountResponse
import tvi.webrtc.VideoFrame
import tvi.webrtc.VideoSource
import java.util.concurrent.Executor

class SaveAccountOrExecutorRunnable(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : Runnable {

    override fun run() {

        when(kind) {
            0 -> {
                { first as AccountRepositoryImpl }().saveAccount(second as AccountResponse)
            }

            1 -> {
                // === compares identity, so onStarted is skipped once the transport holds a
                // different executor object.
                if ((first as LocationManagerCompat.PreRGnssStatusTransport)
                        .mExecutor === second as Executor
                ) {
                    (first as LocationManagerCompat.PreRGnssStatusTransport)
                        .mCallback.onStarted()
                }
            }

            else -> {
                VideoSource.`$r8$lambda$9hsg5uuil6Y12ifj4gpwc6Z6F98`(first as VideoSource, second as VideoFrame)
            }
        }
    }
}
