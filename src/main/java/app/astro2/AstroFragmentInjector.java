/*
 * Five static setters each write one dependency into the same-named field of an AstroFragment: a
 * revamp event tracker, a relationship presenter, a preference helper, a filtered-contact tracker
 * and a status manager. The setters do not depend on each other, so they can run in any order. A
 * field keeps its previous value until its own setter has run.
 */
package app.astro2;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroFragment;

import app.inbox.contactfilter.FilteredContactTracker;

import gamification.malepa.MalePaStatusManager;

import relationship.state.ProfileRelationshipPresenter;

import tracking.ActionEventTracker;

public final class AstroFragmentInjector implements jy0.a_2<AstroFragment> {
    public static void injectIAstroRevampTracking(AstroFragment instance, ActionEventTracker iAstroRevampTracking) {
        instance.iAstroRevampTracking = iAstroRevampTracking;
    }

    public static void injectRelationshipViewModel(AstroFragment instance,
            ProfileRelationshipPresenter relationshipViewModel) {
        instance.relationshipViewModel = relationshipViewModel;
    }

    public static void injectPreferenceHelper(AstroFragment instance, IPreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    public static void injectFocUsecase(AstroFragment instance, FilteredContactTracker focUsecase) {
        instance.focUsecase = focUsecase;
    }

    public static void injectMalePaStatusUsecase(AstroFragment instance, MalePaStatusManager malePaStatusUsecase) {
        instance.malePaStatusUsecase = malePaStatusUsecase;
    }
}
