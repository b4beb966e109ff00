package app.recaptcha;

import dagger.Binds;
import dagger.Module;
import recaptcha.tracking.RecaptchaTracker;
import recaptcha.tracking.RecaptchaTracking;

/**
 * The reCAPTCHA client the background work and the sign-in forms use. Written in Java because the
 * helper is internal to the Kotlin module and a Kotlin binding could not name it publicly.
 */
@Module
public abstract class RecaptchaModule {

    @Binds
    abstract RecaptchaClientManager bindRecaptchaClientManager(RecaptchaClientHelper helper);

    @Binds
    abstract RecaptchaTracking bindRecaptchaTracking(RecaptchaTracker tracker);
}
