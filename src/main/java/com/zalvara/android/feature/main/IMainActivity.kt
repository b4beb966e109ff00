package com.zalvara.android.feature.main

import app.home.main.MainScreenBase

/**
 * The main (tabbed) screen as the screens inside it see it: they select its sub tabs, show or hide
 * its bottom navigation, refresh it and close it through this type, whatever delegate runs it.
 */
interface IMainActivity : MainScreenBase
