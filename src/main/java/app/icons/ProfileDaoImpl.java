/*
 * Stores Profile objects in a SQLite table through Room and rebuilds them from it. On write, one
 * INSERT OR REPLACE flattens each Profile's nested parts into runs of prefixed columns, and a null
 * part becomes a run of NULLs. On read, each of the five full-row readers rebuilds a part as null
 * only when every column in its run is NULL. List-, link-, photo-, footer- and border-valued
 * fields pass through one shared ProfileConverters instance as strings in both directions.
 * Blocking methods run on the caller's thread inside explicit transactions, while three observer
 * methods re-run their query whenever a watched table changes.
 */
package app.icons;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.data.network.models.ZalvaraBelleDex;
import com.zalvara.android.feature.profile.detail.data.Account;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Footer;
import com.zalvara.android.feature.profile.detail.data.Horoscope;
import com.zalvara.android.feature.profile.detail.data.Link;
import com.zalvara.android.feature.profile.detail.data.Other;
import com.zalvara.android.feature.profile.detail.data.Photo;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Profile;
import com.zalvara.android.feature.profile.detail.data.ProfileFlags;
import com.zalvara.android.feature.profile.detail.data.RelationshipActions;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.zalvara.android.feature.profile.detail.data.chat.Chat;
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData;
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import app.tracking2.MarkAsViewedData;

/**
 * Implements ProfileRepository's queries against one RoomDatabase. Each instance owns one
 * insertion adapter and four shared UPDATE or DELETE statements, built in the constructor and
 * reused by every call. The converter instance is shared by the writer and all readers, so a
 * change to any converter's string format affects both directions at once. getProfile,
 * observeProfileByUsername, observeProfileById, fetchProfile and getProfilesById repeat the same
 * column-to-object mapping. A column added to the insert therefore has to be added to all five,
 * with the same name, or the readers will not see it.
 */
public final class ProfileDaoImpl extends ProfileRepository {
    /**
     * One converter object serves both sides. bind turns sections, string lists, links, border
     * type, photos and footer into strings with the ...ToString calls, and the readers turn those
     * columns back with the matching to... calls. No column records which format wrote its value,
     * so the write and read halves of each converter must stay in step.
     */
    private final ProfileConverters __profileConverters = new ProfileConverters();
    /**
     * Every query, statement and transaction in this class runs on this database. The constructor
     * hands the same instance to the adapter and to each shared statement, so their writes join
     * the transactions that the methods below open on it.
     */
    private final RoomDatabase __db;
    /**
     * Writes a whole Profile row. saveProfile and saveProfiles are its only users, and both wrap
     * it in a transaction.
     */
    private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;
    /**
     * Shared statement that empties the Profile table; clear is its only user.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllProfiles;
    /**
     * Shared statement behind updateProfilePhotos. It sets the chatDetailsicon_status and
     * chatDetailslastOnlineText columns of one row, and it matches the id without regard to case.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateProfilePhotos;
    /**
     * Shared statement behind updateSectionsById. It rewrites only the sections column of one row.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateSectionsById;
    /**
     * Shared statement behind deleteProfile. It sets receivedNew to 0 for one id and leaves the
     * row and its other columns in place.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpagradeToViewed;

    /**
     * Builds the adapter and the four shared statements once per DAO. No SQL is compiled here.
     * Each createQuery is called when its statement is first acquired, so a malformed query string
     * only shows up on the first call that uses that statement.
     */
    public ProfileDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        // The anonymous adapter pairs createQuery, which supplies the INSERT OR REPLACE text, with
        // bind, which fills its placeholders from one Profile. The two must agree position by
        // position. A column inserted in the middle of the list shifts every later index, and bind
        // would then write values into the wrong columns without any error.
        this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db2) {
            // Fills placeholders 1 to 89 for one Profile. Each nested part owns a fixed run of
            // positions: Basic 3–10, Account 11–18, BriefInfo 19–31, ChatDetails 32–34, Horoscope
            // 35–40, Other 41–46, PhotoDetails 47–50, RelationshipActions 51–64, Verification
            // 65–67, InvitationData 68–70, InvitationDetails 71–73, video 74–77, ProfileFlags 78,
            // audio 79–82 and Chat 83–89. When a part is null, every position in its run gets
            // NULL, which is the signal the readers use to return that part as null.
            @Override
            public void bind(SupportSQLiteStatement statement, Profile value) {
                // Every position is bound on every call, including a NULL for a null id. The
                // adapter reuses one compiled statement between inserts, so a position left
                // unbound would keep the previous Profile's value.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                // Sections are stored as one string from sectionsToString, and the readers rebuild
                // them with toSections. If the converter returns null, the column is set to NULL
                // instead of holding a string.
                String _tmp = ProfileDaoImpl.this.__profileConverters.sectionsToString(value.getSections());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                // Basic is written only when present. Its age is a primitive and is always bound,
                // so a non-null Basic never reads back as null. For example, a Basic with age 0
                // and all names null stores 0 in basicage. The readers' all-NULL test then fails
                // on that column, and they build a Basic with age 0 and null names.
                if (value.getBasic() != null) {
                    // The int age widens to long for bindLong. The readers narrow it back with
                    // getInt, so any value that started as an int round-trips exactly.
                    statement.bindLong(3, (long) value.getBasic().getAge());
                    if (value.getBasic().getDisplayName() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, value.getBasic().getDisplayName());
                    }
                    if (value.getBasic().getFirstName() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, value.getBasic().getFirstName());
                    }
                    if (value.getBasic().getLastName() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, value.getBasic().getLastName());
                    }
                    if (value.getBasic().getGender() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, value.getBasic().getGender());
                    }
                    if (value.getBasic().getUsername() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, value.getBasic().getUsername());
                    }
                    if (value.getBasic().getVipName() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, value.getBasic().getVipName());
                    }
                    if (value.getBasic().getDisplayNameChat() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, value.getBasic().getDisplayNameChat());
                    }
                } else {
                    // With no Basic, all eight positions become NULL, basicage included. This
                    // all-NULL run is exactly what the readers test for before returning a null
                    // Basic.
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                }
                // Account contains three primitive booleans at positions 11, 12 and 17 that are
                // always bound. A present Account therefore never leaves its run all NULL and,
                // like Basic, always reads back as non-null.
                if (value.getAccount() != null) {
                    // Booleans are stored as 1 or 0. The readers treat any non-zero integer as
                    // true, so a value of 2 written by other code would also read back as true.
                    statement.bindLong(11, value.getAccount().getAstro_profile() ? 1 : 0);
                    statement.bindLong(12, value.getAccount().getHidden() ? 1 : 0);
                    if (value.getAccount().getMemberlogin() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, value.getAccount().getMemberlogin());
                    }
                    // The membership list goes through stringsToString. The same converter is used
                    // for verified proofs (67) and invitation data (68), and the readers decode
                    // all three with toStrings.
                    String _tmp2 = ProfileDaoImpl.this.__profileConverters.stringsToString(value.getAccount().getMembership());
                    if (_tmp2 == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmp2);
                    }
                    if (value.getAccount().getMembershipTag() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, value.getAccount().getMembershipTag());
                    }
                    if (value.getAccount().getPostedBy() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, value.getAccount().getPostedBy());
                    }
                    statement.bindLong(17, value.getAccount().getScreened() ? 1 : 0);
                    if (value.getAccount().getStatus() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, value.getAccount().getStatus());
                    }
                } else {
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                }
                // BriefInfo fills positions 19–31. On the read side its three flags at 29–31 are
                // not constructor arguments: the readers build BriefInfo from 19–28 and then apply
                // the flags with setters.
                if (value.getBriefInfo() != null) {
                    if (value.getBriefInfo().getMatchCount() == null) {
                        statement.bindNull(19);
                    } else {
                        // matchCount is a nullable Integer and is unboxed only after the null
                        // check. The readers keep it nullable by testing the column before calling
                        // getInt, so a NULL here comes back as null and not as 0.
                        statement.bindLong(19, (long) value.getBriefInfo().getMatchCount().intValue());
                    }
                    if (value.getBriefInfo().getAge() == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, value.getBriefInfo().getAge());
                    }
                    if (value.getBriefInfo().getHeight() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, value.getBriefInfo().getHeight());
                    }
                    if (value.getBriefInfo().getProfession() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, value.getBriefInfo().getProfession());
                    }
                    if (value.getBriefInfo().getMotherTongue() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, value.getBriefInfo().getMotherTongue());
                    }
                    if (value.getBriefInfo().getLocation() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, value.getBriefInfo().getLocation());
                    }
                    if (value.getBriefInfo().getCaste() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, value.getBriefInfo().getCaste());
                    }
                    if (value.getBriefInfo().getReligion() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, value.getBriefInfo().getReligion());
                    }
                    if (value.getBriefInfo().getAnnualIncome() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, value.getBriefInfo().getAnnualIncome());
                    }
                    if (value.getBriefInfo().getDistanceInfo() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, value.getBriefInfo().getDistanceInfo());
                    }
                    // These three flags are primitive and always bound. A non-null BriefInfo
                    // therefore reads back as non-null even when all ten of its string and count
                    // fields are null.
                    statement.bindLong(29, value.getBriefInfo().getShouldShowChatText() ? 1 : 0);
                    statement.bindLong(30, value.getBriefInfo().getShouldShowMatch() ? 1 : 0);
                    statement.bindLong(31, value.getBriefInfo().isNri() ? 1 : 0);
                } else {
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                }
                // ChatDetails fills positions 32–34. The last-online time is a primitive long and
                // is bound unconditionally, so a present ChatDetails never stores all three
                // positions as NULL.
                if (value.getChatDetails() != null) {
                    if (value.getChatDetails().getIcon_status() == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindString(32, value.getChatDetails().getIcon_status());
                    }
                    // The time is stored as a long with no conversion. The readers use getLong, so
                    // the value comes back exactly as written.
                    statement.bindLong(33, value.getChatDetails().getLastonlinestatus_time());
                    if (value.getChatDetails().getLastOnlineText() == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, value.getChatDetails().getLastOnlineText());
                    }
                } else {
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                }
                // _tmp3 is declared here but used only in the Chat block below, for
                // receiverFilteredOut at position 89. It is assigned only when that flag is
                // non-null; otherwise it stays null and position 89 gets NULL.
                Integer _tmp3 = null;
                // Horoscope fills positions 35–40. Unlike most other parts, it has no primitive
                // field. Whether a Horoscope with every field null reads back as null therefore
                // depends on what linksToString returns for a null list. If it returns null, all
                // six columns are NULL and the readers give back a null Horoscope.
                if (value.getHoroscope() != null) {
                    if (value.getHoroscope().getDomain() == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindString(35, value.getHoroscope().getDomain());
                    }
                    // is_protected is a nullable Boolean stored in three states: NULL for null, 1
                    // for true and 0 for false. The readers decode it through a nullable Integer,
                    // so null does not collapse into false.
                    Integer _tmp$is_protected = value.getHoroscope().is_protected() == null ? null : Integer.valueOf(value.getHoroscope().is_protected().booleanValue() ? 1 : 0);
                    if (_tmp$is_protected == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindLong(36, (long) _tmp$is_protected.intValue());
                    }
                    // Horoscope links become one string through linksToString, and the readers
                    // restore them with toLinks.
                    String _tmp4 = ProfileDaoImpl.this.__profileConverters.linksToString(value.getHoroscope().getLinks());
                    if (_tmp4 == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindString(37, _tmp4);
                    }
                    if (value.getHoroscope().getMessage() == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindString(38, value.getHoroscope().getMessage());
                    }
                    if (value.getHoroscope().getUploaded_link() == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindString(39, value.getHoroscope().getUploaded_link());
                    }
                    // show_astro uses the same three-state encoding as is_protected: NULL, 1 or 0.
                    Integer _tmp5 = value.getHoroscope().getShow_astro() == null ? null : Integer.valueOf(value.getHoroscope().getShow_astro().booleanValue() ? 1 : 0);
                    if (_tmp5 == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindLong(40, (long) _tmp5.intValue());
                    }
                } else {
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                }
                // Other fills positions 41–46. Its two booleans at 43 and 44 are always bound when
                // Other is present, so a present Other never reads back as null.
                if (value.getOther() != null) {
                    // The getSe value goes into the otherse column. getProfileStatus reads that
                    // column on its own.
                    if (value.getOther().getSe() == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindString(41, value.getOther().getSe());
                    }
                    if (value.getOther().getHidden_reason() == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindString(42, value.getOther().getHidden_reason());
                    }
                    statement.bindLong(43, value.getOther().is_name_lock() ? 1 : 0);
                    statement.bindLong(44, value.getOther().getMaskNewProfile() ? 1 : 0);
                    // borderTypeToString turns the BorderType into a string, and the readers
                    // reverse it with toBorderType. A null string from the converter is bound as
                    // NULL.
                    String _tmp6 = ProfileDaoImpl.this.__profileConverters.borderTypeToString(value.getOther().getBorderType());
                    if (_tmp6 == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindString(45, _tmp6);
                    }
                    if (value.getOther().getMatchTag() == null) {
                        statement.bindNull(46);
                    } else {
                        statement.bindString(46, value.getOther().getMatchTag());
                    }
                } else {
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                }
                // PhotoDetails fills positions 47–50 and has no primitive field. If all four
                // values end up NULL, the readers return a null PhotoDetails and not an empty one.
                if (value.getPhotoDetails() != null) {
                    if (value.getPhotoDetails().getDisplayStatus() == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindString(47, value.getPhotoDetails().getDisplayStatus());
                    }
                    // The photo list is stored as one string. getProfileIconTuples returns this
                    // column without decoding it, so its callers receive the raw photosToString
                    // format.
                    String _tmp7 = ProfileDaoImpl.this.__profileConverters.photosToString(value.getPhotoDetails().getPhotos());
                    if (_tmp7 == null) {
                        statement.bindNull(48);
                    } else {
                        statement.bindString(48, _tmp7);
                    }
                    if (value.getPhotoDetails().getStatus() == null) {
                        statement.bindNull(49);
                    } else {
                        statement.bindString(49, value.getPhotoDetails().getStatus());
                    }
                    if (value.getPhotoDetails().getCount() == null) {
                        statement.bindNull(50);
                    } else {
                        // count is a nullable Integer, written as a long only when present. A null
                        // count leaves position 50 NULL.
                        statement.bindLong(50, (long) value.getPhotoDetails().getCount().intValue());
                    }
                } else {
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                }
                // RelationshipActions fills positions 51–64. Eleven of its fourteen fields are
                // primitive booleans and are always bound. Only the contact status and the two
                // timestamps can be NULL.
                if (value.getRelationshipActions() != null) {
                    statement.bindLong(51, value.getRelationshipActions().getCan_cancel() ? 1 : 0);
                    statement.bindLong(52, value.getRelationshipActions().getCan_chat() ? 1 : 0);
                    statement.bindLong(53, value.getRelationshipActions().getCan_send_reminder() ? 1 : 0);
                    if (value.getRelationshipActions().getContactStatus() == null) {
                        statement.bindNull(54);
                    } else {
                        statement.bindString(54, value.getRelationshipActions().getContactStatus());
                    }
                    statement.bindLong(55, value.getRelationshipActions().getMaybe() ? 1 : 0);
                    statement.bindLong(56, value.getRelationshipActions().getIgnored() ? 1 : 0);
                    statement.bindLong(57, value.getRelationshipActions().getCanCommunicate() ? 1 : 0);
                    // blockedTimestamp and actionDate are nullable Longs. A null value becomes
                    // NULL, and the readers turn it back into null by testing the column before
                    // calling getLong.
                    if (value.getRelationshipActions().getBlockedTimestamp() == null) {
                        statement.bindNull(58);
                    } else {
                        statement.bindLong(58, value.getRelationshipActions().getBlockedTimestamp().longValue());
                    }
                    if (value.getRelationshipActions().getActionDate() == null) {
                        statement.bindNull(59);
                    } else {
                        statement.bindLong(59, value.getRelationshipActions().getActionDate().longValue());
                    }
                    statement.bindLong(60, value.getRelationshipActions().getBlock_connect() ? 1 : 0);
                    statement.bindLong(61, value.getRelationshipActions().getJust_joined() ? 1 : 0);
                    statement.bindLong(62, value.getRelationshipActions().is_reported() ? 1 : 0);
                    statement.bindLong(63, value.getRelationshipActions().is_filtered() ? 1 : 0);
                    statement.bindLong(64, value.getRelationshipActions().is_super() ? 1 : 0);
                } else {
                    statement.bindNull(51);
                    statement.bindNull(52);
                    statement.bindNull(53);
                    statement.bindNull(54);
                    statement.bindNull(55);
                    statement.bindNull(56);
                    statement.bindNull(57);
                    statement.bindNull(58);
                    statement.bindNull(59);
                    statement.bindNull(60);
                    statement.bindNull(61);
                    statement.bindNull(62);
                    statement.bindNull(63);
                    statement.bindNull(64);
                }
                // Verification fills positions 65–67. Its digital-ID flag is primitive and always
                // bound, so a present Verification always reads back as non-null.
                if (value.getVerification() != null) {
                    statement.bindLong(65, value.getVerification().is_digital_id_proof_verified() ? 1 : 0);
                    if (value.getVerification().getShield_state() == null) {
                        statement.bindNull(66);
                    } else {
                        statement.bindString(66, value.getVerification().getShield_state());
                    }
                    String _tmp8 = ProfileDaoImpl.this.__profileConverters.stringsToString(value.getVerification().getVerified_proofs());
                    if (_tmp8 == null) {
                        statement.bindNull(67);
                    } else {
                        statement.bindString(67, _tmp8);
                    }
                } else {
                    statement.bindNull(65);
                    statement.bindNull(66);
                    statement.bindNull(67);
                }
                // InvitationData fills positions 68–70, in columns named data, message and
                // profileStatusMessage without a prefix. observeProfileById looks each of these
                // names up a second time in its joined result.
                if (value.getInvitationData() != null) {
                    String _tmp9 = ProfileDaoImpl.this.__profileConverters.stringsToString(value.getInvitationData().getData());
                    if (_tmp9 == null) {
                        statement.bindNull(68);
                    } else {
                        statement.bindString(68, _tmp9);
                    }
                    // The Footer returned by getMessage is stored as a string by footerToString
                    // and rebuilt by toFooter. Its column is named message; it is separate from
                    // horoscopemessage at position 38.
                    String _tmp10 = ProfileDaoImpl.this.__profileConverters.footerToString(value.getInvitationData().getMessage());
                    if (_tmp10 == null) {
                        statement.bindNull(69);
                    } else {
                        statement.bindString(69, _tmp10);
                    }
                    if (value.getInvitationData().getProfileStatusMessage() == null) {
                        statement.bindNull(70);
                    } else {
                        statement.bindString(70, value.getInvitationData().getProfileStatusMessage());
                    }
                } else {
                    statement.bindNull(68);
                    statement.bindNull(69);
                    statement.bindNull(70);
                }
                // InvitationDetails fills positions 71–73, also in columns without a prefix. The
                // shared statement used by deleteProfile writes receivedNew (73) directly, outside
                // this method.
                if (value.getInvitationDetails() != null) {
                    // actionstatusTime is an int widened to long. The readers read it back with
                    // getInt.
                    statement.bindLong(71, (long) value.getInvitationDetails().getActionstatusTime());
                    if (value.getInvitationDetails().getActionstatustext() == null) {
                        statement.bindNull(72);
                    } else {
                        statement.bindString(72, value.getInvitationDetails().getActionstatustext());
                    }
                    // receivedNew is stored as 1 or 0. deleteProfile later sets it to 0 without
                    // touching the rest of the row.
                    statement.bindLong(73, value.getInvitationDetails().getReceivedNew() ? 1 : 0);
                } else {
                    statement.bindNull(71);
                    statement.bindNull(72);
                    statement.bindNull(73);
                }
                // getZalvaraBelleDex fills the video-prefixed columns 74-77; the readers build
                // the video settings from them.
                if (value.getZalvaraBelleDex() != null) {
                    if (value.getZalvaraBelleDex().getStatus() == null) {
                        statement.bindNull(74);
                    } else {
                        statement.bindString(74, value.getZalvaraBelleDex().getStatus());
                    }
                    if (value.getZalvaraBelleDex().getPreferredTime() == null) {
                        statement.bindNull(75);
                    } else {
                        statement.bindString(75, value.getZalvaraBelleDex().getPreferredTime());
                    }
                    // The two video booleans are always bound when the value is present, so a
                    // present value never reads back as null.
                    statement.bindLong(76, value.getZalvaraBelleDex().isCanMeet() ? 1 : 0);
                    statement.bindLong(77, value.getZalvaraBelleDex().isCanMeetGamified() ? 1 : 0);
                } else {
                    statement.bindNull(74);
                    statement.bindNull(75);
                    statement.bindNull(76);
                    statement.bindNull(77);
                }
                // ProfileFlags owns the single position 78. A null ProfileFlags stores NULL there,
                // and the readers build one exactly when isRvGated is not NULL.
                if (value.getProfileFlags() != null) {
                    statement.bindLong(78, value.getProfileFlags().isRvGated() ? 1 : 0);
                } else {
                    statement.bindNull(78);
                }
                // The audio value fills positions 79–82 from getAudioBelleDex in the same way,
                // into the audio-prefixed columns. The readers put it in the audio slot of
                // Profile.
                if (value.getAudioBelleDex() != null) {
                    if (value.getAudioBelleDex().getStatus() == null) {
                        statement.bindNull(79);
                    } else {
                        statement.bindString(79, value.getAudioBelleDex().getStatus());
                    }
                    if (value.getAudioBelleDex().getPreferredTime() == null) {
                        statement.bindNull(80);
                    } else {
                        statement.bindString(80, value.getAudioBelleDex().getPreferredTime());
                    }
                    statement.bindLong(81, value.getAudioBelleDex().isCanMeet() ? 1 : 0);
                    statement.bindLong(82, value.getAudioBelleDex().isCanMeetGamified() ? 1 : 0);
                } else {
                    statement.bindNull(79);
                    statement.bindNull(80);
                    statement.bindNull(81);
                    statement.bindNull(82);
                }
                // Chat fills positions 83–89. Its display name goes to chatdisplayNameChat at
                // position 87. This is separate from Basic's basicdisplayNameChat at position 10,
                // and the two can hold different values.
                if (value.getChat() != null) {
                    statement.bindLong(83, value.getChat().getHideMessage() ? 1 : 0);
                    // The three unread counts are primitives, always bound when Chat is present.
                    // The readers take them back with getInt.
                    statement.bindLong(84, value.getChat().getUnreadChatCount());
                    statement.bindLong(85, value.getChat().getUnreadMessagesCount());
                    statement.bindLong(86, value.getChat().getUnreadVideoCallCount());
                    if (value.getChat().getDisplayNameChat() == null) {
                        statement.bindNull(87);
                    } else {
                        statement.bindString(87, value.getChat().getDisplayNameChat());
                    }
                    // hideMessageInWindow is a nullable Boolean kept in three states: NULL, 1 or
                    // 0.
                    Integer _tmp11 = value.getChat().getHideMessageInWindow() == null ? null : Integer.valueOf(value.getChat().getHideMessageInWindow().booleanValue() ? 1 : 0);
                    if (_tmp11 == null) {
                        statement.bindNull(88);
                    } else {
                        statement.bindLong(88, (long) _tmp11.intValue());
                    }
                    // receiverFilteredOut is converted into _tmp3, which has been null since
                    // before the Horoscope block. If the flag is null, _tmp3 stays null and
                    // position 89 gets NULL.
                    if (value.getChat().getReceiverFilteredOut() != null) {
                        _tmp3 = Integer.valueOf(value.getChat().getReceiverFilteredOut().booleanValue() ? 1 : 0);
                    }
                    if (_tmp3 == null) {
                        statement.bindNull(89);
                    } else {
                        statement.bindLong(89, (long) _tmp3.intValue());
                    }
                } else {
                    statement.bindNull(83);
                    statement.bindNull(84);
                    statement.bindNull(85);
                    statement.bindNull(86);
                    statement.bindNull(87);
                    statement.bindNull(88);
                    statement.bindNull(89);
                }
            }

            @Override
            public String createQuery() {
                // Lists 89 columns and 89 placeholders, and the order here is the contract with
                // bind. When the new row conflicts with an existing one on a uniqueness
                // constraint, SQLite deletes the old row and inserts this one whole. Any column
                // the new Profile leaves null therefore becomes NULL instead of keeping its old
                // value. For example, saving a Profile whose ChatDetails is null erases a status
                // that updateProfilePhotos had set earlier.
                return "INSERT OR REPLACE INTO `Profile` (`id`,`sections`,`basicage`,`basicdisplayName`,`basicfirstName`,`basiclastName`,`basicgender`,`basicusername`,`basicvipName`,`basicdisplayNameChat`,`accountastro_profile`,`accounthidden`,`accountmemberlogin`,`accountmembership`,`accountmembershipTag`,`accountpostedBy`,`accountscreened`,`accountstatus`,`briefInfomatchCount`,`briefInfoage`,`briefInfoheight`,`briefInfoprofession`,`briefInfomotherTongue`,`briefInfolocation`,`briefInfocaste`,`briefInforeligion`,`briefInfoannualIncome`,`briefInfodistanceInfo`,`briefInfoshouldShowChatText`,`briefInfoshouldShowMatch`,`briefInfoisNri`,`chatDetailsicon_status`,`chatDetailslastonlinestatus_time`,`chatDetailslastOnlineText`,`horoscopedomain`,`horoscopeis_protected`,`horoscopelinks`,`horoscopemessage`,`horoscopeuploaded_link`,`horoscopeshow_astro`,`otherse`,`otherhidden_reason`,`otheris_name_lock`,`othermaskNewProfile`,`otherborderType`,`othermatchTag`,`photoDetailsdisplayStatus`,`photoDetailsphotos`,`photoDetailsstatus`,`photoDetailscount`,`relationshipActions_can_cancel`,`relationshipActions_can_chat`,`relationshipActions_can_send_reminder`,`relationshipActions_contactstatus`,`relationshipActions_maybe`,`relationshipActions_ignored`,`relationshipActions_can_communicate`,`relationshipActions_blocked_timestamp`,`relationshipActions_action_date`,`block_connect`,`just_joined`,`relationshipActions_is_reported`,`relationshipActions_is_filtered`,`relationshipActions_is_super`,`verificationis_digital_id_proof_verified`,`verificationshield_state`,`verificationverified_proofs`,`data`,`message`,`profileStatusMessage`,`actionstatusTime`,`actionstatustext`,`receivedNew`,`videostatus`,`videopreferredTime`,`videocanMeet`,`videocanMeetGamified`,`isRvGated`,`audiostatus`,`audiopreferredTime`,`audiocanMeet`,`audiocanMeetGamified`,`chathideMessage`,`chatunreadChatCount`,`chatunreadMessagesCount`,`chatunreadVideoCallCount`,`chatdisplayNameChat`,`chathideMessageInWindow`,`chatreceiverFilteredOut`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAllProfiles = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                // Removes every row of Profile at once.
                return "DELETE FROM Profile";
            }
        };
        this.__preparedStmtOfUpdateSectionsById = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                // Binds sections first and id second, and updateSectionsById follows that order.
                // The sections value is stored as given, without passing through sectionsToString.
                return "UPDATE Profile SET sections = ? WHERE id=?";
            }
        };
        this.__preparedStmtOfUpagradeToViewed = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                // Sets receivedNew to 0 for one id. If that row had a null InvitationDetails (all
                // three columns NULL), the readers will build one afterwards. Its actionstatusTime
                // will then come from getInt on NULL, and its text will be null.
                return "UPDATE Profile SET receivedNew = 0 WHERE id=?";
            }
        };
        this.__preparedStmtOfUpdateProfilePhotos = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                // Binds the icon status first, the last-online text second and the id third.
                // COLLATE NOCASE makes the id match ignore ASCII case, so a uid of AB12 updates a
                // row stored as ab12. If the row had a null ChatDetails, it reads back afterwards
                // with a ChatDetails, unless both values written are null.
                return "UPDATE Profile SET chatDetailsicon_status = ?, chatDetailslastOnlineText=? WHERE id=? COLLATE NOCASE";
            }
        };
    }

    /**
     * Returns an empty list. ProfileConverters is created directly in the field initializer above,
     * so no converter class has to be supplied to this DAO from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Deletes every profile in one transaction on the calling thread.
     */
    @Override
    public void clear() {
        // Throws if called from inside a suspending (coroutine) transaction, where this blocking
        // call could not take part.
        this.__db.assertNotSuspendingTransaction();
        // Takes the shared DELETE statement. It has to be handed back with release, and the
        // finally block does that even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllProfiles.acquire();
        // setTransactionSuccessful is reached only if executeUpdateDelete returns normally. If the
        // delete throws, endTransaction rolls back and the table keeps its rows.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released after endTransaction, so it is free for the next call
            // whatever the outcome.
            this.__preparedStmtOfDeleteAllProfiles.release(_stmt);
        }
    }

    /**
     * Loads one full Profile on the calling thread and returns null when no row matches. The
     * argument is matched against the id column, not basicusername. fetchProfile runs the same
     * query with the same mapping.
     */
    @Override
    public Profile getProfile(String username) {
        // LIMIT 1 caps the cursor at one row. The query object comes from Room's pool and goes
        // back to it in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM Profile where id = ? LIMIT 1", 1);
        // A null argument binds NULL. In SQL, id = NULL is never true, so a null username always
        // returns null.
        if (username == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, username);
        }
        // Checked after binding and before the query opens, so a misplaced call fails before
        // touching the database.
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is used directly and not copied first. It stays open until the
        // finally block closes it.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        Profile _result;
        try {
            // Each column index is looked up by name once, before the row is read.
            // getColumnIndexOrThrow throws if the table lacks that column, so a missing column
            // fails here instead of producing a wrong value.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
            int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "basicage");
            int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicfirstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "basiclastName");
            int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "basicusername");
            int _cursorIndexOfVipName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicvipName");
            int _cursorIndexOfDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayNameChat");
            int _cursorIndexOfAstroProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "accountastro_profile");
            int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "accounthidden");
            int _cursorIndexOfMemberlogin = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
            int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembership");
            int _cursorIndexOfMembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
            int _cursorIndexOfPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
            int _cursorIndexOfScreened = CursorUtil.getColumnIndexOrThrow(_cursor, "accountscreened");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountstatus");
            int _cursorIndexOfMatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
            int _cursorIndexOfAge2 = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
            int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
            int _cursorIndexOfMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
            int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
            int _cursorIndexOfCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfocaste");
            int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInforeligion");
            int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
            int _cursorIndexOfDistanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfodistanceInfo");
            int _cursorIndexOfShouldShowChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
            int _cursorIndexOfShouldShowMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
            int _cursorIndexOfIsNri = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
            int _cursorIndexOfIconStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
            int _cursorIndexOfLastonlinestatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
            int _cursorIndexOfLastOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastOnlineText");
            int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopedomain");
            int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeis_protected");
            int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopelinks");
            int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopemessage");
            int _cursorIndexOfUploadedLink = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeuploaded_link");
            int _cursorIndexOfShowAstro = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeshow_astro");
            int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "otherse");
            int _cursorIndexOfHiddenReason = CursorUtil.getColumnIndexOrThrow(_cursor, "otherhidden_reason");
            int _cursorIndexOfIsNameLock = CursorUtil.getColumnIndexOrThrow(_cursor, "otheris_name_lock");
            int _cursorIndexOfMaskNewProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "othermaskNewProfile");
            int _cursorIndexOfBorderType = CursorUtil.getColumnIndexOrThrow(_cursor, "otherborderType");
            int _cursorIndexOfMatchTag = CursorUtil.getColumnIndexOrThrow(_cursor, "othermatchTag");
            int _cursorIndexOfDisplayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsdisplayStatus");
            int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
            int _cursorIndexOfStatus2 = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
            int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailscount");
            int _cursorIndexOfCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_cancel");
            int _cursorIndexOfCanChat = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_chat");
            int _cursorIndexOfCanSendReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_send_reminder");
            int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
            int _cursorIndexOfMaybe = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_maybe");
            int _cursorIndexOfIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_ignored");
            int _cursorIndexOfCanCommunicate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_communicate");
            int _cursorIndexOfBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_blocked_timestamp");
            int _cursorIndexOfActionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_action_date");
            int _cursorIndexOfBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
            int _cursorIndexOfJustJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
            int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_reported");
            int _cursorIndexOfIsFiltered = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_filtered");
            int _cursorIndexOfIsSuper = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_super");
            int _cursorIndexOfIsDigitalIdProofVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationis_digital_id_proof_verified");
            int _cursorIndexOfShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
            int _cursorIndexOfVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            int _cursorIndexOfMessage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            int _cursorIndexOfProfileStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
            int _cursorIndexOfActionstatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
            int _cursorIndexOfActionstatustext = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
            int _cursorIndexOfReceivedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
            int _cursorIndexOfStatus3 = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
            int _cursorIndexOfPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
            int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
            int _cursorIndexOfCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
            int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
            int _cursorIndexOfStatus4 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
            int _cursorIndexOfPreferredTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
            int _cursorIndexOfCanMeet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
            int _cursorIndexOfCanMeetGamified2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
            int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
            int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
            int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
            int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
            int _cursorIndexOfDisplayNameChat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
            int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
            int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
            // moveToFirst returns false on an empty cursor, which leads to the null result further
            // down.
            if (_cursor.moveToFirst()) {
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                String _tmpSectionsJson = _cursor.isNull(_cursorIndexOfSections) ? null : _cursor.getString(_cursorIndexOfSections);
                // toSections receives null when the column is NULL. What it returns in that case
                // decides whether the Profile gets null or an empty list.
                List<Section> _tmpSections = this.__profileConverters.toSections(_tmpSectionsJson);
                Basic _tmpBasic;
                // Basic is null only when all eight of its columns are NULL, which is exactly what
                // bind writes for a null Basic. A single non-NULL column is enough to build one;
                // basicage alone does it.
                if (_cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfDisplayName)
                        && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)
                        && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfUsername)
                        && _cursor.isNull(_cursorIndexOfVipName) && _cursor.isNull(_cursorIndexOfDisplayNameChat)) {
                    _tmpBasic = null;
                } else {
                    // basicage is read without a null test. If only a name column is set and
                    // basicage is NULL, the age becomes whatever getInt returns for NULL.
                    int _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                    String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                    String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
                    String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
                    String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
                    String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
                    String _tmpVipName = _cursor.isNull(_cursorIndexOfVipName) ? null : _cursor.getString(_cursorIndexOfVipName);
                    String _tmpDisplayNameChat = _cursor.isNull(_cursorIndexOfDisplayNameChat) ? null : _cursor.getString(_cursorIndexOfDisplayNameChat);
                    _tmpBasic = new Basic(_tmpAge, _tmpDisplayName, _tmpFirstName, _tmpLastName, _tmpGender, _tmpUsername, _tmpVipName, _tmpDisplayNameChat);
                }
                Account _tmpAccount;
                // Account follows the same rule: it is null only when all eight of its columns are
                // NULL.
                if (_cursor.isNull(_cursorIndexOfAstroProfile) && _cursor.isNull(_cursorIndexOfHidden)
                        && _cursor.isNull(_cursorIndexOfMemberlogin) && _cursor.isNull(_cursorIndexOfMembership)
                        && _cursor.isNull(_cursorIndexOfMembershipTag) && _cursor.isNull(_cursorIndexOfPostedBy)
                        && _cursor.isNull(_cursorIndexOfScreened) && _cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpAccount = null;
                } else {
                    // Booleans are read as integers compared with 0. A stored 1 gives true, 0
                    // gives false, and any other non-zero value also gives true.
                    boolean _tmpAstroProfile = _cursor.getInt(_cursorIndexOfAstroProfile) != 0;
                    boolean _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                    String _tmpMemberlogin = _cursor.isNull(_cursorIndexOfMemberlogin) ? null : _cursor.getString(_cursorIndexOfMemberlogin);
                    String _tmpMembershipJson = _cursor.isNull(_cursorIndexOfMembership) ? null : _cursor.getString(_cursorIndexOfMembership);
                    // The membership list is decoded with toStrings, the reverse of the
                    // stringsToString call in bind.
                    List<String> _tmpMembership = this.__profileConverters.toStrings(_tmpMembershipJson);
                    String _tmpMembershipTag = _cursor.isNull(_cursorIndexOfMembershipTag) ? null : _cursor.getString(_cursorIndexOfMembershipTag);
                    String _tmpPostedBy = _cursor.isNull(_cursorIndexOfPostedBy) ? null : _cursor.getString(_cursorIndexOfPostedBy);
                    boolean _tmpScreened = _cursor.getInt(_cursorIndexOfScreened) != 0;
                    String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                    _tmpAccount = new Account(_tmpAstroProfile, _tmpHidden, _tmpMemberlogin, _tmpMembership, _tmpMembershipTag, _tmpPostedBy, _tmpScreened, _tmpStatus);
                }
                BriefInfo _tmpBriefInfo;
                // BriefInfo is null only when all thirteen of its columns are NULL. That includes
                // the three flag columns, which the constructor does not take.
                if (_cursor.isNull(_cursorIndexOfMatchCount) && _cursor.isNull(_cursorIndexOfAge2)
                        && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfProfession)
                        && _cursor.isNull(_cursorIndexOfMotherTongue) && _cursor.isNull(_cursorIndexOfLocation)
                        && _cursor.isNull(_cursorIndexOfCaste) && _cursor.isNull(_cursorIndexOfReligion)
                        && _cursor.isNull(_cursorIndexOfAnnualIncome) && _cursor.isNull(_cursorIndexOfDistanceInfo)
                        && _cursor.isNull(_cursorIndexOfShouldShowChatText) && _cursor.isNull(_cursorIndexOfShouldShowMatch)
                        && _cursor.isNull(_cursorIndexOfIsNri)) {
                    _tmpBriefInfo = null;
                } else {
                    Integer _tmpMatchCount = _cursor.isNull(_cursorIndexOfMatchCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMatchCount));
                    String _tmpBriefAge = _cursor.isNull(_cursorIndexOfAge2) ? null : _cursor.getString(_cursorIndexOfAge2);
                    String _tmpHeight = _cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight);
                    String _tmpProfession = _cursor.isNull(_cursorIndexOfProfession) ? null : _cursor.getString(_cursorIndexOfProfession);
                    String _tmpMotherTongue = _cursor.isNull(_cursorIndexOfMotherTongue) ? null : _cursor.getString(_cursorIndexOfMotherTongue);
                    String _tmpLocation = _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation);
                    String _tmpCaste = _cursor.isNull(_cursorIndexOfCaste) ? null : _cursor.getString(_cursorIndexOfCaste);
                    String _tmpReligion = _cursor.isNull(_cursorIndexOfReligion) ? null : _cursor.getString(_cursorIndexOfReligion);
                    String _tmpAnnualIncome = _cursor.isNull(_cursorIndexOfAnnualIncome) ? null : _cursor.getString(_cursorIndexOfAnnualIncome);
                    String _tmpDistanceInfo = _cursor.isNull(_cursorIndexOfDistanceInfo) ? null : _cursor.getString(_cursorIndexOfDistanceInfo);
                    // The constructor takes the ten values from positions 19–28. The three flags
                    // are not among its arguments and are applied with setters right after.
                    _tmpBriefInfo = new BriefInfo(_tmpMatchCount, _tmpBriefAge, _tmpHeight, _tmpProfession, _tmpMotherTongue, _tmpLocation, _tmpCaste, _tmpReligion, _tmpAnnualIncome, _tmpDistanceInfo);
                    _tmpBriefInfo.setShouldShowChatText(_cursor.getInt(_cursorIndexOfShouldShowChatText) != 0);
                    _tmpBriefInfo.setShouldShowMatch(_cursor.getInt(_cursorIndexOfShouldShowMatch) != 0);
                    _tmpBriefInfo.setNri(_cursor.getInt(_cursorIndexOfIsNri) != 0);
                }
                ChatDetails _tmpChatDetails;
                // ChatDetails is null when all three of its columns are NULL. In that case the
                // last-online time is never read.
                if (_cursor.isNull(_cursorIndexOfIconStatus) && _cursor.isNull(_cursorIndexOfLastonlinestatusTime)
                        && _cursor.isNull(_cursorIndexOfLastOnlineText)) {
                    _tmpChatDetails = null;
                } else {
                    String _tmpIconStatus = _cursor.isNull(_cursorIndexOfIconStatus) ? null : _cursor.getString(_cursorIndexOfIconStatus);
                    // The time is read as a primitive long with no null test. If the icon status
                    // is set but the time is NULL, the time becomes getLong's value for NULL.
                    long _tmpLastonlinestatusTime = _cursor.getLong(_cursorIndexOfLastonlinestatusTime);
                    String _tmpLastOnlineText = _cursor.isNull(_cursorIndexOfLastOnlineText) ? null : _cursor.getString(_cursorIndexOfLastOnlineText);
                    _tmpChatDetails = new ChatDetails(_tmpIconStatus, _tmpLastonlinestatusTime, _tmpLastOnlineText);
                }
                Horoscope _tmpHoroscope;
                // Horoscope is null only when all six of its columns are NULL.
                if (_cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfIsProtected)
                        && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfMessage)
                        && _cursor.isNull(_cursorIndexOfUploadedLink) && _cursor.isNull(_cursorIndexOfShowAstro)) {
                    _tmpHoroscope = null;
                } else {
                    String _tmpDomain = _cursor.isNull(_cursorIndexOfDomain) ? null : _cursor.getString(_cursorIndexOfDomain);
                    // Nullable booleans are read in two steps: first the column becomes a nullable
                    // Integer, then that Integer becomes a nullable Boolean. NULL stays null, 0
                    // gives false and 1 gives true.
                    Integer _tmpIsProtectedValue = _cursor.isNull(_cursorIndexOfIsProtected) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsProtected));
                    Boolean _tmpIsProtected = _tmpIsProtectedValue == null ? null : Boolean.valueOf(_tmpIsProtectedValue.intValue() != 0);
                    String _tmpLinksJson = _cursor.isNull(_cursorIndexOfLinks) ? null : _cursor.getString(_cursorIndexOfLinks);
                    List<Link> _tmpLinks = this.__profileConverters.toLinks(_tmpLinksJson);
                    String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                    String _tmpUploadedLink = _cursor.isNull(_cursorIndexOfUploadedLink) ? null : _cursor.getString(_cursorIndexOfUploadedLink);
                    Integer _tmpShowAstroValue = _cursor.isNull(_cursorIndexOfShowAstro) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowAstro));
                    Boolean _tmpShowAstro = _tmpShowAstroValue == null ? null : Boolean.valueOf(_tmpShowAstroValue.intValue() != 0);
                    _tmpHoroscope = new Horoscope(_tmpDomain, _tmpIsProtected, _tmpLinks, _tmpMessage, _tmpUploadedLink, _tmpShowAstro);
                }
                Other _tmpOther;
                // Other is null only when all six of its columns are NULL.
                if (_cursor.isNull(_cursorIndexOfSe) && _cursor.isNull(_cursorIndexOfHiddenReason)
                        && _cursor.isNull(_cursorIndexOfIsNameLock) && _cursor.isNull(_cursorIndexOfMaskNewProfile)
                        && _cursor.isNull(_cursorIndexOfBorderType) && _cursor.isNull(_cursorIndexOfMatchTag)) {
                    _tmpOther = null;
                } else {
                    String _tmpSe = _cursor.isNull(_cursorIndexOfSe) ? null : _cursor.getString(_cursorIndexOfSe);
                    String _tmpHiddenReason = _cursor.isNull(_cursorIndexOfHiddenReason) ? null : _cursor.getString(_cursorIndexOfHiddenReason);
                    boolean _tmpIsNameLock = _cursor.getInt(_cursorIndexOfIsNameLock) != 0;
                    boolean _tmpMaskNewProfile = _cursor.getInt(_cursorIndexOfMaskNewProfile) != 0;
                    String _tmpBorderTypeJson = _cursor.isNull(_cursorIndexOfBorderType) ? null : _cursor.getString(_cursorIndexOfBorderType);
                    // toBorderType receives null for a NULL column. Its handling of that null
                    // decides what Other holds.
                    BorderType _tmpBorderType = this.__profileConverters.toBorderType(_tmpBorderTypeJson);
                    String _tmpMatchTag = _cursor.isNull(_cursorIndexOfMatchTag) ? null : _cursor.getString(_cursorIndexOfMatchTag);
                    _tmpOther = new Other(_tmpSe, _tmpHiddenReason, _tmpIsNameLock, _tmpMaskNewProfile, _tmpBorderType, _tmpMatchTag);
                }
                PhotoDetails _tmpPhotoDetails;
                // PhotoDetails has four nullable fields. If any one of them is present in the row,
                // the object is built.
                if (_cursor.isNull(_cursorIndexOfDisplayStatus) && _cursor.isNull(_cursorIndexOfPhotos)
                        && _cursor.isNull(_cursorIndexOfStatus2) && _cursor.isNull(_cursorIndexOfCount)) {
                    _tmpPhotoDetails = null;
                } else {
                    String _tmpDisplayStatus = _cursor.isNull(_cursorIndexOfDisplayStatus) ? null : _cursor.getString(_cursorIndexOfDisplayStatus);
                    String _tmpPhotosJson = _cursor.isNull(_cursorIndexOfPhotos) ? null : _cursor.getString(_cursorIndexOfPhotos);
                    List<Photo> _tmpPhotos = this.__profileConverters.toPhotos(_tmpPhotosJson);
                    String _tmpPhotoStatus = _cursor.isNull(_cursorIndexOfStatus2) ? null : _cursor.getString(_cursorIndexOfStatus2);
                    // count stays null when its column is NULL, unlike the primitive integers
                    // elsewhere that are read with a plain getInt.
                    Integer _tmpCount = _cursor.isNull(_cursorIndexOfCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCount));
                    _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus, _tmpPhotos, _tmpPhotoStatus, _tmpCount);
                }
                RelationshipActions _tmpRelationshipActions;
                // RelationshipActions is null only when all fourteen of its columns are NULL.
                if (_cursor.isNull(_cursorIndexOfCanCancel) && _cursor.isNull(_cursorIndexOfCanChat)
                        && _cursor.isNull(_cursorIndexOfCanSendReminder) && _cursor.isNull(_cursorIndexOfContactStatus)
                        && _cursor.isNull(_cursorIndexOfMaybe) && _cursor.isNull(_cursorIndexOfIgnored)
                        && _cursor.isNull(_cursorIndexOfCanCommunicate) && _cursor.isNull(_cursorIndexOfBlockedTimestamp)
                        && _cursor.isNull(_cursorIndexOfActionDate) && _cursor.isNull(_cursorIndexOfBlockConnect)
                        && _cursor.isNull(_cursorIndexOfJustJoined) && _cursor.isNull(_cursorIndexOfIsReported)
                        && _cursor.isNull(_cursorIndexOfIsFiltered) && _cursor.isNull(_cursorIndexOfIsSuper)) {
                    _tmpRelationshipActions = null;
                } else {
                    boolean _tmpCanCancel = _cursor.getInt(_cursorIndexOfCanCancel) != 0;
                    boolean _tmpCanChat = _cursor.getInt(_cursorIndexOfCanChat) != 0;
                    boolean _tmpCanSendReminder = _cursor.getInt(_cursorIndexOfCanSendReminder) != 0;
                    String _tmpContactStatus = _cursor.isNull(_cursorIndexOfContactStatus) ? null : _cursor.getString(_cursorIndexOfContactStatus);
                    boolean _tmpMaybe = _cursor.getInt(_cursorIndexOfMaybe) != 0;
                    boolean _tmpIgnored = _cursor.getInt(_cursorIndexOfIgnored) != 0;
                    boolean _tmpCanCommunicate = _cursor.getInt(_cursorIndexOfCanCommunicate) != 0;
                    // The two timestamps are read back as nullable Longs, so NULL stays null
                    // instead of becoming 0.
                    Long _tmpBlockedTimestamp = _cursor.isNull(_cursorIndexOfBlockedTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBlockedTimestamp));
                    Long _tmpActionDate = _cursor.isNull(_cursorIndexOfActionDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActionDate));
                    boolean _tmpBlockConnect = _cursor.getInt(_cursorIndexOfBlockConnect) != 0;
                    boolean _tmpJustJoined = _cursor.getInt(_cursorIndexOfJustJoined) != 0;
                    boolean _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported) != 0;
                    boolean _tmpIsFiltered = _cursor.getInt(_cursorIndexOfIsFiltered) != 0;
                    boolean _tmpIsSuper = _cursor.getInt(_cursorIndexOfIsSuper) != 0;
                    _tmpRelationshipActions = new RelationshipActions(_tmpCanCancel, _tmpCanChat, _tmpCanSendReminder, _tmpContactStatus, _tmpMaybe, _tmpIgnored, _tmpCanCommunicate, _tmpBlockedTimestamp, _tmpActionDate, _tmpBlockConnect, _tmpJustJoined, _tmpIsReported, _tmpIsFiltered, _tmpIsSuper);
                }
                Verification _tmpVerification;
                // Verification has three columns and is null only when all three are NULL.
                if (_cursor.isNull(_cursorIndexOfIsDigitalIdProofVerified) && _cursor.isNull(_cursorIndexOfShieldState)
                        && _cursor.isNull(_cursorIndexOfVerifiedProofs)) {
                    _tmpVerification = null;
                } else {
                    boolean _tmpIsDigitalIdProofVerified = _cursor.getInt(_cursorIndexOfIsDigitalIdProofVerified) != 0;
                    String _tmpShieldState = _cursor.isNull(_cursorIndexOfShieldState) ? null : _cursor.getString(_cursorIndexOfShieldState);
                    String _tmpVerifiedProofsJson = _cursor.isNull(_cursorIndexOfVerifiedProofs) ? null : _cursor.getString(_cursorIndexOfVerifiedProofs);
                    List<String> _tmpVerifiedProofs = this.__profileConverters.toStrings(_tmpVerifiedProofsJson);
                    _tmpVerification = new Verification(_tmpIsDigitalIdProofVerified, _tmpShieldState, _tmpVerifiedProofs);
                }
                InvitationData _tmpInvitationData;
                // InvitationData is read from the data, message and profileStatusMessage columns,
                // which have no prefix.
                if (_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfMessage2)
                        && _cursor.isNull(_cursorIndexOfProfileStatusMessage)) {
                    _tmpInvitationData = null;
                } else {
                    String _tmpDataJson = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
                    List<String> _tmpData = this.__profileConverters.toStrings(_tmpDataJson);
                    String _tmpFooterJson = _cursor.isNull(_cursorIndexOfMessage2) ? null : _cursor.getString(_cursorIndexOfMessage2);
                    // The message column holds the Footer as a string, and toFooter rebuilds it.
                    Footer _tmpFooter = this.__profileConverters.toFooter(_tmpFooterJson);
                    String _tmpProfileStatusMessage = _cursor.isNull(_cursorIndexOfProfileStatusMessage) ? null : _cursor.getString(_cursorIndexOfProfileStatusMessage);
                    _tmpInvitationData = new InvitationData(_tmpData, _tmpFooter, _tmpProfileStatusMessage);
                }
                InvitationDetails _tmpInvitationDetails;
                // InvitationDetails is null only when actionstatusTime, actionstatustext and
                // receivedNew are all NULL. After deleteProfile runs on a row, receivedNew is 0,
                // so this part of that row is no longer null.
                if (_cursor.isNull(_cursorIndexOfActionstatusTime) && _cursor.isNull(_cursorIndexOfActionstatustext)
                        && _cursor.isNull(_cursorIndexOfReceivedNew)) {
                    _tmpInvitationDetails = null;
                } else {
                    // actionstatusTime was written as a long widened from an int, and getInt reads
                    // it back.
                    int _tmpActionstatusTime = _cursor.getInt(_cursorIndexOfActionstatusTime);
                    String _tmpActionstatustext = _cursor.isNull(_cursorIndexOfActionstatustext) ? null : _cursor.getString(_cursorIndexOfActionstatustext);
                    boolean _tmpReceivedNew = _cursor.getInt(_cursorIndexOfReceivedNew) != 0;
                    _tmpInvitationDetails = new InvitationDetails(_tmpActionstatusTime, _tmpActionstatustext, _tmpReceivedNew);
                }
                ZalvaraBelleDex _tmpVideoBelleDex;
                // The video value is null only when all four video columns are NULL.
                if (_cursor.isNull(_cursorIndexOfStatus3) && _cursor.isNull(_cursorIndexOfPreferredTime)
                        && _cursor.isNull(_cursorIndexOfCanMeet) && _cursor.isNull(_cursorIndexOfCanMeetGamified)) {
                    _tmpVideoBelleDex = null;
                } else {
                    // The video settings use the videostatus, videopreferredTime, videocanMeet and
                    // videocanMeetGamified columns. bind fills those from getZalvaraBelleDex,
                    // and the object is built here with the no-argument constructor and setters.
                    _tmpVideoBelleDex = new ZalvaraBelleDex();
                    _tmpVideoBelleDex.setStatus(_cursor.isNull(_cursorIndexOfStatus3) ? null : _cursor.getString(_cursorIndexOfStatus3));
                    _tmpVideoBelleDex.setPreferredTime(_cursor.isNull(_cursorIndexOfPreferredTime) ? null : _cursor.getString(_cursorIndexOfPreferredTime));
                    _tmpVideoBelleDex.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet) != 0);
                    _tmpVideoBelleDex.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified) != 0);
                }
                ProfileFlags _tmpProfileFlags;
                // isRvGated alone decides ProfileFlags. Any non-NULL value builds one, with
                // non-zero meaning true.
                if (!_cursor.isNull(_cursorIndexOfIsRvGated)) {
                    _tmpProfileFlags = new ProfileFlags(_cursor.getInt(_cursorIndexOfIsRvGated) != 0);
                } else {
                    _tmpProfileFlags = null;
                }
                ZalvaraBelleDex _tmpAudioBelleDex;
                // The audio value follows the same four-column rule. It reads audiostatus,
                // audiopreferredTime, audiocanMeet and audiocanMeetGamified.
                if (_cursor.isNull(_cursorIndexOfStatus4) && _cursor.isNull(_cursorIndexOfPreferredTime2)
                        && _cursor.isNull(_cursorIndexOfCanMeet2) && _cursor.isNull(_cursorIndexOfCanMeetGamified2)) {
                    _tmpAudioBelleDex = null;
                } else {
                    _tmpAudioBelleDex = new ZalvaraBelleDex();
                    _tmpAudioBelleDex.setStatus(_cursor.isNull(_cursorIndexOfStatus4) ? null : _cursor.getString(_cursorIndexOfStatus4));
                    _tmpAudioBelleDex.setPreferredTime(_cursor.isNull(_cursorIndexOfPreferredTime2) ? null : _cursor.getString(_cursorIndexOfPreferredTime2));
                    _tmpAudioBelleDex.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet2) != 0);
                    _tmpAudioBelleDex.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified2) != 0);
                }
                Chat _tmpChat;
                // Chat is null only when all seven chat-prefixed columns are NULL.
                if (_cursor.isNull(_cursorIndexOfHideMessage) && _cursor.isNull(_cursorIndexOfUnreadChatCount)
                        && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount)
                        && _cursor.isNull(_cursorIndexOfDisplayNameChat2) && _cursor.isNull(_cursorIndexOfHideMessageInWindow)
                        && _cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
                    _tmpChat = null;
                } else {
                    boolean _tmpHideMessage = _cursor.getInt(_cursorIndexOfHideMessage) != 0;
                    // The three unread counts are primitives read with getInt and no null test.
                    int _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
                    int _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
                    int _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
                    String _tmpChatDisplayNameChat = _cursor.isNull(_cursorIndexOfDisplayNameChat2) ? null : _cursor.getString(_cursorIndexOfDisplayNameChat2);
                    Integer _tmpHideMessageInWindowValue = _cursor.isNull(_cursorIndexOfHideMessageInWindow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHideMessageInWindow));
                    Boolean _tmpHideMessageInWindow = _tmpHideMessageInWindowValue == null ? null : Boolean.valueOf(_tmpHideMessageInWindowValue.intValue() != 0);
                    // receiverFilteredOut keeps its three states: NULL gives null, 0 gives false
                    // and any non-zero value gives true.
                    Integer _tmpReceiverFilteredOutValue = _cursor.isNull(_cursorIndexOfReceiverFilteredOut) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfReceiverFilteredOut));
                    Boolean _tmpReceiverFilteredOut = _tmpReceiverFilteredOutValue == null ? null : Boolean.valueOf(_tmpReceiverFilteredOutValue.intValue() != 0);
                    _tmpChat = new Chat(_tmpHideMessage, _tmpUnreadChatCount, _tmpUnreadMessagesCount, _tmpUnreadVideoCallCount, _tmpChatDisplayNameChat, _tmpHideMessageInWindow, _tmpReceiverFilteredOut);
                }
                // The Profile constructor takes sections tenth, after RelationshipActions, not
                // second as in the table. Arguments here follow the constructor's order, not the
                // column list.
                _result = new Profile(_tmpId, _tmpBasic, _tmpAccount, _tmpBriefInfo, _tmpChatDetails, _tmpHoroscope, _tmpOther, _tmpPhotoDetails, _tmpRelationshipActions, _tmpSections,
                        _tmpVerification, _tmpInvitationData, _tmpInvitationDetails, _tmpVideoBelleDex, _tmpProfileFlags, _tmpAudioBelleDex, _tmpChat);
            } else {
                // When no row matches, the method returns null and does not throw.
                _result = null;
            }
        } finally {
            // The cursor is closed and the pooled query released on every path. That includes an
            // exception from a missing column or from a converter.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Returns a LiveData that re-runs the by-id query whenever the Profile table changes and
     * delivers the rebuilt Profile, or null. As in getProfile, the argument is matched against id.
     * The query runs on Room's query executor, not the caller's thread, which is why there is no
     * assertNotSuspendingTransaction call here.
     */
    @Override
    public LiveData<Profile> observeProfileByUsername(String username) {
        // The statement is bound once and reused by every re-run. It is therefore released only
        // when the Callable is finalized, not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM Profile where id = ? LIMIT 1", 1);
        if (username == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, username);
        }
        // Only the Profile table is watched, so changes to other tables do not trigger a re-query.
        // false means the query does not run inside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Profile"}, false, new Callable<Profile>() {
            @Override
            public Profile call() throws Exception {
                // Each run opens a fresh cursor on the same bound statement and closes it before
                // returning.
                Cursor _cursor = DBUtil.query(ProfileDaoImpl.this.__db, _statement, false, null);
                Profile _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
                    int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "basicage");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
                    int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicfirstName");
                    int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "basiclastName");
                    int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
                    int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "basicusername");
                    int _cursorIndexOfVipName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicvipName");
                    int _cursorIndexOfDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayNameChat");
                    int _cursorIndexOfAstroProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "accountastro_profile");
                    int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "accounthidden");
                    int _cursorIndexOfMemberlogin = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
                    int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembership");
                    int _cursorIndexOfMembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
                    int _cursorIndexOfPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
                    int _cursorIndexOfScreened = CursorUtil.getColumnIndexOrThrow(_cursor, "accountscreened");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountstatus");
                    int _cursorIndexOfMatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
                    int _cursorIndexOfAge2 = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
                    int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
                    int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
                    int _cursorIndexOfMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
                    int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
                    int _cursorIndexOfCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfocaste");
                    int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInforeligion");
                    int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
                    int _cursorIndexOfDistanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfodistanceInfo");
                    int _cursorIndexOfShouldShowChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
                    int _cursorIndexOfShouldShowMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
                    int _cursorIndexOfIsNri = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
                    int _cursorIndexOfIconStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
                    int _cursorIndexOfLastonlinestatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
                    int _cursorIndexOfLastOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastOnlineText");
                    int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopedomain");
                    int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeis_protected");
                    int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopelinks");
                    int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopemessage");
                    int _cursorIndexOfUploadedLink = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeuploaded_link");
                    int _cursorIndexOfShowAstro = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeshow_astro");
                    int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "otherse");
                    int _cursorIndexOfHiddenReason = CursorUtil.getColumnIndexOrThrow(_cursor, "otherhidden_reason");
                    int _cursorIndexOfIsNameLock = CursorUtil.getColumnIndexOrThrow(_cursor, "otheris_name_lock");
                    int _cursorIndexOfMaskNewProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "othermaskNewProfile");
                    int _cursorIndexOfBorderType = CursorUtil.getColumnIndexOrThrow(_cursor, "otherborderType");
                    int _cursorIndexOfMatchTag = CursorUtil.getColumnIndexOrThrow(_cursor, "othermatchTag");
                    int _cursorIndexOfDisplayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsdisplayStatus");
                    int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
                    int _cursorIndexOfStatus2 = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
                    int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailscount");
                    int _cursorIndexOfCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_cancel");
                    int _cursorIndexOfCanChat = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_chat");
                    int _cursorIndexOfCanSendReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_send_reminder");
                    int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
                    int _cursorIndexOfMaybe = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_maybe");
                    int _cursorIndexOfIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_ignored");
                    int _cursorIndexOfCanCommunicate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_communicate");
                    int _cursorIndexOfBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_blocked_timestamp");
                    int _cursorIndexOfActionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_action_date");
                    int _cursorIndexOfBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
                    int _cursorIndexOfJustJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
                    int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_reported");
                    int _cursorIndexOfIsFiltered = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_filtered");
                    int _cursorIndexOfIsSuper = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_super");
                    int _cursorIndexOfIsDigitalIdProofVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationis_digital_id_proof_verified");
                    int _cursorIndexOfShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
                    int _cursorIndexOfVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
                    int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    int _cursorIndexOfMessage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    int _cursorIndexOfProfileStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
                    int _cursorIndexOfActionstatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
                    int _cursorIndexOfActionstatustext = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
                    int _cursorIndexOfReceivedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
                    int _cursorIndexOfStatus3 = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
                    int _cursorIndexOfPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
                    int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
                    int _cursorIndexOfCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
                    int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
                    int _cursorIndexOfStatus4 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
                    int _cursorIndexOfPreferredTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
                    int _cursorIndexOfCanMeet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
                    int _cursorIndexOfCanMeetGamified2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
                    int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
                    int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
                    int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
                    int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
                    int _cursorIndexOfDisplayNameChat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
                    int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
                    int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
                    // The mapping below applies the same rules as getProfile: each nested part is
                    // null only when all of its columns are NULL.
                    if (_cursor.moveToFirst()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpSectionsJson = _cursor.isNull(_cursorIndexOfSections) ? null : _cursor.getString(_cursorIndexOfSections);
                        // The converters are reached through ProfileDaoImpl.this because this code
                        // runs inside the anonymous Callable.
                        List<Section> _tmpSections = ProfileDaoImpl.this.__profileConverters.toSections(_tmpSectionsJson);
                        Basic _tmpBasic;
                        if (_cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfDisplayName)
                                && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)
                                && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfUsername)
                                && _cursor.isNull(_cursorIndexOfVipName) && _cursor.isNull(_cursorIndexOfDisplayNameChat)) {
                            _tmpBasic = null;
                        } else {
                            int _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                            String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                            String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
                            String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
                            String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
                            String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
                            String _tmpVipName = _cursor.isNull(_cursorIndexOfVipName) ? null : _cursor.getString(_cursorIndexOfVipName);
                            String _tmpDisplayNameChat = _cursor.isNull(_cursorIndexOfDisplayNameChat) ? null : _cursor.getString(_cursorIndexOfDisplayNameChat);
                            _tmpBasic = new Basic(_tmpAge, _tmpDisplayName, _tmpFirstName, _tmpLastName, _tmpGender, _tmpUsername, _tmpVipName, _tmpDisplayNameChat);
                        }
                        Account _tmpAccount;
                        if (_cursor.isNull(_cursorIndexOfAstroProfile) && _cursor.isNull(_cursorIndexOfHidden)
                                && _cursor.isNull(_cursorIndexOfMemberlogin) && _cursor.isNull(_cursorIndexOfMembership)
                                && _cursor.isNull(_cursorIndexOfMembershipTag) && _cursor.isNull(_cursorIndexOfPostedBy)
                                && _cursor.isNull(_cursorIndexOfScreened) && _cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpAccount = null;
                        } else {
                            boolean _tmpAstroProfile = _cursor.getInt(_cursorIndexOfAstroProfile) != 0;
                            boolean _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                            String _tmpMemberlogin = _cursor.isNull(_cursorIndexOfMemberlogin) ? null : _cursor.getString(_cursorIndexOfMemberlogin);
                            String _tmpMembershipJson = _cursor.isNull(_cursorIndexOfMembership) ? null : _cursor.getString(_cursorIndexOfMembership);
                            List<String> _tmpMembership = ProfileDaoImpl.this.__profileConverters.toStrings(_tmpMembershipJson);
                            String _tmpMembershipTag = _cursor.isNull(_cursorIndexOfMembershipTag) ? null : _cursor.getString(_cursorIndexOfMembershipTag);
                            String _tmpPostedBy = _cursor.isNull(_cursorIndexOfPostedBy) ? null : _cursor.getString(_cursorIndexOfPostedBy);
                            boolean _tmpScreened = _cursor.getInt(_cursorIndexOfScreened) != 0;
                            String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                            _tmpAccount = new Account(_tmpAstroProfile, _tmpHidden, _tmpMemberlogin, _tmpMembership, _tmpMembershipTag, _tmpPostedBy, _tmpScreened, _tmpStatus);
                        }
                        BriefInfo _tmpBriefInfo;
                        if (_cursor.isNull(_cursorIndexOfMatchCount) && _cursor.isNull(_cursorIndexOfAge2)
                                && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfProfession)
                                && _cursor.isNull(_cursorIndexOfMotherTongue) && _cursor.isNull(_cursorIndexOfLocation)
                                && _cursor.isNull(_cursorIndexOfCaste) && _cursor.isNull(_cursorIndexOfReligion)
                                && _cursor.isNull(_cursorIndexOfAnnualIncome) && _cursor.isNull(_cursorIndexOfDistanceInfo)
                                && _cursor.isNull(_cursorIndexOfShouldShowChatText) && _cursor.isNull(_cursorIndexOfShouldShowMatch)
                                && _cursor.isNull(_cursorIndexOfIsNri)) {
                            _tmpBriefInfo = null;
                        } else {
                            Integer _tmpMatchCount = _cursor.isNull(_cursorIndexOfMatchCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMatchCount));
                            String _tmpBriefAge = _cursor.isNull(_cursorIndexOfAge2) ? null : _cursor.getString(_cursorIndexOfAge2);
                            String _tmpHeight = _cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight);
                            String _tmpProfession = _cursor.isNull(_cursorIndexOfProfession) ? null : _cursor.getString(_cursorIndexOfProfession);
                            String _tmpMotherTongue = _cursor.isNull(_cursorIndexOfMotherTongue) ? null : _cursor.getString(_cursorIndexOfMotherTongue);
                            String _tmpLocation = _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation);
                            String _tmpCaste = _cursor.isNull(_cursorIndexOfCaste) ? null : _cursor.getString(_cursorIndexOfCaste);
                            String _tmpReligion = _cursor.isNull(_cursorIndexOfReligion) ? null : _cursor.getString(_cursorIndexOfReligion);
                            String _tmpAnnualIncome = _cursor.isNull(_cursorIndexOfAnnualIncome) ? null : _cursor.getString(_cursorIndexOfAnnualIncome);
                            String _tmpDistanceInfo = _cursor.isNull(_cursorIndexOfDistanceInfo) ? null : _cursor.getString(_cursorIndexOfDistanceInfo);
                            // BriefInfo's flags are set after construction. This emission's object
                            // is complete only after these three setter calls.
                            _tmpBriefInfo = new BriefInfo(_tmpMatchCount, _tmpBriefAge, _tmpHeight, _tmpProfession, _tmpMotherTongue, _tmpLocation, _tmpCaste, _tmpReligion, _tmpAnnualIncome, _tmpDistanceInfo);
                            _tmpBriefInfo.setShouldShowChatText(_cursor.getInt(_cursorIndexOfShouldShowChatText) != 0);
                            _tmpBriefInfo.setShouldShowMatch(_cursor.getInt(_cursorIndexOfShouldShowMatch) != 0);
                            _tmpBriefInfo.setNri(_cursor.getInt(_cursorIndexOfIsNri) != 0);
                        }
                        ChatDetails _tmpChatDetails;
                        if (_cursor.isNull(_cursorIndexOfIconStatus) && _cursor.isNull(_cursorIndexOfLastonlinestatusTime)
                                && _cursor.isNull(_cursorIndexOfLastOnlineText)) {
                            _tmpChatDetails = null;
                        } else {
                            String _tmpIconStatus = _cursor.isNull(_cursorIndexOfIconStatus) ? null : _cursor.getString(_cursorIndexOfIconStatus);
                            long _tmpLastonlinestatusTime = _cursor.getLong(_cursorIndexOfLastonlinestatusTime);
                            String _tmpLastOnlineText = _cursor.isNull(_cursorIndexOfLastOnlineText) ? null : _cursor.getString(_cursorIndexOfLastOnlineText);
                            _tmpChatDetails = new ChatDetails(_tmpIconStatus, _tmpLastonlinestatusTime, _tmpLastOnlineText);
                        }
                        Horoscope _tmpHoroscope;
                        if (_cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfIsProtected)
                                && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfMessage)
                                && _cursor.isNull(_cursorIndexOfUploadedLink) && _cursor.isNull(_cursorIndexOfShowAstro)) {
                            _tmpHoroscope = null;
                        } else {
                            String _tmpDomain = _cursor.isNull(_cursorIndexOfDomain) ? null : _cursor.getString(_cursorIndexOfDomain);
                            Integer _tmpIsProtectedValue = _cursor.isNull(_cursorIndexOfIsProtected) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsProtected));
                            Boolean _tmpIsProtected = _tmpIsProtectedValue == null ? null : Boolean.valueOf(_tmpIsProtectedValue.intValue() != 0);
                            String _tmpLinksJson = _cursor.isNull(_cursorIndexOfLinks) ? null : _cursor.getString(_cursorIndexOfLinks);
                            List<Link> _tmpLinks = ProfileDaoImpl.this.__profileConverters.toLinks(_tmpLinksJson);
                            String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                            String _tmpUploadedLink = _cursor.isNull(_cursorIndexOfUploadedLink) ? null : _cursor.getString(_cursorIndexOfUploadedLink);
                            Integer _tmpShowAstroValue = _cursor.isNull(_cursorIndexOfShowAstro) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowAstro));
                            Boolean _tmpShowAstro = _tmpShowAstroValue == null ? null : Boolean.valueOf(_tmpShowAstroValue.intValue() != 0);
                            _tmpHoroscope = new Horoscope(_tmpDomain, _tmpIsProtected, _tmpLinks, _tmpMessage, _tmpUploadedLink, _tmpShowAstro);
                        }
                        Other _tmpOther;
                        if (_cursor.isNull(_cursorIndexOfSe) && _cursor.isNull(_cursorIndexOfHiddenReason)
                                && _cursor.isNull(_cursorIndexOfIsNameLock) && _cursor.isNull(_cursorIndexOfMaskNewProfile)
                                && _cursor.isNull(_cursorIndexOfBorderType) && _cursor.isNull(_cursorIndexOfMatchTag)) {
                            _tmpOther = null;
                        } else {
                            String _tmpSe = _cursor.isNull(_cursorIndexOfSe) ? null : _cursor.getString(_cursorIndexOfSe);
                            String _tmpHiddenReason = _cursor.isNull(_cursorIndexOfHiddenReason) ? null : _cursor.getString(_cursorIndexOfHiddenReason);
                            boolean _tmpIsNameLock = _cursor.getInt(_cursorIndexOfIsNameLock) != 0;
                            boolean _tmpMaskNewProfile = _cursor.getInt(_cursorIndexOfMaskNewProfile) != 0;
                            String _tmpBorderTypeJson = _cursor.isNull(_cursorIndexOfBorderType) ? null : _cursor.getString(_cursorIndexOfBorderType);
                            BorderType _tmpBorderType = ProfileDaoImpl.this.__profileConverters.toBorderType(_tmpBorderTypeJson);
                            String _tmpMatchTag = _cursor.isNull(_cursorIndexOfMatchTag) ? null : _cursor.getString(_cursorIndexOfMatchTag);
                            _tmpOther = new Other(_tmpSe, _tmpHiddenReason, _tmpIsNameLock, _tmpMaskNewProfile, _tmpBorderType, _tmpMatchTag);
                        }
                        PhotoDetails _tmpPhotoDetails;
                        if (_cursor.isNull(_cursorIndexOfDisplayStatus) && _cursor.isNull(_cursorIndexOfPhotos)
                                && _cursor.isNull(_cursorIndexOfStatus2) && _cursor.isNull(_cursorIndexOfCount)) {
                            _tmpPhotoDetails = null;
                        } else {
                            String _tmpDisplayStatus = _cursor.isNull(_cursorIndexOfDisplayStatus) ? null : _cursor.getString(_cursorIndexOfDisplayStatus);
                            String _tmpPhotosJson = _cursor.isNull(_cursorIndexOfPhotos) ? null : _cursor.getString(_cursorIndexOfPhotos);
                            List<Photo> _tmpPhotos = ProfileDaoImpl.this.__profileConverters.toPhotos(_tmpPhotosJson);
                            String _tmpPhotoStatus = _cursor.isNull(_cursorIndexOfStatus2) ? null : _cursor.getString(_cursorIndexOfStatus2);
                            Integer _tmpCount = _cursor.isNull(_cursorIndexOfCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCount));
                            _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus, _tmpPhotos, _tmpPhotoStatus, _tmpCount);
                        }
                        RelationshipActions _tmpRelationshipActions;
                        if (_cursor.isNull(_cursorIndexOfCanCancel) && _cursor.isNull(_cursorIndexOfCanChat)
                                && _cursor.isNull(_cursorIndexOfCanSendReminder) && _cursor.isNull(_cursorIndexOfContactStatus)
                                && _cursor.isNull(_cursorIndexOfMaybe) && _cursor.isNull(_cursorIndexOfIgnored)
                                && _cursor.isNull(_cursorIndexOfCanCommunicate) && _cursor.isNull(_cursorIndexOfBlockedTimestamp)
                                && _cursor.isNull(_cursorIndexOfActionDate) && _cursor.isNull(_cursorIndexOfBlockConnect)
                                && _cursor.isNull(_cursorIndexOfJustJoined) && _cursor.isNull(_cursorIndexOfIsReported)
                                && _cursor.isNull(_cursorIndexOfIsFiltered) && _cursor.isNull(_cursorIndexOfIsSuper)) {
                            _tmpRelationshipActions = null;
                        } else {
                            boolean _tmpCanCancel = _cursor.getInt(_cursorIndexOfCanCancel) != 0;
                            boolean _tmpCanChat = _cursor.getInt(_cursorIndexOfCanChat) != 0;
                            boolean _tmpCanSendReminder = _cursor.getInt(_cursorIndexOfCanSendReminder) != 0;
                            String _tmpContactStatus = _cursor.isNull(_cursorIndexOfContactStatus) ? null : _cursor.getString(_cursorIndexOfContactStatus);
                            boolean _tmpMaybe = _cursor.getInt(_cursorIndexOfMaybe) != 0;
                            boolean _tmpIgnored = _cursor.getInt(_cursorIndexOfIgnored) != 0;
                            boolean _tmpCanCommunicate = _cursor.getInt(_cursorIndexOfCanCommunicate) != 0;
                            Long _tmpBlockedTimestamp = _cursor.isNull(_cursorIndexOfBlockedTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBlockedTimestamp));
                            Long _tmpActionDate = _cursor.isNull(_cursorIndexOfActionDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActionDate));
                            boolean _tmpBlockConnect = _cursor.getInt(_cursorIndexOfBlockConnect) != 0;
                            boolean _tmpJustJoined = _cursor.getInt(_cursorIndexOfJustJoined) != 0;
                            boolean _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported) != 0;
                            boolean _tmpIsFiltered = _cursor.getInt(_cursorIndexOfIsFiltered) != 0;
                            boolean _tmpIsSuper = _cursor.getInt(_cursorIndexOfIsSuper) != 0;
                            _tmpRelationshipActions = new RelationshipActions(_tmpCanCancel, _tmpCanChat, _tmpCanSendReminder, _tmpContactStatus, _tmpMaybe, _tmpIgnored, _tmpCanCommunicate, _tmpBlockedTimestamp, _tmpActionDate, _tmpBlockConnect, _tmpJustJoined, _tmpIsReported, _tmpIsFiltered, _tmpIsSuper);
                        }
                        Verification _tmpVerification;
                        if (_cursor.isNull(_cursorIndexOfIsDigitalIdProofVerified) && _cursor.isNull(_cursorIndexOfShieldState)
                                && _cursor.isNull(_cursorIndexOfVerifiedProofs)) {
                            _tmpVerification = null;
                        } else {
                            boolean _tmpIsDigitalIdProofVerified = _cursor.getInt(_cursorIndexOfIsDigitalIdProofVerified) != 0;
                            String _tmpShieldState = _cursor.isNull(_cursorIndexOfShieldState) ? null : _cursor.getString(_cursorIndexOfShieldState);
                            String _tmpVerifiedProofsJson = _cursor.isNull(_cursorIndexOfVerifiedProofs) ? null : _cursor.getString(_cursorIndexOfVerifiedProofs);
                            List<String> _tmpVerifiedProofs = ProfileDaoImpl.this.__profileConverters.toStrings(_tmpVerifiedProofsJson);
                            _tmpVerification = new Verification(_tmpIsDigitalIdProofVerified, _tmpShieldState, _tmpVerifiedProofs);
                        }
                        InvitationData _tmpInvitationData;
                        if (_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfMessage2)
                                && _cursor.isNull(_cursorIndexOfProfileStatusMessage)) {
                            _tmpInvitationData = null;
                        } else {
                            String _tmpDataJson = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
                            List<String> _tmpData = ProfileDaoImpl.this.__profileConverters.toStrings(_tmpDataJson);
                            String _tmpFooterJson = _cursor.isNull(_cursorIndexOfMessage2) ? null : _cursor.getString(_cursorIndexOfMessage2);
                            Footer _tmpFooter = ProfileDaoImpl.this.__profileConverters.toFooter(_tmpFooterJson);
                            String _tmpProfileStatusMessage = _cursor.isNull(_cursorIndexOfProfileStatusMessage) ? null : _cursor.getString(_cursorIndexOfProfileStatusMessage);
                            _tmpInvitationData = new InvitationData(_tmpData, _tmpFooter, _tmpProfileStatusMessage);
                        }
                        InvitationDetails _tmpInvitationDetails;
                        if (_cursor.isNull(_cursorIndexOfActionstatusTime) && _cursor.isNull(_cursorIndexOfActionstatustext)
                                && _cursor.isNull(_cursorIndexOfReceivedNew)) {
                            _tmpInvitationDetails = null;
                        } else {
                            int _tmpActionstatusTime = _cursor.getInt(_cursorIndexOfActionstatusTime);
                            String _tmpActionstatustext = _cursor.isNull(_cursorIndexOfActionstatustext) ? null : _cursor.getString(_cursorIndexOfActionstatustext);
                            boolean _tmpReceivedNew = _cursor.getInt(_cursorIndexOfReceivedNew) != 0;
                            _tmpInvitationDetails = new InvitationDetails(_tmpActionstatusTime, _tmpActionstatustext, _tmpReceivedNew);
                        }
                        ZalvaraBelleDex _tmpVideoBelleDex;
                        if (_cursor.isNull(_cursorIndexOfStatus3) && _cursor.isNull(_cursorIndexOfPreferredTime)
                                && _cursor.isNull(_cursorIndexOfCanMeet) && _cursor.isNull(_cursorIndexOfCanMeetGamified)) {
                            _tmpVideoBelleDex = null;
                        } else {
                            _tmpVideoBelleDex = new ZalvaraBelleDex();
                            _tmpVideoBelleDex.setStatus(_cursor.isNull(_cursorIndexOfStatus3) ? null : _cursor.getString(_cursorIndexOfStatus3));
                            _tmpVideoBelleDex.setPreferredTime(_cursor.isNull(_cursorIndexOfPreferredTime) ? null : _cursor.getString(_cursorIndexOfPreferredTime));
                            _tmpVideoBelleDex.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet) != 0);
                            _tmpVideoBelleDex.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified) != 0);
                        }
                        ProfileFlags _tmpProfileFlags;
                        if (!_cursor.isNull(_cursorIndexOfIsRvGated)) {
                            // A non-NULL isRvGated of 0 still yields a ProfileFlags, holding
                            // false. Only NULL yields null.
                            _tmpProfileFlags = new ProfileFlags(_cursor.getInt(_cursorIndexOfIsRvGated) != 0);
                        } else {
                            _tmpProfileFlags = null;
                        }
                        ZalvaraBelleDex _tmpAudioBelleDex;
                        if (_cursor.isNull(_cursorIndexOfStatus4) && _cursor.isNull(_cursorIndexOfPreferredTime2)
                                && _cursor.isNull(_cursorIndexOfCanMeet2) && _cursor.isNull(_cursorIndexOfCanMeetGamified2)) {
                            _tmpAudioBelleDex = null;
                        } else {
                            _tmpAudioBelleDex = new ZalvaraBelleDex();
                            _tmpAudioBelleDex.setStatus(_cursor.isNull(_cursorIndexOfStatus4) ? null : _cursor.getString(_cursorIndexOfStatus4));
                            _tmpAudioBelleDex.setPreferredTime(_cursor.isNull(_cursorIndexOfPreferredTime2) ? null : _cursor.getString(_cursorIndexOfPreferredTime2));
                            _tmpAudioBelleDex.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet2) != 0);
                            _tmpAudioBelleDex.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified2) != 0);
                        }
                        Chat _tmpChat;
                        if (_cursor.isNull(_cursorIndexOfHideMessage) && _cursor.isNull(_cursorIndexOfUnreadChatCount)
                                && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount)
                                && _cursor.isNull(_cursorIndexOfDisplayNameChat2) && _cursor.isNull(_cursorIndexOfHideMessageInWindow)
                                && _cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
                            _tmpChat = null;
                        } else {
                            boolean _tmpHideMessage = _cursor.getInt(_cursorIndexOfHideMessage) != 0;
                            int _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
                            int _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
                            int _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
                            String _tmpChatDisplayNameChat = _cursor.isNull(_cursorIndexOfDisplayNameChat2) ? null : _cursor.getString(_cursorIndexOfDisplayNameChat2);
                            Integer _tmpHideMessageInWindowValue = _cursor.isNull(_cursorIndexOfHideMessageInWindow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHideMessageInWindow));
                            Boolean _tmpHideMessageInWindow = _tmpHideMessageInWindowValue == null ? null : Boolean.valueOf(_tmpHideMessageInWindowValue.intValue() != 0);
                            Integer _tmpReceiverFilteredOutValue = _cursor.isNull(_cursorIndexOfReceiverFilteredOut) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfReceiverFilteredOut));
                            Boolean _tmpReceiverFilteredOut = _tmpReceiverFilteredOutValue == null ? null : Boolean.valueOf(_tmpReceiverFilteredOutValue.intValue() != 0);
                            // Chat's display name comes from chatdisplayNameChat. This is a
                            // different column from Basic's basicdisplayNameChat, read near the
                            // top.
                            _tmpChat = new Chat(_tmpHideMessage, _tmpUnreadChatCount, _tmpUnreadMessagesCount, _tmpUnreadVideoCallCount, _tmpChatDisplayNameChat, _tmpHideMessageInWindow, _tmpReceiverFilteredOut);
                        }
                        // Each run builds a new Profile. A later change to the table produces
                        // another object instead of changing this one.
                        _result = new Profile(_tmpId, _tmpBasic, _tmpAccount, _tmpBriefInfo, _tmpChatDetails, _tmpHoroscope, _tmpOther, _tmpPhotoDetails, _tmpRelationshipActions,
                                _tmpSections, _tmpVerification, _tmpInvitationData, _tmpInvitationDetails, _tmpVideoBelleDex, _tmpProfileFlags, _tmpAudioBelleDex, _tmpChat);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Only the cursor is closed here. The statement stays bound for the next
                    // invalidation.
                    _cursor.close();
                }
                return _result;
            }

            // Releases the pooled query when the LiveData's Callable is garbage-collected. The
            // timing is up to the garbage collector, not to the observer.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Works like observeProfileByUsername, but the query also left-joins InboxData on profileId
     * and watches both tables. A change to InboxData therefore re-emits as well. The left join
     * keeps the Profile row even when no InboxData row matches, and the InboxData columns are then
     * NULL.
     */
    @Override
    public LiveData<Profile> observeProfileById(String id) {
        // LIMIT 1 keeps only the first joined row. If several InboxData rows share a profileId,
        // only one of them is seen.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM Profile LEFT JOIN InboxData ON Profile.id=InboxData.profileId WHERE id=? LIMIT 1", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // Because InboxData is watched too, an insert or update there re-runs this query even when
        // the Profile row is unchanged.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Profile", "InboxData"}, false, new Callable<Profile>() {
            @Override
            public Profile call() throws Exception {
                // This method rebuilds the Profile the same way as the other readers. The main
                // difference is that the cursor carries extra columns from the join.
                Cursor _cursor = DBUtil.query(ProfileDaoImpl.this.__db, _statement, false, null);
                Profile _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
                    int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "basicage");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
                    int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicfirstName");
                    int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "basiclastName");
                    int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
                    int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "basicusername");
                    int _cursorIndexOfVipName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicvipName");
                    int _cursorIndexOfDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayNameChat");
                    int _cursorIndexOfAstroProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "accountastro_profile");
                    int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "accounthidden");
                    int _cursorIndexOfMemberlogin = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
                    int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembership");
                    int _cursorIndexOfMembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
                    int _cursorIndexOfPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
                    int _cursorIndexOfScreened = CursorUtil.getColumnIndexOrThrow(_cursor, "accountscreened");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountstatus");
                    int _cursorIndexOfMatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
                    int _cursorIndexOfAge2 = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
                    int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
                    int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
                    int _cursorIndexOfMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
                    int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
                    int _cursorIndexOfCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfocaste");
                    int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInforeligion");
                    int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
                    int _cursorIndexOfDistanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfodistanceInfo");
                    int _cursorIndexOfShouldShowChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
                    int _cursorIndexOfShouldShowMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
                    int _cursorIndexOfIsNri = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
                    int _cursorIndexOfIconStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
                    int _cursorIndexOfLastonlinestatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
                    int _cursorIndexOfLastOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastOnlineText");
                    int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopedomain");
                    int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeis_protected");
                    int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopelinks");
                    int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopemessage");
                    int _cursorIndexOfUploadedLink = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeuploaded_link");
                    int _cursorIndexOfShowAstro = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeshow_astro");
                    int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "otherse");
                    int _cursorIndexOfHiddenReason = CursorUtil.getColumnIndexOrThrow(_cursor, "otherhidden_reason");
                    int _cursorIndexOfIsNameLock = CursorUtil.getColumnIndexOrThrow(_cursor, "otheris_name_lock");
                    int _cursorIndexOfMaskNewProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "othermaskNewProfile");
                    int _cursorIndexOfBorderType = CursorUtil.getColumnIndexOrThrow(_cursor, "otherborderType");
                    int _cursorIndexOfMatchTag = CursorUtil.getColumnIndexOrThrow(_cursor, "othermatchTag");
                    int _cursorIndexOfDisplayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsdisplayStatus");
                    int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
                    int _cursorIndexOfStatus2 = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
                    int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailscount");
                    int _cursorIndexOfCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_cancel");
                    int _cursorIndexOfCanChat = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_chat");
                    int _cursorIndexOfCanSendReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_send_reminder");
                    int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
                    int _cursorIndexOfMaybe = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_maybe");
                    int _cursorIndexOfIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_ignored");
                    int _cursorIndexOfCanCommunicate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_communicate");
                    int _cursorIndexOfBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_blocked_timestamp");
                    int _cursorIndexOfActionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_action_date");
                    int _cursorIndexOfBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
                    int _cursorIndexOfJustJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
                    int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_reported");
                    int _cursorIndexOfIsFiltered = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_filtered");
                    int _cursorIndexOfIsSuper = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_super");
                    int _cursorIndexOfIsDigitalIdProofVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationis_digital_id_proof_verified");
                    int _cursorIndexOfShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
                    int _cursorIndexOfVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
                    int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    int _cursorIndexOfMessage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    int _cursorIndexOfProfileStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
                    int _cursorIndexOfActionstatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
                    int _cursorIndexOfActionstatustext = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
                    int _cursorIndexOfReceivedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
                    int _cursorIndexOfStatus3 = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
                    int _cursorIndexOfPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
                    int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
                    int _cursorIndexOfCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
                    int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
                    int _cursorIndexOfStatus4 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
                    int _cursorIndexOfPreferredTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
                    int _cursorIndexOfCanMeet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
                    int _cursorIndexOfCanMeetGamified2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
                    int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
                    int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
                    int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
                    int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
                    int _cursorIndexOfDisplayNameChat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
                    int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
                    int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
                    // These six lookups repeat names already looked up above (data, message,
                    // profileStatusMessage, actionstatusTime, actionstatustext, receivedNew),
                    // because the join returns such a column from each table. The cursor's name
                    // lookup decides which of the two columns each lookup lands on.
                    int _cursorIndexOfData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    int _cursorIndexOfMessage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    int _cursorIndexOfProfileStatusMessage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
                    int _cursorIndexOfActionstatusTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
                    int _cursorIndexOfActionstatustext2 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
                    int _cursorIndexOfReceivedNew2 = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
                    // The row is read only if the join produced one. A missing Profile row gives
                    // null, whatever InboxData holds.
                    if (_cursor.moveToFirst()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpSectionsJson = _cursor.isNull(_cursorIndexOfSections) ? null : _cursor.getString(_cursorIndexOfSections);
                        List<Section> _tmpSections = ProfileDaoImpl.this.__profileConverters.toSections(_tmpSectionsJson);
                        Basic _tmpBasic;
                        if (_cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfDisplayName)
                                && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)
                                && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfUsername)
                                && _cursor.isNull(_cursorIndexOfVipName) && _cursor.isNull(_cursorIndexOfDisplayNameChat)) {
                            _tmpBasic = null;
                        } else {
                            int _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                            String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                            String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
                            String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
                            String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
                            String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
                            String _tmpVipName = _cursor.isNull(_cursorIndexOfVipName) ? null : _cursor.getString(_cursorIndexOfVipName);
                            String _tmpDisplayNameChat = _cursor.isNull(_cursorIndexOfDisplayNameChat) ? null : _cursor.getString(_cursorIndexOfDisplayNameChat);
                            _tmpBasic = new Basic(_tmpAge, _tmpDisplayName, _tmpFirstName, _tmpLastName, _tmpGender, _tmpUsername, _tmpVipName, _tmpDisplayNameChat);
                        }
                        Account _tmpAccount;
                        if (_cursor.isNull(_cursorIndexOfAstroProfile) && _cursor.isNull(_cursorIndexOfHidden)
                                && _cursor.isNull(_cursorIndexOfMemberlogin) && _cursor.isNull(_cursorIndexOfMembership)
                                && _cursor.isNull(_cursorIndexOfMembershipTag) && _cursor.isNull(_cursorIndexOfPostedBy)
                                && _cursor.isNull(_cursorIndexOfScreened) && _cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpAccount = null;
                        } else {
                            boolean _tmpAstroProfile = _cursor.getInt(_cursorIndexOfAstroProfile) != 0;
                            boolean _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                            String _tmpMemberlogin = _cursor.isNull(_cursorIndexOfMemberlogin) ? null : _cursor.getString(_cursorIndexOfMemberlogin);
                            String _tmpMembershipJson = _cursor.isNull(_cursorIndexOfMembership) ? null : _cursor.getString(_cursorIndexOfMembership);
                            List<String> _tmpMembership = ProfileDaoImpl.this.__profileConverters.toStrings(_tmpMembershipJson);
                            String _tmpMembershipTag = _cursor.isNull(_cursorIndexOfMembershipTag) ? null : _cursor.getString(_cursorIndexOfMembershipTag);
                            String _tmpPostedBy = _cursor.isNull(_cursorIndexOfPostedBy) ? null : _cursor.getString(_cursorIndexOfPostedBy);
                            boolean _tmpScreened = _cursor.getInt(_cursorIndexOfScreened) != 0;
                            String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                            _tmpAccount = new Account(_tmpAstroProfile, _tmpHidden, _tmpMemberlogin, _tmpMembership, _tmpMembershipTag, _tmpPostedBy, _tmpScreened, _tmpStatus);
                        }
                        BriefInfo _tmpBriefInfo;
                        if (_cursor.isNull(_cursorIndexOfMatchCount) && _cursor.isNull(_cursorIndexOfAge2)
                                && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfProfession)
                                && _cursor.isNull(_cursorIndexOfMotherTongue) && _cursor.isNull(_cursorIndexOfLocation)
                                && _cursor.isNull(_cursorIndexOfCaste) && _cursor.isNull(_cursorIndexOfReligion)
                                && _cursor.isNull(_cursorIndexOfAnnualIncome) && _cursor.isNull(_cursorIndexOfDistanceInfo)
                                && _cursor.isNull(_cursorIndexOfShouldShowChatText) && _cursor.isNull(_cursorIndexOfShouldShowMatch)
                                && _cursor.isNull(_cursorIndexOfIsNri)) {
                            _tmpBriefInfo = null;
                        } else {
                            Integer _tmpMatchCount = _cursor.isNull(_cursorIndexOfMatchCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMatchCount));
                            String _tmpBriefAge = _cursor.isNull(_cursorIndexOfAge2) ? null : _cursor.getString(_cursorIndexOfAge2);
                            String _tmpHeight = _cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight);
                            String _tmpProfession = _cursor.isNull(_cursorIndexOfProfession) ? null : _cursor.getString(_cursorIndexOfProfession);
                            String _tmpMotherTongue = _cursor.isNull(_cursorIndexOfMotherTongue) ? null : _cursor.getString(_cursorIndexOfMotherTongue);
                            String _tmpLocation = _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation);
                            String _tmpCaste = _cursor.isNull(_cursorIndexOfCaste) ? null : _cursor.getString(_cursorIndexOfCaste);
                            String _tmpReligion = _cursor.isNull(_cursorIndexOfReligion) ? null : _cursor.getString(_cursorIndexOfReligion);
                            String _tmpAnnualIncome = _cursor.isNull(_cursorIndexOfAnnualIncome) ? null : _cursor.getString(_cursorIndexOfAnnualIncome);
                            String _tmpDistanceInfo = _cursor.isNull(_cursorIndexOfDistanceInfo) ? null : _cursor.getString(_cursorIndexOfDistanceInfo);
                            _tmpBriefInfo = new BriefInfo(_tmpMatchCount, _tmpBriefAge, _tmpHeight, _tmpProfession, _tmpMotherTongue, _tmpLocation, _tmpCaste, _tmpReligion, _tmpAnnualIncome, _tmpDistanceInfo);
                            _tmpBriefInfo.setShouldShowChatText(_cursor.getInt(_cursorIndexOfShouldShowChatText) != 0);
                            _tmpBriefInfo.setShouldShowMatch(_cursor.getInt(_cursorIndexOfShouldShowMatch) != 0);
                            _tmpBriefInfo.setNri(_cursor.getInt(_cursorIndexOfIsNri) != 0);
                        }
                        ChatDetails _tmpChatDetails;
                        if (_cursor.isNull(_cursorIndexOfIconStatus) && _cursor.isNull(_cursorIndexOfLastonlinestatusTime)
                                && _cursor.isNull(_cursorIndexOfLastOnlineText)) {
                            _tmpChatDetails = null;
                        } else {
                            String _tmpIconStatus = _cursor.isNull(_cursorIndexOfIconStatus) ? null : _cursor.getString(_cursorIndexOfIconStatus);
                            long _tmpLastonlinestatusTime = _cursor.getLong(_cursorIndexOfLastonlinestatusTime);
                            String _tmpLastOnlineText = _cursor.isNull(_cursorIndexOfLastOnlineText) ? null : _cursor.getString(_cursorIndexOfLastOnlineText);
                            _tmpChatDetails = new ChatDetails(_tmpIconStatus, _tmpLastonlinestatusTime, _tmpLastOnlineText);
                        }
                        Horoscope _tmpHoroscope;
                        if (_cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfIsProtected)
                                && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfMessage)
                                && _cursor.isNull(_cursorIndexOfUploadedLink) && _cursor.isNull(_cursorIndexOfShowAstro)) {
                            _tmpHoroscope = null;
                        } else {
                            String _tmpDomain = _cursor.isNull(_cursorIndexOfDomain) ? null : _cursor.getString(_cursorIndexOfDomain);
                            Integer _tmpIsProtectedValue = _cursor.isNull(_cursorIndexOfIsProtected) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsProtected));
                            Boolean _tmpIsProtected = _tmpIsProtectedValue == null ? null : Boolean.valueOf(_tmpIsProtectedValue.intValue() != 0);
                            String _tmpLinksJson = _cursor.isNull(_cursorIndexOfLinks) ? null : _cursor.getString(_cursorIndexOfLinks);
                            List<Link> _tmpLinks = ProfileDaoImpl.this.__profileConverters.toLinks(_tmpLinksJson);
                            String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                            String _tmpUploadedLink = _cursor.isNull(_cursorIndexOfUploadedLink) ? null : _cursor.getString(_cursorIndexOfUploadedLink);
                            Integer _tmpShowAstroValue = _cursor.isNull(_cursorIndexOfShowAstro) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowAstro));
                            Boolean _tmpShowAstro = _tmpShowAstroValue == null ? null : Boolean.valueOf(_tmpShowAstroValue.intValue() != 0);
                            _tmpHoroscope = new Horoscope(_tmpDomain, _tmpIsProtected, _tmpLinks, _tmpMessage, _tmpUploadedLink, _tmpShowAstro);
                        }
                        Other _tmpOther;
                        if (_cursor.isNull(_cursorIndexOfSe) && _cursor.isNull(_cursorIndexOfHiddenReason)
                                && _cursor.isNull(_cursorIndexOfIsNameLock) && _cursor.isNull(_cursorIndexOfMaskNewProfile)
                                && _cursor.isNull(_cursorIndexOfBorderType) && _cursor.isNull(_cursorIndexOfMatchTag)) {
                            _tmpOther = null;
                        } else {
                            String _tmpSe = _cursor.isNull(_cursorIndexOfSe) ? null : _cursor.getString(_cursorIndexOfSe);
                            String _tmpHiddenReason = _cursor.isNull(_cursorIndexOfHiddenReason) ? null : _cursor.getString(_cursorIndexOfHiddenReason);
                            boolean _tmpIsNameLock = _cursor.getInt(_cursorIndexOfIsNameLock) != 0;
                            boolean _tmpMaskNewProfile = _cursor.getInt(_cursorIndexOfMaskNewProfile) != 0;
                            String _tmpBorderTypeJson = _cursor.isNull(_cursorIndexOfBorderType) ? null : _cursor.getString(_cursorIndexOfBorderType);
                            BorderType _tmpBorderType = ProfileDaoImpl.this.__profileConverters.toBorderType(_tmpBorderTypeJson);
                            String _tmpMatchTag = _cursor.isNull(_cursorIndexOfMatchTag) ? null : _cursor.getString(_cursorIndexOfMatchTag);
                            _tmpOther = new Other(_tmpSe, _tmpHiddenReason, _tmpIsNameLock, _tmpMaskNewProfile, _tmpBorderType, _tmpMatchTag);
                        }
                        PhotoDetails _tmpPhotoDetails;
                        if (_cursor.isNull(_cursorIndexOfDisplayStatus) && _cursor.isNull(_cursorIndexOfPhotos)
                                && _cursor.isNull(_cursorIndexOfStatus2) && _cursor.isNull(_cursorIndexOfCount)) {
                            _tmpPhotoDetails = null;
                        } else {
                            String _tmpDisplayStatus = _cursor.isNull(_cursorIndexOfDisplayStatus) ? null : _cursor.getString(_cursorIndexOfDisplayStatus);
                            String _tmpPhotosJson = _cursor.isNull(_cursorIndexOfPhotos) ? null : _cursor.getString(_cursorIndexOfPhotos);
                            List<Photo> _tmpPhotos = ProfileDaoImpl.this.__profileConverters.toPhotos(_tmpPhotosJson);
                            String _tmpPhotoStatus = _cursor.isNull(_cursorIndexOfStatus2) ? null : _cursor.getString(_cursorIndexOfStatus2);
                            Integer _tmpCount = _cursor.isNull(_cursorIndexOfCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCount));
                            _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus, _tmpPhotos, _tmpPhotoStatus, _tmpCount);
                        }
                        RelationshipActions _tmpRelationshipActions;
                        if (_cursor.isNull(_cursorIndexOfCanCancel) && _cursor.isNull(_cursorIndexOfCanChat)
                                && _cursor.isNull(_cursorIndexOfCanSendReminder) && _cursor.isNull(_cursorIndexOfContactStatus)
                                && _cursor.isNull(_cursorIndexOfMaybe) && _cursor.isNull(_cursorIndexOfIgnored)
                                && _cursor.isNull(_cursorIndexOfCanCommunicate) && _cursor.isNull(_cursorIndexOfBlockedTimestamp)
                                && _cursor.isNull(_cursorIndexOfActionDate) && _cursor.isNull(_cursorIndexOfBlockConnect)
                                && _cursor.isNull(_cursorIndexOfJustJoined) && _cursor.isNull(_cursorIndexOfIsReported)
                                && _cursor.isNull(_cursorIndexOfIsFiltered) && _cursor.isNull(_cursorIndexOfIsSuper)) {
                            _tmpRelationshipActions = null;
                        } else {
                            boolean _tmpCanCancel = _cursor.getInt(_cursorIndexOfCanCancel) != 0;
                            boolean _tmpCanChat = _cursor.getInt(_cursorIndexOfCanChat) != 0;
                            boolean _tmpCanSendReminder = _cursor.getInt(_cursorIndexOfCanSendReminder) != 0;
                            String _tmpContactStatus = _cursor.isNull(_cursorIndexOfContactStatus) ? null : _cursor.getString(_cursorIndexOfContactStatus);
                            boolean _tmpMaybe = _cursor.getInt(_cursorIndexOfMaybe) != 0;
                            boolean _tmpIgnored = _cursor.getInt(_cursorIndexOfIgnored) != 0;
                            boolean _tmpCanCommunicate = _cursor.getInt(_cursorIndexOfCanCommunicate) != 0;
                            Long _tmpBlockedTimestamp = _cursor.isNull(_cursorIndexOfBlockedTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBlockedTimestamp));
                            Long _tmpActionDate = _cursor.isNull(_cursorIndexOfActionDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActionDate));
                            boolean _tmpBlockConnect = _cursor.getInt(_cursorIndexOfBlockConnect) != 0;
                            boolean _tmpJustJoined = _cursor.getInt(_cursorIndexOfJustJoined) != 0;
                            boolean _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported) != 0;
                            boolean _tmpIsFiltered = _cursor.getInt(_cursorIndexOfIsFiltered) != 0;
                            boolean _tmpIsSuper = _cursor.getInt(_cursorIndexOfIsSuper) != 0;
                            _tmpRelationshipActions = new RelationshipActions(_tmpCanCancel, _tmpCanChat, _tmpCanSendReminder, _tmpContactStatus, _tmpMaybe, _tmpIgnored, _tmpCanCommunicate, _tmpBlockedTimestamp, _tmpActionDate, _tmpBlockConnect, _tmpJustJoined, _tmpIsReported, _tmpIsFiltered, _tmpIsSuper);
                        }
                        Verification _tmpVerification;
                        if (_cursor.isNull(_cursorIndexOfIsDigitalIdProofVerified) && _cursor.isNull(_cursorIndexOfShieldState)
                                && _cursor.isNull(_cursorIndexOfVerifiedProofs)) {
                            _tmpVerification = null;
                        } else {
                            boolean _tmpIsDigitalIdProofVerified = _cursor.getInt(_cursorIndexOfIsDigitalIdProofVerified) != 0;
                            String _tmpShieldState = _cursor.isNull(_cursorIndexOfShieldState) ? null : _cursor.getString(_cursorIndexOfShieldState);
                            String _tmpVerifiedProofsJson = _cursor.isNull(_cursorIndexOfVerifiedProofs) ? null : _cursor.getString(_cursorIndexOfVerifiedProofs);
                            List<String> _tmpVerifiedProofs = ProfileDaoImpl.this.__profileConverters.toStrings(_tmpVerifiedProofsJson);
                            _tmpVerification = new Verification(_tmpIsDigitalIdProofVerified, _tmpShieldState, _tmpVerifiedProofs);
                        }
                        InvitationData _tmpInvitationData;
                        // The test covers both sets of invitation columns. InvitationData is built
                        // when any of the six is non-NULL, but its values come only from the first
                        // set of lookups.
                        if (_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfMessage2)
                                && _cursor.isNull(_cursorIndexOfProfileStatusMessage) && _cursor.isNull(_cursorIndexOfData2)
                                && _cursor.isNull(_cursorIndexOfMessage3) && _cursor.isNull(_cursorIndexOfProfileStatusMessage2)) {
                            _tmpInvitationData = null;
                        } else {
                            String _tmpDataJson = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
                            List<String> _tmpData = ProfileDaoImpl.this.__profileConverters.toStrings(_tmpDataJson);
                            String _tmpFooterJson = _cursor.isNull(_cursorIndexOfMessage2) ? null : _cursor.getString(_cursorIndexOfMessage2);
                            Footer _tmpFooter = ProfileDaoImpl.this.__profileConverters.toFooter(_tmpFooterJson);
                            String _tmpProfileStatusMessage = _cursor.isNull(_cursorIndexOfProfileStatusMessage) ? null : _cursor.getString(_cursorIndexOfProfileStatusMessage);
                            // The joined InboxData columns are read and converted, but their values are not used.
                            String _tmpInboxDataJson = _cursor.isNull(_cursorIndexOfData2) ? null : _cursor.getString(_cursorIndexOfData2);
                            ProfileDaoImpl.this.__profileConverters.toStrings(_tmpInboxDataJson);
                            String _tmpInboxFooterJson = _cursor.isNull(_cursorIndexOfMessage3) ? null : _cursor.getString(_cursorIndexOfMessage3);
                            ProfileDaoImpl.this.__profileConverters.toFooter(_tmpInboxFooterJson);
                            if (!_cursor.isNull(_cursorIndexOfProfileStatusMessage2)) {
                                _cursor.getString(_cursorIndexOfProfileStatusMessage2);
                            }
                            _tmpInvitationData = new InvitationData(_tmpData, _tmpFooter, _tmpProfileStatusMessage);
                        }
                        InvitationDetails _tmpInvitationDetails;
                        // The same wider test applies to InvitationDetails. All six columns must
                        // be NULL for it to be null, while the object is built from the first
                        // three lookups.
                        if (_cursor.isNull(_cursorIndexOfActionstatusTime) && _cursor.isNull(_cursorIndexOfActionstatustext)
                                && _cursor.isNull(_cursorIndexOfReceivedNew) && _cursor.isNull(_cursorIndexOfActionstatusTime2)
                                && _cursor.isNull(_cursorIndexOfActionstatustext2) && _cursor.isNull(_cursorIndexOfReceivedNew2)) {
                            _tmpInvitationDetails = null;
                        } else {
                            int _tmpActionstatusTime = _cursor.getInt(_cursorIndexOfActionstatusTime);
                            String _tmpActionstatustext = _cursor.isNull(_cursorIndexOfActionstatustext) ? null : _cursor.getString(_cursorIndexOfActionstatustext);
                            boolean _tmpReceivedNew = _cursor.getInt(_cursorIndexOfReceivedNew) != 0;
                            _cursor.getInt(_cursorIndexOfActionstatusTime2);
                            if (!_cursor.isNull(_cursorIndexOfActionstatustext2)) {
                                _cursor.getString(_cursorIndexOfActionstatustext2);
                            }
                            _cursor.getInt(_cursorIndexOfReceivedNew2);
                            _tmpInvitationDetails = new InvitationDetails(_tmpActionstatusTime, _tmpActionstatustext, _tmpReceivedNew);
                        }
                        ZalvaraBelleDex _tmpVideoBelleDex;
                        if (_cursor.isNull(_cursorIndexOfStatus3) && _cursor.isNull(_cursorIndexOfPreferredTime)
                                && _cursor.isNull(_cursorIndexOfCanMeet) && _cursor.isNull(_cursorIndexOfCanMeetGamified)) {
                            _tmpVideoBelleDex = null;
                        } else {
                            _tmpVideoBelleDex = new ZalvaraBelleDex();
                            _tmpVideoBelleDex.setStatus(_cursor.isNull(_cursorIndexOfStatus3) ? null : _cursor.getString(_cursorIndexOfStatus3));
                            _tmpVideoBelleDex.setPreferredTime(_cursor.isNull(_cursorIndexOfPreferredTime) ? null : _cursor.getString(_cursorIndexOfPreferredTime));
                            _tmpVideoBelleDex.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet) != 0);
                            _tmpVideoBelleDex.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified) != 0);
                        }
                        ProfileFlags _tmpProfileFlags;
                        if (!_cursor.isNull(_cursorIndexOfIsRvGated)) {
                            _tmpProfileFlags = new ProfileFlags(_cursor.getInt(_cursorIndexOfIsRvGated) != 0);
                        } else {
                            _tmpProfileFlags = null;
                        }
                        ZalvaraBelleDex _tmpAudioBelleDex;
                        if (_cursor.isNull(_cursorIndexOfStatus4) && _cursor.isNull(_cursorIndexOfPreferredTime2)
                                && _cursor.isNull(_cursorIndexOfCanMeet2) && _cursor.isNull(_cursorIndexOfCanMeetGamified2)) {
                            _tmpAudioBelleDex = null;
                        } else {
                            _tmpAudioBelleDex = new ZalvaraBelleDex();
                            _tmpAudioBelleDex.setStatus(_cursor.isNull(_cursorIndexOfStatus4) ? null : _cursor.getString(_cursorIndexOfStatus4));
                            _tmpAudioBelleDex.setPreferredTime(_cursor.isNull(_cursorIndexOfPreferredTime2) ? null : _cursor.getString(_cursorIndexOfPreferredTime2));
                            _tmpAudioBelleDex.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet2) != 0);
                            _tmpAudioBelleDex.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified2) != 0);
                        }
                        Chat _tmpChat;
                        if (_cursor.isNull(_cursorIndexOfHideMessage) && _cursor.isNull(_cursorIndexOfUnreadChatCount)
                                && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount)
                                && _cursor.isNull(_cursorIndexOfDisplayNameChat2) && _cursor.isNull(_cursorIndexOfHideMessageInWindow)
                                && _cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
                            _tmpChat = null;
                        } else {
                            boolean _tmpHideMessage = _cursor.getInt(_cursorIndexOfHideMessage) != 0;
                            int _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
                            int _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
                            int _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
                            String _tmpChatDisplayNameChat = _cursor.isNull(_cursorIndexOfDisplayNameChat2) ? null : _cursor.getString(_cursorIndexOfDisplayNameChat2);
                            Integer _tmpHideMessageInWindowValue = _cursor.isNull(_cursorIndexOfHideMessageInWindow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHideMessageInWindow));
                            Boolean _tmpHideMessageInWindow = _tmpHideMessageInWindowValue == null ? null : Boolean.valueOf(_tmpHideMessageInWindowValue.intValue() != 0);
                            Integer _tmpReceiverFilteredOutValue = _cursor.isNull(_cursorIndexOfReceiverFilteredOut) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfReceiverFilteredOut));
                            Boolean _tmpReceiverFilteredOut = _tmpReceiverFilteredOutValue == null ? null : Boolean.valueOf(_tmpReceiverFilteredOutValue.intValue() != 0);
                            _tmpChat = new Chat(_tmpHideMessage, _tmpUnreadChatCount, _tmpUnreadMessagesCount, _tmpUnreadVideoCallCount, _tmpChatDisplayNameChat, _tmpHideMessageInWindow, _tmpReceiverFilteredOut);
                        }
                        // sections again goes tenth in the constructor call, after
                        // RelationshipActions.
                        _result = new Profile(_tmpId, _tmpBasic, _tmpAccount, _tmpBriefInfo, _tmpChatDetails, _tmpHoroscope, _tmpOther, _tmpPhotoDetails, _tmpRelationshipActions,
                                _tmpSections, _tmpVerification, _tmpInvitationData, _tmpInvitationDetails, _tmpVideoBelleDex, _tmpProfileFlags, _tmpAudioBelleDex, _tmpChat);
                    } else {
                        _result = null;
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }

            @Override
            protected void finalize() {
                // Releases the query when the Callable is collected, as in
                // observeProfileByUsername.
                _statement.release();
            }
        });
    }

    /**
     * Runs the same single-row query and mapping as getProfile on the calling thread and returns
     * the Profile for id, or null. A null id binds NULL and therefore matches nothing.
     */
    @Override
    public Profile fetchProfile(String id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM Profile where id = ? LIMIT 1", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // Checked after binding and before the query opens, so a call from inside a suspending
        // transaction fails without reading anything.
        this.__db.assertNotSuspendingTransaction();
        // The cursor is not copied (false), and no cancellation signal is passed, so once started
        // the query runs to completion.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        Profile _result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
            int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "basicage");
            int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicfirstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "basiclastName");
            int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "basicusername");
            int _cursorIndexOfVipName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicvipName");
            int _cursorIndexOfDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayNameChat");
            int _cursorIndexOfAstroProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "accountastro_profile");
            int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "accounthidden");
            int _cursorIndexOfMemberlogin = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
            int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembership");
            int _cursorIndexOfMembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
            int _cursorIndexOfPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
            int _cursorIndexOfScreened = CursorUtil.getColumnIndexOrThrow(_cursor, "accountscreened");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountstatus");
            int _cursorIndexOfMatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
            int _cursorIndexOfAge2 = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
            int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
            int _cursorIndexOfMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
            int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
            int _cursorIndexOfCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfocaste");
            int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInforeligion");
            int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
            int _cursorIndexOfDistanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfodistanceInfo");
            int _cursorIndexOfShouldShowChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
            int _cursorIndexOfShouldShowMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
            int _cursorIndexOfIsNri = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
            int _cursorIndexOfIconStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
            int _cursorIndexOfLastonlinestatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
            int _cursorIndexOfLastOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastOnlineText");
            int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopedomain");
            int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeis_protected");
            int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopelinks");
            int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopemessage");
            int _cursorIndexOfUploadedLink = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeuploaded_link");
            int _cursorIndexOfShowAstro = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeshow_astro");
            int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "otherse");
            int _cursorIndexOfHiddenReason = CursorUtil.getColumnIndexOrThrow(_cursor, "otherhidden_reason");
            int _cursorIndexOfIsNameLock = CursorUtil.getColumnIndexOrThrow(_cursor, "otheris_name_lock");
            int _cursorIndexOfMaskNewProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "othermaskNewProfile");
            int _cursorIndexOfBorderType = CursorUtil.getColumnIndexOrThrow(_cursor, "otherborderType");
            int _cursorIndexOfMatchTag = CursorUtil.getColumnIndexOrThrow(_cursor, "othermatchTag");
            int _cursorIndexOfDisplayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsdisplayStatus");
            int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
            int _cursorIndexOfStatus2 = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
            int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailscount");
            int _cursorIndexOfCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_cancel");
            int _cursorIndexOfCanChat = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_chat");
            int _cursorIndexOfCanSendReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_send_reminder");
            int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
            int _cursorIndexOfMaybe = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_maybe");
            int _cursorIndexOfIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_ignored");
            int _cursorIndexOfCanCommunicate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_communicate");
            int _cursorIndexOfBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_blocked_timestamp");
            int _cursorIndexOfActionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_action_date");
            int _cursorIndexOfBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
            int _cursorIndexOfJustJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
            int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_reported");
            int _cursorIndexOfIsFiltered = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_filtered");
            int _cursorIndexOfIsSuper = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_super");
            int _cursorIndexOfIsDigitalIdProofVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationis_digital_id_proof_verified");
            int _cursorIndexOfShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
            int _cursorIndexOfVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            int _cursorIndexOfMessage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            int _cursorIndexOfProfileStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
            int _cursorIndexOfActionstatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
            int _cursorIndexOfActionstatustext = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
            int _cursorIndexOfReceivedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
            int _cursorIndexOfStatus3 = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
            int _cursorIndexOfPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
            int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
            int _cursorIndexOfCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
            int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
            int _cursorIndexOfStatus4 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
            int _cursorIndexOfPreferredTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
            int _cursorIndexOfCanMeet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
            int _cursorIndexOfCanMeetGamified2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
            int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
            int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
            int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
            int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
            int _cursorIndexOfDisplayNameChat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
            int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
            int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
            // With LIMIT 1 there is at most one row to read.
            if (_cursor.moveToFirst()) {
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                String _tmpSectionsJson = _cursor.isNull(_cursorIndexOfSections) ? null : _cursor.getString(_cursorIndexOfSections);
                List<Section> _tmpSections = this.__profileConverters.toSections(_tmpSectionsJson);
                Basic _tmpBasic;
                if (_cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfDisplayName)
                        && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)
                        && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfUsername)
                        && _cursor.isNull(_cursorIndexOfVipName) && _cursor.isNull(_cursorIndexOfDisplayNameChat)) {
                    _tmpBasic = null;
                } else {
                    int _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                    String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                    String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
                    String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
                    String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
                    String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
                    String _tmpVipName = _cursor.isNull(_cursorIndexOfVipName) ? null : _cursor.getString(_cursorIndexOfVipName);
                    String _tmpDisplayNameChat = _cursor.isNull(_cursorIndexOfDisplayNameChat) ? null : _cursor.getString(_cursorIndexOfDisplayNameChat);
                    _tmpBasic = new Basic(_tmpAge, _tmpDisplayName, _tmpFirstName, _tmpLastName, _tmpGender, _tmpUsername, _tmpVipName, _tmpDisplayNameChat);
                }
                Account _tmpAccount;
                if (_cursor.isNull(_cursorIndexOfAstroProfile) && _cursor.isNull(_cursorIndexOfHidden)
                        && _cursor.isNull(_cursorIndexOfMemberlogin) && _cursor.isNull(_cursorIndexOfMembership)
                        && _cursor.isNull(_cursorIndexOfMembershipTag) && _cursor.isNull(_cursorIndexOfPostedBy)
                        && _cursor.isNull(_cursorIndexOfScreened) && _cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpAccount = null;
                } else {
                    boolean _tmpAstroProfile = _cursor.getInt(_cursorIndexOfAstroProfile) != 0;
                    boolean _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                    String _tmpMemberlogin = _cursor.isNull(_cursorIndexOfMemberlogin) ? null : _cursor.getString(_cursorIndexOfMemberlogin);
                    String _tmpMembershipJson = _cursor.isNull(_cursorIndexOfMembership) ? null : _cursor.getString(_cursorIndexOfMembership);
                    List<String> _tmpMembership = this.__profileConverters.toStrings(_tmpMembershipJson);
                    String _tmpMembershipTag = _cursor.isNull(_cursorIndexOfMembershipTag) ? null : _cursor.getString(_cursorIndexOfMembershipTag);
                    String _tmpPostedBy = _cursor.isNull(_cursorIndexOfPostedBy) ? null : _cursor.getString(_cursorIndexOfPostedBy);
                    boolean _tmpScreened = _cursor.getInt(_cursorIndexOfScreened) != 0;
                    String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                    _tmpAccount = new Account(_tmpAstroProfile, _tmpHidden, _tmpMemberlogin, _tmpMembership, _tmpMembershipTag, _tmpPostedBy, _tmpScreened, _tmpStatus);
                }
                BriefInfo _tmpBriefInfo;
                if (_cursor.isNull(_cursorIndexOfMatchCount) && _cursor.isNull(_cursorIndexOfAge2)
                        && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfProfession)
                        && _cursor.isNull(_cursorIndexOfMotherTongue) && _cursor.isNull(_cursorIndexOfLocation)
                        && _cursor.isNull(_cursorIndexOfCaste) && _cursor.isNull(_cursorIndexOfReligion)
                        && _cursor.isNull(_cursorIndexOfAnnualIncome) && _cursor.isNull(_cursorIndexOfDistanceInfo)
                        && _cursor.isNull(_cursorIndexOfShouldShowChatText) && _cursor.isNull(_cursorIndexOfShouldShowMatch)
                        && _cursor.isNull(_cursorIndexOfIsNri)) {
                    _tmpBriefInfo = null;
                } else {
                    Integer _tmpMatchCount = _cursor.isNull(_cursorIndexOfMatchCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMatchCount));
                    String _tmpBriefAge = _cursor.isNull(_cursorIndexOfAge2) ? null : _cursor.getString(_cursorIndexOfAge2);
                    String _tmpHeight = _cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight);
                    String _tmpProfession = _cursor.isNull(_cursorIndexOfProfession) ? null : _cursor.getString(_cursorIndexOfProfession);
                    String _tmpMotherTongue = _cursor.isNull(_cursorIndexOfMotherTongue) ? null : _cursor.getString(_cursorIndexOfMotherTongue);
                    String _tmpLocation = _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation);
                    String _tmpCaste = _cursor.isNull(_cursorIndexOfCaste) ? null : _cursor.getString(_cursorIndexOfCaste);
                    String _tmpReligion = _cursor.isNull(_cursorIndexOfReligion) ? null : _cursor.getString(_cursorIndexOfReligion);
                    String _tmpAnnualIncome = _cursor.isNull(_cursorIndexOfAnnualIncome) ? null : _cursor.getString(_cursorIndexOfAnnualIncome);
                    String _tmpDistanceInfo = _cursor.isNull(_cursorIndexOfDistanceInfo) ? null : _cursor.getString(_cursorIndexOfDistanceInfo);
                    _tmpBriefInfo = new BriefInfo(_tmpMatchCount, _tmpBriefAge, _tmpHeight, _tmpProfession, _tmpMotherTongue, _tmpLocation, _tmpCaste, _tmpReligion, _tmpAnnualIncome, _tmpDistanceInfo);
                    _tmpBriefInfo.setShouldShowChatText(_cursor.getInt(_cursorIndexOfShouldShowChatText) != 0);
                    _tmpBriefInfo.setShouldShowMatch(_cursor.getInt(_cursorIndexOfShouldShowMatch) != 0);
                    _tmpBriefInfo.setNri(_cursor.getInt(_cursorIndexOfIsNri) != 0);
                }
                ChatDetails _tmpChatDetails;
                if (_cursor.isNull(_cursorIndexOfIconStatus) && _cursor.isNull(_cursorIndexOfLastonlinestatusTime)
                        && _cursor.isNull(_cursorIndexOfLastOnlineText)) {
                    _tmpChatDetails = null;
                } else {
                    String _tmpIconStatus = _cursor.isNull(_cursorIndexOfIconStatus) ? null : _cursor.getString(_cursorIndexOfIconStatus);
                    long _tmpLastonlinestatusTime = _cursor.getLong(_cursorIndexOfLastonlinestatusTime);
                    String _tmpLastOnlineText = _cursor.isNull(_cursorIndexOfLastOnlineText) ? null : _cursor.getString(_cursorIndexOfLastOnlineText);
                    _tmpChatDetails = new ChatDetails(_tmpIconStatus, _tmpLastonlinestatusTime, _tmpLastOnlineText);
                }
                Horoscope _tmpHoroscope;
                if (_cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfIsProtected)
                        && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfMessage)
                        && _cursor.isNull(_cursorIndexOfUploadedLink) && _cursor.isNull(_cursorIndexOfShowAstro)) {
                    _tmpHoroscope = null;
                } else {
                    String _tmpDomain = _cursor.isNull(_cursorIndexOfDomain) ? null : _cursor.getString(_cursorIndexOfDomain);
                    Integer _tmpIsProtectedValue = _cursor.isNull(_cursorIndexOfIsProtected) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsProtected));
                    Boolean _tmpIsProtected = _tmpIsProtectedValue == null ? null : Boolean.valueOf(_tmpIsProtectedValue.intValue() != 0);
                    String _tmpLinksJson = _cursor.isNull(_cursorIndexOfLinks) ? null : _cursor.getString(_cursorIndexOfLinks);
                    List<Link> _tmpLinks = this.__profileConverters.toLinks(_tmpLinksJson);
                    String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                    String _tmpUploadedLink = _cursor.isNull(_cursorIndexOfUploadedLink) ? null : _cursor.getString(_cursorIndexOfUploadedLink);
                    Integer _tmpShowAstroValue = _cursor.isNull(_cursorIndexOfShowAstro) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowAstro));
                    Boolean _tmpShowAstro = _tmpShowAstroValue == null ? null : Boolean.valueOf(_tmpShowAstroValue.intValue() != 0);
                    _tmpHoroscope = new Horoscope(_tmpDomain, _tmpIsProtected, _tmpLinks, _tmpMessage, _tmpUploadedLink, _tmpShowAstro);
                }
                Other _tmpOther;
                if (_cursor.isNull(_cursorIndexOfSe) && _cursor.isNull(_cursorIndexOfHiddenReason)
                        && _cursor.isNull(_cursorIndexOfIsNameLock) && _cursor.isNull(_cursorIndexOfMaskNewProfile)
                        && _cursor.isNull(_cursorIndexOfBorderType) && _cursor.isNull(_cursorIndexOfMatchTag)) {
                    _tmpOther = null;
                } else {
                    String _tmpSe = _cursor.isNull(_cursorIndexOfSe) ? null : _cursor.getString(_cursorIndexOfSe);
                    String _tmpHiddenReason = _cursor.isNull(_cursorIndexOfHiddenReason) ? null : _cursor.getString(_cursorIndexOfHiddenReason);
                    boolean _tmpIsNameLock = _cursor.getInt(_cursorIndexOfIsNameLock) != 0;
                    boolean _tmpMaskNewProfile = _cursor.getInt(_cursorIndexOfMaskNewProfile) != 0;
                    String _tmpBorderTypeJson = _cursor.isNull(_cursorIndexOfBorderType) ? null : _cursor.getString(_cursorIndexOfBorderType);
                    BorderType _tmpBorderType = this.__profileConverters.toBorderType(_tmpBorderTypeJson);
                    String _tmpMatchTag = _cursor.isNull(_cursorIndexOfMatchTag) ? null : _cursor.getString(_cursorIndexOfMatchTag);
                    _tmpOther = new Other(_tmpSe, _tmpHiddenReason, _tmpIsNameLock, _tmpMaskNewProfile, _tmpBorderType, _tmpMatchTag);
                }
                PhotoDetails _tmpPhotoDetails;
                if (_cursor.isNull(_cursorIndexOfDisplayStatus) && _cursor.isNull(_cursorIndexOfPhotos)
                        && _cursor.isNull(_cursorIndexOfStatus2) && _cursor.isNull(_cursorIndexOfCount)) {
                    _tmpPhotoDetails = null;
                } else {
                    String _tmpDisplayStatus = _cursor.isNull(_cursorIndexOfDisplayStatus) ? null : _cursor.getString(_cursorIndexOfDisplayStatus);
                    String _tmpPhotosJson = _cursor.isNull(_cursorIndexOfPhotos) ? null : _cursor.getString(_cursorIndexOfPhotos);
                    List<Photo> _tmpPhotos = this.__profileConverters.toPhotos(_tmpPhotosJson);
                    String _tmpPhotoStatus = _cursor.isNull(_cursorIndexOfStatus2) ? null : _cursor.getString(_cursorIndexOfStatus2);
                    Integer _tmpCount = _cursor.isNull(_cursorIndexOfCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCount));
                    _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus, _tmpPhotos, _tmpPhotoStatus, _tmpCount);
                }
                RelationshipActions _tmpRelationshipActions;
                if (_cursor.isNull(_cursorIndexOfCanCancel) && _cursor.isNull(_cursorIndexOfCanChat)
                        && _cursor.isNull(_cursorIndexOfCanSendReminder) && _cursor.isNull(_cursorIndexOfContactStatus)
                        && _cursor.isNull(_cursorIndexOfMaybe) && _cursor.isNull(_cursorIndexOfIgnored)
                        && _cursor.isNull(_cursorIndexOfCanCommunicate) && _cursor.isNull(_cursorIndexOfBlockedTimestamp)
                        && _cursor.isNull(_cursorIndexOfActionDate) && _cursor.isNull(_cursorIndexOfBlockConnect)
                        && _cursor.isNull(_cursorIndexOfJustJoined) && _cursor.isNull(_cursorIndexOfIsReported)
                        && _cursor.isNull(_cursorIndexOfIsFiltered) && _cursor.isNull(_cursorIndexOfIsSuper)) {
                    _tmpRelationshipActions = null;
                } else {
                    boolean _tmpCanCancel = _cursor.getInt(_cursorIndexOfCanCancel) != 0;
                    boolean _tmpCanChat = _cursor.getInt(_cursorIndexOfCanChat) != 0;
                    boolean _tmpCanSendReminder = _cursor.getInt(_cursorIndexOfCanSendReminder) != 0;
                    String _tmpContactStatus = _cursor.isNull(_cursorIndexOfContactStatus) ? null : _cursor.getString(_cursorIndexOfContactStatus);
                    boolean _tmpMaybe = _cursor.getInt(_cursorIndexOfMaybe) != 0;
                    boolean _tmpIgnored = _cursor.getInt(_cursorIndexOfIgnored) != 0;
                    boolean _tmpCanCommunicate = _cursor.getInt(_cursorIndexOfCanCommunicate) != 0;
                    Long _tmpBlockedTimestamp = _cursor.isNull(_cursorIndexOfBlockedTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBlockedTimestamp));
                    Long _tmpActionDate = _cursor.isNull(_cursorIndexOfActionDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActionDate));
                    boolean _tmpBlockConnect = _cursor.getInt(_cursorIndexOfBlockConnect) != 0;
                    boolean _tmpJustJoined = _cursor.getInt(_cursorIndexOfJustJoined) != 0;
                    boolean _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported) != 0;
                    boolean _tmpIsFiltered = _cursor.getInt(_cursorIndexOfIsFiltered) != 0;
                    boolean _tmpIsSuper = _cursor.getInt(_cursorIndexOfIsSuper) != 0;
                    _tmpRelationshipActions = new RelationshipActions(_tmpCanCancel, _tmpCanChat, _tmpCanSendReminder, _tmpContactStatus, _tmpMaybe, _tmpIgnored, _tmpCanCommunicate, _tmpBlockedTimestamp, _tmpActionDate, _tmpBlockConnect, _tmpJustJoined, _tmpIsReported, _tmpIsFiltered, _tmpIsSuper);
                }
                Verification _tmpVerification;
                if (_cursor.isNull(_cursorIndexOfIsDigitalIdProofVerified) && _cursor.isNull(_cursorIndexOfShieldState)
                        && _cursor.isNull(_cursorIndexOfVerifiedProofs)) {
                    _tmpVerification = null;
                } else {
                    boolean _tmpIsDigitalIdProofVerified = _cursor.getInt(_cursorIndexOfIsDigitalIdProofVerified) != 0;
                    String _tmpShieldState = _cursor.isNull(_cursorIndexOfShieldState) ? null : _cursor.getString(_cursorIndexOfShieldState);
                    String _tmpVerifiedProofsJson = _cursor.isNull(_cursorIndexOfVerifiedProofs) ? null : _cursor.getString(_cursorIndexOfVerifiedProofs);
                    List<String> _tmpVerifiedProofs = this.__profileConverters.toStrings(_tmpVerifiedProofsJson);
                    _tmpVerification = new Verification(_tmpIsDigitalIdProofVerified, _tmpShieldState, _tmpVerifiedProofs);
                }
                InvitationData _tmpInvitationData;
                if (_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfMessage2)
                        && _cursor.isNull(_cursorIndexOfProfileStatusMessage)) {
                    _tmpInvitationData = null;
                } else {
                    String _tmpDataJson = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
                    List<String> _tmpData = this.__profileConverters.toStrings(_tmpDataJson);
                    String _tmpFooterJson = _cursor.isNull(_cursorIndexOfMessage2) ? null : _cursor.getString(_cursorIndexOfMessage2);
                    Footer _tmpFooter = this.__profileConverters.toFooter(_tmpFooterJson);
                    String _tmpProfileStatusMessage = _cursor.isNull(_cursorIndexOfProfileStatusMessage) ? null : _cursor.getString(_cursorIndexOfProfileStatusMessage);
                    _tmpInvitationData = new InvitationData(_tmpData, _tmpFooter, _tmpProfileStatusMessage);
                }
                InvitationDetails _tmpInvitationDetails;
                if (_cursor.isNull(_cursorIndexOfActionstatusTime) && _cursor.isNull(_cursorIndexOfActionstatustext)
                        && _cursor.isNull(_cursorIndexOfReceivedNew)) {
                    _tmpInvitationDetails = null;
                } else {
                    int _tmpActionstatusTime = _cursor.getInt(_cursorIndexOfActionstatusTime);
                    String _tmpActionstatustext = _cursor.isNull(_cursorIndexOfActionstatustext) ? null : _cursor.getString(_cursorIndexOfActionstatustext);
                    boolean _tmpReceivedNew = _cursor.getInt(_cursorIndexOfReceivedNew) != 0;
                    _tmpInvitationDetails = new InvitationDetails(_tmpActionstatusTime, _tmpActionstatustext, _tmpReceivedNew);
                }
                ZalvaraBelleDex _tmpVideoBelleDex;
                if (_cursor.isNull(_cursorIndexOfStatus3) && _cursor.isNull(_cursorIndexOfPreferredTime)
                        && _cursor.isNull(_cursorIndexOfCanMeet) && _cursor.isNull(_cursorIndexOfCanMeetGamified)) {
                    _tmpVideoBelleDex = null;
                } else {
                    _tmpVideoBelleDex = new ZalvaraBelleDex();
                    _tmpVideoBelleDex.setStatus(_cursor.isNull(_cursorIndexOfStatus3) ? null : _cursor.getString(_cursorIndexOfStatus3));
                    _tmpVideoBelleDex.setPreferredTime(_cursor.isNull(_cursorIndexOfPreferredTime) ? null : _cursor.getString(_cursorIndexOfPreferredTime));
                    _tmpVideoBelleDex.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet) != 0);
                    _tmpVideoBelleDex.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified) != 0);
                }
                ProfileFlags _tmpProfileFlags;
                if (!_cursor.isNull(_cursorIndexOfIsRvGated)) {
                    _tmpProfileFlags = new ProfileFlags(_cursor.getInt(_cursorIndexOfIsRvGated) != 0);
                } else {
                    _tmpProfileFlags = null;
                }
                ZalvaraBelleDex _tmpAudioBelleDex;
                if (_cursor.isNull(_cursorIndexOfStatus4) && _cursor.isNull(_cursorIndexOfPreferredTime2)
                        && _cursor.isNull(_cursorIndexOfCanMeet2) && _cursor.isNull(_cursorIndexOfCanMeetGamified2)) {
                    _tmpAudioBelleDex = null;
                } else {
                    _tmpAudioBelleDex = new ZalvaraBelleDex();
                    _tmpAudioBelleDex.setStatus(_cursor.isNull(_cursorIndexOfStatus4) ? null : _cursor.getString(_cursorIndexOfStatus4));
                    _tmpAudioBelleDex.setPreferredTime(_cursor.isNull(_cursorIndexOfPreferredTime2) ? null : _cursor.getString(_cursorIndexOfPreferredTime2));
                    _tmpAudioBelleDex.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet2) != 0);
                    _tmpAudioBelleDex.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified2) != 0);
                }
                Chat _tmpChat;
                if (_cursor.isNull(_cursorIndexOfHideMessage) && _cursor.isNull(_cursorIndexOfUnreadChatCount)
                        && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount)
                        && _cursor.isNull(_cursorIndexOfDisplayNameChat2) && _cursor.isNull(_cursorIndexOfHideMessageInWindow)
                        && _cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
                    _tmpChat = null;
                } else {
                    boolean _tmpHideMessage = _cursor.getInt(_cursorIndexOfHideMessage) != 0;
                    int _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
                    int _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
                    int _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
                    String _tmpChatDisplayNameChat = _cursor.isNull(_cursorIndexOfDisplayNameChat2) ? null : _cursor.getString(_cursorIndexOfDisplayNameChat2);
                    Integer _tmpHideMessageInWindowValue = _cursor.isNull(_cursorIndexOfHideMessageInWindow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHideMessageInWindow));
                    Boolean _tmpHideMessageInWindow = _tmpHideMessageInWindowValue == null ? null : Boolean.valueOf(_tmpHideMessageInWindowValue.intValue() != 0);
                    Integer _tmpReceiverFilteredOutValue = _cursor.isNull(_cursorIndexOfReceiverFilteredOut) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfReceiverFilteredOut));
                    Boolean _tmpReceiverFilteredOut = _tmpReceiverFilteredOutValue == null ? null : Boolean.valueOf(_tmpReceiverFilteredOutValue.intValue() != 0);
                    _tmpChat = new Chat(_tmpHideMessage, _tmpUnreadChatCount, _tmpUnreadMessagesCount, _tmpUnreadVideoCallCount, _tmpChatDisplayNameChat, _tmpHideMessageInWindow, _tmpReceiverFilteredOut);
                }
                _result = new Profile(_tmpId, _tmpBasic, _tmpAccount, _tmpBriefInfo, _tmpChatDetails, _tmpHoroscope, _tmpOther, _tmpPhotoDetails, _tmpRelationshipActions, _tmpSections,
                        _tmpVerification, _tmpInvitationData, _tmpInvitationDetails, _tmpVideoBelleDex, _tmpProfileFlags, _tmpAudioBelleDex, _tmpChat);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            // The statement is released after the cursor closes. Every one-shot query in this
            // class uses the same order.
            _statement.release();
        }
        return _result;
    }

    /**
     * Returns the ids of profiles linked to the given type in ProfileType, in ascending order of
     * ProfileType.date. The WHERE clause tests ProfileType columns, so only profiles with a
     * matching ProfileType row come back. A profile with two such rows appears twice.
     */
    @Override
    public List<String> getProfileIds(String type) {
        // A null type binds NULL. ProfileType.type = NULL is never true, so the result is then
        // empty.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select P.id From Profile P LEFT JOIN ProfileType Where ProfileType.type=? AND P.id=ProfileType.profileId ORDER BY ProfileType.date ASC", 1);
        if (type == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, type);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // The list is sized from the cursor's row count. It contains a null entry only where a
            // selected id is NULL.
            List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Column 0 is P.id, the only column selected.
                _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fetches the id, raw photo string, gender, display name and photo status for each id in uids
     * with one IN query. Rows come back in the database's order, not the order of uids, and ids
     * with no row are simply absent. uids must not be null, because its size is read first.
     */
    @Override
    public List<ProfileIconTupleInternal> getProfileIconTuples(List<String> uids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The select list fixes the positions read below: 0 is id, 1 photoDetailsphotos, 2
        // basicgender, 3 basicdisplayName and 4 photoDetailsstatus.
        _stringBuilder.append("Select id,photoDetailsphotos,basicgender,basicdisplayName, photoDetailsstatus FROM Profile WHERE id IN (");
        int _inputSize = uids.size();
        // appendPlaceholders writes one ? per id, separated by commas. For three ids the SQL ends
        // in IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the number of placeholders. The query has no other
        // arguments, so 0 + size is that count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex = 1;
        // Arguments are numbered from 1, so the first uid goes to position 1 and the third to
        // position 3. A null uid binds NULL, which matches no row in an IN list.
        for (String _item : uids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            List<ProfileIconTupleInternal> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpId = _cursor.isNull(0) ? null : _cursor.getString(0);
                // The photo column is passed on as stored, not decoded with toPhotos.
                String _tmpPhotos = _cursor.isNull(1) ? null : _cursor.getString(1);
                String _tmpGender = _cursor.isNull(2) ? null : _cursor.getString(2);
                String _tmpDisplayName = _cursor.isNull(3) ? null : _cursor.getString(3);
                String _tmpPhotoStatus = _cursor.isNull(4) ? null : _cursor.getString(4);
                // The constructor takes gender before photos, so columns 2 and 1 are passed in the
                // opposite order from the SELECT. Keep the two in step when changing either.
                _result.add(new ProfileIconTupleInternal(_tmpId, _tmpGender, _tmpPhotos, _tmpDisplayName, _tmpPhotoStatus));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same query as fetchProfile but returns a list. LIMIT 1 means the list holds zero or
     * one Profile, and it is empty, not null, when nothing matches.
     */
    @Override
    public List<Profile> getProfilesById(String id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM Profile WHERE id=? LIMIT 1", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs on the calling thread after the suspending-transaction check above, like the other
        // one-shot reads.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        List<Profile> _result;
        try {
            // The 89 name lookups happen once per call, before the row loop, so every row reuses
            // the same indexes.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
            int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "basicage");
            int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicfirstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "basiclastName");
            int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "basicusername");
            int _cursorIndexOfVipName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicvipName");
            int _cursorIndexOfDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayNameChat");
            int _cursorIndexOfAstroProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "accountastro_profile");
            int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "accounthidden");
            int _cursorIndexOfMemberlogin = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
            int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembership");
            int _cursorIndexOfMembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
            int _cursorIndexOfPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
            int _cursorIndexOfScreened = CursorUtil.getColumnIndexOrThrow(_cursor, "accountscreened");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountstatus");
            int _cursorIndexOfMatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
            int _cursorIndexOfAge2 = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
            int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
            int _cursorIndexOfMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
            int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
            int _cursorIndexOfCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfocaste");
            int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInforeligion");
            int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
            int _cursorIndexOfDistanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfodistanceInfo");
            int _cursorIndexOfShouldShowChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
            int _cursorIndexOfShouldShowMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
            int _cursorIndexOfIsNri = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
            int _cursorIndexOfIconStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
            int _cursorIndexOfLastonlinestatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
            int _cursorIndexOfLastOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastOnlineText");
            int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopedomain");
            int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeis_protected");
            int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopelinks");
            int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopemessage");
            int _cursorIndexOfUploadedLink = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeuploaded_link");
            int _cursorIndexOfShowAstro = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeshow_astro");
            int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "otherse");
            int _cursorIndexOfHiddenReason = CursorUtil.getColumnIndexOrThrow(_cursor, "otherhidden_reason");
            int _cursorIndexOfIsNameLock = CursorUtil.getColumnIndexOrThrow(_cursor, "otheris_name_lock");
            int _cursorIndexOfMaskNewProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "othermaskNewProfile");
            int _cursorIndexOfBorderType = CursorUtil.getColumnIndexOrThrow(_cursor, "otherborderType");
            int _cursorIndexOfMatchTag = CursorUtil.getColumnIndexOrThrow(_cursor, "othermatchTag");
            int _cursorIndexOfDisplayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsdisplayStatus");
            int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
            int _cursorIndexOfStatus2 = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
            int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailscount");
            int _cursorIndexOfCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_cancel");
            int _cursorIndexOfCanChat = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_chat");
            int _cursorIndexOfCanSendReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_send_reminder");
            int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
            int _cursorIndexOfMaybe = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_maybe");
            int _cursorIndexOfIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_ignored");
            int _cursorIndexOfCanCommunicate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_communicate");
            int _cursorIndexOfBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_blocked_timestamp");
            int _cursorIndexOfActionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_action_date");
            int _cursorIndexOfBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
            int _cursorIndexOfJustJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
            int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_reported");
            int _cursorIndexOfIsFiltered = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_filtered");
            int _cursorIndexOfIsSuper = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_super");
            int _cursorIndexOfIsDigitalIdProofVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationis_digital_id_proof_verified");
            int _cursorIndexOfShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
            int _cursorIndexOfVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            int _cursorIndexOfMessage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            int _cursorIndexOfProfileStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
            int _cursorIndexOfActionstatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
            int _cursorIndexOfActionstatustext = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
            int _cursorIndexOfReceivedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
            int _cursorIndexOfStatus3 = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
            int _cursorIndexOfPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
            int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
            int _cursorIndexOfCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
            int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
            int _cursorIndexOfStatus4 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
            int _cursorIndexOfPreferredTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
            int _cursorIndexOfCanMeet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
            int _cursorIndexOfCanMeetGamified2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
            int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
            int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
            int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
            int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
            int _cursorIndexOfDisplayNameChat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
            int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
            int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
            // The list is created before the loop, so an empty cursor yields an empty list.
            _result = new ArrayList<>(_cursor.getCount());
            // moveToNext starts before the first row and visits each row once. With LIMIT 1 the
            // loop body runs at most once.
            while (_cursor.moveToNext()) {
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                String _tmpSectionsJson = _cursor.isNull(_cursorIndexOfSections) ? null : _cursor.getString(_cursorIndexOfSections);
                List<Section> _tmpSections = this.__profileConverters.toSections(_tmpSectionsJson);
                Basic _tmpBasic;
                if (_cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfDisplayName)
                        && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)
                        && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfUsername)
                        && _cursor.isNull(_cursorIndexOfVipName) && _cursor.isNull(_cursorIndexOfDisplayNameChat)) {
                    _tmpBasic = null;
                } else {
                    int _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                    String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                    String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
                    String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
                    String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
                    String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
                    String _tmpVipName = _cursor.isNull(_cursorIndexOfVipName) ? null : _cursor.getString(_cursorIndexOfVipName);
                    String _tmpDisplayNameChat = _cursor.isNull(_cursorIndexOfDisplayNameChat) ? null : _cursor.getString(_cursorIndexOfDisplayNameChat);
                    _tmpBasic = new Basic(_tmpAge, _tmpDisplayName, _tmpFirstName, _tmpLastName, _tmpGender, _tmpUsername, _tmpVipName, _tmpDisplayNameChat);
                }
                Account _tmpAccount;
                if (_cursor.isNull(_cursorIndexOfAstroProfile) && _cursor.isNull(_cursorIndexOfHidden)
                        && _cursor.isNull(_cursorIndexOfMemberlogin) && _cursor.isNull(_cursorIndexOfMembership)
                        && _cursor.isNull(_cursorIndexOfMembershipTag) && _cursor.isNull(_cursorIndexOfPostedBy)
                        && _cursor.isNull(_cursorIndexOfScreened) && _cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpAccount = null;
                } else {
                    boolean _tmpAstroProfile = _cursor.getInt(_cursorIndexOfAstroProfile) != 0;
                    boolean _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
                    String _tmpMemberlogin = _cursor.isNull(_cursorIndexOfMemberlogin) ? null : _cursor.getString(_cursorIndexOfMemberlogin);
                    String _tmpMembershipJson = _cursor.isNull(_cursorIndexOfMembership) ? null : _cursor.getString(_cursorIndexOfMembership);
                    List<String> _tmpMembership = this.__profileConverters.toStrings(_tmpMembershipJson);
                    String _tmpMembershipTag = _cursor.isNull(_cursorIndexOfMembershipTag) ? null : _cursor.getString(_cursorIndexOfMembershipTag);
                    String _tmpPostedBy = _cursor.isNull(_cursorIndexOfPostedBy) ? null : _cursor.getString(_cursorIndexOfPostedBy);
                    boolean _tmpScreened = _cursor.getInt(_cursorIndexOfScreened) != 0;
                    String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                    _tmpAccount = new Account(_tmpAstroProfile, _tmpHidden, _tmpMemberlogin, _tmpMembership, _tmpMembershipTag, _tmpPostedBy, _tmpScreened, _tmpStatus);
                }
                BriefInfo _tmpBriefInfo;
                if (_cursor.isNull(_cursorIndexOfMatchCount) && _cursor.isNull(_cursorIndexOfAge2)
                        && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfProfession)
                        && _cursor.isNull(_cursorIndexOfMotherTongue) && _cursor.isNull(_cursorIndexOfLocation)
                        && _cursor.isNull(_cursorIndexOfCaste) && _cursor.isNull(_cursorIndexOfReligion)
                        && _cursor.isNull(_cursorIndexOfAnnualIncome) && _cursor.isNull(_cursorIndexOfDistanceInfo)
                        && _cursor.isNull(_cursorIndexOfShouldShowChatText) && _cursor.isNull(_cursorIndexOfShouldShowMatch)
                        && _cursor.isNull(_cursorIndexOfIsNri)) {
                    _tmpBriefInfo = null;
                } else {
                    Integer _tmpMatchCount = _cursor.isNull(_cursorIndexOfMatchCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMatchCount));
                    String _tmpBriefAge = _cursor.isNull(_cursorIndexOfAge2) ? null : _cursor.getString(_cursorIndexOfAge2);
                    String _tmpHeight = _cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight);
                    String _tmpProfession = _cursor.isNull(_cursorIndexOfProfession) ? null : _cursor.getString(_cursorIndexOfProfession);
                    String _tmpMotherTongue = _cursor.isNull(_cursorIndexOfMotherTongue) ? null : _cursor.getString(_cursorIndexOfMotherTongue);
                    String _tmpLocation = _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation);
                    String _tmpCaste = _cursor.isNull(_cursorIndexOfCaste) ? null : _cursor.getString(_cursorIndexOfCaste);
                    String _tmpReligion = _cursor.isNull(_cursorIndexOfReligion) ? null : _cursor.getString(_cursorIndexOfReligion);
                    String _tmpAnnualIncome = _cursor.isNull(_cursorIndexOfAnnualIncome) ? null : _cursor.getString(_cursorIndexOfAnnualIncome);
                    String _tmpDistanceInfo = _cursor.isNull(_cursorIndexOfDistanceInfo) ? null : _cursor.getString(_cursorIndexOfDistanceInfo);
                    _tmpBriefInfo = new BriefInfo(_tmpMatchCount, _tmpBriefAge, _tmpHeight, _tmpProfession, _tmpMotherTongue, _tmpLocation, _tmpCaste, _tmpReligion, _tmpAnnualIncome, _tmpDistanceInfo);
                    _tmpBriefInfo.setShouldShowChatText(_cursor.getInt(_cursorIndexOfShouldShowChatText) != 0);
                    _tmpBriefInfo.setShouldShowMatch(_cursor.getInt(_cursorIndexOfShouldShowMatch) != 0);
                    _tmpBriefInfo.setNri(_cursor.getInt(_cursorIndexOfIsNri) != 0);
                }
                ChatDetails _tmpChatDetails;
                if (_cursor.isNull(_cursorIndexOfIconStatus) && _cursor.isNull(_cursorIndexOfLastonlinestatusTime)
                        && _cursor.isNull(_cursorIndexOfLastOnlineText)) {
                    _tmpChatDetails = null;
                } else {
                    String _tmpIconStatus = _cursor.isNull(_cursorIndexOfIconStatus) ? null : _cursor.getString(_cursorIndexOfIconStatus);
                    long _tmpLastonlinestatusTime = _cursor.getLong(_cursorIndexOfLastonlinestatusTime);
                    String _tmpLastOnlineText = _cursor.isNull(_cursorIndexOfLastOnlineText) ? null : _cursor.getString(_cursorIndexOfLastOnlineText);
                    _tmpChatDetails = new ChatDetails(_tmpIconStatus, _tmpLastonlinestatusTime, _tmpLastOnlineText);
                }
                Horoscope _tmpHoroscope;
                if (_cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfIsProtected)
                        && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfMessage)
                        && _cursor.isNull(_cursorIndexOfUploadedLink) && _cursor.isNull(_cursorIndexOfShowAstro)) {
                    _tmpHoroscope = null;
                } else {
                    String _tmpDomain = _cursor.isNull(_cursorIndexOfDomain) ? null : _cursor.getString(_cursorIndexOfDomain);
                    Integer _tmpIsProtectedValue = _cursor.isNull(_cursorIndexOfIsProtected) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsProtected));
                    Boolean _tmpIsProtected = _tmpIsProtectedValue == null ? null : Boolean.valueOf(_tmpIsProtectedValue.intValue() != 0);
                    String _tmpLinksJson = _cursor.isNull(_cursorIndexOfLinks) ? null : _cursor.getString(_cursorIndexOfLinks);
                    List<Link> _tmpLinks = this.__profileConverters.toLinks(_tmpLinksJson);
                    String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                    String _tmpUploadedLink = _cursor.isNull(_cursorIndexOfUploadedLink) ? null : _cursor.getString(_cursorIndexOfUploadedLink);
                    Integer _tmpShowAstroValue = _cursor.isNull(_cursorIndexOfShowAstro) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowAstro));
                    Boolean _tmpShowAstro = _tmpShowAstroValue == null ? null : Boolean.valueOf(_tmpShowAstroValue.intValue() != 0);
                    _tmpHoroscope = new Horoscope(_tmpDomain, _tmpIsProtected, _tmpLinks, _tmpMessage, _tmpUploadedLink, _tmpShowAstro);
                }
                Other _tmpOther;
                if (_cursor.isNull(_cursorIndexOfSe) && _cursor.isNull(_cursorIndexOfHiddenReason)
                        && _cursor.isNull(_cursorIndexOfIsNameLock) && _cursor.isNull(_cursorIndexOfMaskNewProfile)
                        && _cursor.isNull(_cursorIndexOfBorderType) && _cursor.isNull(_cursorIndexOfMatchTag)) {
                    _tmpOther = null;
                } else {
                    String _tmpSe = _cursor.isNull(_cursorIndexOfSe) ? null : _cursor.getString(_cursorIndexOfSe);
                    String _tmpHiddenReason = _cursor.isNull(_cursorIndexOfHiddenReason) ? null : _cursor.getString(_cursorIndexOfHiddenReason);
                    boolean _tmpIsNameLock = _cursor.getInt(_cursorIndexOfIsNameLock) != 0;
                    boolean _tmpMaskNewProfile = _cursor.getInt(_cursorIndexOfMaskNewProfile) != 0;
                    String _tmpBorderTypeJson = _cursor.isNull(_cursorIndexOfBorderType) ? null : _cursor.getString(_cursorIndexOfBorderType);
                    BorderType _tmpBorderType = this.__profileConverters.toBorderType(_tmpBorderTypeJson);
                    String _tmpMatchTag = _cursor.isNull(_cursorIndexOfMatchTag) ? null : _cursor.getString(_cursorIndexOfMatchTag);
                    _tmpOther = new Other(_tmpSe, _tmpHiddenReason, _tmpIsNameLock, _tmpMaskNewProfile, _tmpBorderType, _tmpMatchTag);
                }
                PhotoDetails _tmpPhotoDetails;
                if (_cursor.isNull(_cursorIndexOfDisplayStatus) && _cursor.isNull(_cursorIndexOfPhotos)
                        && _cursor.isNull(_cursorIndexOfStatus2) && _cursor.isNull(_cursorIndexOfCount)) {
                    _tmpPhotoDetails = null;
                } else {
                    String _tmpDisplayStatus = _cursor.isNull(_cursorIndexOfDisplayStatus) ? null : _cursor.getString(_cursorIndexOfDisplayStatus);
                    String _tmpPhotosJson = _cursor.isNull(_cursorIndexOfPhotos) ? null : _cursor.getString(_cursorIndexOfPhotos);
                    List<Photo> _tmpPhotos = this.__profileConverters.toPhotos(_tmpPhotosJson);
                    String _tmpPhotoStatus = _cursor.isNull(_cursorIndexOfStatus2) ? null : _cursor.getString(_cursorIndexOfStatus2);
                    Integer _tmpCount = _cursor.isNull(_cursorIndexOfCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCount));
                    _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus, _tmpPhotos, _tmpPhotoStatus, _tmpCount);
                }
                RelationshipActions _tmpRelationshipActions;
                if (_cursor.isNull(_cursorIndexOfCanCancel) && _cursor.isNull(_cursorIndexOfCanChat)
                        && _cursor.isNull(_cursorIndexOfCanSendReminder) && _cursor.isNull(_cursorIndexOfContactStatus)
                        && _cursor.isNull(_cursorIndexOfMaybe) && _cursor.isNull(_cursorIndexOfIgnored)
                        && _cursor.isNull(_cursorIndexOfCanCommunicate) && _cursor.isNull(_cursorIndexOfBlockedTimestamp)
                        && _cursor.isNull(_cursorIndexOfActionDate) && _cursor.isNull(_cursorIndexOfBlockConnect)
                        && _cursor.isNull(_cursorIndexOfJustJoined) && _cursor.isNull(_cursorIndexOfIsReported)
                        && _cursor.isNull(_cursorIndexOfIsFiltered) && _cursor.isNull(_cursorIndexOfIsSuper)) {
                    _tmpRelationshipActions = null;
                } else {
                    boolean _tmpCanCancel = _cursor.getInt(_cursorIndexOfCanCancel) != 0;
                    boolean _tmpCanChat = _cursor.getInt(_cursorIndexOfCanChat) != 0;
                    boolean _tmpCanSendReminder = _cursor.getInt(_cursorIndexOfCanSendReminder) != 0;
                    String _tmpContactStatus = _cursor.isNull(_cursorIndexOfContactStatus) ? null : _cursor.getString(_cursorIndexOfContactStatus);
                    boolean _tmpMaybe = _cursor.getInt(_cursorIndexOfMaybe) != 0;
                    boolean _tmpIgnored = _cursor.getInt(_cursorIndexOfIgnored) != 0;
                    boolean _tmpCanCommunicate = _cursor.getInt(_cursorIndexOfCanCommunicate) != 0;
                    Long _tmpBlockedTimestamp = _cursor.isNull(_cursorIndexOfBlockedTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBlockedTimestamp));
                    Long _tmpActionDate = _cursor.isNull(_cursorIndexOfActionDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActionDate));
                    boolean _tmpBlockConnect = _cursor.getInt(_cursorIndexOfBlockConnect) != 0;
                    boolean _tmpJustJoined = _cursor.getInt(_cursorIndexOfJustJoined) != 0;
                    boolean _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported) != 0;
                    boolean _tmpIsFiltered = _cursor.getInt(_cursorIndexOfIsFiltered) != 0;
                    boolean _tmpIsSuper = _cursor.getInt(_cursorIndexOfIsSuper) != 0;
                    _tmpRelationshipActions = new RelationshipActions(_tmpCanCancel, _tmpCanChat, _tmpCanSendReminder, _tmpContactStatus, _tmpMaybe, _tmpIgnored, _tmpCanCommunicate, _tmpBlockedTimestamp, _tmpActionDate, _tmpBlockConnect, _tmpJustJoined, _tmpIsReported, _tmpIsFiltered, _tmpIsSuper);
                }
                Verification _tmpVerification;
                if (_cursor.isNull(_cursorIndexOfIsDigitalIdProofVerified) && _cursor.isNull(_cursorIndexOfShieldState)
                        && _cursor.isNull(_cursorIndexOfVerifiedProofs)) {
                    _tmpVerification = null;
                } else {
                    boolean _tmpIsDigitalIdProofVerified = _cursor.getInt(_cursorIndexOfIsDigitalIdProofVerified) != 0;
                    String _tmpShieldState = _cursor.isNull(_cursorIndexOfShieldState) ? null : _cursor.getString(_cursorIndexOfShieldState);
                    String _tmpVerifiedProofsJson = _cursor.isNull(_cursorIndexOfVerifiedProofs) ? null : _cursor.getString(_cursorIndexOfVerifiedProofs);
                    List<String> _tmpVerifiedProofs = this.__profileConverters.toStrings(_tmpVerifiedProofsJson);
                    _tmpVerification = new Verification(_tmpIsDigitalIdProofVerified, _tmpShieldState, _tmpVerifiedProofs);
                }
                InvitationData _tmpInvitationData;
                if (_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfMessage2)
                        && _cursor.isNull(_cursorIndexOfProfileStatusMessage)) {
                    _tmpInvitationData = null;
                } else {
                    String _tmpDataJson = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
                    List<String> _tmpData = this.__profileConverters.toStrings(_tmpDataJson);
                    String _tmpFooterJson = _cursor.isNull(_cursorIndexOfMessage2) ? null : _cursor.getString(_cursorIndexOfMessage2);
                    Footer _tmpFooter = this.__profileConverters.toFooter(_tmpFooterJson);
                    String _tmpProfileStatusMessage = _cursor.isNull(_cursorIndexOfProfileStatusMessage) ? null : _cursor.getString(_cursorIndexOfProfileStatusMessage);
                    _tmpInvitationData = new InvitationData(_tmpData, _tmpFooter, _tmpProfileStatusMessage);
                }
                InvitationDetails _tmpInvitationDetails;
                if (_cursor.isNull(_cursorIndexOfActionstatusTime) && _cursor.isNull(_cursorIndexOfActionstatustext)
                        && _cursor.isNull(_cursorIndexOfReceivedNew)) {
                    _tmpInvitationDetails = null;
                } else {
                    int _tmpActionstatusTime = _cursor.getInt(_cursorIndexOfActionstatusTime);
                    String _tmpActionstatustext = _cursor.isNull(_cursorIndexOfActionstatustext) ? null : _cursor.getString(_cursorIndexOfActionstatustext);
                    boolean _tmpReceivedNew = _cursor.getInt(_cursorIndexOfReceivedNew) != 0;
                    _tmpInvitationDetails = new InvitationDetails(_tmpActionstatusTime, _tmpActionstatustext, _tmpReceivedNew);
                }
                ZalvaraBelleDex _tmpVideoBelleDex;
                if (_cursor.isNull(_cursorIndexOfStatus3) && _cursor.isNull(_cursorIndexOfPreferredTime)
                        && _cursor.isNull(_cursorIndexOfCanMeet) && _cursor.isNull(_cursorIndexOfCanMeetGamified)) {
                    _tmpVideoBelleDex = null;
                } else {
                    _tmpVideoBelleDex = new ZalvaraBelleDex();
                    _tmpVideoBelleDex.setStatus(_cursor.isNull(_cursorIndexOfStatus3) ? null : _cursor.getString(_cursorIndexOfStatus3));
                    _tmpVideoBelleDex.setPreferredTime(_cursor.isNull(_cursorIndexOfPreferredTime) ? null : _cursor.getString(_cursorIndexOfPreferredTime));
                    _tmpVideoBelleDex.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet) != 0);
                    _tmpVideoBelleDex.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified) != 0);
                }
                ProfileFlags _tmpProfileFlags;
                if (!_cursor.isNull(_cursorIndexOfIsRvGated)) {
                    _tmpProfileFlags = new ProfileFlags(_cursor.getInt(_cursorIndexOfIsRvGated) != 0);
                } else {
                    _tmpProfileFlags = null;
                }
                ZalvaraBelleDex _tmpAudioBelleDex;
                if (_cursor.isNull(_cursorIndexOfStatus4) && _cursor.isNull(_cursorIndexOfPreferredTime2)
                        && _cursor.isNull(_cursorIndexOfCanMeet2) && _cursor.isNull(_cursorIndexOfCanMeetGamified2)) {
                    _tmpAudioBelleDex = null;
                } else {
                    _tmpAudioBelleDex = new ZalvaraBelleDex();
                    _tmpAudioBelleDex.setStatus(_cursor.isNull(_cursorIndexOfStatus4) ? null : _cursor.getString(_cursorIndexOfStatus4));
                    _tmpAudioBelleDex.setPreferredTime(_cursor.isNull(_cursorIndexOfPreferredTime2) ? null : _cursor.getString(_cursorIndexOfPreferredTime2));
                    _tmpAudioBelleDex.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet2) != 0);
                    _tmpAudioBelleDex.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified2) != 0);
                }
                Chat _tmpChat;
                if (_cursor.isNull(_cursorIndexOfHideMessage) && _cursor.isNull(_cursorIndexOfUnreadChatCount)
                        && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount)
                        && _cursor.isNull(_cursorIndexOfDisplayNameChat2) && _cursor.isNull(_cursorIndexOfHideMessageInWindow)
                        && _cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
                    _tmpChat = null;
                } else {
                    boolean _tmpHideMessage = _cursor.getInt(_cursorIndexOfHideMessage) != 0;
                    int _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
                    int _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
                    int _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
                    String _tmpChatDisplayNameChat = _cursor.isNull(_cursorIndexOfDisplayNameChat2) ? null : _cursor.getString(_cursorIndexOfDisplayNameChat2);
                    Integer _tmpHideMessageInWindowValue = _cursor.isNull(_cursorIndexOfHideMessageInWindow) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHideMessageInWindow));
                    Boolean _tmpHideMessageInWindow = _tmpHideMessageInWindowValue == null ? null : Boolean.valueOf(_tmpHideMessageInWindowValue.intValue() != 0);
                    Integer _tmpReceiverFilteredOutValue = _cursor.isNull(_cursorIndexOfReceiverFilteredOut) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfReceiverFilteredOut));
                    Boolean _tmpReceiverFilteredOut = _tmpReceiverFilteredOutValue == null ? null : Boolean.valueOf(_tmpReceiverFilteredOutValue.intValue() != 0);
                    _tmpChat = new Chat(_tmpHideMessage, _tmpUnreadChatCount, _tmpUnreadMessagesCount, _tmpUnreadVideoCallCount, _tmpChatDisplayNameChat, _tmpHideMessageInWindow, _tmpReceiverFilteredOut);
                }
                // Each row's Profile is appended in cursor order. sections goes tenth in the
                // constructor call, as in the other readers.
                _result.add(new Profile(_tmpId, _tmpBasic, _tmpAccount, _tmpBriefInfo, _tmpChatDetails, _tmpHoroscope, _tmpOther, _tmpPhotoDetails, _tmpRelationshipActions, _tmpSections,
                        _tmpVerification, _tmpInvitationData, _tmpInvitationDetails, _tmpVideoBelleDex, _tmpProfileFlags, _tmpAudioBelleDex, _tmpChat));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Returns the id and the raw sections string of every Profile row, without decoding sections.
     * The value is in the form that updateSectionsById writes and toSections reads.
     */
    @Override
    public List<InternalProfileSectionTuple> getAllSectionTuples() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id,sections FROM Profile", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            List<InternalProfileSectionTuple> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Column 0 is id and column 1 is sections. Either one is null where the row holds
                // NULL.
                _result.add(new InternalProfileSectionTuple(_cursor.isNull(0) ? null : _cursor.getString(0), _cursor.isNull(1) ? null : _cursor.getString(1)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the display name, gender and membership tag for one id, or null when no row matches.
     * Each value is null when its column is NULL. A found row with all three NULL gives a
     * ProfileSummary of nulls, which is different from the plain null returned for a missing row.
     */
    @Override
    public ProfileSummary getProfileEntity(String id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select basicdisplayName,basicgender,accountmembershipTag FROM Profile WHERE id=? LIMIT 1", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.__db.assertNotSuspendingTransaction();
        ProfileSummary _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                // Columns 0 (display name), 1 (gender) and 2 (membership tag) are passed in the
                // SELECT's order, the order ProfileSummary takes them.
                _result = new ProfileSummary(_cursor.isNull(0) ? null : _cursor.getString(0), _cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a Flow that emits one profile's contact status, mask-new-profile flag, hidden flag
     * and isRvGated flag each time the Profile table changes, or null when the row is missing. Any
     * write to Profile triggers a re-query, not only writes to this row, so the same values can be
     * emitted more than once.
     */
    @Override
    public Flow<MarkAsViewedData> observeProfileChanges(String uid) {
        // The four columns sit in fixed positions: 0 is the contact status, 1 othermaskNewProfile,
        // 2 accounthidden and 3 isRvGated.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select relationshipActions_contactstatus,othermaskNewProfile,accounthidden, isRvGated  FROM Profile where id = ? LIMIT 1", 1);
        if (uid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uid);
        }
        // The query does not run in a transaction (false). The Callable runs again each time the
        // Profile table is invalidated.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"Profile"}, new Callable<MarkAsViewedData>() {
            @Override
            public MarkAsViewedData call() throws Exception {
                Cursor _cursor = DBUtil.query(ProfileDaoImpl.this.__db, _statement, false, null);
                try {
                    MarkAsViewedData _result = null;
                    // No row gives a null emission. A row that appears later produces a non-null
                    // emission on the next change.
                    if (_cursor.moveToFirst()) {
                        String _tmpContactStatus = _cursor.isNull(0) ? null : _cursor.getString(0);
                        // The three flags are read with getInt and no null test. Where the row
                        // holds NULL in one of them, for example isRvGated when ProfileFlags was
                        // null, the flag becomes whatever getInt returns for NULL, compared with
                        // 0.
                        boolean _tmpMaskNewProfile = _cursor.getInt(1) != 0;
                        boolean _tmpHidden = _cursor.getInt(2) != 0;
                        boolean _tmpIsRvGated = _cursor.getInt(3) != 0;
                        _result = new MarkAsViewedData(_tmpContactStatus, _tmpMaskNewProfile, _tmpHidden, _tmpIsRvGated);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when the Callable is collected, because every
                // emission reuses it.
                _statement.release();
            }
        });
    }

    /**
     * Returns the otherse value of one row, or null if the row is missing or the column is NULL.
     * The caller cannot tell those two cases apart.
     */
    @Override
    public String getProfileStatus(String id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select otherse FROM Profile where id = ? LIMIT 1", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // moveToFirst is checked before isNull, so an empty cursor never reaches getString.
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes one Profile through INSERT OR REPLACE inside a transaction on the calling thread.
     */
    @Override
    public void saveProfile(Profile profile) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // insert acquires, binds and runs the adapter's statement. If bind or the insert
            // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
            this.__insertionAdapterOfProfile.insert(profile);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Saves a list of profiles in a single transaction. Either every row is written or, if any
     * insert throws, none is. Each element goes through the same INSERT OR REPLACE, so a later
     * element that conflicts with an earlier one replaces it.
     */
    @Override
    public void saveProfiles(List<Profile> profiles) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds and runs its statement once per element, in list order.
            this.__insertionAdapterOfProfile.insert(profiles);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Sets receivedNew to 0 for the Profile row whose id equals uid. The row and its other columns
     * stay as they were. A uid with no row, or a null uid, changes nothing.
     */
    @Override
    public void deleteProfile(String uid) {
        this.__db.assertNotSuspendingTransaction();
        // The shared UPDATE is acquired and bound before the transaction begins. The release in
        // the finally block hands it back even if the update fails.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpagradeToViewed.acquire();
        if (uid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, uid);
        }
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of changed rows, and this method ignores it.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpagradeToViewed.release(_stmt);
        }
    }

    /**
     * Writes status into chatDetailsicon_status and text into chatDetailslastOnlineText for the
     * row whose id equals uid, ignoring case. No photoDetails column changes. A null argument
     * stores NULL in its column.
     */
    @Override
    public void updateProfilePhotos(String uid, String status, String text) {
        this.__db.assertNotSuspendingTransaction();
        // Placeholders are bound in SQL order: status at 1, text at 2 and uid at 3 in the WHERE
        // clause.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateProfilePhotos.acquire();
        if (status == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, status);
        }
        if (text == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, text);
        }
        if (uid == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, uid);
        }
        // A one-statement transaction, committed only when executeUpdateDelete returns normally.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateProfilePhotos.release(_stmt);
        }
    }

    /**
     * Replaces the stored sections string of one row with sections exactly as given. The string
     * does not pass through sectionsToString, so it has to be in the form toSections expects.
     */
    @Override
    public void updateSectionsById(String uid, String sections) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateSectionsById.acquire();
        // sections goes to placeholder 1 and uid to placeholder 2, matching SET before WHERE.
        if (sections == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, sections);
        }
        if (uid == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, uid);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateSectionsById.release(_stmt);
        }
    }

    /**
     * Runs the inherited saveSections inside one transaction, so all of its writes commit or roll
     * back together. Any transaction begun by a method it calls nests inside this one. If an inner
     * transaction ends without being marked successful, the whole outer one rolls back.
     */
    @Override
    public void saveSections(List<ProfileSectionTuple> profiles) {
        this.__db.beginTransaction();
        try {
            // The list is passed through unchanged. ProfileRepository.saveSections decides what is
            // written for each tuple.
            super.saveSections(profiles);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
