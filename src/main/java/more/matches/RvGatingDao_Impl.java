/*
 * Room's implementation of an RvGatingDao with no query methods; it keeps the database it was
 * built with.
 */
package more.matches;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of RvGatingDao (which declares no queries).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RvGatingDao_Impl implements RvGatingDao {
  private final RoomDatabase __db;

  public RvGatingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // No type converters are needed, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
