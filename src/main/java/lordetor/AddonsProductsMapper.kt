/*
 * Converts the wrapped add-ons API response into AddonsProducts. Entries of addonProducts are
 * split by whether their key is listed in profileBoosters. Listed entries become
 * ProfileBoosterData and the rest become AddonData, keyed as in the response. productAddonsList
 * passes through unchanged. The type tokens let the ResponseMapper base describe both the raw and
 * the final types.
 */
package lordetor

import com.google.gson.reflect.TypeToken
import com.zalvara.payments.data.api.model.AddonData
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.GenericData
import com.zalvara.payments.data.api.model.ProfileBoosterData
import com.zalvara.payments.data.api.model.api_response.AddonsProductsApiResponse

class AddonsProductsMapper : ResponseMapper<GenericData<AddonsProductsApiResponse>, AddonsProducts>() {

    /**
     * An anonymous TypeToken subclass keeps the full generic type at runtime, which a plain class
     * literal would lose to erasure.
     */
    override fun apiResponseType(): TypeToken<GenericData<AddonsProductsApiResponse>> {
        return object : TypeToken<GenericData<AddonsProductsApiResponse>>() {}
    }

    /**
     * isFinalType compares against the Type held by this token.
     */
    override fun finalResponseType(): TypeToken<AddonsProducts> {
        return object : TypeToken<AddonsProducts>() {}
    }

    override fun mapResponse(apiResponse: GenericData<AddonsProductsApiResponse>): AddonsProducts {

        // Example: keys "x" and "y" with profileBoosters ["y"] give booster {y} and other {x}.
        // When profileBoosters is null, every entry lands in otherEntries.
        val (boosterEntries, otherEntries) = apiResponse
            .data
            .addonProducts
            .entries
            .partition { addon ->
                apiResponse.data.profileBoosters?.contains(addon.key) ?: false
            }

        // Booster entries get null, null and false for their last three fields. addonsToShow is
        // profileBoosters followed by zalvaraCares, with null treated as empty. For example, ["a"]
        // and null give ["a"].
        return AddonsProducts(
            addonProducts = otherEntries.associate { entry ->
                entry.key to AddonData(
                    code = entry.value.code,
                    amount = entry.value.amount,
                    currency = entry.value.currency,
                    description = entry.value.description,
                    tooltipDescription = entry.value.toolTipText,
                    selectedByDefault = entry.value.isSelectedByDefault,
                    subTextListItem = entry.value.productSubtext,
                    strikedAmount = entry.value.strikedAmount,
                    activeAddon = entry.value.isActiveAddon
                )
            },
            profileBoosters = boosterEntries.associate { entry ->
                entry.key to ProfileBoosterData(
                    code = entry.value.code,
                    switchToProductCode = entry.value.switchToProductCode,
                    amount = entry.value.amount,
                    currency = entry.value.currency,
                    description = entry.value.description,
                    toolTipText = entry.value.toolTipText,
                    isSelectedByDefault = entry.value.isSelectedByDefault,
                    null,
                    null,
                    false
                )
            },
            productAddonsList = apiResponse.data.productAddonsList,
            addonsToShow = (apiResponse.data.profileBoosters.orEmpty() +
                    apiResponse.data.zalvaraCares.orEmpty())
        )
    }
}
