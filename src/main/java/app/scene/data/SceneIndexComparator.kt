package app.scene.data

import com.sollarix.core.model.scene.Scene

class SceneIndexComparator<T>(
    private val comparator: Comparator<Int?>,
    private val indexMap: Map<String, Int>
) : Comparator<T?> {
    /**
     * Both arguments must be non-null Scenes. Scenes missing from indexMap get a null index, which
     * the wrapped comparator places.
     */
    override fun compare(o1: T?, o2: T?): Int {
        val scene1 = (o1 as Scene?)!!.id.toString()
        val indexMap1 = indexMap[scene1]
        val scene2 = (o2 as Scene?)!!.id.toString()
        val indexMap2 = indexMap[scene2]
        return comparator.compare(indexMap1, indexMap2)
    }
}
