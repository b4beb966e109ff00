package com.zalvara.android.feature.matches

import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.BannerProfileTableModelDao
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.Dao.MiniProfileDataDao
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import displayable.DisplayableItem

/**
 * The members of the promotion banners, kept in the local database (BannerProfileTableModelDao),
 * and the cached match profiles shown beside them. Before the database is open everything reads
 * as empty and save does nothing.
 */
class BannerProfileSource {

    /** Replaces the stored banner members with list, in its order. */
    fun save(list: List<BannerProfileData>) {
        val dao = bannerDao() ?: return
        dao.deleteAll()
        dao.insertInTx(list, true)
    }

    fun bannerProfileDataList(): List<DisplayableItem>? = bannerDao()?.loadAll()

    /** The banner members (at most limit) as profile rows: the cached profile when there is one. */
    fun getProfiles(limit: Int): List<MiniProfileData> {
        val banners = bannerDao()?.loadAll() ?: return emptyList()
        val profiles = profileDao()
        return banners.take(limit).map { banner ->
            banner.memberlogin?.let { profiles?.queryDeep(AbstractDao.ColumnPair("MEMBERLOGIN", it))?.firstOrNull() }
                ?: banner.toMiniProfile()
        }
    }

    /** The first limit cached match profiles, in the order the lists were stored. */
    fun getMatches(limit: Int): List<MiniProfileData> {
        val db = DatabaseManager.getInstance().db ?: return emptyList()
        return try {
            val profiles = MiniProfileDataDao(db, MiniProfileDataDao::class.java)
            MatchesTableModelDao(db, MatchesTableModelDao::class.java).loadAll()
                .mapNotNull { it.memberlogin }
                .distinct()
                .mapNotNull { profiles.queryDeep(AbstractDao.ColumnPair("MEMBERLOGIN", it)).firstOrNull() }
                .take(limit)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    private fun BannerProfileData.toMiniProfile() = MiniProfileData().also {
        it.memberlogin = memberlogin
        it.username = username
        it.display_name = display_name
        it.gender = gender
        it.photograph_status = photo_status
        it.photograph_medium_img_path = photograph_medium_img_path
        it.maskedPhoneNumber = contact_partial
    }

    private fun bannerDao(): BannerProfileTableModelDao? =
        DatabaseManager.getInstance().db?.let { db ->
            try {
                BannerProfileTableModelDao(db, BannerProfileTableModelDao::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    private fun profileDao(): MiniProfileDataDao? =
        DatabaseManager.getInstance().db?.let { db ->
            try {
                MiniProfileDataDao(db, MiniProfileDataDao::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
}
