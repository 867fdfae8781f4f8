/*
 * Runnable that branches on classId. Mode 0 reloads a NetworkBoundResource from its database after
 * an empty network response, and mode 1 updates an OpenpathForegroundService. Any other classId
 * passes target, as a SurfaceTextureHelper, to a static helper of that class.
 */
package app.repository

import com.sollarix.core.livedata.api.Resource
import com.norvevik.mobileaccesscore.OpenpathForegroundService

import tvi.webrtc.SurfaceTextureHelper

class NetworkBoundResourceLambda5(
    private val target: Any,
    private val classId: Int
) :
    Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0 -> {
                val resource = target as NetworkBoundResource<Any?, Any?>
                // NetworkBoundResourceLambda3 posts this to the mainThread executor, so addSource
                // runs on the main thread; each reloaded value is wrapped with Resource.b.
                resource.result.addSource(resource.loadFromDbSource()) { newData ->
                    resource.setResult(
                        Resource.b(
                            newData
                        )
                    )
                }
            }
            1 -> {
                val service = target as OpenpathForegroundService
                service.R0 = false
                service.o()
            }
            else -> SurfaceTextureHelper.`$r8$lambda$6vt7YeiXoGmoMt7M5fgkNPFdjF8`(target as SurfaceTextureHelper)
        }
    }
}
