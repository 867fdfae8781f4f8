/*
 * Serves scenes by combining the scene DAOs, the scene service and the unit, feature and
 * assortment repositories. Most methods create a fresh MutableLiveData per call and return a
 * switchMap over an upstream LiveData, such as the current unit id or a service call, so each
 * result is produced from what that upstream emits. Three injected LiveData instances hold shared
 * state: the scene being created, which the save, clear and get methods for it read and write, and
 * the ordered and favorite scene lists.
 */
package app.scene.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.action.SceneActionDao
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import app.dispatch.DispatcherProvider
import app.repository.NetworkBoundResource
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.action.PendingSceneActionDeletion
import com.sollarix.core.model.action.SceneAction
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.scene.SceneWithActions
import com.sollarix.core.repository.action.ActionRepository
import com.sollarix.core.repository.feature.FeatureRepository
import com.sollarix.core.repository.scene.SceneRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.SceneBody
import com.sollarix.core.service.response.SceneResponse
import api.SceneService
import api.UnitService
import db.assortment.AssortmentDao
import db.assortment.AssortmentRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * The dependencies are public vals, so anything holding this repository, including the mapper
 * objects given `this` below, can read them.
 */
class SceneRepositoryImpl @Inject constructor(
    val assortmentDao: AssortmentDao,
    val sceneActionDao: SceneActionDao,
    val sceneDao: SceneDao,
    val sceneService: SceneService,
    val unitService: UnitService,
    val actionRepository: ActionRepository,
    val assortmentRepository: AssortmentRepository,
    val featureRepository: FeatureRepository,
    private val unitRepository: UnitRepository,
    val executorProvider: DispatcherProvider,
    @param:Named("sceneRepositoryPendingSceneLiveData") private val sceneRepositoryPendingSceneLiveData: MutableLiveData<PendingScene?>,
    @param:Named("sceneRepositoryOrderedScenesLiveData") private val sceneRepositoryOrderedScenesLiveData: MutableLiveData<Resource<List<Scene>>>,
    @param:Named("sceneRepositoryOrderedFavoriteScenesLiveData") private val sceneRepositoryOrderedFavoriteScenesLiveData: MutableLiveData<Resource<List<Scene>>>
) : SceneRepository {

    /** The unit's scenes in their assortment order, for the loaders that work on behalf of this repository. */
    val orderedScenesLiveData: MutableLiveData<Resource<List<Scene>>>
        get() = sceneRepositoryOrderedScenesLiveData

    /**
     * The same instance that getFavoriteScenesForCurrentUnit returns once the current unit id is
     * not an error.
     */
    val orderedFavoriteScenesLiveData: MutableLiveData<Resource<List<Scene>>>
        get() = sceneRepositoryOrderedFavoriteScenesLiveData

    /**
     * The switchMap is keyed on the current unit id; the mapper receives the fresh result
     * LiveData, the pending scene and this repository.
     */
    override fun createSceneForCurrentUnit(pendingScene: PendingScene): LiveData<Resource<Boolean>> {
        val liveData = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(
            unitRepository.getCurrentUnitId(),
            SceneCreationMapper(liveData, pendingScene, this)
        )
    }

    /**
     * SceneDeletedMapper reports the delete call's outcome and removes the scene row once the server
     * has deleted it.
     */
    override fun deleteScene(sceneId: Long): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        return Transformations.switchMap(
            sceneService.deleteScene(sceneId = sceneId),
            SceneDeletedMapper(this, liveData, sceneId)
        )
    }

    /**
     * Setting null clears the draft for every observer of getSceneBeingCreated, since both use the
     * same injected instance.
     */
    override fun deleteSceneBeingCreated() {
        sceneRepositoryPendingSceneLiveData.value = null
    }

    override fun getFavoriteScenesForCurrentUnit(): LiveData<Resource<List<Scene>>> {
        val liveData = MutableLiveData<Resource<List<Scene>>>()
        // Only an ERROR unit id yields an error; any other status switches to the shared favorites
        // LiveData, whose content does not depend on unitId in this method.
        return unitRepository.getCurrentUnitId().switchMap { unitId ->
            if (unitId.status == Status.ERROR) {
                liveData.value = Resource.error(unitId.message)
                liveData
            } else {
                sceneRepositoryOrderedFavoriteScenesLiveData
            }
        }
    }

    override fun getScene(sceneId: Long, refreshCache: Boolean): LiveData<Resource<SceneWithActions>> {
        return object : NetworkBoundResource<SceneWithActions, SceneResponse>(executorProvider) {

            /**
             * True when no scene is cached or refreshCache is set; e.g. a cached scene with
             * refreshCache false gives false.
             */
            override fun shouldFetch(data: SceneWithActions?): Boolean {
                return data == null || refreshCache
            }

            override fun loadFromDb(): LiveData<SceneWithActions> {
                return sceneDao.getByIdWithActions(sceneId = sceneId)
            }

            override fun createCall(): LiveData<ApiResponse<SceneResponse>> {
                return sceneService.observeScene(sceneId = sceneId)
            }

            /**
             * Stores the scene row, then one SceneAction per entry of item.featureActions;
             * loadFromDb reads these back through getByIdWithActions.
             */
            override fun saveCallResult(item: SceneResponse) {
                sceneDao.upsert(Scene(item))
                sceneActionDao.upsert(item.featureActions.map { featureAction -> SceneAction(featureAction) })
            }
        }.asLiveData()
    }

    override fun getSceneBeingCreated(): LiveData<PendingScene?> {
        return sceneRepositoryPendingSceneLiveData
    }

    /**
     * Keyed on the current unit id; UnitScenesMapper gets the fresh result LiveData and this
     * repository.
     */
    override fun getScenesForCurrentUnit(): LiveData<Resource<List<Scene>>> {
        val liveData = MutableLiveData<Resource<List<Scene>>>()
        return Transformations.switchMap(unitRepository.getCurrentUnitId(), UnitScenesMapper(liveData, this))
    }

    override fun previewPendingScene(pendingScene: PendingScene): LiveData<Resource<Boolean>> {
        val liveData = MutableLiveData<Resource<Boolean>>()
        // Each pending action becomes one (featureId, value) pair; e.g. two actions setting
        // features 3 and 5 to 0.5 and 1.0 give [(3, 0.5), (5, 1.0)].
        val featureIdsAndValuesToSet = ArrayList<Pair<Long, Float>>()
        featureIdsAndValuesToSet.addAll(
            pendingScene.actions.map { pendingSceneAction ->
                Pair(
                    first = pendingSceneAction.featureId,
                    second = pendingSceneAction.value
                )
            }
        )
        // Each emission of the update call sets success(true) without reading what was emitted.
        return featureRepository.updateFeatureValues(featureIdsAndValuesToSet).switchMap {
            liveData.value = Resource.success(true)
            liveData
        }
    }

    override fun previewSceneWithPendingSceneActionsAndDeletions(
        sceneId: Long,
        pendingSceneActions: List<PendingSceneAction>,
        pendingSceneActionDeletions: List<PendingSceneActionDeletion>
    ): LiveData<Resource<Boolean>> {
        val liveData = MutableLiveData<Resource<Boolean>>()
        // Uses getScene with refreshCache false, so shouldFetch is true only when the scene is not
        // cached; PendingActionsMerger is built with the pending actions and deletions and maps
        // each scene resource.
        return Transformations.switchMap(
            getScene(
                sceneId = sceneId,
                refreshCache = false
            ),
            PendingActionsMerger(liveData, pendingSceneActions, this, pendingSceneActionDeletions)
        )
    }

    override fun saveSceneBeingCreatedTemporarily(pendingScene: PendingScene) {
        // Overwrites any earlier draft, which lives only in this in-memory LiveData and not in the
        // database; as a setValue, this call must be made on the main thread.
        sceneRepositoryPendingSceneLiveData.value = pendingScene
    }

    override fun setScene(sceneId: Long): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        // The response is not inspected: every emission of the set call produces true.
        return sceneService.setScene(sceneId = sceneId).switchMap { response ->
            liveData.value = true
            liveData
        }
    }

    override fun toggleFavoriteScene(sceneId: Long): LiveData<Boolean> {
        return assortmentRepository.toggleFavoriteScene(sceneId = sceneId)
    }

    override fun updateNameAndPhotoForScene(sceneId: Long, name: String, scenePhoto: String?): LiveData<Resource<Long>> {
        val liveData = MutableLiveData<Resource<Long>>()
        return sceneService.updateScene(
            sceneId = sceneId,
            sceneBody = scenePhoto?.let {
                SceneBody(
                    name = name,
                    backgroundPhoto = scenePhoto
                )
            } ?: SceneBody(name = name)
        ).switchMap { response ->
            // update sceneDao
            if (response is ApiSuccess) {
                val scene = Scene(sceneResponse = response.body)
                // The upsert is handed to executorProvider.diskIO, and success with the scene id
                // is set right after that call returns.
                executorProvider.diskIO.execute { sceneDao.upsert(scene) }
                liveData.value = Resource.success(scene.id)
            } else if (response is ApiErrorResponse) {
                liveData.value = Resource.error(response.errorMessage, null, response.errorCode)
            }
            // Any other response type, such as the ApiEmpty that fromResponse builds for empty
            // successes, sets nothing, so this LiveData then holds no value.
            liveData
        }
    }
}
