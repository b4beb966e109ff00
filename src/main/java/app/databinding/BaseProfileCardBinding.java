/*
 * Holds typed references to eleven views of layout item_online_meet_profiles_v2: three
 * MaterialButtons, an AppCompatImageView, a CircleImageView, three TextViews, two Guidelines and a
 * plain View. inflate builds the views from the layout, and bind wraps an existing root of it.
 * Each overload without a component forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated overload, which calls ViewDataBinding with the layout ID. setVariable accepts no ID,
 * so no value reaches the layout through it.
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
 * The views of R.layout.item_online_meet_profiles_v2 that ProfileCardBinding6 maps, and the variables it binds. The mapper builds
 * ProfileCardBinding6 for the layout; the code holds it as this type.
 */
public abstract class BaseProfileCardBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnStartChat;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnStartMeet;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnStartVoiceCall;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPresence;
    @NonNull
    public final com.zalvara.android.utils.CircleImageView ivProfilePic;
    @NonNull
    public final android.widget.TextView tvProfileAgeHeight;
    @NonNull
    public final android.widget.TextView tvProfileLanguageRegion;
    @NonNull
    public final android.widget.TextView tvProfileName;
    /**
     * Guidelines are ConstraintLayout helpers that draw nothing. They only give positions that
     * other views can be constrained to.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline verticalGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline verticalGuideline2;
    @NonNull
    public final android.view.View viewDivider;


    /**
     * Each parameter is stored in the final field of the same name, so no reference changes after
     * construction. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected BaseProfileCardBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton btnStartChat,
            com.google.android.material.button.MaterialButton btnStartMeet,
            com.google.android.material.button.MaterialButton btnStartVoiceCall,
            androidx.appcompat.widget.AppCompatImageView ivPresence,
            com.zalvara.android.utils.CircleImageView ivProfilePic,
            android.widget.TextView tvProfileAgeHeight,
            android.widget.TextView tvProfileLanguageRegion,
            android.widget.TextView tvProfileName,
            androidx.constraintlayout.widget.Guideline verticalGuideline,
            androidx.constraintlayout.widget.Guideline verticalGuideline2,
            android.view.View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.btnStartChat = btnStartChat;
        this.btnStartMeet = btnStartMeet;
        this.btnStartVoiceCall = btnStartVoiceCall;
        this.ivPresence = ivPresence;
        this.ivProfilePic = ivProfilePic;
        this.tvProfileAgeHeight = tvProfileAgeHeight;
        this.tvProfileLanguageRegion = tvProfileLanguageRegion;
        this.tvProfileName = tvProfileName;
        this.verticalGuideline = verticalGuideline;
        this.verticalGuideline2 = verticalGuideline2;
        this.viewDivider = viewDivider;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static BaseProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null when none has been set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated tree is added to root
        // before the binding is returned.
        return ViewDataBinding.<BaseProfileCardBinding>inflateInternal(inflater, R.layout.item_online_meet_profiles_v2, root, attachToRoot, component);
    }

    @NonNull
    public static BaseProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to passing a null parent and attachToRoot false, so the returned tree is
        // detached.
        return ViewDataBinding.<BaseProfileCardBinding>inflateInternal(inflater, R.layout.item_online_meet_profiles_v2, null, false, component);
    }

    public static BaseProfileCardBinding bind(@NonNull View view) {
        // Use this for a view that was inflated from this layout elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning a binding that extends this class for this
        // layout ID, so view must be that layout's root.
        return (BaseProfileCardBinding) bind(component, view, R.layout.item_online_meet_profiles_v2);
    }

}
