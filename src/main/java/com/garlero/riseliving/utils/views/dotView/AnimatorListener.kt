/*
 * Gives empty bodies for all four animator callbacks, so subclasses override only the ones they
 * need.
 */
package com.garlero.riseliving.utils.views.dotView

import android.animation.Animator

abstract class AnimatorListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
}
