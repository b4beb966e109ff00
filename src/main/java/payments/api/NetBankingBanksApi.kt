/*
 * Declares a suspending lookup that takes a NetBankingPayment.GatewayForNetBanking and returns
 * NetBankingSupportingBanks inside an ApiResult.
 */
package payments.api

import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.api_response.NetBankingSupportingBanks
import apiresult.ApiResult

interface NetBankingBanksApi {

    suspend fun getSupportingBanks(gatewayForNetBanking: NetBankingPayment.GatewayForNetBanking): ApiResult<NetBankingSupportingBanks>
}
