/*
 * Fixed descriptor-kind bitmasks: EmptyFlags selects no kinds, and MaskedFlags selects every kind
 * except functions and variables.
 */
package app.rensatix

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter

sealed class BitFlags {
  abstract val bits: Int

  object EmptyFlags : BitFlags() {
    override val bits = 0
  }

  object MaskedFlags : BitFlags() {
    // every descriptor kind but functions and variables
    private val mask =
      DescriptorKindFilter.ALL.kindMask and
        (DescriptorKindFilter.FUNCTIONS.kindMask or DescriptorKindFilter.VARIABLES.kindMask).inv()

    override val bits: Int
      get() = mask
  }

  /**
   * Prints the object's simple name, e.g. "MaskedFlags", rather than its bits.
   */
  override fun toString(): String {
    return this.javaClass.simpleName
  }
}
