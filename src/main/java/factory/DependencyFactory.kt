package factory

import dagger.internal.Factory

/** A Dagger-form factory of a dependency (the committed factories of several parts implement it). */
interface DependencyFactory<T> : Factory<T>
