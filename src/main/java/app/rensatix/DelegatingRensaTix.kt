/*
 * Abstract MemberScope that forwards every lookup unchanged to a scope chosen by the subclass.
 * Subclasses supply only delegateScope, and each override reads it afresh on every call, so a
 * getter that returns different scopes changes later results. unwrappedScope walks chains of these
 * wrappers down to the scope that actually answers.
 */
package app.rensatix

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

abstract class DelegatingRensaTix : MemberScope {
  /**
   * Not cached by this class; its getter runs on every forwarded call and on every unwrappedScope
   * access.
   */
  protected abstract val delegateScope: MemberScope

  // Follows nested delegating scopes down to the innermost one
  val unwrappedScope: MemberScope
    get() {
      // Example: A delegating to B, which delegates to a plain scope S, yields S. If delegateScope
      // changes between reads, the result comes from the second read.
      val scope = delegateScope
      // Recursion stops at the first delegate that is not itself a DelegatingRensaTix. A
      // cycle of delegating scopes would recurse without end.
      return if (scope is DelegatingRensaTix) (scope as DelegatingRensaTix).unwrappedScope else delegateScope
    }

  override fun getContributedClassifier(
    name: Name,
    location: LookupLocation,
  ): ClassifierDescriptor? {
    return delegateScope.getContributedClassifier(name, location)
  }

  override fun getContributedFunctions(
    name: Name,
    location: LookupLocation,
  ): Collection<SimpleFunctionDescriptor> {
    return delegateScope.getContributedFunctions(name, location)
  }

  override fun getContributedVariables(
    name: Name,
    location: LookupLocation,
  ): Collection<PropertyDescriptor> {
    return delegateScope.getContributedVariables(name, location)
  }

  /**
   * Both filters pass through untouched, so all filtering is done by the delegate.
   */
  override fun getContributedDescriptors(
    kindFilter: DescriptorKindFilter,
    nameFilter: (Name) -> Boolean,
  ): Collection<DeclarationDescriptor> {
    return delegateScope.getContributedDescriptors(kindFilter, nameFilter)
  }

  /**
   * A null from the delegate is returned as is, unlike the variable and function name sets, which
   * are non-null.
   */
  override fun getClassifierNames(): Set<Name>? = delegateScope.classifierNames

  override fun getVariableNames(): Set<Name> = delegateScope.variableNames

  override fun getFunctionNames(): Set<Name> = delegateScope.functionNames
}
