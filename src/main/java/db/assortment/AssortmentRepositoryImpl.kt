/*
 * Serves a unit's favorite-device and favorite-scene lists from the local database, and adds or
 * removes an id in those lists by uploading the new list to the server. Reads wrap DAO live
 * queries in NetworkBoundResource, and shouldFetch always declines a fetch. A toggle waits for the
 * current unit id, then reads the list on diskIO, uploads it on networkIO and goes back to diskIO
 * to replace the cache with the server's reply. It reports true or false through one LiveData.
 * cacheAssortments is the one write path that both kinds of call share.
 */
package db.assortment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import api.AssortmentService
import app.api.response.ApiResponse
import app.dispatch.DispatcherProvider
import app.repository.NetworkBoundResource
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.AssortmentBody
import com.sollarix.core.service.response.AssortmentResponse
import timber.log.Timber
import javax.inject.Inject

/**
 * executorProvider supplies the dispatcher handed to each NetworkBoundResource and the diskIO and
 * networkIO executors that the toggle methods chain.
 */
class AssortmentRepositoryImpl @Inject constructor(
    private val assortmentDao: AssortmentDao,
    private val assortmentService: AssortmentService,
    private val unitRepository: UnitRepository,
    private val executorProvider: DispatcherProvider
) : AssortmentRepository {

    /**
     * Emits the cached favorite-device assortment for assortmentId; shouldFetch returns false for
     * any value, even null, so the service call in createCall is wired in but declined.
     */
    override fun getFavoriteDeviceResource(assortmentId: Long): LiveData<Resource<Assortment>> {
        return object :
            NetworkBoundResource<Assortment, List<AssortmentResponse>>(executorProvider) {

            override fun saveCallResult(item: List<AssortmentResponse>) {
                cacheAssortments(item)
            }

            override fun shouldFetch(data: Assortment?): Boolean {
                // Always use cached favorites.
                return false
            }

            override fun createCall(): LiveData<ApiResponse<List<AssortmentResponse>>> {
                return assortmentService.observeAssortments()
            }

            override fun loadFromDb(): LiveData<Assortment> {
                return assortmentDao.getFavoriteDeviceLive(assortmentId)
            }
        }.asLiveData()
    }

    /**
     * Same shape as getFavoriteDeviceResource, but it reads the favorite-scene row through
     * getFavoriteSceneLive.
     */
    override fun getFavoriteSceneResource(assortmentId: Long): LiveData<Resource<Assortment>> {
        return object :
            NetworkBoundResource<Assortment, List<AssortmentResponse>>(executorProvider) {

            override fun saveCallResult(item: List<AssortmentResponse>) {
                cacheAssortments(item)
            }

            override fun shouldFetch(data: Assortment?): Boolean {
                // Always use cached favorites.
                return false
            }

            override fun createCall(): LiveData<ApiResponse<List<AssortmentResponse>>> {
                return assortmentService.observeAssortments()
            }

            override fun loadFromDb(): LiveData<Assortment> {
                return assortmentDao.getFavoriteSceneLive(assortmentId)
            }
        }.asLiveData()
    }

    /**
     * Adds deviceId to the current unit's favorite-device list if it is absent and removes it if
     * present. The result is false after a failed unit lookup, a thrown upload or a rejected
     * response, and true once the server's list is cached.
     */
    override fun toggleFavoriteDevice(deviceId: Long): LiveData<Boolean> {
        // One holder is reused for every unit-id emission, so results of repeated lookups land on
        // the same observer.
        val data = MutableLiveData<Boolean>()
        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { result ->
            val unitId = result.data
            // Any other status, or SUCCESS without an id, leaves data without a new value.
            if (result.status == Status.SUCCESS && unitId != null) {
                executorProvider.diskIO.execute {
                    val assortment = assortmentDao.getFavoriteDevice(unitId)
                    // Ids are stored as strings; a missing row counts as an empty list.
                    val list = assortment?.sortedIds ?: emptyList()
                    // With sortedIds ["3", "7"], deviceId 7 gives ["3"] and deviceId 9 gives ["3",
                    // "7", "9"]; appending keeps the existing order.
                    val newList = if (list.contains(deviceId.toString())) {
                        list.filter { it != deviceId.toString() }
                    } else {
                        list + deviceId.toString()
                    }

                    // The body carries the whole new list rather than a change, keyed by the unit
                    // id as a string.
                    val assortmentBody = AssortmentBody(
                        unitId.toString(),
                        "unit",
                        "favorite_device",
                        newList
                    )
                    // The blocking execute() call runs on networkIO, keeping it off the disk
                    // executor.
                    executorProvider.networkIO.execute {
                        val response = try {
                            assortmentService.uploadAssortments(listOf(assortmentBody)).execute()
                        } catch (e: Exception) {
                            Timber.e(e, "Error updating device favorites: ")
                            data.postValue(false)
                            // Returns from the networkIO lambda only, so no cache step follows a
                            // thrown call.
                            return@execute
                        }

                        // Caching goes back to diskIO because it writes through the DAO.
                        executorProvider.diskIO.execute {
                            val body = response.body()
                            // A non-successful status or a null body leaves the cache as it was.
                            val success = if (response.isSuccessful && body != null) {
                                cacheAssortments(body)
                                true
                            } else {
                                Timber.e("Error submitting updated device assortments")
                                false
                            }

                            // postValue is needed because this runs on a background executor.
                            data.postValue(success)
                        }
                    }
                }
            } else if (result.status == Status.ERROR) {
                // Assigns value directly, inside the switchMap callback rather than on an
                // executor.
                data.value = false
            }
            data
        }
    }

    /**
     * Mirror of toggleFavoriteDevice for the favorite_scene assortment, reading the current list
     * through getFavoriteScene.
     */
    override fun toggleFavoriteScene(sceneId: Long): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { result ->
            val unitId = result.data
            if (result.status == Status.SUCCESS && unitId != null) {
                executorProvider.diskIO.execute {
                    val assortment = assortmentDao.getFavoriteScene(unitId)
                    val list = assortment?.sortedIds ?: emptyList()
                    val newList = if (list.contains(sceneId.toString())) {
                        list.filter { it != sceneId.toString() }
                    } else {
                        list + sceneId.toString()
                    }

                    val assortmentBody = AssortmentBody(
                        unitId.toString(),
                        "unit",
                        "favorite_scene",
                        newList
                    )
                    executorProvider.networkIO.execute {
                        val response = try {
                            assortmentService.uploadAssortments(listOf(assortmentBody)).execute()
                        } catch (e: Exception) {
                            Timber.e(e, "Error updating scene favorites: ")
                            data.postValue(false)
                            return@execute
                        }

                        executorProvider.diskIO.execute {
                            val body = response.body()
                            val success = if (response.isSuccessful && body != null) {
                                cacheAssortments(body)
                                true
                            } else {
                                Timber.e("Error submitting updated scene assortments")
                                false
                            }

                            data.postValue(success)
                        }
                    }
                }
            } else if (result.status == Status.ERROR) {
                data.value = false
            }
            data
        }
    }

    /**
     * Replaces the whole table with the server's reply: deleteAll runs first, so any assortment
     * not in response disappears, and an empty response leaves the table empty.
     */
    private fun cacheAssortments(response: List<AssortmentResponse>) {
        assortmentDao.deleteAll()
        assortmentDao.upsert(response.map { Assortment(it) })
    }
}
