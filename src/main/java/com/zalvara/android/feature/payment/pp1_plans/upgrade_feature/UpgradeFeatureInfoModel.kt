/*
 * Parcels an upgrade feature's info: currency, a nullable default flag, the layer colour, nested
 * care data and a refund tooltip. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds each instance through that constructor.
 */
package com.zalvara.android.feature.payment.pp1_plans.upgrade_feature

import android.os.Parcel
import android.os.Parcelable
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData

class UpgradeFeatureInfoModel(
    private val currencyType: String?,
    private val zalvaraCareDefault: Boolean?,
    val layer_color: String?,
    private val zalvaraCareData: ZalvaraCareData?,
    private val refundTooltip: String?
) : Parcelable {
    /**
     * Using readValue with writeValue keeps a null Boolean as null, which a plain boolean would
     * not. The class loader passed to readParcelable lets the nested care data be unmarshalled.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readString(),
        source.readParcelable<ZalvaraCareData>(ZalvaraCareData::class.java.classLoader),
        source.readString()
    )
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpgradeFeatureInfoModel> = object : Parcelable.Creator<UpgradeFeatureInfoModel> {
            override fun createFromParcel(source: Parcel): UpgradeFeatureInfoModel = UpgradeFeatureInfoModel(source)
            override fun newArray(size: Int): Array<UpgradeFeatureInfoModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyType)
        dest.writeValue(zalvaraCareDefault)
        dest.writeString(layer_color)
        // A null zalvaraCareData is written as null and read back as null.
        dest.writeParcelable(zalvaraCareData, 0)
        dest.writeString(refundTooltip)
    }
}
