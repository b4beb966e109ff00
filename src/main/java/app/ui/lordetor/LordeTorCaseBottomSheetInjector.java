/*
 * Member injector for LordeTorCaseBottomSheet. The two static methods write the MediaSelector into
 * zalvaraMediaSelector and the given factory into viewModelFactory, without any checks.
 */
package app.ui.lordetor;

import androidx.lifecycle.c1_2;

import app.media.MediaSelector;

import com.zalvara.android.feature.contextual_photo.ui.LordeTorCaseBottomSheet;

import members.injection.a_2;

public final class LordeTorCaseBottomSheetInjector implements a_2<LordeTorCaseBottomSheet> {
    public static void injectPresenter(LordeTorCaseBottomSheet instance, MediaSelector presenter) {
        instance.zalvaraMediaSelector = presenter;
    }

    public static void injectViewModelFactory(LordeTorCaseBottomSheet instance, c1_2.b_2 factory) {
        instance.viewModelFactory = factory;
    }
}
