package com.zalvara.android.feature.on_boarding;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Runs the onboarding screen's next step when the compat tick animation ends, unless the screen
 * is already finishing by then.
 */
class TickAnimationCompatCallback extends Animatable2Compat.AnimationCallback {

    private final Activity activity;
    private final Runnable onAnimationEnd;

    TickAnimationCompatCallback(Activity activity, Runnable onAnimationEnd) {
        this.activity = activity;
        this.onAnimationEnd = onAnimationEnd;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        if (!activity.isFinishing()) {
            onAnimationEnd.run();
        }
    }
}
