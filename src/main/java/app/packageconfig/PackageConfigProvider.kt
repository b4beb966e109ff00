/*
 * Builds the file-provider authority for the running app from its package name.
 */
package app.packageconfig

import android.content.Context
import fileprovider.FileProviderAuthority
import fileprovider.fileProviderAuthority

public class PackageConfigProvider {
    public fun getPackageConfig(context: Context): FileProviderAuthority {
        // Uses the package of whichever context is passed in.
        val packageName = context.packageName
        return fileProviderAuthority(packageName)
    }
}
