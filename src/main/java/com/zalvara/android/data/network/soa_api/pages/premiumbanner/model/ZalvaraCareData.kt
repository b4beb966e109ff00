package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Zalvara Care add-on's data that the plans page hands from the care answer to its plan rows
 * and, inside UpgradeFeatureInfoModel, to the next screen (so it is Parcelable). The rows read none
 * of its fields.
 */
@Parcelize
class ZalvaraCareData : Parcelable
