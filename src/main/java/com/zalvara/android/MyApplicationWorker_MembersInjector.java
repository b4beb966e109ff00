package com.zalvara.android;

import coroutines.AppCoroutineDispatchers;

import members.injection.a_2;

import app.recaptcha.RecaptchaClientManager;

/**
 * Field injectors. Each writes the given value straight into the worker's field.
 */
public final class MyApplicationWorker_MembersInjector implements a_2<MyApplicationWorker> {
    public static void injectDispatcher(MyApplicationWorker myApplicationWorker, RecaptchaClientManager recaptchaClientManager) {
        myApplicationWorker.dispatcher = recaptchaClientManager;
    }

    public static void injectEventLogger(MyApplicationWorker myApplicationWorker, AppCoroutineDispatchers appCoroutineDispatchers) {
        myApplicationWorker.eventLogger = appCoroutineDispatchers;
    }
}
