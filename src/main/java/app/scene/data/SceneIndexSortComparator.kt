/*
 * Orders scenes by the position of their id, as a string, in the index map, and delegates the
 * comparison of the two positions to the given Int comparator.
 */
package app.scene.data

import com.sollarix.core.model.scene.Scene

class SceneIndexSortComparator<T>(
    private val comparator: Comparator<Int?>,
    private val indexMap: Map<String, Int>
) : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        // Both elements must be non-null Scenes; a null throws NullPointerException.
        val sceneId1 = (o1 as Scene?)!!.id.toString()
        val index1 = indexMap[sceneId1]
        val sceneId2 = (o2 as Scene?)!!.id.toString()
        val index2 = indexMap[sceneId2]
        // An id missing from the map gives a null position, which a nullsLast comparator places
        // after all indexed scenes.
        return comparator.compare(index1, index2)
    }
}
