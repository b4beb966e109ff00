package dsl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/** A view-binding list adapter delegate (adapterdelegates4's DSL) in the argument order its callers pass. */
inline fun <reified I : T, T, V : ViewBinding> ListAdapterDelegate(
    noinline createLayoutInflater: (LayoutInflater, ViewGroup) -> V,
    noinline checkIfOff: (item: T, items: List<T>, position: Int) -> Boolean,
    noinline block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit,
    noinline viewGroupflaterInflater: (ViewGroup) -> LayoutInflater
): AdapterDelegate<List<T>> = adapterDelegateViewBinding(createLayoutInflater, checkIfOff, viewGroupflaterInflater, block)
