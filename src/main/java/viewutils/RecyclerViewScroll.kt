package viewutils

import androidx.recyclerview.widget.RecyclerView
import app.extensions.scrollToTopOnInsert

/** Keeps the list at its top when rows are inserted there (newest first lists). */
fun RecyclerView.setupScrollToTop() = scrollToTopOnInsert()
