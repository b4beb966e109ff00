package com.zalvara.android.data.network.models

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.banks.NetbankingBank

/** The banks a net banking section offers (INetBankingContract's showBanks). */
data class BanksModel(val banks: List<NetbankingBank> = emptyList())
