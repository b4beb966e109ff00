/*
 * Builds a view flip that turns the view half a revolution about one edge while sliding it by its
 * own size. The factory picks a vertical or horizontal subclass by direction. Each subclass sets
 * the pivot and camera depth in initialize, then fills the rotation, translation and alpha fields
 * every frame.
 */
package com.zalvara.android.utils.animation;

import android.view.animation.Transformation;

import com.zalvara.android.utils.ViewPropertyAnimation;

public class FlipAnimation extends ViewPropertyAnimation {

	//------------- vars -------------

	public static final int UP = 1;
	public static final int DOWN = 2;
	public static final int LEFT = 3;
	public static final int RIGHT = 4;

	protected final int mDirection;
	protected final boolean mEnter;

	//------------- constructor -------------

	public static FlipAnimation create(final int direction, final boolean enter, final long duration) {
		if (direction == UP || direction == DOWN) {
			return new VerticalFlipAnimation(direction, enter, duration);
		} else {
			return new HorizontalFlipAnimation(direction, enter, duration);
		}
	}

	private FlipAnimation(final int direction, final boolean enter, final long duration) {
		mDirection = direction;
		mEnter = enter;

		setDuration(duration);
	}

	private static class VerticalFlipAnimation extends FlipAnimation {

		//------------- Constructor -------------

		public VerticalFlipAnimation(final int direction, final boolean enter, final long duration) {
			super(direction, enter, duration);
		}

		//------------- Animation -------------

		@Override
		protected void applyTransformation(final float interpolatedTime, final Transformation t) {
			// Entering runs value from -1 to 0 and leaving from 0 to 1, so e.g. entering UP at
			// time 0 gives -180 degrees and a shift of one full height, and both reach zero at
			// time 1.
			float value = (mEnter) ? interpolatedTime - 1.0f : interpolatedTime;
			value = (mDirection == DOWN) ? value * -1.0f : value;

			mRotationX = 180.0f * value;
			mTranslationY = (-value * mHeight);

			super.applyTransformation(interpolatedTime, t);

			// Alpha switches at the halfway point, where the turn is at 90 degrees, and 0.5 itself
			// still shows the start state.
			if (mEnter) {
				mAlpha = (interpolatedTime <= 0.5f) ? 0.0f : 1.0f;
			} else {
				mAlpha = (interpolatedTime <= 0.5f) ? 1.0f : 0.0f;
			}

			applyTransformation(t);
		}

		@Override
		public void initialize(int width, int height, int parentWidth, int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);

			mPivotX = width * 0.5f;
			// Pivot is the top edge when entering UP or leaving DOWN, and the bottom edge
			// otherwise.
			mPivotY = (mEnter == (mDirection == UP)) ? 0.0f : height;
			// Camera depth scales with height, e.g. a 400 px tall view gives -6.
			mCameraZ = (-height * 0.015f);
		}
	}

	private static class HorizontalFlipAnimation extends FlipAnimation {

		//------------- Constructor -------------

		public HorizontalFlipAnimation(final int direction, final boolean enter, final long duration) {
			super(direction, enter, duration);
		}

		//------------- Animation -------------

		@Override
		protected void applyTransformation(final float interpolatedTime, final Transformation t) {
			float value = (mEnter) ? interpolatedTime - 1.0f : interpolatedTime;
			value = (mDirection == RIGHT) ? value * -1.0f : value;
			// With this negation, entering LEFT at time 0 gives +180 degrees and a shift of one
			// full width, and RIGHT gives the opposite signs.
			value = -value;
			mRotationY = 180.0f * value;
			mTranslationX = (value * mWidth);

			super.applyTransformation(interpolatedTime, t);

			if (mEnter) {
				mAlpha = (interpolatedTime <= 0.5f) ? 0.0f : 1.0f;
			} else {
				mAlpha = (interpolatedTime <= 0.5f) ? 1.0f : 0.0f;
			}

			applyTransformation(t);
		}

		@Override
		public void initialize(int width, int height, int parentWidth, int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);

			// Pivot is the left edge when entering LEFT or leaving RIGHT, and the right edge
			// otherwise.
			mPivotX = (mEnter == (mDirection == LEFT)) ? 0.0f : width;
			mPivotY = height * 0.5f;
			mCameraZ = (-width * 0.015f);
		}
	}
}
