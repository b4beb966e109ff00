/*
 * Registers the premium tab's view model in Dagger's view model map and builds its object graph by
 * hand. Only the provider's parameters come from Dagger. The repository, mappers, API clients and
 * trackers are constructed directly here, so every call makes a new set. The shared Retrofit
 * instance and the SOA header providers feed every API client. The app preference helper goes to
 * the repository, the access mapper, the visit tracker and the view model itself.
 */
package premium.bottomnav.inject

import addons2.AddonsTracker
import android.content.Context
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.di6.ViewModelKey
import app.payment.flow.PaymentFlowState
import app.payment.visitlog.PaymentVisitTrackerImpl
import app.premium.UserTypeMapper
import app.premium.addons.PremiumAddonsListMapper
import app.premium.contacts.ContactsStateMapperImpl
import app.premium.mapper.DrameVioMapper
import app.premium.membership.DefaultMembershipStateMapper
import app.premium.membership.ResponseToFutureMembershipDataStateMapper
import app.premium.usecase.GetHeaderOfferDetails
import com.zalvara.SoaHeaders
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetDrameVioPaymentReferral
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Provider
import mirevik.MireVikRepository
import payment.state.DrameVioViewModel
import payments.api.AddonsApi
import payments.api.SubmitCartApiImpl
import payments.api.TrackPPVisitApiImpl
import premium.assist.DefaultPremiumAssistMapper
import premium.repository.DrameVioRepositoryImpl
import retrofit2.Retrofit

/**
 * The premium tab's view model (DrameVioContainerFragment and its content fragments): the
 * member's membership page from the premium page's API, the add-ons, cart submission and visit
 * log on the backend's client.
 */
@Module
object DrameVioModule {

    @Provides
    @IntoMap
    @ViewModelKey(DrameVioViewModel::class)
    fun provideDrameVioViewModel(
        context: Context,
        retrofit: Retrofit,
        soaHeaderMap: Provider<Map<String, String>>,
        soaHeaders: Provider<SoaHeaders>,
        appPreferenceHelper: AppPreferenceHelper,
        preferenceHelper: IPreferenceHelper,
        preferenceUtil: PreferenceUtil,
        accountRepository: AccountRepository,
        paymentFlowState: PaymentFlowState,
        getHeaderOfferDetails: GetHeaderOfferDetails,
        getPaymentReferral: IGetDrameVioPaymentReferral,
        consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase,
        dispatchers: AppCoroutineDispatchers,
        kafkaTracker: SnowPlowKafkaTracker,
    ): ViewModel = DrameVioViewModel(
        premiumAccessBottomNavRepository = DrameVioRepositoryImpl(
            appPreferenceHelper,
            preferenceUtil,
            UserTypeMapper(),
            MireVikRepository(context, retrofit, soaHeaderMap, appPreferenceHelper),
            AddonsApi(accountRepository, soaHeaders, retrofit),
            DrameVioMapper(getHeaderOfferDetails),
        ),
        responseToPremiumAccessStateMapper = DefaultPremiumAssistMapper(appPreferenceHelper),
        responseToMembershipDataStateMapper = DefaultMembershipStateMapper(),
        responseToFutureMembershipDataStateMapper = ResponseToFutureMembershipDataStateMapper(),
        responseToContactsDataStateMapper = ContactsStateMapperImpl(),
        getDrameVioPaymentReferral = getPaymentReferral,
        addonsListDataStateMapper = PremiumAddonsListMapper(),
        consumptionPaymentFlowUseCase = consumptionPaymentFlowUseCase,
        dispatchers = dispatchers,
        appPreferenceHelper = appPreferenceHelper,
        orderSummaryRepository = PaymentVisitTrackerImpl(
            appPreferenceHelper,
            TrackPPVisitApiImpl(retrofit, paymentFlowState, soaHeaders, dispatchers),
        ),
        addonsSummaryTracking = AddonsTracker(kafkaTracker, preferenceHelper),
        submitCartApi = SubmitCartApiImpl(accountRepository, soaHeaders, retrofit),
    )
}
