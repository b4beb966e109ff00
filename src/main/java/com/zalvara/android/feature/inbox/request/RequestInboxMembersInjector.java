/*
 * Static setters that assign the three @Inject fields of RequestInboxFragment. They can do so
 * because those fields are package-private and this class sits in the same package.
 * injectActionListener fills the memberComponent field with a PaymentFlowLauncher.
 */
package com.zalvara.android.feature.inbox.request;

import app.payment.launch.PaymentFlowLauncher;

import app.profile.actions.ProfileDetailIntentFactory;

import app.numberverification.VerificationActivityResolver;

public final class RequestInboxMembersInjector implements jy0.a_2<RequestInboxFragment> {

    public static void injectVerificationIntentFactory(RequestInboxFragment instance, VerificationActivityResolver verificationIntentFactory){
        instance.verificationIntentFactory = verificationIntentFactory;
    }

    public static void injectActionListener(RequestInboxFragment member,
            PaymentFlowLauncher value) {
        member.memberComponent = value;
    }

    public static void injectProfileIntentFactory(RequestInboxFragment instance, ProfileDetailIntentFactory profileIntentFactory){
        instance.profileIntentFactory = profileIntentFactory;
    }
}
