package viewbinding

/**
 * Base of the screens' widget binders: bindViewData (or the binder's own bind) receives each new
 * version of a screen's view data, and the binder passes on only what changed.
 */
abstract class ViewDataBinder<T> {

    open fun bindViewData(viewData: T) {}

    /** [bindViewData] under the name some binders render by. */
    open fun render(viewData: T) = bindViewData(viewData)

    open fun setViewData(viewData: T) = bindViewData(viewData)

    companion object {
        /**
         * Runs onChanged when new differs from old (by equals) and tells whether it ran.
         */
        fun <V> applyIfChanged(old: V, new: V, onChanged: () -> Unit): Boolean {
            if (old == new) return false
            onChanged()
            return true
        }

        /** [applyIfChanged] under the names some binders call it by. */
        fun <V> dispatchIfChanged(old: V, new: V, onChanged: () -> Unit): Boolean = applyIfChanged(old, new, onChanged)

        fun <V> notifyIfChanged(old: V, new: V, onChanged: () -> Unit): Boolean = applyIfChanged(old, new, onChanged)

        fun <V> detect(old: V, new: V, onChanged: () -> Unit): Boolean = applyIfChanged(old, new, onChanged)

        fun <V> detectChange(old: V, new: V, onChanged: () -> Unit): Boolean = applyIfChanged(old, new, onChanged)
    }
}
