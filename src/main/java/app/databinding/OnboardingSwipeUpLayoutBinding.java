/*
 * Declares the swipe-up views of the event main content layout, including a nested timer binding,
 * as final fields that a concrete subclass fills through the protected constructor. The static
 * inflate and bind methods resolve the layout id to that subclass and cast the result to this
 * type. Being abstract, it leaves hasPendingBindings, invalidateAll and executeBindings to the
 * subclass, and it rejects every variable id.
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
 * The views of R.layout.layout_event_main_content that OnboardingSwipeUpBinding maps, and the variables it binds. The mapper builds
 * OnboardingSwipeUpBinding for the layout; the code holds it as this type.
 */
public abstract class OnboardingSwipeUpLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnReady;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout swipeUpContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSwipeArrow;
    /**
     * This is a nested binding, not a View: the timer layout is included here, and its own views
     * are reached through this field.
     */
    @NonNull
    public final app.databinding.OnboardingTimerBinding onboardingTimer;
    @NonNull
    public final android.widget.TextView tvReadyToJoin;
    @NonNull
    public final android.widget.TextView tvSwipeTipe;
    @NonNull
    public final android.view.View viewSwipeUp;


    /**
     * Each field is set once, here. The subclass passes in the views it mapped and the number of
     * fields it observes.
     */
    protected OnboardingSwipeUpLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnReady,
            androidx.constraintlayout.widget.ConstraintLayout swipeUpContainer,
            androidx.appcompat.widget.AppCompatImageView ivSwipeArrow,
            app.databinding.OnboardingTimerBinding onboardingTimer,
            android.widget.TextView tvReadyToJoin,
            android.widget.TextView tvSwipeTipe,
            android.view.View viewSwipeUp) {
        // localFieldCount comes from the subclass, since this class observes nothing itself.
        super(bindingComponent, root, localFieldCount);
        this.btnReady = btnReady;
        this.swipeUpContainer = swipeUpContainer;
        this.ivSwipeArrow = ivSwipeArrow;
        this.onboardingTimer = onboardingTimer;
        this.tvReadyToJoin = tvReadyToJoin;
        this.tvSwipeTipe = tvSwipeTipe;
        this.viewSwipeUp = viewSwipeUp;
    }

    /**
     * Returns false for any id; subclasses inherit this unless they override it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static OnboardingSwipeUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the deprecated four-argument overload,
        // which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnboardingSwipeUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the concrete binding class for this layout, and the cast to this
        // abstract type holds for that subclass.
        return ViewDataBinding.<OnboardingSwipeUpLayoutBinding>inflateInternal(inflater, R.layout.layout_event_main_content, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingSwipeUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and forwards to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnboardingSwipeUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and returns the root unattached.
        return ViewDataBinding.<OnboardingSwipeUpLayoutBinding>inflateInternal(inflater, R.layout.layout_event_main_content, null, false, component);
    }

    public static OnboardingSwipeUpLayoutBinding bind(@NonNull View view) {
        // Supplies the default component and forwards to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingSwipeUpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the view's binding is not a subclass of this type.
        return (OnboardingSwipeUpLayoutBinding) bind(component, view, R.layout.layout_event_main_content);
    }

}
