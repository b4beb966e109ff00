package app.helpers.di

/** The default helper, one instance (DefaultHelperFactory builds it). */
class DefaultHelper
