/*
 * Pairs a deployed file's identifier with its timestamp, both held as strings.
 */
package com.dallanex.dormakabaSDK.dataModels

data class DeployedFileData(
    var fileId: String,
    var timeStamp: String
)
