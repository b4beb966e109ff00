/*
 * Read-only view of a swipe animation: its direction, duration and interpolator.
 */
package app.cardstack;

import android.view.animation.Interpolator;

import com.yuyakaido.android.cardstackview.Direction;

public interface SwipeAnimationSetting {

    Direction getDirection();
    int getDuration();
    Interpolator getInterpolator();
}
