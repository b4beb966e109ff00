package chatprofile;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.zalvara.android.feature.profile.detail.data.Profile;

import java.util.Collections;
import java.util.List;

import app.icons.ProfileDaoImpl;

/**
 * ChatProfileDao's queries on the Profile table. The rows are read and mapped by the profile
 * DAO's own queries of the same SQL ("Select * FROM Profile WHERE id=? LIMIT 1"; the observed one
 * also joins the profile's InboxData row), so both DAOs see one mapping of a Profile row.
 */
public final class ChatProfileDao_Impl extends ChatProfileDao {

    private final ProfileDaoImpl profiles;

    public ChatProfileDao_Impl(RoomDatabase database) {
        this.profiles = new ProfileDaoImpl(database);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Profile getProfile(String profileId) {
        List<Profile> rows = profiles.getProfilesById(profileId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public LiveData<Profile> observeProfile(String profileId) {
        return profiles.observeProfileById(profileId);
    }
}
