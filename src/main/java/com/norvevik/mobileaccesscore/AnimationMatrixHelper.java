package com.norvevik.mobileaccesscore;

import android.graphics.Matrix;
import android.view.View;

/**
 * Helper class isolating the api call for View animation matrices
 */
public final class AnimationMatrixHelper {
    /**
     * Callers must check the SDK level first, because older platforms lack this View method.
     */
    public static void setAnimationMatrix(Matrix matrix, View view) {
        view.setAnimationMatrix(matrix);
    }
}
