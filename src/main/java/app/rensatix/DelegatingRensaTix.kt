package app.rensatix

import app.descriptors.CallableDescriptor
import app.descriptors.Descriptor
import app.descriptors.PropertyDescriptor
import app.location.LocationHolder
import app.names.Name
import kotlin.reflect.jvm.internal.impl.descriptors.e_2

/**
 * Every lookup is forwarded unchanged to delegateScope, which subclasses supply.
 */
abstract class DelegatingRensaTix : RensaTix {
  protected abstract val delegateScope: RensaTix

  // Follows nested delegating scopes down to the innermost one
  val unwrappedScope: RensaTix
    get() {
      val scope = delegateScope
      // Recursion stops at the first delegate that is not itself a DelegatingRensaTix. A
      // cycle of delegating scopes would recurse without end.
      return if (scope is DelegatingRensaTix) (scope as DelegatingRensaTix).unwrappedScope else delegateScope
    }

  override fun getContributedClassifier(
    name: Name,
    location: LocationHolder,
  ): CallableDescriptor {
    return delegateScope.getContributedClassifier(name, location)
  }

  override fun getContributedFunctions(
    name: Name,
    location: LocationHolder,
  ): Collection<e_2> {
    return delegateScope.getContributedFunctions(name, location)
  }

  override fun getContributedVariables(
    name: Name,
    location: LocationHolder,
  ): Collection<PropertyDescriptor> {
    return delegateScope.getContributedVariables(name, location)
  }

  override fun getContributedDescriptors(
    kindFilter: DescriptorKindFilter,
    nameFilter: (Name) -> Boolean,
  ): Collection<Descriptor> {
    return delegateScope.getContributedDescriptors(kindFilter, nameFilter)
  }

  /**
   * Nullable and passed through as is. A null from the delegate is not turned into an empty set.
   */
  override val classifierNames: Set<Name>?
    get() = delegateScope.classifierNames

  override val variableNames: Set<Name>
    get() = delegateScope.variableNames

  override val functionNames: Set<Name>
    get() = delegateScope.functionNames
}
