/*
 * Builds a list-adapter delegate that shows each partner-preference section as a titled container
 * holding its own nested list. createDelegate passes the two click callbacks to a DelegateBlock
 * and hands its bindContainer to a ContainerAdapterDelegate, which inflates the container layout
 * without attaching it to the parent. Items whose objectDataType is not one of the five listed
 * types are not claimed by this delegate.
 */
package app.norsalio.multiselect

import adapterdsl.AdapterContainer
import adapterdsl.ContainerAdapterDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.databinding.ListContainerBinding
import app.matches.list.DiffFactory
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.ObjectDataType
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectData
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.Suggestions
import talronix.TalroNixMapper.getSectionTitle

class IxbeNorDelegate {
    /**
     * Section types this delegate accepts; the match is on objectDataType alone.
     */
    private val objectDataTypes = listOf(
        ObjectDataType.BASIC_DETAILS, ObjectDataType.COMMUNITY,
        ObjectDataType.LOCATION, ObjectDataType.EDUCATION, ObjectDataType.OTHERS
    )

    fun createDelegate(
        ppObjectClick: (PpUiObject) -> Unit,
        onSuggestionClicked: (Suggestions) -> Unit
    ): AdapterDelegate<List<PpUIObjectData>> {
        val block = DelegateBlock(ppObjectClick, onSuggestionClicked)
        return ContainerAdapterDelegate<PpUIObjectData, PpUIObjectData>(
            com.yadavshaadi.android.R.layout.list_item_delegate_partner_preference_list_container,
            { item, _, _ ->
                objectDataTypes.contains(item.objectDataType)
            },
            block::bindContainer,
            { parent: ViewGroup, layoutRes: Int ->
                LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) as View
            }
        )
    }

    private class DelegateBlock(
        private val ppObjectClick: (PpUiObject) -> Unit,
        private val onSuggestionClicked: (Suggestions) -> Unit
    ) {
        fun bindContainer(container: AdapterContainer<PpUIObjectData>) {
            val binding = ListContainerBinding.bind(container.itemView)

            container.bind {

                // The nested adapter is built on first read, within this bind block.
                val adapter by lazy {
                    val diff = DiffFactory.create(object : DiffUtil.ItemCallback<PpUiObject>() {
                        // Both checks compare hashCode, so any two items with equal hashes count
                        // as the same item with unchanged content.
                        override fun areContentsTheSame(oldItem: PpUiObject, newItem: PpUiObject): Boolean =
                            oldItem.hashCode() == newItem.hashCode()

                        override fun areItemsTheSame(oldItem: PpUiObject, newItem: PpUiObject): Boolean =
                            oldItem.hashCode() == newItem.hashCode()
                    })
                    val manager = AdapterDelegatesManager<List<PpUiObject>>()
                    // These lambdas read container.item when called, so they see the item bound at
                    // that moment. For example, in a section of 3 objects, a key found first at
                    // index 2 gives 2 == 3 - 1, so true. Keys are matched by reference (===).
                    manager.addDelegate(
                        nestedItemDelegate(
                            { container.item.objectDataType },
                            ppObjectClick,
                            // true when the key belongs to the last item of the section
                            { ppItemKey -> container.item.ppUiObject.indexOfFirst { it.key === ppItemKey } == container.item.ppUiObject.size - 1 },
                            onSuggestionClicked
                        )
                    )
                    AsyncListDifferDelegationAdapter(diff, manager)
                }

                binding.sectionTitle.text = getSectionTitle(container.item.objectDataType)
                binding.recyclerView.adapter = adapter
                // With no item animator, list updates are applied without change animations.
                binding.recyclerView.itemAnimator = null
                // The differ compares this list with the one set before and applies the changes in
                // the background.
                adapter.setItems(container.item.ppUiObject)
            }
        }
    }

}
