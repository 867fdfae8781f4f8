/*
 * Declares reads and toggles for a unit's favourite devices and scenes. Reads return LiveData
 * wrapping a Resource of an Assortment, and toggles return LiveData of a Boolean.
 */
package db.assortment

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.assortment.Assortment

/**
 * Ordering of the favourite devices and scenes of a unit.
 */
interface AssortmentRepository {
    fun getFavoriteDeviceResource(assortmentId: Long): LiveData<Resource<Assortment>>

    fun getFavoriteSceneResource(assortmentId: Long): LiveData<Resource<Assortment>>

    fun toggleFavoriteDevice(deviceId: Long): LiveData<Boolean>

    fun toggleFavoriteScene(sceneId: Long): LiveData<Boolean>
}
