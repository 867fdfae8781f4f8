/*
 * A Runnable whose behavior is chosen by classId, which is set by the public constructor used; the
 * untyped first, second and third fields hold that constructor's arguments. The assortment
 * constructor keeps only the scenes listed in the assortment's sortedIds, orders them by their
 * position there and posts them to the repository's orderedFavoriteScenesLiveData. The database
 * constructor passes an SQL string and its bind arguments to the database's query callback.
 */
package app.scene.data

import androidx.room.QueryInterceptorDatabase
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.scene.Scene

class SceneQueryRunnable private constructor(
    private val first: Any?,
    private val second: List<Any?>,
    private val third: Any?,
    private val classId: Int
) : Runnable {
    /**
     * Sets classId 1, with the database in first, the bind arguments in second and the SQL in
     * third.
     */
    constructor(
        db: QueryInterceptorDatabase,
        sql: String,
        bindArgs: ArrayList<Any?>
    ) : this(
        classId = 1,
        first = db,
        second = bindArgs,
        third = sql
    )
    /**
     * Sets classId 0; AssortmentScenesMapper runs this on the disk executor, hence postValue
     * below.
     */
    constructor(
        assortment: Assortment?,
        scenes: List<Any?>,
        repository: SceneRepositoryImpl
    ) : this(
        classId = 0,
        first = assortment,
        second = scenes,
        third = repository
    )
    override fun run() {
        // classId 0 orders favorite scenes by assortment; any other id forwards a query to the callback
        when(classId) {
            0 -> {
                val repository = third as SceneRepositoryImpl
                val assortment = first as Assortment?
                if (assortment != null) {
                    // Maps each id to its position, e.g. sortedIds ["9", "4"] gives "9"→0 and
                    // "4"→1; for a repeated id toMap keeps the last position.
                    val favoritesIndex = assortment.sortedIds.mapIndexed { index, id ->
                        id to index
                    }.toMap()
                    val selectedSceneItems = mutableListOf<Scene>()
                    for (scene in second) {
                        // Each element must be a Scene; scenes whose id is not in sortedIds are
                        // dropped, so the result can be shorter than the input.
                        if (favoritesIndex.containsKey((scene as Scene).id.toString())) {
                            selectedSceneItems.add(scene)
                        }
                    }
                    // For example, scenes 4 and 9 with sortedIds ["9", "4"] are posted as 9 then
                    // 4; every kept scene has an index, so nullsLast only matters for the
                    // comparator's contract.
                    repository.orderedFavoriteScenesLiveData.postValue(
                        Resource.success(
                            selectedSceneItems.sortedWith(
                                SceneIndexSortComparator(
                                    nullsLast(),
                                    favoritesIndex
                                )
                            )
                        )
                    )
                } else {
                    // A null assortment yields an empty success, not an error.
                    repository.orderedFavoriteScenesLiveData.postValue(
                        Resource.success(emptyList())
                    )
                }
            }
            else -> {
                (first as QueryInterceptorDatabase).mQueryCallback.onQuery(
                    third as String, second
                )
            }
        }
    }
}
