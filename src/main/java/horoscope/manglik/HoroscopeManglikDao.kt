/*
 * SQLDelight transacter for clearing and inserting HoroscopeManglikDaoModel rows.
 */
package horoscope.manglik

import com.squareup.sqldelight.Transacter as BaseDao

public interface HoroscopeManglikDao : BaseDao {
    public fun deleteAll(): Unit

    public fun insert(`data`: HoroscopeManglikDaoModel): Unit
}
