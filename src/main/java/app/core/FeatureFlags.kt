/*
 * Process-wide switches: two mutable flags that start false, and one fixed true value.
 */
package app.core

object FeatureFlags {
    var firstFlag = false
    var secondFlag = false
    val defaultFlag = true
}
