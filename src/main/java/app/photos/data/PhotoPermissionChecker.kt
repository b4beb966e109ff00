/*
 * Abstraction the photo repository asks whether a named permission is granted.
 */
package app.photos.data

interface PhotoPermissionChecker {
    fun hasPermission(permission: String): Boolean
}
