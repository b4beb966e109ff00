package com.zalvara.android.feature.rog

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zalvara.android.feature.number_verification.NewNumberVerificationActivity
import com.zalvara.android.feature.rog.idproof.RogSelfieVerificationActivity
import com.zalvara.android.feature.rog.multiple_profile.ROGMultipleProfileActivity
import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel
import com.yadavshaadi.android.R

/**
 * The page a registering member is stopped at (the registration overview's stopPage), opened with
 * the overview as JSON under "rogData". The number-confirmation stop ("cnfrmNumber") continues to
 * number verification, passing the page on as "rogPage"; the screening stops open their screens (the
 * multiple-profiles confirmation, the selfie check, the profile screening); any other stop only tells the member and closes. Without a stop page the screen closes at once.
 */
class ROGStopPageActivity : AppCompatActivity() {

    private val overview: MireLixNetworkModel? by lazy {
        try {
            Gson().fromJson(intent.getStringExtra("rogData"), MireLixNetworkModel::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stopPage = overview?.mireLixData?.stopPage
        if (stopPage.isNullOrBlank()) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        SCREENING_PAGES[stopPage.lowercase()]?.let { screen ->
            startActivity(Intent(this, screen))
            setResult(RESULT_OK)
            finish()
            return
        }
        setContentView(R.layout.activity_rog_stop_page)
        val message = findViewById<TextView>(R.id.tv_stop_page_message)
        val action = findViewById<Button>(R.id.btn_stop_page_action)
        if (stopPage.equals(CONFIRM_NUMBER, ignoreCase = true)) {
            message.setText(R.string.rog_stop_page_confirm_number)
            action.setText(R.string.rog_stop_page_continue)
            action.setOnClickListener { openNumberVerification(stopPage) }
        } else {
            message.setText(R.string.rog_stop_page_pending)
            action.setText(R.string.rog_stop_page_ok)
            action.setOnClickListener {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun openNumberVerification(stopPage: String) {
        val intent = Intent(this, NewNumberVerificationActivity::class.java)
            .putExtra("rogPage", stopPage)
            .putExtra("number_verification_reg_type", REG_TYPE_STOP_PAGE)
        startActivity(intent)
        setResult(RESULT_OK)
        finish()
    }

    private companion object {
        const val CONFIRM_NUMBER = "cnfrmNumber"

        /** The screening stops and the screens that take the member through them. */
        val SCREENING_PAGES = mapOf(
            "multiple-profiles" to ROGMultipleProfileActivity::class.java,
            "selfie-verification" to RogSelfieVerificationActivity::class.java,
            "profile-screening" to ROGScreeningActivity::class.java,
        )

        /** The verification screens' reg type for "verify number as stop page". */
        const val REG_TYPE_STOP_PAGE = 1003
    }
}
