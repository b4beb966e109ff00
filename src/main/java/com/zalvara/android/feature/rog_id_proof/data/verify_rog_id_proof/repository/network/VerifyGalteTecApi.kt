package com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network

/** The ID-proof upload under the name app.galtetec.verify's repository calls it by. */
typealias VerifyGalteTecApi = VerifyGalteTecRepository
