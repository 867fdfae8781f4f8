/*
 * Maps an input fraction through the constraint-layout "anticipate" easing curve. A static helper
 * appends an interned class name followed by data to a StringBuilder.
 */
package com.selbevia.origo.api.logger;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

public final class AnticipateEasingInterpolator implements Interpolator {
    public static void appendInterned(StringBuilder builder, String className, String data) {
        builder.append(className.intern());
        builder.append(data);
    }

    @Override
    public float getInterpolation(float f) {
        return (float) Easing.getInterpolator("anticipate").get(f);
    }
}
