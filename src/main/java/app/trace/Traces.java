/*
 * Hands out one shared trace whose methods do nothing. Both lookups ignore their arguments and
 * return the same instance, and the attribute methods return it for chaining.
 */
package app.trace;

public final class Traces {
  private static final Trace NO_OP_TRACE = new NoOpTrace();

  public static Trace getTraceWithName(long proxyId, String traceName) {
    return NO_OP_TRACE;
  }

  public static Trace getTrace(long proxyId) {
    return NO_OP_TRACE;
  }

  public abstract static class Trace {

    public abstract Trace addIntAttribute(String key, int value);

    public abstract Trace addAttribute(String key, Object value);

    public abstract void end();
  }

  /**
   * Holds no state, so the single instance can be shared by every caller.
   */
  private static class NoOpTrace extends Trace {

    @Override
    public Trace addIntAttribute(String key, int value) {
      return this;
    }

    @Override
    public Trace addAttribute(String key, Object value) {
      return this;
    }

    @Override
    public void end() {
    }
  }
}
