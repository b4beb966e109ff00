/*
 * Supplies the Context kept by an AppContextHolder. Each get() reads module.getAppContext() again
 * and returns it through ky0.g_2.d, with nothing stored here.
 */
package app.di6;

import android.content.Context;

public final class ContextFactory implements ky0.d_2<Context> {
    private final AppContextHolder module;

    public ContextFactory(AppContextHolder module) {
        this.module = module;
    }

    public static ContextFactory create(AppContextHolder module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(AppContextHolder instance) {
        return ky0.g_2.d(instance.getAppContext());
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }
}
