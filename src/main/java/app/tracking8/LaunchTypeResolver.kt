package app.tracking8

import app.di4.EntryPointHolder
import com.zalvara.android.tracking.LaunchType

/**
 * Utility to determine the launch type when app starts.
 */
object LaunchTypeResolver {
    
    // Set through setLoginFlag; reported as LOGIN when there is no entry point
    private var loginFlag: Boolean = false
    
    /**
     * Resolves the launch type based on the pending entry point and login state.
     */
    fun resolve(): LaunchType {
        // A non-blank pending entry point decides the result before the login flag is looked at.
        val entryPoint = EntryPointHolder.entryPoint
        
        // A pending entry point counts as a notification launch
        if (!entryPoint.isNullOrBlank()) {
            return LaunchType.NOTIFICATIONS
        }
        
        // Reached only when no entry point is pending, so a notification launch wins over a login.
        if (loginFlag) {
            return LaunchType.LOGIN
        }
        
        // No entry point and no login flag means a plain launch.
        return LaunchType.DIRECT
    }
    
    fun setLoginFlag(isLogin: Boolean) {
        loginFlag = isLogin
    }
}
