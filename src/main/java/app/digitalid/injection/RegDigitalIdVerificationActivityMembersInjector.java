/*
 * Sets a tracker dependency on the registration identity verification activity by writing the
 * activity's field directly.
 */
package app.digitalid.injection;

import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity.RegDigitalIdVerificationActivity;

import members.injection.MembersInjector;
import digitalid.tracking.RegIdVerificationTracker;

public final class RegDigitalIdVerificationActivityMembersInjector implements MembersInjector<RegDigitalIdVerificationActivity> {

    /**
     * There is no null check, so whatever is passed, null included, is stored. The field is
     * written from another package, so it has to be public.
     */
    public static void injectVerificationHelper(RegDigitalIdVerificationActivity instance, RegIdVerificationTracker verificationHelper) {
        instance.verificationHelper = verificationHelper;
    }
}
