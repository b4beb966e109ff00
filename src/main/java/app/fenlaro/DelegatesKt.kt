package app.fenlaro

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import databinding.TextViewBindingBase
import hf.b_2
import hf.f_2

/**
 * The check matches any String, so every item in a List<String> is claimed by this delegate.
 */
fun createDelegate(): AdapterDelegate<List<String>> =
    f_2(
        BindingFactory,
        { item, _, _ -> item is String },
        DelegateConfigurer,
        InflaterFactory
    )

private object InflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        // Inflating from the parent's context keeps the RecyclerView's theme for the row.
        return LayoutInflater.from(parent.context)
    }
}

private object BindingFactory : (LayoutInflater, ViewGroup) -> TextViewBindingBase {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): TextViewBindingBase {
        // The parent is passed for layout params only; RecyclerView attaches the row itself, so
        // attaching here would give the view two parents.
        return TextViewBindingBase.inflate(inflater, parent, false)
    }
}

private object DelegateConfigurer : (b_2<String, TextViewBindingBase>) -> Unit {
    override fun invoke(delegate: b_2<String, TextViewBindingBase>) {
        delegate.e0 {
            delegate.f0().textView.text = delegate.i0()
        }
    }
}
