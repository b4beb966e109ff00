package app.db

/** The app's database as the profile repository takes it; RoomAppDatabase is the one that stands. */
interface AppDatabase
