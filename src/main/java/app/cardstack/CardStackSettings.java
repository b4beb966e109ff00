/*
 * Holds card stack layout options as mutable public fields, and the constructor fills in defaults.
 * The defaults are three visible cards with no stacking direction and horizontal swipe directions,
 * with both swipe axes enabled. Swiping is allowed both automatically and manually. The swipe and
 * rewind animations come from the library builders' defaults, and overlays use a linear
 * interpolator.
 */
package app.cardstack;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.List;

public class CardStackSettings {

    public StackFrom stackFrom;
    public int visibleCount;
    public float translationInterval;
    public float scaleInterval;
    public float swipeThreshold;
    public float maxDegree;
    public List<Direction> directions;
    public boolean horizontalSwipeEnabled;
    public boolean verticalSwipeEnabled;
    public SwipeableMethod swipeableMethod;
    /**
     * This is fully qualified because the same package declares its own SwipeAnimationSetting
     * interface, and the simple name would resolve to that one.
     */
    public com.yuyakaido.android.cardstackview.SwipeAnimationSetting swipeAnimationSetting;
    public com.yuyakaido.android.cardstackview.RewindAnimationSetting rewindAnimationSetting;
    public Interpolator overlayInterpolator;

    public CardStackSettings() {
        stackFrom = StackFrom.None;
        visibleCount = 3;
        translationInterval = 8.0f;
        scaleInterval = 0.95f;
        swipeThreshold = 0.3f;
        maxDegree = 20.0f;
        // The allowed direction list and the two per-axis enable flags below are separate fields,
        // and each default is set on its own.
        directions = Direction.HORIZONTAL;
        horizontalSwipeEnabled = true;
        verticalSwipeEnabled = true;
        swipeableMethod = SwipeableMethod.AutomaticAndManual;
        swipeAnimationSetting = new com.yuyakaido.android.cardstackview.SwipeAnimationSetting.Builder().build();
        rewindAnimationSetting = new com.yuyakaido.android.cardstackview.RewindAnimationSetting.Builder().build();
        overlayInterpolator = new LinearInterpolator();
    }

}
