package app.rensatix

sealed class BitFlags {
  abstract val bits: Int

  object EmptyFlags : BitFlags() {
    override val bits = 0
  }

  object MaskedFlags : BitFlags() {
    // bits with every flag of otherBits and extraBits cleared
    private val mask =
      DescriptorKindFilter.instance.bits and
        (DescriptorKindFilter.instance.otherBits or DescriptorKindFilter.instance.extraBits).inv()

    override val bits: Int
      get() = mask
  }

  override fun toString(): String {
    return this.javaClass.simpleName
  }
}
