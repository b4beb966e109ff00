package chatprofile

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * Room DAO of the profiles the chat screens show: the Profile rows, whose chat columns (unread
 * counts, hidden messages, filtered-out receiver) the chat list reads.
 */
@Dao
abstract class ChatProfileDao {

    @Query("select * from Profile where id = :profileId limit 1")
    abstract fun getProfile(profileId: String): Profile?

    /** Emits again on every change to the Profile table; null while no row has this id. */
    @Query("select * from Profile where id = :profileId limit 1")
    abstract fun observeProfile(profileId: String): LiveData<Profile?>
}
