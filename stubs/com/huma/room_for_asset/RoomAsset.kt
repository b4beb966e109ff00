// Stand-in for RoomAsset (com.github.humazed:RoomAsset, JitPack only; no registry here serves it):
// only the member this app calls.
package com.huma.room_for_asset

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** Room databases that ship prebuilt in the app's assets, under databases/. */
object RoomAsset {

    /** A builder for [name] that starts from the bundled assets/databases/[name] when the app has no copy yet. */
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name).createFromAsset("databases/$name")
}
