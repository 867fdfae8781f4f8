/*
 * Holds three nullable, reassignable byte arrays: a nonce, a source GUID and a facility
 * identifier.
 */
package com.dallanex.kastlesdk.ble.dallanex.model

class KSPKOCReaderValidationMetaData(var nonce: ByteArray?, var sourceGuid: ByteArray?, var facilityIdentifier: ByteArray?)
