/*
 * Returns the host activity intent's "evt_loc" extra, or an empty string when either is missing.
 */
package app.fragment

import androidx.fragment.app.Fragment

fun Fragment.getEventLocation()= activity?.intent?.getStringExtra("evt_loc")?:""
