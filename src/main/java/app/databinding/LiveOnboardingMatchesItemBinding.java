/*
 * Wraps one item layout of the live onboarding matches list whose only bound view is a
 * FenteRioOnboardingProfileCard, stored in the final profileCard field. Callers get an instance
 * from the static inflate methods. The short form passes the default binding component to the
 * deprecated long form, which inflates the layout and casts it to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_container_fragment.view.FenteRioOnboardingProfileCard;

public abstract class LiveOnboardingMatchesItemBinding extends ViewDataBinding {

    public final FenteRioOnboardingProfileCard profileCard;

    /**
     * profileCard is taken from the inflated layout and is never reassigned.
     */
    protected LiveOnboardingMatchesItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FenteRioOnboardingProfileCard profileCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileCard = profileCard;
    }

    public static LiveOnboardingMatchesItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that have no custom component need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while zalvara_live_onboarding_matches_item is bound to this class.
     */
    @Deprecated
    public static LiveOnboardingMatchesItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (LiveOnboardingMatchesItemBinding)ViewDataBinding.inflateInternal(inflater, com.yadavshaadi.android.R.layout.zalvara_live_onboarding_matches_item, root, attachToRoot, component);
    }
}
