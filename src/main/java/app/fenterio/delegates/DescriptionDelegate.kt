/*
 * Builds the list delegate for description items, which shows a title and a text cut to two lines.
 * A "more" control appears only when the text is truncated, and tapping it removes the line limit.
 * Each bind resets the limit to two.
 */
package app.fenterio.delegates

import android.text.TextUtils
import androidx.core.view.isGone
import app.databinding.BaseCardBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun createDescriptionDelegate() =
    adapterDelegateViewBinding<FenteRioItem.DescriptionItem, FenteRioItem, BaseCardBinding>(
        DescriptionBindingFactory,
    ) {
        bind {
            with(binding) {
                title.text = item.title
                description.text = item.description
                description.maxLines = 2
                description.ellipsize = TextUtils.TruncateAt.END
                description.post {
                    val layout = description.layout ?: return@post
                    val lines = layout.lineCount
                    if (lines > 0) {
                        val ellipsisCount = layout.getEllipsisCount(lines - 1)
                        more.isGone = ellipsisCount <= 0
                    }
                }
                more.setOnClickListener {
                    description.maxLines = Integer.MAX_VALUE
                    more.isGone = true
                }
            }
        }
    }
