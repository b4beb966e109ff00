/*
 * Lists the event list kinds, each carrying the string sent to the server, and makes them
 * Parcelable so they can travel in Android bundles.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model

import android.os.Parcel
import android.os.Parcelable

enum class FenteRioEventType (val value:String) : Parcelable {
	Upcoming("upcoming"),
	Confirmed("confirmed"),
	Future("future"),
	Completed("expired"),
	MostRelevant("my_zalvara_widget");

	companion object CREATOR : Parcelable.Creator<FenteRioEventType> {
		override fun createFromParcel(parcel: Parcel): FenteRioEventType {
			return FenteRioEventType.valueOf(parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<FenteRioEventType?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Writes the constant name rather than value, because createFromParcel restores it with
		// valueOf; a null string read back fails at the !! there.
		out.writeString(name)
	}
}
