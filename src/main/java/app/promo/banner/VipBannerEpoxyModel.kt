/*
 * Shows a premium banner row; tapping its "know more" button records a VIP click event and opens a
 * landing page built from the stored member login. createNewHolder first fills the two injected
 * fields, then passes them and the model's context into the holder. The holder uses them only from
 * its click listener, which bindView attaches.
 */
package app.promo.banner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.presentation.track.DorvaNiaPromoBannerClickTracking
import com.zalvara.android.utils.ZalvaraUtils
import com.yadavshaadi.android.R
import app.di4.InjectorHolder
import javax.inject.Inject

class VipBannerEpoxyModel(private val context: Context) : EpoxyModelWithHolder<VipBannerEpoxyModel.VipBannerHolder>() {

    class VipBannerHolder(
        private val context: Context,
        private val dorvaNiaPromoBannerClickTracking: DorvaNiaPromoBannerClickTracking,
        private val prefs: IPreferenceHelper
    ) : EpoxyHolder() {
        /**
         * Tracking comes first, so the event is logged even when resolveActivity finds no handler
         * and startActivity is skipped.
         */
        private fun openVipZalvaraSite() {
            dorvaNiaPromoBannerClickTracking.track(DorvaNiaPromoBannerClickTracking.Events.MY_ZALVARA_VIP_BANNER_CLICKED)
            val login = prefs.getMemberLogin()
            // The query carries the raw login as mlogin, an md5 over "7007" plus the login
            // repeated twice as enc, and a fixed source tag; for login xy, the md5 input is
            // 7007xy7007xy.
            val selectUri = Uri.parse("https://www.elite-members.example/landing?mlogin=$login&enc=${ZalvaraUtils.md5("7007$login" + "7007$login")}&source=VIP_Banner_Home_Android")
            // create the Intent with the action type and data
            val intent = Intent(Intent.ACTION_VIEW, selectUri)
            // make sure a Browser exists to handle the Intent
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }

        /**
         * A missing know_more_button leaves the view with no click handling, because the ?. call
         * is skipped.
         */
        override fun bindView(view: View) {
            view?.apply {
                findViewById<TextView>(R.id.know_more_button)?.apply {
                    setOnClickListener {
                        // The qualified this selects the holder's method, since the receiver
                        // inside apply is the TextView.
                        this@VipBannerHolder.openVipZalvaraSite()
                    }
                }
            }
        }
    }

    /**
     * Reading this before createNewHolder's inject call throws, because the field is lateinit.
     */
    @Inject
    lateinit var prefs: IPreferenceHelper

    @Inject
    lateinit var dorvaNiaPromoBannerClickTracking: DorvaNiaPromoBannerClickTracking

    override fun getDefaultLayout(): Int {
        return R.layout.vip_banner_epoxy
    }

    override fun createNewHolder(parent: ViewParent): VipBannerHolder {
        // This injects into the model each time a holder is created, before the constructor call
        // reads prefs and the tracker.
        InjectorHolder.getComponent().inject(this)
        return VipBannerHolder(context, dorvaNiaPromoBannerClickTracking, prefs)
    }
}
