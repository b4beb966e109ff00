package app.di6

import component.ViewModelComponent

/**
 * Lets callers reach the ViewModelComponent without knowing the implementing type.
 */
interface ViewModelComponentProvider {
    fun getViewModelComponent(): ViewModelComponent
}
