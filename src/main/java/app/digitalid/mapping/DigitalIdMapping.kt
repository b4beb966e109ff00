/*
 * Extension functions that map digital ID verification network models to app models, passing
 * fields by position.
 */
package app.digitalid.mapping

import app.digitalid.model.VerifiedOptionModel
import app.digitalid.model.VerifyDigitalIdModel
import com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.model.VerifiedOptionsNetworkModel
import com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.model.VerifyDigitalIdNetworkModel

fun VerifiedOptionsNetworkModel.toVerifiedOptionModel(): VerifiedOptionModel{

    return VerifiedOptionModel(
        this.name
    )

}

fun VerifyDigitalIdNetworkModel.toVerifyDigitalIdModel(): VerifyDigitalIdModel{

    // Copies type and status unchanged and converts the nested verified options with the mapper
    // above.
    return VerifyDigitalIdModel(
        this.type,
        this.status,
        this.verified.toVerifiedOptionModel(),
    )

}
