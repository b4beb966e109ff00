/*
 * An Epoxy model whose holder makes the download text in its layout log a tracking event and open
 * the biodata download bottom sheet. createNewHolder injects the tracker into the model and then
 * passes it to a new Holder, and bindView wires the click. The context must be an
 * AppCompatActivity, because the sheet is shown through its supportFragmentManager.
 */
package app.biodata.download3

import android.content.Context
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.tracking7.EventTracker
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zalvara.android.feature.biodata_download.presentation.view.BioDataDownloadBottomSheetDialogFragment
import com.yadavshaadi.android.R
import app.di4.InjectorHolder
import javax.inject.Inject

class DownloadButtonModel(
    private val context : Context,
) : EpoxyModelWithHolder<DownloadButtonModel.Holder>() {

    @Inject
    lateinit var iBioDataTracking : EventTracker
    override fun getDefaultLayout(): Int  = R.layout.biodata_download_epoxy

    override fun createNewHolder(parent: ViewParent): Holder {
        // Injection has to run first: reading the lateinit tracker before it is set throws
        // UninitializedPropertyAccessException.
        InjectorHolder.injector().inject(this)
        return Holder(context, iBioDataTracking)

    }

     class Holder(private val context: Context, private val iBioDataTracking : EventTracker) : EpoxyHolder() {

        private fun showDownloadSheet(v : View?) {

            iBioDataTracking.trackEvent("DownloadHomeClicked","")

            // The cast throws ClassCastException if the model was built with a context that is not
            // an AppCompatActivity.
            BioDataDownloadBottomSheetDialogFragment()
                .show(
                    (context as AppCompatActivity).supportFragmentManager,
                    "BiodataDownloadEpoxy",
                )
        }

        override fun bindView(itemView: View) {
            itemView.findViewById<TextView>(R.id.txt_download)?.setOnClickListener {
                showDownloadSheet(itemView)
            }
        }
    }

    companion object

}
