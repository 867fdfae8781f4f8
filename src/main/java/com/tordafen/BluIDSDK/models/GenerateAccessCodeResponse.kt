package com.tordafen.BluIDSDK.models

data class AccessCode(val access_code: String?)

data class GenerateAccessCodeResponse(val error: BluIDSDKError?, val response: AccessCode?)
