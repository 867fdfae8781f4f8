/*
 * Declares lookups and changes for units and residencies, each returning LiveData wrapped in
 * Resource so callers observe the result rather than receive it at once. Several queries work on a
 * current unit, which selectCurrentUnit sets by id; the rest take unit ids explicitly.
 */
package com.sollarix.core.repository.unit

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.unit.UnitWithHubs

interface UnitRepository {

    fun getCurrentUnitId(): LiveData<Resource<Long>>

    fun getCurrentUnit(): LiveData<Resource<UnitWithHubs>>

    fun getAccessOptionsForCurrentUnit(): LiveData<Resource<List<BuildingAccessOption>>>

    fun getAvailableUnits(): LiveData<Resource<List<Long>>>

    fun getResidenciesForAvailableUnits(): LiveData<Resource<List<Residency>>>

    fun getCurrentResidencyId(): LiveData<Resource<Long>>

    fun getCurrentResidency(): LiveData<Resource<Residency>>

    fun getBuildingUnitNamePairForCurrentUnit(): LiveData<Resource<Pair<String, String>>>

    fun getUnit(unitId: Long): LiveData<Resource<UnitWithHubs>>

    fun getBuildingUnitNamePairForUnit(
        unitId: Long
    ): LiveData<Resource<Pair<String, String>>>

    /**
     * Takes several unit ids and answers with one combined Resource holding a list of string
     * pairs, not one Resource per id.
     */
    fun getBuildingUnitNamePairs(
        unitIdList: List<Long>
    ): LiveData<Resource<List<Pair<String, String>>>>

    fun getBuildingNamesForUnits(unitIdList: List<Long>): LiveData<Resource<List<String>>>

    fun getUnitIdNamePairs(unitIdList: List<Long>): LiveData<Resource<List<Pair<Long, String>>>>

    /**
     * The chosen id comes back inside a Resource, so callers observe how the selection turned out.
     */
    fun selectCurrentUnit(selectedUnitId: Long): LiveData<Resource<Long>>

    /**
     * The roommate is given by name and email rather than an existing id, and the outcome is a
     * Boolean inside Resource.
     */
    fun addRoommate(
        unitId: Long,
        firstName: String,
        lastName: String,
        emailAddress: String
    ): LiveData<Resource<Boolean>>

    /**
     * Takes the whole Residency rather than an id.
     */
    fun deleteResidency(residency: Residency): LiveData<Resource<Boolean>>
}
