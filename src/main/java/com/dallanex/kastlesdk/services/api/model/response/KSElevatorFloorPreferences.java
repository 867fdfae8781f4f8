/*
 * Holds elevator floor preferences as a list of KSElevatorBuilding entries.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class KSElevatorFloorPreferences {

    private List<KSElevatorBuilding> elevatorBuildings;

    public List<KSElevatorBuilding> getElevatorBuildings() {
        return elevatorBuildings;
    }

    /**
     * The parameter is named buildingMap, but it is a list, and it is stored as given.
     */
    public void setElevatorBuildings(List<KSElevatorBuilding>  buildingMap) {
        this.elevatorBuildings = buildingMap;
    }

}
