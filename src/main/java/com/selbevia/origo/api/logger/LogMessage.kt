/*
 * Wraps a log text so that toString returns it unchanged.
 */
package com.selbevia.origo.api.logger

internal class LogMessage(@JvmField val text: String) {
  override fun toString(): String {
    return text
  }
}
