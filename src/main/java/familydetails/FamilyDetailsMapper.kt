/*
 * Converts the family-details input into the network model. Only the native place goes into the
 * origin model, while the sibling counts, affluence, parents' professions and the native district,
 * state, country, city, locality, id and coordinates go into the family model. Arguments are
 * passed by position, so their order must match the constructors exactly.
 */
package familydetails

import app.familydetails.FamilyDetailsInputData
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailsNetworkModel
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyNetworkModel
import com.zalvara.kmm.members.family_details.data.repository.network.model.OriginNetworkModel

fun FamilyDetailsInputData.toNetworkModel(): FamilyDetailsNetworkModel {
    return FamilyDetailsNetworkModel(
        OriginNetworkModel(
            this.nativePlace,
        ),
        FamilyNetworkModel(
            this.noOfBrothers,
            this.noOfSisters,
            this.affluence,
            this.fatherProfession,
            this.motherProfession,
            this.nativeDistrict,
            this.nativePlaceId,
            this.nativeState,
            this.nativeLatitude,
            this.nativeCountry,
            this.nativeCity,
            this.nativeLongitude,
            this.nativeLocality,
        )
    )
}
