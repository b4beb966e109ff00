package component

/**
 * The part of the application graph that MyApplication hands out through
 * ViewModelComponentProvider; AppComponent extends it.
 */
interface ViewModelComponent
