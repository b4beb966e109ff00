/*
 * Shows a plan image in a zoomable PhotoView, loading it from the URL passed as the "url" extra,
 * with a close button that finishes the screen. Before the image loads, the status bar may be
 * recoloured from a colour string extra. Any failure while parsing or applying that colour is sent
 * to Crashlytics, and the screen goes on with the default bar.
 */
package com.zalvara.android.feature.payment.pp1_plans.compare_plan

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.github.chrisbanes.photoview.PhotoView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R

class ComparePlanActivity : AppCompatActivity() {

    private var planImageUrl = ""
    companion object {
        private val urlExtraKey = "url"
    }

    private lateinit var imgClose: ImageView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compare_plan)
        val planImaage = findViewById<View>(R.id.actComparePlan_imgPlanImage) as PhotoView
        imgClose = findViewById<View>(R.id.img_close) as ImageView;

        imgClose.setOnClickListener {
            finish()
        }

        applyStatusBarFromIntent()

        // If there is no intent or no url extra, nothing is loaded and planImageUrl stays empty.
        intent?.getStringExtra(urlExtraKey)?.let {
            planImageUrl = it
            Picasso.with(this)
                .load(planImageUrl)
                .into(planImaage);
        }
    }

    private fun applyStatusBarColor(color: Int) {
        // The translucent flag is cleared and system bar backgrounds are enabled because
        // statusBarColor only takes effect when both are set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    private fun applyStatusBarFromIntent() {
        try {
            if (intent.hasExtra(PaymentContants.layerColorKey))
                applyStatusBarColor(Color.parseColor(intent.getStringExtra(PaymentContants.layerColorKey)))
        }catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
