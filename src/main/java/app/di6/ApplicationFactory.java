/*
 * Supplies the Application kept by an AppContextHolder. Each get() reads module.getApplication()
 * and returns it through ky0.g_2.d, and the holder is asked again on every call.
 */
package app.di6;

import android.app.Application;

public final class ApplicationFactory implements ky0.d_2<Application> {
    private final AppContextHolder module;

    public ApplicationFactory(AppContextHolder module) {
        this.module = module;
    }

    public static ApplicationFactory create(AppContextHolder module) {
        return new ApplicationFactory(module);
    }

    public static Application provideApplication(AppContextHolder instance) {
        return ky0.g_2.d(instance.getApplication());
    }

    @Override
    public Application get() {
        return provideApplication(this.module);
    }
}
