/*
 * Marker type for key-value storage, with no members of its own.
 */
package app.storage

interface MapStorage<K, V>
