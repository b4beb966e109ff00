package app.di6

import component.ViewModelComponent

/**
 * Lets callers reach the ViewModelComponent without knowing the implementing type.
 */
interface ViewModelComponentProvider {
    fun getViewModelComponent(): ViewModelComponent

    /** The same application graph, seen as the injector of the screens. */
    val androidInjector: AndroidInjector
        get() = getViewModelComponent() as AndroidInjector
}
