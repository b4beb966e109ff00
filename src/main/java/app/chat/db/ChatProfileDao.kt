package app.chat.db

/** The chat profiles DAO, under the name these callers import. */
typealias ChatProfileDao = chatprofile.ChatProfileDao
