/*
 * Runs one of two actions picked by kind: 0 deletes a stored client token through the integration
 * DAO, and any other kind runs a wrapped Runnable under a thread name from a Guava Supplier, then
 * restores the old name.
 */
package account

import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables

class ClientIdOrThreadNameRunnable(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : Runnable {

    override fun run() {

        when(kind) {
            0 -> {
                { first as AccountRepositoryImpl }().integrationDao.deleteClientToken(second as String)
            }

            else -> {
                val runnable = second as Runnable
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                // trySetName returns false when the name could not be changed, and then nothing is
                // restored afterwards.
                val restoreName =
                    Callables.trySetName((first as Supplier<String?>).get() as String?, currentThread)
                try {
                    runnable.run()
                } finally {
                    if (restoreName) {
                        Callables.trySetName(oldName, currentThread)
                    }
                }
            }
        }
    }
}
