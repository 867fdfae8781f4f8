package com.garlero.riseliving.ui.common.carousel.model

import java.io.Serializable

/**
 * One image of a carousel, by its address.
 */
data class CarouselImage(var imageUrl: String? = null) : Serializable
