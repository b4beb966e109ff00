package kotlinx.android.synthetic.main.item_select_plan.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yadavshaadi.android.R

/*
 * The views of R.layout.item_select_plan that PlanSelectionDelegate reads through the synthetic
 * view accessors (the Kotlin Android Extensions plugin, which no longer exists, wrote these): looked up by id.
 */

val View.rv_plans: RecyclerView
    get() = findViewById(R.id.rv_plans)

val View.iv_arrow: ImageView
    get() = findViewById(R.id.iv_arrow)

val View.tv_button: TextView
    get() = findViewById(R.id.tv_button)

val View.tv_sub_heading: TextView
    get() = findViewById(R.id.tv_sub_heading)

val View.btn_continue: View
    get() = findViewById(R.id.btn_continue)
