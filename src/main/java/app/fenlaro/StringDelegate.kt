/*
 * Adapter for a String list, rendered through createDelegate's delegate.
 */
package app.fenlaro

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class StringDelegate : ListDelegationAdapter<List<String>>(createDelegate())
