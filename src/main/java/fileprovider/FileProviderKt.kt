/*
 * Derives the authority by appending ".fileProvider" to the package name.
 */
package fileprovider

fun fileProviderAuthority(packageName: String): FileProviderAuthority
        = FileProviderAuthority("$packageName.fileProvider")
