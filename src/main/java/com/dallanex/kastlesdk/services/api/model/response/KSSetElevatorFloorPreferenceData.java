/*
 * Holds the result of saving an elevator floor preference: a success message and the elevator
 * building object. The two fields are independent, so one may be set while the other stays null.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

@Keep
public class KSSetElevatorFloorPreferenceData {

        private String mSuccessMessage;

        private KSElevatorBuilding mElevatorBuilding;

        public KSElevatorBuilding getElevatorBuilding() {
                return mElevatorBuilding;
        }

        public String getSuccessMessage() {
                return mSuccessMessage;
        }

        public void setElevatorBuilding(KSElevatorBuilding building) {
                this.mElevatorBuilding = building;
        }

        public void setSuccessMessage(String data) {
                this.mSuccessMessage = data;
        }
}
