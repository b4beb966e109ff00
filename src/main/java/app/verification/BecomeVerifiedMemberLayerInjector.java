/*
 * The static method assigns the given ViewModelProvider.Factory to the fragment's viewModelFactory
 * field. It must run before the fragment reads that field, or the field keeps its prior value.
 */
package app.verification;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.digital_id_verification.presentation.become_verified_member_layer.fragment.BecomeVerifiedMemberLayerFragment;

import members.injection.a_2;

public final class BecomeVerifiedMemberLayerInjector implements a_2<BecomeVerifiedMemberLayerFragment> {
    public static void injectViewModelFactory(BecomeVerifiedMemberLayerFragment myObject,
                                              ViewModelProvider.Factory factory) {
        myObject.viewModelFactory =factory;
    }
}
