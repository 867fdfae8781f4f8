package com.garlero.riseliving.ui.common.rxBus

/**
 * The user picked another property; id is the new property's id. Travels through EventBus.
 */
class OnPropertyChanged(val id: String?) : Event()
