package app.repo

import app.account.AccountRepository
import app.premium.check.PremiumCheck
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import dagger.Module
import dagger.Provides
import member.repository.local.MemberRepositoryImpl

/**
 * The member's own account data and the stored notifications, bound to their implementations.
 * MemberRepositoryImpl's premium condition is PremiumCheck (the "both_party_p" preference it reads),
 * built here rather than bound as a plain Condition, which other checks implement too.
 */
@Module
object RepositoryBindingsModule {

    @Provides
    fun provideNotificationRepository(repo: NotificationRepositoryImpl): NotificationRepository = repo

    @Provides
    fun provideAccountRepository(prefs: IPreferenceHelper, preferenceUtil: PreferenceUtil): AccountRepository =
        MemberRepositoryImpl(prefs, PremiumCheck(preferenceUtil), preferenceUtil)
}
