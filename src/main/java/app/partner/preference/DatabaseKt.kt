/*
 * Extension functions on ChatDatabase's class that return AppDatabase's schema or build an
 * AppDatabase on a driver.
 */
package app.partner.preference

import app.chat.db.ChatDatabase
import kotlin.reflect.KClass
import com.squareup.sqldelight.db.SqlDriver

public fun KClass<ChatDatabase>.schema(): SqlDriver.Schema = AppDatabase.Schema

public fun KClass<ChatDatabase>.newDatabase(driver: SqlDriver): ChatDatabase =
    AppDatabase(driver)
