/*
 * A delegation adapter over a List<Any> whose single delegate comes from createDelegate.
 */
package app.bulklist

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class BulkDelegate : ListDelegationAdapter<List<Any>>(createDelegate())
