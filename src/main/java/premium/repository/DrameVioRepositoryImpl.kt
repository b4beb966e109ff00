/*
 * Loads one-touch premium data from the network service, maps it to the domain model and, for
 * users who are not free, adds add-on products from a second API. It also works out the user type
 * from stored preferences and sends a VIP renewal request. Failures come back as a null emission
 * or false rather than as thrown exceptions, except for coroutine cancellation, which is rethrown.
 * Add-on loading is an extension on the mapped data, so the copy it returns keeps every other
 * field.
 */
package premium.repository

import apiresult.ApiSuccess
import usertype.UserTypeRequest
import app.premium.UserTypeMapper
import app.premium.mapper.DrameVioMapper
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.Data
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.RenewalLead
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.VIPRenewalRequestModel
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import payments.api.AddonsProductsApi
import mirevik.MireVikService

class DrameVioRepositoryImpl(private val prefsHelper: AppPreferenceHelper,
                                     private val preferenceUtil: PreferenceUtil,
                                     private val getUserType: UserTypeMapper,
                                     private val bottomNavApiLayer: MireVikService,
                                     private val addonsApi: AddonsProductsApi,
                                     private val drameVioModelWrapper: DrameVioMapper) : DrameVioRepository {

    override fun getOneTouchPremiumData(paymentReferral: String, paymentReferralModel: PaymentReferralModel?): Flow<DrameVioData?> = flow {
        // The request runs only when the flow is collected, and each new collection makes a new
        // call.
        val drameVio = bottomNavApiLayer.getOneTouchData(paymentReferral, paymentReferralModel)

        val response = drameVio.data
        // A missing body emits null even before the result type is checked, so the collector
        // always gets exactly one value.
        if (response == null) {
            emit(null);
            return@flow
        }

        if (drameVio is ApiSuccess) {
            val result = try {
                val drameVioData = drameVioModelWrapper.toDrameVioData(response.data)
                // Free users skip the add-on request completely.
                if (drameVioData.userType == UserType.FREE) {
                    drameVioData
                } else {
                    drameVioData.fetchAddonsData()
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                // Mapping or add-on failures, including errors thrown by getAddonProducts, give a
                // null result.
                null
            }
            emit(result)
        } else {
            emit(null);
        }
    }

    override suspend fun getUserType(): UserType {
        // The user counts as premium only when the stored status is exactly the string "true", and
        // any other value or null counts as not premium.
        val isPremium = "true" == prefsHelper.getMemberInfo().premiumStatus
        val isRenew = preferenceUtil.getBooleanPreference("is_renew_membership")
        return getUserType.map(UserTypeRequest(isPremium, isRenew))
    }

    override suspend fun requestVIPRenewal(): Boolean {
        val vipRenewalRequestModel = VIPRenewalRequestModel(Data(RenewalLead(prefsHelper.getMemberLogin()), MODULE))
        val vipRenewalAPI = bottomNavApiLayer.requestVIPRenewal(vipRenewalRequestModel)

        val vipRenewalResponseModel = vipRenewalAPI.data
        // A success needs both an ApiSuccess result and a body; either one missing counts as a
        // failed renewal.
        if (vipRenewalResponseModel == null || vipRenewalAPI !is ApiSuccess) {
            return false
        } else {
            // A missing renewal lead or a missing action status also gives false.
            return vipRenewalResponseModel.data.renewalLead?.actionStatus ?: false
        }
    }

    /**
     * Builds the add-on query: with discount code "X" and a PREMIUM user the params are
     * discount_code=X and buy_only_addon=Y, while other non-free types send only the discount
     * code, and an empty code is left out.
     */
    private suspend fun DrameVioData.fetchAddonsData(): DrameVioData {
        val params: MutableMap<String, String> = mutableMapOf()

        if (membershipData.discountCode.isNotEmpty()) {
            params["discount_code"] = membershipData.discountCode
        }
        if (userType == UserType.PREMIUM) {
            params["buy_only_addon"] = "Y"
        }

        val addonResponse = addonsApi.getAddonProducts(params)

        // If the add-on response has no data, the original object is returned unchanged and keeps
        // its existing products.
        return addonResponse.data?.let { products ->
            copy(products = products)
        } ?: this
    }

    companion object {
        private const val MODULE = "renewal-lead"
    }
}
