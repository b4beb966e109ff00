/*
 * Fills the dependency fields of BaseDrameVioContentChildFragment, for any binding type, through
 * six static generic methods. Each method assigns exactly one field. The methods share no state
 * and check nothing, so they can run in any order; null is stored as given, and a repeat call
 * overwrites the earlier value.
 */
package dramevio;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BaseDrameVioContentChildFragment;
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetDrameVioPaymentReferral;

import ctatracking.CtaTracker;
import paymentflow.PaymentFlowLauncher;
import premiumtracking.PremiumTracker;

import members.injection.a_2;

public final class DrameVioChildInjector<Binding extends ViewDataBinding> implements a_2<BaseDrameVioContentChildFragment<Binding>> {
    /**
     * Each method declares its own Binding, which Java infers from the fragment passed in, so the
     * class's type parameter goes unused here.
     */
    public static <Binding extends ViewDataBinding> void injectPreferenceHelper(BaseDrameVioContentChildFragment<Binding> instance, AppPreferenceHelper t) {

        instance.appPreferenceHelper = t;
    }

    /**
     * Despite its name, this sets ctaTracker from a CtaTracker.
     */
    public static <Binding extends ViewDataBinding> void injectHelper(BaseDrameVioContentChildFragment<Binding> instance, CtaTracker t) {

        instance.ctaTracker = t;
    }

    public static <Binding extends ViewDataBinding> void injectViewModelFactory(BaseDrameVioContentChildFragment<Binding> instance,
                                                                                ViewModelProvider.Factory t) {

        instance.viewModelFactory = t;
    }

    public static <Binding extends ViewDataBinding> void injectPaymentReferral(BaseDrameVioContentChildFragment<Binding> instance,
                                                                               IGetDrameVioPaymentReferral t) {

        instance.paymentReferral = t;
    }

    /**
     * Writes premiumTracker; the CtaTracker goes through injectHelper instead.
     */
    public static <Binding extends ViewDataBinding> void injectTracker(BaseDrameVioContentChildFragment<Binding> instance, PremiumTracker t) {

        instance.premiumTracker = t;
    }

    /**
     * Assigns paymentFlowLauncher, even though the method is named for a navigator.
     */
    public static <Binding extends ViewDataBinding> void injectNavigator(BaseDrameVioContentChildFragment<Binding> instance, PaymentFlowLauncher t) {
        instance.paymentFlowLauncher = t;
    }
}
