/*
 * Supplies the bind step for string rows. It registers an ItemTextBinder through onBind, and on
 * each bind that binder writes the row's 1-based number and the item string into the inflated
 * views.
 */
package app.adapter.strings

import app.databinding.StringItemBinding
import adapterdsl.AdapterDelegateBinding
import adapterdsl.onBind

class ItemDelegateBinder : (AdapterDelegateBinding<String, StringItemBinding>) -> Unit {

    override fun invoke(
        adapterDelegateBinding: AdapterDelegateBinding<String, StringItemBinding>
    ) {
        adapterDelegateBinding.onBind(
            ItemTextBinder(adapterDelegateBinding)
        )
    }

    class ItemTextBinder(
        private val adapterBinding: AdapterDelegateBinding<String, StringItemBinding>
    ) : (List<Any>) -> Unit {

        override fun invoke(payloads: List<Any>) {
            with(adapterBinding) {
                // Shows the position plus one with a trailing dot, so position 0 displays as "1."
                // and position 4 as "5.".
                binding.numberText.text =
                    "${adapterPosition + 1}."
                binding.itemText.text =
                    item
            }
        }
    }


    companion object {
        val instance = ItemDelegateBinder()
    }
}
