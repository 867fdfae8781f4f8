package app.scene.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.action.SceneActionDao
import app.api.response.ApiResponse
import app.dispatch.DispatcherProvider
import app.repository.NetworkBoundResource
import com.sollarix.core.livedata.api.Resource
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

class SceneRepositoryImpl @Inject constructor(
    private val assortmentDao: AssortmentDao,
    private val sceneActionDao: SceneActionDao,
    private val sceneDao: SceneDao,
    private val sceneService: SceneService,
    private val unitService: UnitService,
    private val actionRepository: ActionRepository,
    private val assortmentRepository: AssortmentRepository,
    private val featureRepository: FeatureRepository,
    private val unitRepository: UnitRepository,
    private val executorProvider: DispatcherProvider,
    @param:Named("sceneRepositoryPendingSceneLiveData") private val sceneRepositoryPendingSceneLiveData: MutableLiveData<PendingScene?>,
    @param:Named("sceneRepositoryOrderedScenesLiveData") private val sceneRepositoryOrderedScenesLiveData: MutableLiveData<Resource<List<Scene>>>,
    @param:Named("sceneRepositoryOrderedFavoriteScenesLiveData") private val sceneRepositoryOrderedFavoriteScenesLiveData: MutableLiveData<Resource<List<Scene>>>
) : SceneRepository {

    /**
     * Re-runs whenever the current unit changes. While there is no unit, the returned LiveData
     * holds no value.
     */
    override fun createSceneForCurrentUnit(pendingScene: PendingScene): LiveData<Resource<Boolean>> {
        val liveData = MutableLiveData<Resource<Boolean>>()
        return unitRepository.currentUnitId.switchMap { unitId ->
            if (unitId != null) {
                unitService.createScene(
                    unitId = unitId,
                    featureActions = pendingScene?.let {
                        it.actions.map { action ->
                            PendingSceneAction.transformToSmartObject(
                                pendingSceneAction = action
                            )
                        }
                    }
                ).asResource(
                    resourceLiveData = liveData,
                    transformResponseToModel = { item -> item.success == true },
                    onActionIfSuccess = { response ->
                        liveData.value =
                            Resource(
                                data = response.success == true,
                                status = Resource.Status.SUCCESS,
                                errorCode = response.errorCode,
                                message = response.messageId
                            )
                    }
                )
            } else {
                liveData
            }
        }
    }

    /**
     * Runs on each value the delete call emits, without inspecting it. Feature actions, assortment
     * elements and scene actions are removed before the scene row itself.
     */
    override fun deleteScene(sceneId: Long): LiveData<Boolean> {
        val resourceLiveData = MutableLiveData<Boolean>()
        return sceneService.deleteScene(sceneId = sceneId).switchMap {
            featureRepository.removeFeatureActionsForScenes(listOf(sceneId))
            assortmentRepository.removeAssortmentElements(listOf(sceneId))
            sceneActionDao.deleteBySceneId(sceneId)
            sceneDao.deleteById(sceneId)
            resourceLiveData.value = true
            resourceLiveData
        }
    }

    /**
     * Clears the shared named LiveData, so every observer of getSceneBeingCreated sees null.
     */
    override fun deleteSceneBeingCreated() {
        sceneRepositoryPendingSceneLiveData.value = null
    }

    override fun getFavoriteScenesForCurrentUnit(): LiveData<Resource<List<Scene>>> {
        val liveData = MutableLiveData<Resource<List<Scene>>>()
        return unitRepository.currentUnitId.switchMap { unitId ->
            if (unitId == null) {
                liveData.value = Resource.failure()
                liveData
            } else {
                sceneRepositoryOrderedFavoriteScenesLiveData
            }
        }
    }

    override fun getScene(sceneId: Long, refreshCache: Boolean): LiveData<Resource<SceneWithActions>> {
        return object : NetworkBoundResource<SceneWithActions, SceneResponse>(executorProvider) {

            /**
             * Fetches when nothing is cached for this id, and on every load when refreshCache is
             * set.
             */
            override fun shouldFetch(data: SceneWithActions?): Boolean {
                return data == null || refreshCache
            }

            override fun loadFromDb(): LiveData<SceneWithActions?> {
                return sceneDao.getByIdWithActions(sceneId = sceneId)
            }

            override fun createCall(): LiveData<ApiResponse<SceneResponse>> {
                return sceneService.observeScene(sceneId = sceneId)
            }

            /**
             * Upserts the scene row before its actions. Cached actions that are absent from the
             * response are not removed.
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

    override fun getScenesForCurrentUnit(): LiveData<Resource<List<Scene>>> {
        val liveData = MutableLiveData<Resource<List<Scene>>>()
        return unitRepository.currentUnitId.switchMap { unitId ->
            if (unitId == null) {
                liveData.value = Resource.failure()
                liveData
            } else {
                sceneService.getScenes(unitId = unitId).switchMap { scenes ->
                    val unitId = unitRepository.currentUnitIdCache
                    if (unitId == null) {
                        liveData.value = Resource.failure()
                    } else if (scenes.isEmpty()) {
                        // An empty list is reported as empty, not as success.
                        liveData.value = Resource.empty()
                    } else {
                        liveData.value = Resource.success(scenes)
                    }
                    liveData
                }
            }
        }
    }

    override fun previewPendingScene(pendingScene: PendingScene): LiveData<Resource<Boolean>> {
        val liveData = MutableLiveData<Resource<Boolean>>()
        // Pairs each pending action's featureId with its value so that the features are set live.
        // Nothing is stored as a scene here.
        val featureIdsAndValuesToSet = ArrayList<Pair<Long, Float>>()
        featureIdsAndValuesToSet.addAll(
            pendingScene.actions.map { pendingSceneAction ->
                Pair(
                    first = pendingSceneAction.featureId,
                    second = pendingSceneAction.value
                )
            }
        )
        // Reports success once the update emits, without looking at its result.
        return featureRepository.updateFeatureValues(featureIdsAndValuesToSet).switchMap {
            liveData.value = Resource.success(true)
            liveData
        }
    }

    /**
     * Loads the cached scene and applies the deletions and pending actions through
     * updateSceneActions. Both that result and the scene's current feature values go to
     * updateFeatureValues.
     */
    override fun previewSceneWithPendingSceneActionsAndDeletions(
        sceneId: Long,
        pendingSceneActions: List<PendingSceneAction>,
        pendingSceneActionDeletions: List<PendingSceneActionDeletion>
    ): LiveData<Resource<Boolean>> {
        val liveData = MutableLiveData<Resource<Boolean>>()
        // With refreshCache false, the network is used only when the scene is not cached yet.
        return getScene(
            sceneId = sceneId,
            refreshCache = false
        ).switchMap {
            it.asResource(
                resourceLiveData = liveData,
                onActionIfSuccess = { responseData ->
                    featureRepository.updateFeatureValues(
                        removeFirstIfFoundBeforeSettingSecond = sceneActionDao.updateSceneActions(
                            sceneId = sceneId,
                            pendingSceneActionDeletions = pendingSceneActionDeletions.map { it.toSceneActionDeletion() },
                            pendingSceneActions = pendingSceneActions
                        ),
                        featureIdsAndValuesToSet = responseData?.featureActions?.map { sceneActionDao ->
                            Pair(
                                first = sceneActionDao.featureId,
                                second = sceneActionDao.value
                            )
                        } ?: emptyList())
                        .switchMap { featureResource ->
                            featureResource.asResource(resourceLiveData = liveData)
                        }
                })
        }
    }

    override fun saveSceneBeingCreatedTemporarily(pendingScene: PendingScene) {
        sceneRepositoryPendingSceneLiveData.value = pendingScene
    }

    override fun setScene(sceneId: Long): LiveData<Boolean> {
        val resourceLiveData = MutableLiveData<Boolean>()
        // The response is not inspected; every emission yields true.
        return sceneService.setScene(sceneId = sceneId).switchMap { response ->
            resourceLiveData.value = true
            resourceLiveData
        }
    }

    override fun toggleFavoriteScene(sceneId: Long): LiveData<Boolean> {
        return assortmentRepository.toggleFavoriteScene(sceneId = sceneId)
    }

    override fun updateNameAndPhotoForScene(sceneId: Long, name: String, scenePhoto: String?): LiveData<Resource<Long>> {
        val liveData = MutableLiveData<Resource<Long>>()
        // When scenePhoto is null, the body carries only the name.
        return sceneService.updateScene(
            sceneId = sceneId,
            sceneBody = scenePhoto?.let {
                SceneBody(
                    name = name,
                    photoId = scenePhoto
                )
            } ?: SceneBody(name = name)
        ).switchMap { scene ->
            // update sceneDao
            val scene = Scene(sceneResponse = scene)
            // The service response replaces the cached scene row.
            sceneDao.upsert(scene)
            liveData
        }
    }
}
