/*
 * Shows a title-less dialog with one row per Link and a bold "Cancel" row, and opens
 * HoroscopeStyleActivity with a built URL when a link row is selected. Construction inflates the
 * layout, injects preferenceHelper, then adds the link rows in list order followed by the cancel
 * row. Link rows are data-bound with this dialog as their ClickCallback, so onSelected is reached
 * through the row layout's binding, not from code in this class.
 */
package app.astro

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import app.databinding.AstroLinkItemBinding
import app.di4.InjectorHolder
import app.profile.tracking.ClickCallback
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.horoscope.HoroscopeStyleActivity
import com.zalvara.android.feature.profile.detail.data.Link
import com.yadavshaadi.android.R
import javax.inject.Inject

/**
 * An empty links list still yields a dialog holding only the cancel row; userName becomes the
 * opened screen's "atitle" extra.
 */
class AstroLinksDialog(private val activity: Context, private val links: List<Link>, private val userName: String) :
    Dialog(activity), ClickCallback {

    /**
     * Filled by the inject call in init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferenceHelper:IPreferenceHelper

private val tag="AstroDialog"

    init {
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_astro_links)
        InjectorHolder.getInjector().inject(this)
        val rootLayout = findViewById<ViewGroup>(R.id.ll_root)
        for (link in links) {
            addLinkItem(link, rootLayout)
        }
        addCancelItem(rootLayout)
    }

    private fun addCancelItem(rootLayout: ViewGroup) {
        // Inflated with attachToRoot false so it gets rootLayout's layout params, then added
        // explicitly on the next line.
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.list_item_astro_link, rootLayout, false)
        rootLayout.addView(itemView)
        val textView = itemView.findViewById<TextView>(R.id.text)
        textView.text = "Cancel"
        textView.setTypeface(textView.typeface, Typeface.BOLD)
        textView.setOnClickListener { v -> dismissOnClick(this, v) }
        // The cancel row comes after every link row, so its divider is hidden.
        itemView.findViewById<View>(R.id.divider).visibility = View.GONE
    }

    private fun dismissOnClick(dialog: AstroLinksDialog, v: View) {
        dialog.dismiss()
    }

    private fun addLinkItem(link: Link, rootLayout: ViewGroup) {
        val binding = AstroLinkItemBinding.inflate(LayoutInflater.from(context), rootLayout, false)
        binding.link = link
        binding.clickCallback = this
        rootLayout.addView(binding.root)
    }

    override fun onSelected( url: String) {
        // With url "U" and token "T", completeUrl becomes "U?&abc=T&appmode=y&webview=1".
        val appendAbc = "&abc="+preferenceHelper.getAbcToken()+"&appmode=y"+ "&webview=1"
        var completeUrl = url+"?"+appendAbc

        val bundle = Bundle().apply {
            putString("url", completeUrl)
            putString("atitle", userName)
        }
        val intent = Intent(context, HoroscopeStyleActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
