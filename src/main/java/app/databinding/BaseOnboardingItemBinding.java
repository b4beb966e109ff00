/*
 * Holds typed references to eleven views of one layout: a Lottie animation view, an
 * ExpandableLayout2, a FrameLayout, a CardView, four image views, a plain View and two text views.
 * inflate creates the views from the layout, and bind wraps a root already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call ViewDataBinding with the layout ID. setVariable accepts no ID, so no value reaches
 * the layout through it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.zalvara_live_onboarding_video_item that OnboardingItemBinding maps, and the variables it binds. The mapper builds
 * OnboardingItemBinding for the layout; the code holds it as this type.
 */
public abstract class BaseOnboardingItemBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animTick;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView cvItemIndex;
    @NonNull
    public final com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2 expandableDescription;
    @NonNull
    public final android.widget.FrameLayout flItemNumberContainer;
    @NonNull
    public final android.widget.ImageView imgThumbNail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgTick;
    @NonNull
    public final androidx.cardview.widget.CardView onboardingThumbnailView;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View overlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView playBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIndex;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;


    /**
     * The parameters follow the field order, and each is stored once in its final field.
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields by
     * it.
     */
    protected BaseOnboardingItemBinding(Object bindingComponent, View root, int localFieldCount,
            com.airbnb.lottie.LottieAnimationView animTick,
            com.google.android.material.imageview.ShapeableImageView cvItemIndex,
            com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2 expandableDescription,
            android.widget.FrameLayout flItemNumberContainer,
            android.widget.ImageView imgThumbNail,
            androidx.appcompat.widget.AppCompatImageView imgTick,
            androidx.cardview.widget.CardView onboardingThumbnailView,
            android.view.View overlay,
            androidx.appcompat.widget.AppCompatImageView playBtn,
            androidx.appcompat.widget.AppCompatTextView tvIndex,
            androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.animTick = animTick;
        this.cvItemIndex = cvItemIndex;
        this.expandableDescription = expandableDescription;
        this.flItemNumberContainer = flItemNumberContainer;
        this.imgThumbNail = imgThumbNail;
        this.imgTick = imgTick;
        this.onboardingThumbnailView = onboardingThumbnailView;
        this.overlay = overlay;
        this.playBtn = playBtn;
        this.tvIndex = tvIndex;
        this.tvTitle = tvTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static BaseOnboardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseOnboardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false lets the top element's layout attributes be
        // resolved against root without adding the view to it.
        return ViewDataBinding.<BaseOnboardingItemBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_video_item, root, attachToRoot, component);
    }

    @NonNull
    public static BaseOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseOnboardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the top element's layout_ attributes are not resolved and the
        // view is not attached.
        return ViewDataBinding.<BaseOnboardingItemBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_video_item, null, false, component);
    }

    public static BaseOnboardingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseOnboardingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper chooses the binding by layout ID. The cast assumes the result extends this
        // class, so view must be the root of this layout.
        return (BaseOnboardingItemBinding) bind(component, view, R.layout.zalvara_live_onboarding_video_item);
    }

}
