/*
 * Writes a ViewModelProvider.Factory straight into RedirectionProfileDetailFragment's
 * viewModelFactory field, without checking it; a second call overwrites the first.
 */
package app.profile.di;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.profile.detail.redirection.RedirectionProfileDetailFragment;

import members.injection.a_2;

public final class RedirectionProfileDetailInjector implements a_2<RedirectionProfileDetailFragment> {

    public static void injectViewModelFactory(
            RedirectionProfileDetailFragment instance, ViewModelProvider.Factory t) {

        instance.viewModelFactory = t;
    }

}
