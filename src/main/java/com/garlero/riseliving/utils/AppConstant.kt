package com.garlero.riseliving.utils

/**
 * Keys of the valet list: the staff category of valet requests, the two message types a valet
 * notification has, and the kind of request each message key stands for, which the push dialog is
 * opened with.
 */
object AppConstant {
    const val VALET_REQUESTS = "valet_requests"

    // Message types of a valet notification: sent by the valet service itself, or by a resident.
    const val AutomateMsgType = "automate_msg"
    const val SelfServiceMsgType = "self_service_msg"

    // Request kinds of automated messages; AutomateMsg is the default for unknown keys.
    const val AutomateMsg = "AutomateMsg"
    const val YouHaveNewBringOutNow = "YouHaveNewBringOutNow"
    const val TypeBringOutAtHasBeenReceived = "TypeBringOutAtHasBeenReceived"
    const val VehicleIsReadyForPickUpNow = "VehicleIsReadyForPickUpNow"
    const val DeliverTo = "DeliverTo"
    const val ValetDelivered = "ValetDelivered"
    const val ValetRequestCancelled = "ValetRequestCancelled"

    // Request kinds of residents' messages.
    const val HeyAskBringOutMyCar = "HeyAskBringOutMyCar"
    const val OurWeLookForwardToBringingYourCarRequestReceived = "OurWeLookForwardToBringingYourCarRequestReceived"
    const val VehicleOnParkingPad = "VehicleOnParkingPad"
    const val VehicleParked = "VehicleParked"
    const val VehicleMovedToOverflowLot = "VehicleMovedToOverflowLot"
    const val VehicleWarmedUpReady = "VehicleWarmedUpReady"
    const val PickUpVehicle = "PickUpVehicle"
    const val OurWeLookForwardToBringingYouCar = "OurWeLookForwardToBringingYouCar"
}
