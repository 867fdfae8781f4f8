/*
 * Gives empty start, cancel and repeat callbacks, so subclasses only have to implement
 * onAnimationEnd.
 */
package com.garlero.riseliving.ui.common.carousel.view.indicator

import android.animation.Animator

abstract class AnimatorListener: Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
