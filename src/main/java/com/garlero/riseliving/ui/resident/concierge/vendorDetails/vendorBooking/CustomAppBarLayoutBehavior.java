/*
 * Lets an AppBarLayout's scrolling be switched off at runtime. The shouldScroll flag, set through
 * setScrollBehavior, controls both nested scrolling started by child views and direct touch drags
 * on the bar. When the flag is false both are refused and the bar stays where it is; otherwise the
 * standard behaviour runs.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CustomAppBarLayoutBehavior extends AppBarLayout.Behavior
{
    /**
     * This defaults to true, so the bar behaves normally until setScrollBehavior(false) is called.
     */
    public boolean shouldScroll = true;

    public CustomAppBarLayoutBehavior()
    {
    }

    public boolean isShouldScroll()
    {
        return shouldScroll;
    }

    public void setScrollBehavior(boolean shouldScroll)
    {
        this.shouldScroll = shouldScroll;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type)
    {
        // The flag is read only when a nested scroll starts, so a scroll already under way keeps
        // going after the flag changes. Returning false declines the gesture, and
        // CoordinatorLayout then sends this behaviour none of that gesture's later scroll events.
        return shouldScroll && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev)
    {
        if (shouldScroll)
        {
            return super.onTouchEvent(parent, child, ev);
        }
        // Returning false reports the touch as unhandled, so dragging the app bar itself does
        // nothing while scrolling is off.
        return false;
    }

    /**
     * This two-argument constructor is the one used when the behaviour is named in a layout's
     * app:layout_behavior attribute.
     */
    public CustomAppBarLayoutBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
