package com.zalvara.android.feature.monetization_of_accept.premium

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.data.models.relationship.PrimiumAcceptWithCelebration

/**
 * The premium member's accept celebration: shows the message the intent carries. The accept that
 * opened it is left in [r0] by the caller, for the screen to read.
 */
class CalroNoPremiumActivity : AppCompatActivity() {

    companion object {
        /** The premium accept being celebrated; set just before the screen is started. */
        @JvmField
        var r0: PrimiumAcceptWithCelebration? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = intent.getStringExtra("message") ?: r0?.metaData?.message
        setContentView(TextView(this).apply { text = message })
    }
}
