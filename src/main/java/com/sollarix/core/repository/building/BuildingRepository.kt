/*
 * Declares read access to the current building's configuration and to single values: name, manager
 * name, time zone as a plain String, and temperature unit. Each is wrapped in a Resource inside
 * LiveData.
 */
package com.sollarix.core.repository.building

import androidx.lifecycle.LiveData

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.building.BuildingConfiguration
import com.sollarix.core.model.building.BuildingTemperatureUnit

interface BuildingRepository {

	/**
	 * Get Building Configuration for the user in current session.
	 */
	fun getBuildingConfigurationForCurrentBuilding(): LiveData<Resource<BuildingConfiguration>>

	fun getBuildingName(): LiveData<Resource<String>>

	fun getBuildingManagerName(): LiveData<Resource<String>>

	fun getBuildingTimeZoneForCurrentUnit(): LiveData<Resource<String>>

	fun getBuildingTemperatureUnitsForCurrentUnit(): LiveData<Resource<BuildingTemperatureUnit>>
}
