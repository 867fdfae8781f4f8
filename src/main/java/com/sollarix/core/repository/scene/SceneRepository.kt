package com.sollarix.core.repository.scene

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.action.PendingSceneActionDeletion
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.scene.SceneWithActions

/**
 * setScene, toggleFavoriteScene and deleteScene emit a bare Boolean rather than a
 * Resource. toggleFavoriteScene takes no target state, unlike toggleRoutine, so its outcome
 * depends on the state at the time of the call. updateNameAndPhotoForScene requires a name but
 * accepts a null photo. Preview of a saved scene takes action changes and deletions as separate
 * lists.
 */
interface SceneRepository {
    /**
     * Gets the scene currently being customized.
     */
    fun getSceneBeingCreated(): LiveData<PendingScene?>

    /**
     * Deletes the scene currently being customized.
     */
    fun deleteSceneBeingCreated()

    /**
     * Saves the scene currently being created temporarily to be used across screens.
     */
    fun saveSceneBeingCreatedTemporarily(pendingScene: PendingScene)

    /**
     * Sends a request to the API to create a new unit scene.
     */
    fun createSceneForCurrentUnit(pendingScene: PendingScene): LiveData<Resource<Boolean>>

    /**
     * Fetches all unit scenes.
     */
    fun getScenesForCurrentUnit(): LiveData<Resource<List<Scene>>>

    /**
     * Fetches favorite unit scenes.
     */
    fun getFavoriteScenesForCurrentUnit(): LiveData<Resource<List<Scene>>>

    /**
     * Fetches an individual unit scene.
     */
    fun getScene(sceneId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<SceneWithActions>>

    /**
     * Sends a request to the API to set a scene.
     */
    fun setScene(sceneId: Long): LiveData<Boolean>

    /**
     * Sends a request to the API to update the name and photo details
     * for the given [sceneId].
     */
    fun updateNameAndPhotoForScene(sceneId: Long, name: String, scenePhoto: String?): LiveData<Resource<Long>>

    /**
     * Sends a request to the API to toggle the favorite scene state.
     */
    fun toggleFavoriteScene(sceneId: Long): LiveData<Boolean>

    /**
     * Sends a request to delete a scene.
     */
    fun deleteScene(sceneId: Long): LiveData<Boolean>

    /**
     * Calls the API to preview the scene being created.
     */
    fun previewPendingScene(pendingScene: PendingScene): LiveData<Resource<Boolean>>

    /**
     * Calls the API to preview the given [sceneId] with pending action changes and deletions.
     */
    fun previewSceneWithPendingSceneActionsAndDeletions(sceneId: Long, pendingSceneActions: List<PendingSceneAction>, pendingSceneActionDeletions: List<PendingSceneActionDeletion>): LiveData<Resource<Boolean>>
}
