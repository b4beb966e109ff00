/*
 * Backs the RoomAppDatabase API with Room: it builds the SQLite open helper, defines fifteen
 * tables and two views, checks an existing file against that schema, and hands out one DAO
 * instance per accessor. Room calls createOpenHelper and createInvalidationTracker while the
 * database is built. The helper later calls back into the delegate to create, drop, validate or
 * open the schema. onOpen stores the connection in mDatabase and starts invalidation tracking
 * before any user callback runs. Each DAO is built on first request with this database as its
 * argument, and clearAllTables empties every entity table in one transaction.
 */
package com.zalvara.android.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.icons.ProfileDaoImpl;
import app.icons.ProfileDaoImpl2;
import app.icons.ProfileRepository;
import app.icons.RelationshipRepository;
import app.chat.cache.ChatMessageDao;
import app.chat.cache.ChatMessageDaoImpl;
import app.chat.cache.ChatPaginationDao;
import app.chat.cache.ChatsPaginationIndexDaoImpl;
import chatprofile.ChatProfileDao;
import chatprofile.ChatProfileDao_Impl;
import bravoza.BravoZaDao;
import bravoza.BravoZaDao_Impl;
import app.inject.providers.ProfileTypeDao;
import app.inject.providers.ProfileTypeDaoImpl;
import app.photorequest.PhotoRequestDao;
import app.photorequest.ProfilePhotoDao_Impl;
import app.profile.contact.PhonebookDao_Impl;
import app.profile.contact.ProfileContactRepository;
import pushnotification.PushNotificationDao;
import pushnotification.PushNotificationDao_Impl;
import more.matches.RvGatingDao;
import more.matches.RvGatingDao_Impl;
import fenterio.events.data.BaseEventRepository;
import fenterio.events.data.FenteRioEventDaoImpl;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;
import com.zalvara.android.data.Dao.ErrorLabelMappingDao_Impl;
import com.zalvara.android.data.Dao.notification.NotificationDao;
import com.zalvara.android.data.Dao.notification.NotificationDao_Impl;
import com.zalvara.android.feature.chat.meet_tab.MeetsDao;
import com.zalvara.android.feature.chat.meet_tab.MeetsDao_Impl;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao_Impl;
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao;
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of RoomAppDatabase. The abstract DAO accessors are answered from the volatile
 * fields below, and the schema rules live in the anonymous delegate inside createOpenHelper. The
 * unchecked suppression covers the raw generic collections built for type converters and
 * migrations.
 */
@SuppressWarnings("unchecked")
public final class RoomAppDatabase_Impl extends RoomAppDatabase {
  /**
   * Each DAO field is null until its accessor first runs, and it never changes after that. It is
   * volatile so that the unlocked null check in the accessor sees a fully built instance published
   * from inside the synchronized block.
   */
  private volatile NotificationDao _notificationDao;

  private volatile ErrorLabelMappingDao _errorLabelMappingDao;

  /**
   * Holds the instance returned by profileDao(). The field is typed as ProfileRepository but
   * filled with a ProfileDaoImpl, so callers only see the interface methods.
   */
  private volatile ProfileRepository _profileDao;

  private volatile ProfileTypeDao _profileTypeDao;

  /**
   * Filled by profilePhotoDao() with a ProfilePhotoDao_Impl and exposed only as PhotoRequestDao.
   */
  private volatile PhotoRequestDao _profilePhotoDao;

  /**
   * Filled by relationshipDao() with a ProfileDaoImpl2, which is a different implementation class
   * from the one stored in _profileDao.
   */
  private volatile RelationshipRepository _relationshipDao;

  /**
   * Filled by phonebookDao() with a PhonebookDao_Impl and exposed as ProfileContactRepository.
   * That implementation is listed in the converter map under the same interface.
   */
  private volatile ProfileContactRepository _phonebookDao;

  private volatile InboxDataDao _inboxDataDao;

  private volatile MeetsDao _meetsDao;

  private volatile ChatDataDao _chatDataDao;

  private volatile ChatProfileDao _chatProfileDao;

  private volatile ChatMessageDao _chatMessageDao;

  private volatile PushNotificationDao _pushNotificationDao;

  private volatile RvGatingDao _rvGatingDao;

  private volatile BravoZaDao _bravoZaDao;

  /**
   * Filled by fenteRioEventListingDao() with a FenteRioEventDaoImpl. The field name and its
   * declared type BaseEventRepository differ, but both refer to this one instance.
   */
  private volatile BaseEventRepository _fenteRioEventListingDao;

  /**
   * Filled by chatsPaginationIndexDao() with a ChatsPaginationIndexDaoImpl and exposed as
   * ChatPaginationDao.
   */
  private volatile ChatPaginationDao _chatsPaginationIndexDao;

  /**
   * Room calls this once while the database is built and keeps the returned helper as its open
   * helper. No file is opened here: the connection opens on the first getWritableDatabase or
   * getReadableDatabase call, and at that point SQLite invokes the RoomOpenHelper callback below,
   * which in turn drives the delegate methods.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper wraps the delegate. The 116 passed to Delegate is the schema version it
    // compares with the file's user_version. On a version change it runs the migrations from the
    // configuration. Where destructive fallback is allowed, it calls dropAllTables and then
    // createAllTables instead. The two hex strings after the delegate are the identity hashes it
    // checks against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(116) {
      // Runs when the file has no schema yet, and again after dropAllTables during a destructive
      // migration. Tables use IF NOT EXISTS. The two views come after phone_details, Profile and
      // meet_settings, the tables they join.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One label row per error code: code is the sole key, and header and message may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorLabelMapping` (`code` TEXT NOT NULL, `header` TEXT, `message` TEXT, PRIMARY KEY(`code`))");
        // Keyed on the timeStamp text alone, so two notifications carrying the same timeStamp
        // string collide on the primary key. Which one survives depends on the conflict strategy
        // of the DAO that inserts them. Every column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`timeStamp` TEXT NOT NULL, `type` TEXT NOT NULL, `pid` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `displayName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
        // Wide profile row keyed by id. Its column names carry group prefixes such as basic,
        // account, briefInfo, chat and relationshipActions. Flags are stored as INTEGER. The
        // trailing inbox, video, audio and chat columns repeat names used by InboxData,
        // meet_settings and ChatDataDaoModel, but here they are all nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `sections` TEXT NOT NULL, `basicage` INTEGER NOT NULL, `basicdisplayName` TEXT NOT NULL, `basicfirstName` TEXT, `basiclastName` TEXT, `basicgender` TEXT NOT NULL, `basicusername` TEXT NOT NULL, `basicvipName` TEXT, `basicdisplayNameChat` TEXT, `accountastro_profile` INTEGER NOT NULL, `accounthidden` INTEGER NOT NULL, `accountmemberlogin` TEXT NOT NULL, `accountmembership` TEXT NOT NULL, `accountmembershipTag` TEXT NOT NULL, `accountpostedBy` TEXT NOT NULL, `accountscreened` INTEGER NOT NULL, `accountstatus` TEXT, `briefInfomatchCount` INTEGER, `briefInfoage` TEXT NOT NULL, `briefInfoheight` TEXT NOT NULL, `briefInfoprofession` TEXT, `briefInfomotherTongue` TEXT NOT NULL, `briefInfolocation` TEXT NOT NULL, `briefInfocaste` TEXT, `briefInforeligion` TEXT, `briefInfoannualIncome` TEXT, `briefInfodistanceInfo` TEXT, `briefInfoshouldShowChatText` INTEGER NOT NULL, `briefInfoshouldShowMatch` INTEGER NOT NULL, `briefInfoisNri` INTEGER NOT NULL, `chatDetailsicon_status` TEXT, `chatDetailslastonlinestatus_time` INTEGER NOT NULL, `chatDetailslastOnlineText` TEXT, `horoscopedomain` TEXT, `horoscopeis_protected` INTEGER, `horoscopelinks` TEXT, `horoscopemessage` TEXT, `horoscopeuploaded_link` TEXT, `horoscopeshow_astro` INTEGER, `otherse` TEXT NOT NULL, `otherhidden_reason` TEXT, `otheris_name_lock` INTEGER NOT NULL, `othermaskNewProfile` INTEGER NOT NULL, `otherborderType` TEXT, `othermatchTag` TEXT, `photoDetailsdisplayStatus` TEXT NOT NULL, `photoDetailsphotos` TEXT NOT NULL, `photoDetailsstatus` TEXT NOT NULL, `photoDetailscount` INTEGER, `relationshipActions_can_cancel` INTEGER NOT NULL, `relationshipActions_can_chat` INTEGER NOT NULL, `relationshipActions_can_send_reminder` INTEGER NOT NULL, `relationshipActions_contactstatus` TEXT NOT NULL, `relationshipActions_maybe` INTEGER NOT NULL, `relationshipActions_ignored` INTEGER NOT NULL, `relationshipActions_can_communicate` INTEGER NOT NULL, `relationshipActions_blocked_timestamp` INTEGER, `relationshipActions_action_date` INTEGER, `block_connect` INTEGER NOT NULL, `just_joined` INTEGER NOT NULL, `relationshipActions_is_reported` INTEGER NOT NULL, `relationshipActions_is_filtered` INTEGER NOT NULL, `relationshipActions_is_super` INTEGER NOT NULL, `verificationis_digital_id_proof_verified` INTEGER NOT NULL, `verificationshield_state` TEXT NOT NULL, `verificationverified_proofs` TEXT NOT NULL, `data` TEXT, `message` TEXT, `profileStatusMessage` TEXT, `actionstatusTime` INTEGER, `actionstatustext` TEXT, `receivedNew` INTEGER, `videostatus` TEXT, `videopreferredTime` TEXT, `videocanMeet` INTEGER, `videocanMeetGamified` INTEGER, `isRvGated` INTEGER, `audiostatus` TEXT, `audiopreferredTime` TEXT, `audiocanMeet` INTEGER, `audiocanMeetGamified` INTEGER, `chathideMessage` INTEGER, `chatunreadChatCount` INTEGER, `chatunreadMessagesCount` INTEGER, `chatunreadVideoCallCount` INTEGER, `chatdisplayNameChat` TEXT, `chathideMessageInWindow` INTEGER, `chatreceiverFilteredOut` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by id rather than profileId, so one profileId can appear in several rows, for
        // example one row per type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileType` (`type` TEXT NOT NULL, `profileId` TEXT NOT NULL, `refined` INTEGER NOT NULL, `id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One contact row per profileId. The ComposedPhoneDetails view joins this table to Profile
        // through that column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phone_details` (`profileId` TEXT NOT NULL, `phone` TEXT NOT NULL, `emailId` TEXT, `convenientTime` TEXT, `fromConvenientHours` INTEGER NOT NULL, `fromConvenientMinutes` INTEGER NOT NULL, `toConvenientHours` INTEGER NOT NULL, `toConvenientMinutes` INTEGER NOT NULL, `lastUpdatedDate` INTEGER, `contactUnavailableText` TEXT, `dnd` INTEGER NOT NULL, `contactSettingStatus` TEXT, `lastSmsSent` TEXT, PRIMARY KEY(`profileId`))");
        // One inbox row per profileId. Here actionstatusTime, actionstatustext and receivedNew are
        // NOT NULL, while the same names in Profile allow null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InboxData` (`profileId` TEXT NOT NULL, `data` TEXT NOT NULL, `message` TEXT, `profileStatusMessage` TEXT, `actionstatusTime` INTEGER NOT NULL, `actionstatustext` TEXT NOT NULL, `receivedNew` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        // One chat-counter row per profileId. The first four chat columns are NOT NULL here,
        // unlike their nullable copies in Profile.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatDataDaoModel` (`profileId` TEXT NOT NULL, `chathideMessage` INTEGER NOT NULL, `chatunreadChatCount` INTEGER NOT NULL, `chatunreadMessagesCount` INTEGER NOT NULL, `chatunreadVideoCallCount` INTEGER NOT NULL, `chatdisplayNameChat` TEXT, `chathideMessageInWindow` INTEGER, `chatreceiverFilteredOut` INTEGER, PRIMARY KEY(`profileId`))");
        // Keyed by messageId. The columns `from` and `to` are SQL keywords, so any hand-written
        // query on this table must keep the backticks around them. orderKey and cometMessageId are
        // required integers, and the delivered, read and sent times may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessageDaoModel` (`messageId` TEXT NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `messageText` TEXT NOT NULL, `meetingDuration` TEXT NOT NULL, `meetingStatus` TEXT NOT NULL, `type` TEXT NOT NULL, `actionTime` INTEGER NOT NULL, `deletedTime` INTEGER NOT NULL, `deliveredTime` INTEGER, `readTime` INTEGER, `sentTime` INTEGER, `senderName` TEXT, `orderKey` INTEGER NOT NULL, `cometMessageId` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        // Stores a single cutOff integer per profileId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatsPaginationIndexDaoModel` (`profileId` TEXT NOT NULL, `cutOff` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        // logId is an INTEGER primary key without AUTOINCREMENT, which in SQLite makes it an alias
        // of the rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MeetsLog` (`logId` INTEGER NOT NULL, `profileId` TEXT NOT NULL, `profileName` TEXT NOT NULL, `profilePic` TEXT, `meetOnlineStatus` TEXT NOT NULL, `videoCallLog` TEXT NOT NULL, `latestLog` TEXT, `callType` TEXT, `profileGender` TEXT NOT NULL, `callReason` TEXT NOT NULL, `relationshipStatus` TEXT, `videoBelleDex` TEXT NOT NULL, `audioBelleDex` TEXT NOT NULL, PRIMARY KEY(`logId`))");
        // Meet settings keyed by profileId. The online_meet_member view joins this table to
        // Profile, and the schema check names BelleDex as its entity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `meet_settings` (`profileId` TEXT NOT NULL, `videostatus` TEXT, `videopreferredTime` TEXT, `videocanMeet` INTEGER NOT NULL, `videocanMeetGamified` INTEGER NOT NULL, `audiostatus` TEXT, `audiopreferredTime` TEXT, `audiocanMeet` INTEGER NOT NULL, `audiocanMeetGamified` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        // Records an id with its createdAt integer, one row per id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PushNotificationShownDaoModel` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds at most one displayPicture per profileId, and the picture may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BravoZaDaoModel` (`profileId` TEXT NOT NULL, `displayPicture` TEXT, PRIMARY KEY(`profileId`))");
        // id is the AUTOINCREMENT row key. The separate eventId column is what the unique index
        // below covers, so each row carries both numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zalvara_live_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_type` TEXT NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `invitationStatus` TEXT NOT NULL, `gender` TEXT NOT NULL, `moderatorSessionLink` TEXT NOT NULL, `feedbackUrl` TEXT NOT NULL, `isRegClose` INTEGER NOT NULL, `isRegFull` INTEGER NOT NULL, `isFreeTicket` INTEGER NOT NULL, `isMonetization` INTEGER NOT NULL, `images` TEXT NOT NULL, `interestedCount` INTEGER NOT NULL, `interestedDisplayCount` INTEGER NOT NULL, `matchesCount` INTEGER NOT NULL, `callType` TEXT NOT NULL, `joiningDeeplink` TEXT NOT NULL, `passStatus` TEXT, `datetime` INTEGER NOT NULL, `endTimeTimestamp` INTEGER NOT NULL, `dateTimeInfo` TEXT NOT NULL, `endTime` TEXT NOT NULL, `currentDateTime` INTEGER NOT NULL, `intervalDuration` TEXT NOT NULL, `invitationExpireTime` INTEGER NOT NULL, `moderatorEndTime` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `startTime` TEXT NOT NULL, `cancellationExpireTime` INTEGER NOT NULL)");
        // Makes eventId unique across the table, so a second row with an existing eventId fails or
        // replaces according to the DAO's conflict strategy. The schema check expects this exact
        // index name, uniqueness and column.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_zalvara_live_events_eventId` ON `zalvara_live_events` (`eventId`)");
        // One count per eventType string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zalvara_live_event_types` (`eventType` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`eventType`))");
        // Inner join: a phone_details row whose profileId has no Profile row does not appear in
        // the view. The SQL text, double spaces included, must stay identical to the ViewInfo in
        // onValidateSchema, because that check compares the stored statement as text.
        _db.execSQL("CREATE VIEW `ComposedPhoneDetails` AS SELECT phone_details.*, profile.id,profile.accountpostedBy,profile.otherse, profile.basicgender,profile.relationshipActions_contactstatus, profile.basicdisplayName, profile.photoDetailsphotos, accountmembershipTag from  phone_details inner join  profile on phone_details.profileId = profile.id");
        // Unqualified columns such as photoDetailsstatus resolve only because meet_settings has no
        // column of the same name. Adding one there would make them ambiguous. The same
        // text-equality rule as the other view applies.
        _db.execSQL("CREATE VIEW `online_meet_member` AS Select meet_settings.*, profile.id, profile.basicdisplayName, profile.photoDetailsphotos,photoDetailsstatus, chatDetailsicon_status, relationshipActions_contactstatus, chatDetailslastOnlineText, profile.basicgender, profile.briefInfoage, profile.briefInfoheight, profile.briefInfomotherTongue, profile.briefInfolocation  from  meet_settings inner join  profile on meet_settings.profileId = profile.id");
        // Room keeps one row here, at id 42, holding the identity hash it reads back each time the
        // file opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any earlier hash. The value written must equal the identity
        // hash given to RoomOpenHelper, or the next open reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '389be02b50127cc3f4da2154fc744485')");
      }

      // Used by destructive migration: every table and view is dropped, and createAllTables then
      // rebuilds them empty. room_master_table is not dropped here; its hash is written again when
      // the schema is recreated.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ErrorLabelMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `Profile`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileType`");
        _db.execSQL("DROP TABLE IF EXISTS `phone_details`");
        _db.execSQL("DROP TABLE IF EXISTS `InboxData`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatDataDaoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatMessageDaoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatsPaginationIndexDaoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `MeetsLog`");
        _db.execSQL("DROP TABLE IF EXISTS `meet_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `PushNotificationShownDaoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `BravoZaDaoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `zalvara_live_events`");
        _db.execSQL("DROP TABLE IF EXISTS `zalvara_live_event_types`");
        _db.execSQL("DROP VIEW IF EXISTS `ComposedPhoneDetails`");
        _db.execSQL("DROP VIEW IF EXISTS `online_meet_member`");
        // mCallbacks is the RoomDatabase list of builder callbacks and is null when none were
        // added. Callbacks are told about the destructive migration only after every drop has run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file. Builder callbacks run in
      // list order with the fresh connection.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before tracker setup and callbacks, so code reached from those
        // steps can already use mDatabase.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any callback can run a query
        // or register an observer.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes Room's FTS sync triggers so that migrations can change
      // tables freely. createAllTables makes no FTS table or trigger, so normally nothing matches
      // here.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migrations besides the validation RoomOpenHelper performs itself.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this when the file's schema must be checked against the entities, for
      // example after migrations run. A false result makes it throw an IllegalStateException
      // carrying the message. Tables are checked in a fixed order, the two views last, and the
      // first mismatch ends the check.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, type affinity, NOT NULL flag, position in the primary key (1
        // for a single-column key, 0 for non-key columns), default value and origin. For example,
        // code is TEXT, NOT NULL and the first key column, while header is nullable and not part
        // of the key.
        final HashMap<String, TableInfo.Column> _columnsErrorLabelMapping = new HashMap<String, TableInfo.Column>(3);
        _columnsErrorLabelMapping.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLabelMapping.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLabelMapping.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table must have no foreign keys and no indices for the comparison to
        // match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrorLabelMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrorLabelMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorLabelMapping = new TableInfo("ErrorLabelMapping", _columnsErrorLabelMapping, _foreignKeysErrorLabelMapping, _indicesErrorLabelMapping);
        final TableInfo _existingErrorLabelMapping = TableInfo.read(_db, "ErrorLabelMapping");
        // The failure text names the SQL table and its entity class, then prints both forms so a
        // maintainer can compare them line by line.
        if (! _infoErrorLabelMapping.equals(_existingErrorLabelMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "ErrorLabelMapping(com.zalvara.android.data.Dao.ErrorLabelMapping).\n"
                  + " Expected:\n" + _infoErrorLabelMapping + "\n"
                  + " Found:\n" + _existingErrorLabelMapping);
        }
        // All seven columns are NOT NULL, and timeStamp alone forms the key. A migration that made
        // any of them nullable would fail here.
        final HashMap<String, TableInfo.Column> _columnsNotificationEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsNotificationEntity.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("pid", new TableInfo.Column("pid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationEntity = new TableInfo("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
        final TableInfo _existingNotificationEntity = TableInfo.read(_db, "NotificationEntity");
        if (! _infoNotificationEntity.equals(_existingNotificationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationEntity(com.zalvara.android.data.Dao.notification.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotificationEntity + "\n"
                  + " Found:\n" + _existingNotificationEntity);
        }
        // The map is keyed by column name, so the order of the put calls does not matter, and
        // column order in the CREATE statement does not matter either. A mismatch occurs only when
        // a name, affinity, nullability or key position differs; for instance, a migration that
        // leaves basicage nullable fails because NOT NULL is expected.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(89);
        _columnsProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("sections", new TableInfo.Column("sections", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("basicage", new TableInfo.Column("basicage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("basicdisplayName", new TableInfo.Column("basicdisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("basicfirstName", new TableInfo.Column("basicfirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("basiclastName", new TableInfo.Column("basiclastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("basicgender", new TableInfo.Column("basicgender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("basicusername", new TableInfo.Column("basicusername", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("basicvipName", new TableInfo.Column("basicvipName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("basicdisplayNameChat", new TableInfo.Column("basicdisplayNameChat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("accountastro_profile", new TableInfo.Column("accountastro_profile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("accounthidden", new TableInfo.Column("accounthidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("accountmemberlogin", new TableInfo.Column("accountmemberlogin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("accountmembership", new TableInfo.Column("accountmembership", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("accountmembershipTag", new TableInfo.Column("accountmembershipTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("accountpostedBy", new TableInfo.Column("accountpostedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("accountscreened", new TableInfo.Column("accountscreened", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("accountstatus", new TableInfo.Column("accountstatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("briefInfomatchCount", new TableInfo.Column("briefInfomatchCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("briefInfoage", new TableInfo.Column("briefInfoage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("briefInfoheight", new TableInfo.Column("briefInfoheight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("briefInfoprofession", new TableInfo.Column("briefInfoprofession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("briefInfomotherTongue", new TableInfo.Column("briefInfomotherTongue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("briefInfolocation", new TableInfo.Column("briefInfolocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("briefInfocaste", new TableInfo.Column("briefInfocaste", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("briefInforeligion", new TableInfo.Column("briefInforeligion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("briefInfoannualIncome", new TableInfo.Column("briefInfoannualIncome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("briefInfodistanceInfo", new TableInfo.Column("briefInfodistanceInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("briefInfoshouldShowChatText", new TableInfo.Column("briefInfoshouldShowChatText", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("briefInfoshouldShowMatch", new TableInfo.Column("briefInfoshouldShowMatch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("briefInfoisNri", new TableInfo.Column("briefInfoisNri", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("chatDetailsicon_status", new TableInfo.Column("chatDetailsicon_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("chatDetailslastonlinestatus_time", new TableInfo.Column("chatDetailslastonlinestatus_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("chatDetailslastOnlineText", new TableInfo.Column("chatDetailslastOnlineText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("horoscopedomain", new TableInfo.Column("horoscopedomain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("horoscopeis_protected", new TableInfo.Column("horoscopeis_protected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("horoscopelinks", new TableInfo.Column("horoscopelinks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("horoscopemessage", new TableInfo.Column("horoscopemessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("horoscopeuploaded_link", new TableInfo.Column("horoscopeuploaded_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("horoscopeshow_astro", new TableInfo.Column("horoscopeshow_astro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("otherse", new TableInfo.Column("otherse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("otherhidden_reason", new TableInfo.Column("otherhidden_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("otheris_name_lock", new TableInfo.Column("otheris_name_lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("othermaskNewProfile", new TableInfo.Column("othermaskNewProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("otherborderType", new TableInfo.Column("otherborderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("othermatchTag", new TableInfo.Column("othermatchTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("photoDetailsdisplayStatus", new TableInfo.Column("photoDetailsdisplayStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("photoDetailsphotos", new TableInfo.Column("photoDetailsphotos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("photoDetailsstatus", new TableInfo.Column("photoDetailsstatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("photoDetailscount", new TableInfo.Column("photoDetailscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("relationshipActions_can_cancel", new TableInfo.Column("relationshipActions_can_cancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("relationshipActions_can_chat", new TableInfo.Column("relationshipActions_can_chat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("relationshipActions_can_send_reminder", new TableInfo.Column("relationshipActions_can_send_reminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("relationshipActions_contactstatus", new TableInfo.Column("relationshipActions_contactstatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("relationshipActions_maybe", new TableInfo.Column("relationshipActions_maybe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("relationshipActions_ignored", new TableInfo.Column("relationshipActions_ignored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("relationshipActions_can_communicate", new TableInfo.Column("relationshipActions_can_communicate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("relationshipActions_blocked_timestamp", new TableInfo.Column("relationshipActions_blocked_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("relationshipActions_action_date", new TableInfo.Column("relationshipActions_action_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("block_connect", new TableInfo.Column("block_connect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("just_joined", new TableInfo.Column("just_joined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("relationshipActions_is_reported", new TableInfo.Column("relationshipActions_is_reported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("relationshipActions_is_filtered", new TableInfo.Column("relationshipActions_is_filtered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("relationshipActions_is_super", new TableInfo.Column("relationshipActions_is_super", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("verificationis_digital_id_proof_verified", new TableInfo.Column("verificationis_digital_id_proof_verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("verificationshield_state", new TableInfo.Column("verificationshield_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("verificationverified_proofs", new TableInfo.Column("verificationverified_proofs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From data onward every Profile column is nullable, which lets a profile row exist
        // without its inbox, meet, RV or chat fields filled.
        _columnsProfile.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("profileStatusMessage", new TableInfo.Column("profileStatusMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("actionstatusTime", new TableInfo.Column("actionstatusTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("actionstatustext", new TableInfo.Column("actionstatustext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("receivedNew", new TableInfo.Column("receivedNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("videostatus", new TableInfo.Column("videostatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("videopreferredTime", new TableInfo.Column("videopreferredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("videocanMeet", new TableInfo.Column("videocanMeet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("videocanMeetGamified", new TableInfo.Column("videocanMeetGamified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("isRvGated", new TableInfo.Column("isRvGated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("audiostatus", new TableInfo.Column("audiostatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("audiopreferredTime", new TableInfo.Column("audiopreferredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("audiocanMeet", new TableInfo.Column("audiocanMeet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("audiocanMeetGamified", new TableInfo.Column("audiocanMeetGamified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("chathideMessage", new TableInfo.Column("chathideMessage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("chatunreadChatCount", new TableInfo.Column("chatunreadChatCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("chatunreadMessagesCount", new TableInfo.Column("chatunreadMessagesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("chatunreadVideoCallCount", new TableInfo.Column("chatunreadVideoCallCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("chatdisplayNameChat", new TableInfo.Column("chatdisplayNameChat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("chathideMessageInWindow", new TableInfo.Column("chathideMessageInWindow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("chatreceiverFilteredOut", new TableInfo.Column("chatreceiverFilteredOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "Profile");
        if (! _infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(com.zalvara.android.feature.profile.detail.data.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // id is listed fourth but is still the key, because primaryKeyPosition, not insertion
        // order, marks it. type and profileId are ordinary NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsProfileType = new HashMap<String, TableInfo.Column>(5);
        _columnsProfileType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileType.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileType.put("refined", new TableInfo.Column("refined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileType.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileType = new TableInfo("ProfileType", _columnsProfileType, _foreignKeysProfileType, _indicesProfileType);
        final TableInfo _existingProfileType = TableInfo.read(_db, "ProfileType");
        if (! _infoProfileType.equals(_existingProfileType)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileType(com.zalvara.android.repo.profile.data.ProfileType).\n"
                  + " Expected:\n" + _infoProfileType + "\n"
                  + " Found:\n" + _existingProfileType);
        }
        // The TableInfo name must be the SQL name phone_details, which is what TableInfo.read
        // looks up, even though the local variables say PhoneDetails.
        final HashMap<String, TableInfo.Column> _columnsPhoneDetails = new HashMap<String, TableInfo.Column>(13);
        _columnsPhoneDetails.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneDetails.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneDetails.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneDetails.put("convenientTime", new TableInfo.Column("convenientTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneDetails.put("fromConvenientHours", new TableInfo.Column("fromConvenientHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneDetails.put("fromConvenientMinutes", new TableInfo.Column("fromConvenientMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneDetails.put("toConvenientHours", new TableInfo.Column("toConvenientHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneDetails.put("toConvenientMinutes", new TableInfo.Column("toConvenientMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneDetails.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneDetails.put("contactUnavailableText", new TableInfo.Column("contactUnavailableText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneDetails.put("dnd", new TableInfo.Column("dnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneDetails.put("contactSettingStatus", new TableInfo.Column("contactSettingStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneDetails.put("lastSmsSent", new TableInfo.Column("lastSmsSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoneDetails = new TableInfo("phone_details", _columnsPhoneDetails, _foreignKeysPhoneDetails, _indicesPhoneDetails);
        final TableInfo _existingPhoneDetails = TableInfo.read(_db, "phone_details");
        if (! _infoPhoneDetails.equals(_existingPhoneDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "phone_details(com.zalvara.android.feature.profile.detail.data.PhoneDetails).\n"
                  + " Expected:\n" + _infoPhoneDetails + "\n"
                  + " Found:\n" + _existingPhoneDetails);
        }
        // actionstatusTime, actionstatustext and receivedNew are expected NOT NULL here, so they
        // must not be migrated to nullable to match Profile.
        final HashMap<String, TableInfo.Column> _columnsInboxData = new HashMap<String, TableInfo.Column>(7);
        _columnsInboxData.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxData.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxData.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxData.put("profileStatusMessage", new TableInfo.Column("profileStatusMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxData.put("actionstatusTime", new TableInfo.Column("actionstatusTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxData.put("actionstatustext", new TableInfo.Column("actionstatustext", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxData.put("receivedNew", new TableInfo.Column("receivedNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxData = new TableInfo("InboxData", _columnsInboxData, _foreignKeysInboxData, _indicesInboxData);
        final TableInfo _existingInboxData = TableInfo.read(_db, "InboxData");
        if (! _infoInboxData.equals(_existingInboxData)) {
          return new RoomOpenHelper.ValidationResult(false, "InboxData(com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxData).\n"
                  + " Expected:\n" + _infoInboxData + "\n"
                  + " Found:\n" + _existingInboxData);
        }
        // The first four chat columns are required here, while chatdisplayNameChat,
        // chathideMessageInWindow and chatreceiverFilteredOut may be null.
        final HashMap<String, TableInfo.Column> _columnsChatDataDaoModel = new HashMap<String, TableInfo.Column>(8);
        _columnsChatDataDaoModel.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataDaoModel.put("chathideMessage", new TableInfo.Column("chathideMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataDaoModel.put("chatunreadChatCount", new TableInfo.Column("chatunreadChatCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataDaoModel.put("chatunreadMessagesCount", new TableInfo.Column("chatunreadMessagesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataDaoModel.put("chatunreadVideoCallCount", new TableInfo.Column("chatunreadVideoCallCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataDaoModel.put("chatdisplayNameChat", new TableInfo.Column("chatdisplayNameChat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataDaoModel.put("chathideMessageInWindow", new TableInfo.Column("chathideMessageInWindow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDataDaoModel.put("chatreceiverFilteredOut", new TableInfo.Column("chatreceiverFilteredOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatDataDaoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatDataDaoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatDataDaoModel = new TableInfo("ChatDataDaoModel", _columnsChatDataDaoModel, _foreignKeysChatDataDaoModel, _indicesChatDataDaoModel);
        final TableInfo _existingChatDataDaoModel = TableInfo.read(_db, "ChatDataDaoModel");
        if (! _infoChatDataDaoModel.equals(_existingChatDataDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatDataDaoModel(com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDaoModel).\n"
                  + " Expected:\n" + _infoChatDataDaoModel + "\n"
                  + " Found:\n" + _existingChatDataDaoModel);
        }
        // The expected keys include from and to as plain names. Quoting is only needed in SQL
        // text, not in this map.
        final HashMap<String, TableInfo.Column> _columnsChatMessageDaoModel = new HashMap<String, TableInfo.Column>(15);
        _columnsChatMessageDaoModel.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDaoModel.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDaoModel.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDaoModel.put("messageText", new TableInfo.Column("messageText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDaoModel.put("meetingDuration", new TableInfo.Column("meetingDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDaoModel.put("meetingStatus", new TableInfo.Column("meetingStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDaoModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDaoModel.put("actionTime", new TableInfo.Column("actionTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDaoModel.put("deletedTime", new TableInfo.Column("deletedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDaoModel.put("deliveredTime", new TableInfo.Column("deliveredTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDaoModel.put("readTime", new TableInfo.Column("readTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDaoModel.put("sentTime", new TableInfo.Column("sentTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDaoModel.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDaoModel.put("orderKey", new TableInfo.Column("orderKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageDaoModel.put("cometMessageId", new TableInfo.Column("cometMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessageDaoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessageDaoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessageDaoModel = new TableInfo("ChatMessageDaoModel", _columnsChatMessageDaoModel, _foreignKeysChatMessageDaoModel, _indicesChatMessageDaoModel);
        final TableInfo _existingChatMessageDaoModel = TableInfo.read(_db, "ChatMessageDaoModel");
        if (! _infoChatMessageDaoModel.equals(_existingChatMessageDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatMessageDaoModel(com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel).\n"
                  + " Expected:\n" + _infoChatMessageDaoModel + "\n"
                  + " Found:\n" + _existingChatMessageDaoModel);
        }
        // Two columns, both NOT NULL, keyed on profileId.
        final HashMap<String, TableInfo.Column> _columnsChatsPaginationIndexDaoModel = new HashMap<String, TableInfo.Column>(2);
        _columnsChatsPaginationIndexDaoModel.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatsPaginationIndexDaoModel.put("cutOff", new TableInfo.Column("cutOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatsPaginationIndexDaoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatsPaginationIndexDaoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatsPaginationIndexDaoModel = new TableInfo("ChatsPaginationIndexDaoModel", _columnsChatsPaginationIndexDaoModel, _foreignKeysChatsPaginationIndexDaoModel, _indicesChatsPaginationIndexDaoModel);
        final TableInfo _existingChatsPaginationIndexDaoModel = TableInfo.read(_db, "ChatsPaginationIndexDaoModel");
        if (! _infoChatsPaginationIndexDaoModel.equals(_existingChatsPaginationIndexDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatsPaginationIndexDaoModel(com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel).\n"
                  + " Expected:\n" + _infoChatsPaginationIndexDaoModel + "\n"
                  + " Found:\n" + _existingChatsPaginationIndexDaoModel);
        }
        // logId is expected as INTEGER with key position 1, which matches the rowid alias made in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsMeetsLog = new HashMap<String, TableInfo.Column>(13);
        _columnsMeetsLog.put("logId", new TableInfo.Column("logId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetsLog.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetsLog.put("profileName", new TableInfo.Column("profileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetsLog.put("profilePic", new TableInfo.Column("profilePic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetsLog.put("meetOnlineStatus", new TableInfo.Column("meetOnlineStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetsLog.put("videoCallLog", new TableInfo.Column("videoCallLog", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetsLog.put("latestLog", new TableInfo.Column("latestLog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetsLog.put("callType", new TableInfo.Column("callType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetsLog.put("profileGender", new TableInfo.Column("profileGender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetsLog.put("callReason", new TableInfo.Column("callReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetsLog.put("relationshipStatus", new TableInfo.Column("relationshipStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetsLog.put("videoBelleDex", new TableInfo.Column("videoBelleDex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetsLog.put("audioBelleDex", new TableInfo.Column("audioBelleDex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeetsLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeetsLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeetsLog = new TableInfo("MeetsLog", _columnsMeetsLog, _foreignKeysMeetsLog, _indicesMeetsLog);
        final TableInfo _existingMeetsLog = TableInfo.read(_db, "MeetsLog");
        if (! _infoMeetsLog.equals(_existingMeetsLog)) {
          return new RoomOpenHelper.ValidationResult(false, "MeetsLog(com.zalvara.android.feature.chat.meet_tab.MeetsLog).\n"
                  + " Expected:\n" + _infoMeetsLog + "\n"
                  + " Found:\n" + _existingMeetsLog);
        }
        // The variables are named after the BelleDex entity, but the table read and compared is
        // meet_settings. The canMeet flags are NOT NULL here, while their Profile copies are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsBelleDex = new HashMap<String, TableInfo.Column>(9);
        _columnsBelleDex.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelleDex.put("videostatus", new TableInfo.Column("videostatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelleDex.put("videopreferredTime", new TableInfo.Column("videopreferredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelleDex.put("videocanMeet", new TableInfo.Column("videocanMeet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelleDex.put("videocanMeetGamified", new TableInfo.Column("videocanMeetGamified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelleDex.put("audiostatus", new TableInfo.Column("audiostatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelleDex.put("audiopreferredTime", new TableInfo.Column("audiopreferredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelleDex.put("audiocanMeet", new TableInfo.Column("audiocanMeet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelleDex.put("audiocanMeetGamified", new TableInfo.Column("audiocanMeetGamified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBelleDex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBelleDex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBelleDex = new TableInfo("meet_settings", _columnsBelleDex, _foreignKeysBelleDex, _indicesBelleDex);
        final TableInfo _existingBelleDex = TableInfo.read(_db, "meet_settings");
        if (! _infoBelleDex.equals(_existingBelleDex)) {
          return new RoomOpenHelper.ValidationResult(false, "meet_settings(com.zalvara.android.feature.chat.meet_tab.BelleDex).\n"
                  + " Expected:\n" + _infoBelleDex + "\n"
                  + " Found:\n" + _existingBelleDex);
        }
        // Expected with id as the TEXT key and createdAt as a required INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPushNotificationShownDaoModel = new HashMap<String, TableInfo.Column>(2);
        _columnsPushNotificationShownDaoModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationShownDaoModel.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushNotificationShownDaoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushNotificationShownDaoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushNotificationShownDaoModel = new TableInfo("PushNotificationShownDaoModel", _columnsPushNotificationShownDaoModel, _foreignKeysPushNotificationShownDaoModel, _indicesPushNotificationShownDaoModel);
        final TableInfo _existingPushNotificationShownDaoModel = TableInfo.read(_db, "PushNotificationShownDaoModel");
        if (! _infoPushNotificationShownDaoModel.equals(_existingPushNotificationShownDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PushNotificationShownDaoModel(com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model.PushNotificationShownDaoModel).\n"
                  + " Expected:\n" + _infoPushNotificationShownDaoModel + "\n"
                  + " Found:\n" + _existingPushNotificationShownDaoModel);
        }
        // displayPicture is the only nullable column; profileId is the key.
        final HashMap<String, TableInfo.Column> _columnsBravoZaDaoModel = new HashMap<String, TableInfo.Column>(2);
        _columnsBravoZaDaoModel.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBravoZaDaoModel.put("displayPicture", new TableInfo.Column("displayPicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBravoZaDaoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBravoZaDaoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBravoZaDaoModel = new TableInfo("BravoZaDaoModel", _columnsBravoZaDaoModel, _foreignKeysBravoZaDaoModel, _indicesBravoZaDaoModel);
        final TableInfo _existingBravoZaDaoModel = TableInfo.read(_db, "BravoZaDaoModel");
        if (! _infoBravoZaDaoModel.equals(_existingBravoZaDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "BravoZaDaoModel(com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel).\n"
                  + " Expected:\n" + _infoBravoZaDaoModel + "\n"
                  + " Found:\n" + _existingBravoZaDaoModel);
        }
        // id is expected as the INTEGER key. AUTOINCREMENT itself is not part of what this column
        // form compares. passStatus is the only nullable column in this table.
        final HashMap<String, TableInfo.Column> _columnsFenteRioEvents = new HashMap<String, TableInfo.Column>(32);
        _columnsFenteRioEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("event_type", new TableInfo.Column("event_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("invitationStatus", new TableInfo.Column("invitationStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("moderatorSessionLink", new TableInfo.Column("moderatorSessionLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("feedbackUrl", new TableInfo.Column("feedbackUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("isRegClose", new TableInfo.Column("isRegClose", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("isRegFull", new TableInfo.Column("isRegFull", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("isFreeTicket", new TableInfo.Column("isFreeTicket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("isMonetization", new TableInfo.Column("isMonetization", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("interestedCount", new TableInfo.Column("interestedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("interestedDisplayCount", new TableInfo.Column("interestedDisplayCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("matchesCount", new TableInfo.Column("matchesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("callType", new TableInfo.Column("callType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("joiningDeeplink", new TableInfo.Column("joiningDeeplink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("passStatus", new TableInfo.Column("passStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("endTimeTimestamp", new TableInfo.Column("endTimeTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("dateTimeInfo", new TableInfo.Column("dateTimeInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("currentDateTime", new TableInfo.Column("currentDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("intervalDuration", new TableInfo.Column("intervalDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("invitationExpireTime", new TableInfo.Column("invitationExpireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("moderatorEndTime", new TableInfo.Column("moderatorEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEvents.put("cancellationExpireTime", new TableInfo.Column("cancellationExpireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFenteRioEvents = new HashSet<TableInfo.ForeignKey>(0);
        // This is the only table expected to have an index. Its name, unique flag, column list and
        // ascending order must all match the CREATE UNIQUE INDEX statement in createAllTables, or
        // the check fails.
        final HashSet<TableInfo.Index> _indicesFenteRioEvents = new HashSet<TableInfo.Index>(1);
        _indicesFenteRioEvents.add(new TableInfo.Index("index_zalvara_live_events_eventId", true, Arrays.asList("eventId"), Arrays.asList("ASC")));
        final TableInfo _infoFenteRioEvents = new TableInfo("zalvara_live_events", _columnsFenteRioEvents, _foreignKeysFenteRioEvents, _indicesFenteRioEvents);
        final TableInfo _existingFenteRioEvents = TableInfo.read(_db, "zalvara_live_events");
        if (! _infoFenteRioEvents.equals(_existingFenteRioEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "zalvara_live_events(com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventDataHolder).\n"
                  + " Expected:\n" + _infoFenteRioEvents + "\n"
                  + " Found:\n" + _existingFenteRioEvents);
        }
        // eventType is the TEXT key and count a required INTEGER.
        final HashMap<String, TableInfo.Column> _columnsFenteRioEventTypes = new HashMap<String, TableInfo.Column>(2);
        _columnsFenteRioEventTypes.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenteRioEventTypes.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFenteRioEventTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFenteRioEventTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFenteRioEventTypes = new TableInfo("zalvara_live_event_types", _columnsFenteRioEventTypes, _foreignKeysFenteRioEventTypes, _indicesFenteRioEventTypes);
        final TableInfo _existingFenteRioEventTypes = TableInfo.read(_db, "zalvara_live_event_types");
        if (! _infoFenteRioEventTypes.equals(_existingFenteRioEventTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "zalvara_live_event_types(com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.dao.model.FenteRioEventTypeDaoModel).\n"
                  + " Expected:\n" + _infoFenteRioEventTypes + "\n"
                  + " Found:\n" + _existingFenteRioEventTypes);
        }
        // ViewInfo matches on the view name and the exact SQL stored in sqlite_master. A migration
        // that creates this view with different spacing or column order fails here even if it
        // returns the same rows.
        final ViewInfo _infoComposedPhoneDetails = new ViewInfo("ComposedPhoneDetails", "CREATE VIEW `ComposedPhoneDetails` AS SELECT phone_details.*, profile.id,profile.accountpostedBy,profile.otherse, profile.basicgender,profile.relationshipActions_contactstatus, profile.basicdisplayName, profile.photoDetailsphotos, accountmembershipTag from  phone_details inner join  profile on phone_details.profileId = profile.id");
        final ViewInfo _existingComposedPhoneDetails = ViewInfo.read(_db, "ComposedPhoneDetails");
        if (! _infoComposedPhoneDetails.equals(_existingComposedPhoneDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ComposedPhoneDetails(com.zalvara.android.feature.inbox.phonebook.db.PhonebookDao.ComposedPhoneDetails).\n"
                  + " Expected:\n" + _infoComposedPhoneDetails + "\n"
                  + " Found:\n" + _existingComposedPhoneDetails);
        }
        // Checked the same way as ComposedPhoneDetails, against the statement used in
        // createAllTables.
        final ViewInfo _infoOnlineMeetMember = new ViewInfo("online_meet_member", "CREATE VIEW `online_meet_member` AS Select meet_settings.*, profile.id, profile.basicdisplayName, profile.photoDetailsphotos,photoDetailsstatus, chatDetailsicon_status, relationshipActions_contactstatus, chatDetailslastOnlineText, profile.basicgender, profile.briefInfoage, profile.briefInfoheight, profile.briefInfomotherTongue, profile.briefInfolocation  from  meet_settings inner join  profile on meet_settings.profileId = profile.id");
        final ViewInfo _existingOnlineMeetMember = ViewInfo.read(_db, "online_meet_member");
        if (! _infoOnlineMeetMember.equals(_existingOnlineMeetMember)) {
          return new RoomOpenHelper.ValidationResult(false, "online_meet_member(com.zalvara.android.feature.chat.meet_tab.OnlineMeetMember).\n"
                  + " Expected:\n" + _infoOnlineMeetMember + "\n"
                  + " Found:\n" + _existingOnlineMeetMember);
        }
        // Reached only when every table and both views matched; the null message is unused when
        // the result is valid.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "389be02b50127cc3f4da2154fc744485", "ad538288f0e6fb2c33e115d9861fed44");
    // The name comes from the Room configuration. A null name, as Room uses for in-memory
    // builders, gives a database with no file. The callback built above is what SQLite invokes on
    // create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration; the framework-backed one is used unless the
    // builder set another. The returned helper owns the connection for the life of the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that tells observers when tables change. The shadow-table map stays empty
   * because none of these tables is FTS.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each view to the tables it reads, so an observer registered on a view is notified when
    // either joined table changes.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    HashSet<String> _tables = new HashSet<String>(2);
    _tables.add("phone_details");
    _tables.add("profile");
    // The key is lowercase because the tracker looks up view names in lowercase;
    // online_meet_member is lowercase already.
    _viewTables.put("composedphonedetails", _tables);
    _tables = new HashSet<String>(2);
    _tables.add("meet_settings");
    _tables.add("profile");
    _viewTables.put("online_meet_member", _tables);
    // Only real tables are listed here; views reach observers through _viewTables. A new entity
    // table must be added here as well as in createAllTables, since observing a table the tracker
    // does not know fails. message is ChatMessageDao's table, made by RoomAppDatabase's callback.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ErrorLabelMapping","NotificationEntity","Profile","ProfileType","phone_details","InboxData","ChatDataDaoModel","ChatMessageDaoModel","ChatsPaginationIndexDaoModel","MeetsLog","meet_settings","PushNotificationShownDaoModel","BravoZaDaoModel","zalvara_live_events","zalvara_live_event_types","message");
  }

  /**
   * Deletes every row from the fifteen entity tables while leaving the schema, both views and
   * room_master_table in place. The views then return nothing, since they only join these tables.
   * assertNotMainThread throws on the main thread unless the builder allowed main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The RoomDatabase transaction methods are used, not the connection's own, so the
      // invalidation tracker syncs its triggers before the deletes and is refreshed after them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ErrorLabelMapping`");
      _db.execSQL("DELETE FROM `NotificationEntity`");
      // Once Profile is emptied, both views are empty too, even if their other joined tables still
      // held rows.
      _db.execSQL("DELETE FROM `Profile`");
      _db.execSQL("DELETE FROM `ProfileType`");
      _db.execSQL("DELETE FROM `phone_details`");
      _db.execSQL("DELETE FROM `InboxData`");
      _db.execSQL("DELETE FROM `ChatDataDaoModel`");
      _db.execSQL("DELETE FROM `ChatMessageDaoModel`");
      _db.execSQL("DELETE FROM `ChatsPaginationIndexDaoModel`");
      _db.execSQL("DELETE FROM `MeetsLog`");
      _db.execSQL("DELETE FROM `meet_settings`");
      _db.execSQL("DELETE FROM `PushNotificationShownDaoModel`");
      _db.execSQL("DELETE FROM `BravoZaDaoModel`");
      _db.execSQL("DELETE FROM `zalvara_live_events`");
      _db.execSQL("DELETE FROM `zalvara_live_event_types`");
      // Only reached when every DELETE succeeded. If any statement throws, this is skipped and
      // endTransaction rolls back all the deletes together.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back, which lets observers of the
      // changed tables be told.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when clearAllTables is called within an
      // outer transaction the file is not compacted. Otherwise VACUUM rebuilds the file to release
      // the pages the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares it needs. Room
   * reads this map when the database is initialised to match those needs against converters
   * provided through the builder. Every DAO accessor below has one entry here.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ErrorLabelMappingDao.class, ErrorLabelMappingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileRepository.class, ProfileDaoImpl.getRequiredConverters());
    // Several entries call differently named static methods, such as emptyClasses or
    // getDependencies. Each must still return the list of converter classes for its DAO.
    _typeConvertersMap.put(ProfileTypeDao.class, ProfileTypeDaoImpl.emptyClasses());
    _typeConvertersMap.put(PhotoRequestDao.class, ProfilePhotoDao_Impl.getRequiredConverters());
    // Keyed by RelationshipRepository, the interface relationshipDao() returns, with the list
    // coming from ProfileDaoImpl2, the class it builds.
    _typeConvertersMap.put(RelationshipRepository.class, ProfileDaoImpl2.getEmptyClassList());
    _typeConvertersMap.put(ProfileContactRepository.class, PhonebookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InboxDataDao.class, InboxDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeetsDao.class, MeetsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDataDao.class, ChatDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatProfileDao.class, ChatProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PushNotificationDao.class, PushNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RvGatingDao.class, RvGatingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BravoZaDao.class, BravoZaDao_Impl.getRequiredConverters());
    // Keyed by BaseEventRepository, matching the declared type of fenteRioEventListingDao(), with
    // the list coming from FenteRioEventDaoImpl.
    _typeConvertersMap.put(BaseEventRepository.class, FenteRioEventDaoImpl.emptyClassList());
    _typeConvertersMap.put(ChatPaginationDao.class, ChatsPaginationIndexDaoImpl.getDependencies());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required, so the builder need not supply any.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns no auto migrations. Schema changes reach an existing file only through migrations
   * added to the builder or through destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Each accessor uses double-checked locking. The first unlocked read returns an existing
   * instance without taking the lock. If two threads both see null, one builds the DAO inside the
   * lock, and the other then finds it set and returns that same object.
   */
  @Override
  public NotificationDao eoiNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      // Every accessor locks on this database object. The first calls to different accessors
      // therefore wait on one another briefly, and so does any other code that synchronizes on the
      // database.
      synchronized(this) {
        if(_notificationDao == null) {
          // The DAO receives this database, so its queries run on the same open helper,
          // transactions and invalidation tracker.
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Same single-instance pattern; it builds ErrorLabelMappingDao_Impl over the ErrorLabelMapping
   * table.
   */
  @Override
  public ErrorLabelMappingDao errorLabels() {
    if (_errorLabelMappingDao != null) {
      return _errorLabelMappingDao;
    } else {
      synchronized(this) {
        if(_errorLabelMappingDao == null) {
          _errorLabelMappingDao = new ErrorLabelMappingDao_Impl(this);
        }
        return _errorLabelMappingDao;
      }
    }
  }

  /**
   * Returns the ProfileDaoImpl stored in _profileDao, built on the first call.
   */
  @Override
  public ProfileRepository profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          // Built only once; later calls to profileDao() return this instance from the fast path.
          _profileDao = new ProfileDaoImpl(this);
        }
        return _profileDao;
      }
    }
  }

  /**
   * Builds ProfileTypeDaoImpl once. Its converter list comes from emptyClasses in
   * getRequiredTypeConverters.
   */
  @Override
  public ProfileTypeDao profileTypeDao() {
    if (_profileTypeDao != null) {
      return _profileTypeDao;
    } else {
      synchronized(this) {
        if(_profileTypeDao == null) {
          _profileTypeDao = new ProfileTypeDaoImpl(this);
        }
        return _profileTypeDao;
      }
    }
  }

  /**
   * Declared as PhotoRequestDao, the key used in the converter map, and built as
   * ProfilePhotoDao_Impl.
   */
  @Override
  public PhotoRequestDao profilePhotoDao() {
    if (_profilePhotoDao != null) {
      return _profilePhotoDao;
    } else {
      synchronized(this) {
        if(_profilePhotoDao == null) {
          _profilePhotoDao = new ProfilePhotoDao_Impl(this);
        }
        return _profilePhotoDao;
      }
    }
  }

  /**
   * Declared as RelationshipRepository and built as ProfileDaoImpl2. Like every getter here,
   * it returns the same instance on every call.
   */
  @Override
  public RelationshipRepository relationshipDao() {
    if (_relationshipDao != null) {
      return _relationshipDao;
    } else {
      synchronized(this) {
        if(_relationshipDao == null) {
          _relationshipDao = new ProfileDaoImpl2(this);
        }
        return _relationshipDao;
      }
    }
  }

  /**
   * Declared as ProfileContactRepository and built as PhonebookDao_Impl.
   */
  @Override
  public ProfileContactRepository phonebookDao() {
    if (_phonebookDao != null) {
      return _phonebookDao;
    } else {
      synchronized(this) {
        if(_phonebookDao == null) {
          _phonebookDao = new PhonebookDao_Impl(this);
        }
        return _phonebookDao;
      }
    }
  }

  /**
   * Builds InboxDataDao_Impl once with this database.
   */
  @Override
  public InboxDataDao inboxDataDao() {
    if (_inboxDataDao != null) {
      return _inboxDataDao;
    } else {
      synchronized(this) {
        if(_inboxDataDao == null) {
          _inboxDataDao = new InboxDataDao_Impl(this);
        }
        return _inboxDataDao;
      }
    }
  }

  /**
   * Builds MeetsDao_Impl once. The meet tables it can reach include MeetsLog, meet_settings and
   * the online_meet_member view.
   */
  @Override
  public MeetsDao meetsDao() {
    if (_meetsDao != null) {
      return _meetsDao;
    } else {
      synchronized(this) {
        if(_meetsDao == null) {
          _meetsDao = new MeetsDao_Impl(this);
        }
        return _meetsDao;
      }
    }
  }

  /**
   * Builds ChatDataDao_Impl once with this database.
   */
  @Override
  public ChatDataDao chatDataDao() {
    if (_chatDataDao != null) {
      return _chatDataDao;
    } else {
      synchronized(this) {
        if(_chatDataDao == null) {
          _chatDataDao = new ChatDataDao_Impl(this);
        }
        return _chatDataDao;
      }
    }
  }

  /**
   * Builds ChatProfileDao_Impl once. It has a converter entry but no table of its own in
   * createAllTables.
   */
  @Override
  public ChatProfileDao chatProfileDao() {
    if (_chatProfileDao != null) {
      return _chatProfileDao;
    } else {
      synchronized(this) {
        if(_chatProfileDao == null) {
          _chatProfileDao = new ChatProfileDao_Impl(this);
        }
        return _chatProfileDao;
      }
    }
  }

  /**
   * Declared as ChatMessageDao and built as ChatMessageDaoImpl.
   */
  @Override
  public ChatMessageDao chatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDaoImpl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  /**
   * Builds PushNotificationDao_Impl once with this database.
   */
  @Override
  public PushNotificationDao pushNotificationDao() {
    if (_pushNotificationDao != null) {
      return _pushNotificationDao;
    } else {
      synchronized(this) {
        if(_pushNotificationDao == null) {
          _pushNotificationDao = new PushNotificationDao_Impl(this);
        }
        return _pushNotificationDao;
      }
    }
  }

  /**
   * Builds RvGatingDao_Impl once. It has a converter entry but no table of its own in
   * createAllTables.
   */
  @Override
  public RvGatingDao rvGatingDao() {
    if (_rvGatingDao != null) {
      return _rvGatingDao;
    } else {
      synchronized(this) {
        if(_rvGatingDao == null) {
          _rvGatingDao = new RvGatingDao_Impl(this);
        }
        return _rvGatingDao;
      }
    }
  }

  /**
   * Builds BravoZaDao_Impl once with this database.
   */
  @Override
  public BravoZaDao bravoZaDao() {
    if (_bravoZaDao != null) {
      return _bravoZaDao;
    } else {
      synchronized(this) {
        if(_bravoZaDao == null) {
          _bravoZaDao = new BravoZaDao_Impl(this);
        }
        return _bravoZaDao;
      }
    }
  }

  /**
   * Declared as BaseEventRepository and built as FenteRioEventDaoImpl over zalvara_live_events
   * and zalvara_live_event_types, with the same single-instance pattern.
   */
  @Override
  public BaseEventRepository fenteRioEventListingDao() {
    if (_fenteRioEventListingDao != null) {
      return _fenteRioEventListingDao;
    } else {
      synchronized(this) {
        if(_fenteRioEventListingDao == null) {
          _fenteRioEventListingDao = new FenteRioEventDaoImpl(this);
        }
        return _fenteRioEventListingDao;
      }
    }
  }

  /**
   * Declared as ChatPaginationDao and built as ChatsPaginationIndexDaoImpl, the same pairing used
   * in the converter map.
   */
  @Override
  public ChatPaginationDao chatsPaginationIndexDao() {
    if (_chatsPaginationIndexDao != null) {
      return _chatsPaginationIndexDao;
    } else {
      synchronized(this) {
        if(_chatsPaginationIndexDao == null) {
          _chatsPaginationIndexDao = new ChatsPaginationIndexDaoImpl(this);
        }
        return _chatsPaginationIndexDao;
      }
    }
  }
}
