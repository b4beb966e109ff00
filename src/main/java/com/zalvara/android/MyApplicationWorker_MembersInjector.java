/*
 * Field injection for MyApplicationWorker: each static method writes one injected value straight
 * into a field of the given worker, so those fields must be reachable from this package.
 */
package com.zalvara.android;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import members.injection.MembersInjector;

import app.recaptcha.RecaptchaClientManager;

public final class MyApplicationWorker_MembersInjector implements MembersInjector<MyApplicationWorker> {
    public static void injectDispatcher(MyApplicationWorker myApplicationWorker, RecaptchaClientManager recaptchaClientManager) {
        myApplicationWorker.dispatcher = recaptchaClientManager;
    }

    public static void injectEventLogger(MyApplicationWorker myApplicationWorker, AppCoroutineDispatchers appCoroutineDispatchers) {
        myApplicationWorker.eventLogger = appCoroutineDispatchers;
    }
}
