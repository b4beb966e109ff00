/*
 * Holds typed references to the views of the onboarding video layout, including the nested binding
 * of an included timer layout, plus three variables stored as plain objects. All static factories
 * pass the same layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, so
 * DataBindingUtil builds the concrete subclass, and its constructor fills the final fields once.
 * mInitialMs, mOnFinish and mOnTick enter only through the abstract setters and come back
 * unchanged through the getters; each is null until it is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.zalvara_live_onboarding_video that the code uses, and its variables. The app's mapper builds
 * OnboardingVideoBinding for that layout.
 */
public abstract class ShaadiLiveOnboardingVideoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final com.google.android.exoplayer2.ui.StyledPlayerControlView controlView;
    @NonNull
    public final android.view.View controlsOverlay;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView exoplayer;
    @NonNull
    public final android.view.View insets;
    @NonNull
    public final android.widget.ProgressBar pbBuffering;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.Button playPauseButton;
    @NonNull
    public final android.widget.ImageView thumbnail;
    /**
     * This is a binding of its own rather than a view, so its views are reached through its fields
     * and its root through getRoot.
     */
    @NonNull
    public final app.databinding.OnboardingTimerBinding topLayout;

    /**
     * Null until setInitialMs runs; because it is held as Object, any cast to a concrete type is
     * left to the code that reads it.
     */
    @Nullable
    protected java.lang.Object mInitialMs;
    @Nullable
    protected java.lang.Object mOnFinish;
    @Nullable
    protected java.lang.Object mOnTick;

    protected ShaadiLiveOnboardingVideoBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout contentContainer,
            com.google.android.exoplayer2.ui.StyledPlayerControlView controlView,
            android.view.View controlsOverlay,
            com.google.android.exoplayer2.ui.PlayerView exoplayer,
            android.view.View insets,
            android.widget.ProgressBar pbBuffering,
            android.widget.ImageView playButton,
            android.widget.Button playPauseButton,
            android.widget.ImageView thumbnail,
            app.databinding.OnboardingTimerBinding topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.controlView = controlView;
        this.controlsOverlay = controlsOverlay;
        this.exoplayer = exoplayer;
        this.insets = insets;
        this.pbBuffering = pbBuffering;
        this.playButton = playButton;
        this.playPauseButton = playPauseButton;
        this.thumbnail = thumbnail;
        this.topLayout = topLayout;
    }

    /**
     * A concrete subclass must implement each of these three setters; the getters below only read
     * the protected fields that the setters write.
     */
    public abstract void setInitialMs(@Nullable java.lang.Object initialMs);

    @Nullable
    public java.lang.Object getInitialMs() {
        return mInitialMs;
    }

    public abstract void setOnFinish(@Nullable java.lang.Object onFinish);

    @Nullable
    public java.lang.Object getOnFinish() {
        return mOnFinish;
    }

    public abstract void setOnTick(@Nullable java.lang.Object onTick);

    @Nullable
    public java.lang.Object getOnTick() {
        return mOnTick;
    }

    @NonNull
    public static ShaadiLiveOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated tree and receives the tree as a child
        // only when attachToRoot is true.
        return ViewDataBinding.<ShaadiLiveOnboardingVideoBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_video, root, attachToRoot, component);
    }

    @NonNull
    public static ShaadiLiveOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the video layout's root comes back detached and without container
        // layout parameters.
        return ViewDataBinding.<ShaadiLiveOnboardingVideoBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_video, null, false, component);
    }

    public static ShaadiLiveOnboardingVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShaadiLiveOnboardingVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding that DataBindingUtil finds or builds for this layout
        // id is of this class.
        return (ShaadiLiveOnboardingVideoBinding) bind(component, view, R.layout.zalvara_live_onboarding_video);
    }

}
