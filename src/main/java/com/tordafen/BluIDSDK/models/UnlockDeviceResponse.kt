package com.tordafen.BluIDSDK.models

data class UnlockDeviceResponse(val error: BluIDSDKError?)
