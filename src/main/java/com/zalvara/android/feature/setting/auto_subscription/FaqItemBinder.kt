/*
 * Fills one FAQ row view with its question as plain text and its answer rendered from HTML.
 * Because the object is itself a (View, Faq) -> Unit function, it can be passed directly as a list
 * item binder.
 */
package com.zalvara.android.feature.setting.auto_subscription

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.zalvara.android.feature.account_settings.data.repository.network.model.FenvoVoResponse
import com.yadavshaadi.android.R

object FaqItemBinder : (View, FenvoVoResponse.Faq) -> Unit {
    override fun invoke(view: View, item: FenvoVoResponse.Faq) {
        bind(view, item)
    }

    fun bind(view: View, item: FenvoVoResponse.Faq) = with(view) {
        findViewById<AppCompatTextView>(R.id.tv_question).text = item.question
        // Flag 0 selects legacy HTML parsing, and passing null for the image getter and tag
        // handler adds no custom image or tag handling.
        findViewById<AppCompatTextView>(R.id.tv_answer).text = HtmlCompat.fromHtml(
            item.answer,
            0,
            null,
            null
        )
    }
}
