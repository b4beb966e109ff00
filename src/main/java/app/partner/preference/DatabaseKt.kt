package app.partner.preference

import app.chat.db.ChatDatabase
import kotlin.reflect.KClass
import app.db.driver.c_2

/**
 * Called as ChatDatabase::class.schema(). Both extensions return AppDatabase parts for
 * ChatDatabase.
 */
public fun KClass<ChatDatabase>.schema(): c_2.b_2 = AppDatabase.Schema

public fun KClass<ChatDatabase>.newDatabase(driver: c_2): ChatDatabase =
    AppDatabase(driver)
