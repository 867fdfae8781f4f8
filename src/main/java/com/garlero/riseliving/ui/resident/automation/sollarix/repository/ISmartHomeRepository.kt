package com.garlero.riseliving.ui.resident.automation.sollarix.repository

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.room.RoomWithDevices
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixConfigResponse
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom

/**
 * Room and device rows for the smart home screen, plus the Sollarix config fetch.
 */
interface ISmartHomeRepository {

    suspend fun getSollarixConfig(): Result<SollarixConfigResponse>

    /**
     * Flattens the resource into a list of room header rows, each followed by that room's device
     * rows.
     */
    suspend fun getSmartRoom(sollarixRoomsResource: Resource<List<RoomWithDevices>>): Result<ArrayList<SollarixRoom>>
}
