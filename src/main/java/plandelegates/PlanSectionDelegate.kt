package plandelegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row of a section heading of the plans list: UpgradePlansAdapter counts its holder as the plans section being on screen. */
class PlanSectionDelegate {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
