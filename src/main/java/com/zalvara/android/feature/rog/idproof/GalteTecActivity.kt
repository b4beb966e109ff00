package com.zalvara.android.feature.rog.idproof

import android.os.Bundle
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.yadavshaadi.android.R

/**
 * The ID proof step a member is sent to when the selfie check is given up or fails, opened with the
 * registration's "medium", "cmtdom", "randomkey" and the session token ("abcToken").
 */
class GalteTecActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_rog_id_proof)
        setUp()
    }

    override fun setUp() {}
}
