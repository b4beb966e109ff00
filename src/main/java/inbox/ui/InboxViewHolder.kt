/*
 * An open base holder that InboxAdapter implementations can subclass for their layouts.
 */
package inbox.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal open class InboxViewHolder(view: View) : RecyclerView.ViewHolder(view)
