package com.tordafen.BluIDSDK.api

// Formats one byte of a MAC address as two lowercase hex digits.
val MacByteFormatter = { byte: Byte -> String.format("%02x", byte) }
