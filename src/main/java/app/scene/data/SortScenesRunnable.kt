/*
 * Runs on the disk executor to order a scene list by the stored assortment with the given id, then
 * posts it to the repository's orderedScenesLiveData.
 */
package app.scene.data

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.scene.Scene

class SortScenesRunnable(
    private val repository: SceneRepositoryImpl,
    private val assortmentId: Long,
    private val list: List<Scene>
) : Runnable {
    override fun run() {
        val orderedScenesLiveData = repository.orderedScenesLiveData
        val assortment = repository.assortmentDao.getScene(assortmentId)
        val orderedScenes =
            if (assortment != null) {
                val assortmentIndex = assortment.sortedIds.mapIndexed { index, id ->
                    id to index
                }.toMap()
                // No scene is dropped here: a scene whose id is not in sortedIds gets a null index
                // and nullsLast puts it after the rest, keeping input order among those since
                // sortedWith is stable.
                list.sortedWith(
                    SceneIndexSortComparator(
                        nullsLast(),
                        assortmentIndex
                    )
                )
            } else {
                // With no stored assortment the list is posted in its input order.
                list
            }
        orderedScenesLiveData.postValue(Resource.success(orderedScenes))
    }
}
