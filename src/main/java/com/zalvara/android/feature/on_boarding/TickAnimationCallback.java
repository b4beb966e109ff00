package com.zalvara.android.feature.on_boarding;

import android.app.Activity;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Runs the onboarding screen's next step when the platform tick animation ends, unless the screen
 * is already finishing by then.
 */
class TickAnimationCallback extends Animatable2.AnimationCallback {

    private final Activity activity;
    private final Runnable onAnimationEnd;

    TickAnimationCallback(Activity activity, Runnable onAnimationEnd) {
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
