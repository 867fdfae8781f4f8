/*
 * Lists the temperature units a building can have, each with its matching string.
 */
package com.sollarix.core.model.building

enum class BuildingTemperatureUnit(val buildingTemperatureUnitString: String) {
    F("F"),
    C("C"),
    UNKNOWN("UNKNOWN")
}
