/*
 * Wraps each String item in a view-binding adapter delegate that writes the item into the
 * binding's textView. createDelegate passes the library three singleton function objects. One gets
 * the inflater from the parent's context, one inflates the binding without attaching it, and one
 * installs the bind callback.
 */
package app.fenlaro

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.databinding.TextViewBindingBase
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun createDelegate(): AdapterDelegate<List<String>> =
    adapterDelegateViewBinding<String, String, TextViewBindingBase>(
        viewBinding = BindingFactory,
        on = { item, _, _ -> item is String },
        layoutInflater = InflaterFactory,
        block = DelegateConfigurer
    )

private object InflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

private object BindingFactory : (LayoutInflater, ViewGroup) -> TextViewBindingBase {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): TextViewBindingBase {
        // Passing false leaves attaching the view to RecyclerView.
        return TextViewBindingBase.inflate(inflater, parent, false)
    }
}

private object DelegateConfigurer : (AdapterDelegateViewBindingViewHolder<String, TextViewBindingBase>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<String, TextViewBindingBase>) {
        delegate.bind {
            delegate.binding.textView.text = delegate.item
        }
    }
}
