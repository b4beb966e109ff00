/*
 * Supplies an AppCompatActivity subclass as a class, not an instance.
 */
package app.fenterio.navigation

import androidx.appcompat.app.AppCompatActivity

interface ActivityClassProvider {
    fun getActivityClass(): Class<out AppCompatActivity>
}
