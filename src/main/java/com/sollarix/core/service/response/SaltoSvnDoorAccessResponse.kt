/*
 * Pairs a door's external identifier with its name as a response value.
 */
package com.sollarix.core.service.response

data class SaltoSvnDoorAccessResponse(val extDoorId:String, val name:String)
