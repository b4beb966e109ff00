/*
 * Maps a Class token to an InstanceResult through a single lookup call.
 */
package app.lookup;

public interface InstanceLookup {
    InstanceResult lookup(Class<?> type);
}
