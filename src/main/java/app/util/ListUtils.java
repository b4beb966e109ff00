/*
 * Wraps an array as a fixed-size list backed by that same array.
 */
package app.util;

import java.util.Arrays;
import java.util.List;

class ListUtils {
  static <T> List<T> asList(T[] array) {
    return Arrays.asList(array);
  }
}
