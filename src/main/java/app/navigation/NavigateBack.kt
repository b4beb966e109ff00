package app.navigation

import android.app.Activity
import navigation.ScreenNavigator

/** Leaves this screen, as ScreenNavigator.goBack does. */
fun Activity.navigateBack() = ScreenNavigator.goBack(this)
