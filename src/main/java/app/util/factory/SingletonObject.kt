package app.util.factory

/** The object SingletonFactory builds. */
class SingletonObject
