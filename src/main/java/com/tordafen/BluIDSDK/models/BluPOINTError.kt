/*
 * Enum of three error kinds, each carrying a type string.
 */
package com.tordafen.BluIDSDK.models

enum class BluPOINTError(
    val type: String
){
    parameterError(
        String.toString()
    ),
    apiNonAvailablity(
        String.toString()
    ),
    invalidCoreDataModel(
        String.toString()
    ),

}
