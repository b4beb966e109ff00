package app.tracking.fenterio

import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.preference.PreferenceUtil
import profile.card.PreferenceMapper
import dagger.Module
import dagger.Provides

/** The live-event screens' tracker and the preferences they keep across sign-outs. */
@Module
object FenteRioBindingsModule {

    @Provides
    fun provideFenteRioTracker(tracker: FenteRioTrackerImpl): FenteRioTracker = tracker

    @Provides
    fun providePersistablePreferences(helper: PersistablePreferencesHelper): IPersistablePreferencesHelper = helper

    /** The member's own membership, as the preferences hold it when the screen is injected. */
    @Provides
    fun provideMembershipTag(preferenceUtil: PreferenceUtil): MembershipTagEnum =
        PreferenceMapper().membershipTag(preferenceUtil)
}
