package matches

import android.content.Context
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.Dao.MiniProfileDataDao
import com.zalvara.android.data.db.ZalvaraDBHelper
import com.zalvara.android.data.network.models.MatchesTableModel
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.chat.chat.db.DatabaseManager

/**
 * Stores a fetched matches list: each profile goes into the profile cache, and one list row per
 * profile, in the given order, under matchesType. Opens the local database first if needed.
 */
object MatchesStorage {
    fun save(profiles: List<MiniProfileData>, matchesType: Int, context: Context) {
        if (DatabaseManager.getInstance().db == null) ZalvaraDBHelper(context).createDataBase()
        val db = DatabaseManager.getInstance().db
        val withLogin = profiles.filter { it.memberlogin != null }
        MiniProfileDataDao(db, MiniProfileDataDao::class.java).insertInTx(withLogin, true)
        MatchesTableModelDao(db, MatchesTableModelDao::class.java).insertInTx(
            withLogin.map { MatchesTableModel(matchesType = matchesType, memberlogin = it.memberlogin) },
            true
        )
    }
}
