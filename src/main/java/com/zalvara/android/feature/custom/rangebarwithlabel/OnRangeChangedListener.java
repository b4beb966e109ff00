package com.zalvara.android.feature.custom.rangebarwithlabel;

/**
 * Reports the two ends of a {@link RangeSeekBar}: each change of range (from a drag or from
 * setProgress) and the start and end of a drag of either thumb.
 */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
