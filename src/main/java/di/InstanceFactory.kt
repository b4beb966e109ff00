package di

import dagger.internal.Factory

/** A Dagger-form factory of an instance (the committed factories of several parts implement it). */
interface InstanceFactory<T> : Factory<T>
