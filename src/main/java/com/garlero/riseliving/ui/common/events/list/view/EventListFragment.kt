package com.garlero.riseliving.ui.common.events.list.view

/**
 * Top-level constant, usable across the package without a class qualifier.
 */
const val EVENT_TYPE = "type"
