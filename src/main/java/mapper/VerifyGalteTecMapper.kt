package mapper

import com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model.VerifyGalteTecNetworkModel
import verification.VerifyGalteTecModel

/** The ID proof verification's answer as the app keeps it. */
fun VerifyGalteTecNetworkModel.map(): VerifyGalteTecModel = VerifyGalteTecModel(verified, status)
