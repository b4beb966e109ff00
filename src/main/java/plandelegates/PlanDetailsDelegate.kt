package plandelegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row of a plan's details in the plans list: UpgradePlansAdapter counts its holder as the plans section being on screen. */
class PlanDetailsDelegate {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
