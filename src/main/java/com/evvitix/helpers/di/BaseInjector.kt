package com.evvitix.helpers.di

/**
 * Implemented by the application: hands out its dependency graph, which the feature extensions
 * cast to the component they need (screenshot helper, file access, ...).
 */
interface BaseInjector {
    fun getComponent(): Any
}
