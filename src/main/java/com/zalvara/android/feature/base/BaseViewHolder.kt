package com.zalvara.android.feature.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's RecyclerView view holders.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
