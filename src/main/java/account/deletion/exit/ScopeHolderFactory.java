/*
 * Supplies a new ExitReasonMapper from its no-argument constructor on every get(), while create()
 * always returns the one shared factory held in a lazily loaded nested class.
 */
package account.deletion.exit;

import dagger.internal.Factory;

public final class ScopeHolderFactory implements Factory<ExitReasonMapper> {
	@Override
	public ExitReasonMapper get() {
		return newInstance();
	}

	public static ScopeHolderFactory create() {
		return ScopeHolderFactory.InstanceHolder.INSTANCE;
	}

	public static ExitReasonMapper newInstance() {
		return new ExitReasonMapper();
	}

	private static final class InstanceHolder {
		private static final ScopeHolderFactory INSTANCE = new ScopeHolderFactory();
	}
}
