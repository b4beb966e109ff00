package payments.api

import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.api_response.NetBankingSupportingBanks
import network.NetworkResult

interface NetBankingBanksApi {

    /**
     * Supported banks are requested for one net-banking gateway at a time.
     */
    suspend fun getSupportingBanks(gatewayForNetBanking: NetBankingPayment.GatewayForNetBanking): NetworkResult<NetBankingSupportingBanks>
}
