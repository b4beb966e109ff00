/*
 * Builds the delegate for CardLoadingState items: it inflates the placeholder card with
 * SimpleCardBindingFactory through ViewGroupInflater and binds nothing through EmptyCardBinder.
 */
package app.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.listing.state.CardLoadingState
import app.listing.state.KeyedState
import dsl.ListAdapterDelegate

fun createSimpleEventDelegate(): AdapterDelegate<List<KeyedState>> = ListAdapterDelegate(
    createLayoutInflater = SimpleCardBindingFactory,
    checkIfOff = { item, _, _ -> item is CardLoadingState },
    block = EmptyCardBinder,
    viewGroupflaterInflater = ViewGroupInflater
)
