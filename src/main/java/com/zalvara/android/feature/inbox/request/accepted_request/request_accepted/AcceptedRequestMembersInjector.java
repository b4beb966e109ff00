/*
 * Static setter that assigns the package-private profileIntentFactory field of
 * AcceptedRequestFragment from within the same package.
 */
package com.zalvara.android.feature.inbox.request.accepted_request.request_accepted;

import app.profile.actions.ProfileDetailIntentFactory;

public final class AcceptedRequestMembersInjector implements jy0.a_2<AcceptedRequestFragment> {
    public static void injectProfileIntentFactory(AcceptedRequestFragment instance, ProfileDetailIntentFactory profileIntentFactory){
        instance.profileIntentFactory = profileIntentFactory;
    }

}
