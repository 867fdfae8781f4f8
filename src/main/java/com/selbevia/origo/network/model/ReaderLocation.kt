package com.selbevia.origo.network.model

/** Reader point of interest handed to LocationTracker.configure; callers only pass it along. */
class ReaderLocation
