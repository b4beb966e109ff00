package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.zalvara.android.feature.inbox.stack.custom.GlideRequests;
import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module as Glide's annotation processor generates it: Glide finds it by this name
 * and makes its request managers GlideRequests, the type that GlideApp.with hands its callers.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequests::new;
    }
}
