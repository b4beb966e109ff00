/*
 * Shares one stateless FamilyDetailsFactory through a lazily loaded holder class, while get()
 * builds a new FamilyDetailsIntentFactory on every call.
 */
package family.details;

import ky0.d_2;

public final class FamilyDetailsFactory implements d_2<FamilyDetailsIntentFactory> {
  @Override
  public FamilyDetailsIntentFactory get() {
    return newInstance();
  }

  public static FamilyDetailsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FamilyDetailsIntentFactory newInstance() {
    return new FamilyDetailsIntentFactory();
  }

  /**
   * The JVM initializes this class once, on the first create() call, so every caller gets the same
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FamilyDetailsFactory INSTANCE = new FamilyDetailsFactory();
  }
}
