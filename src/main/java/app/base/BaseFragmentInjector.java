/*
 * The static method writes the given ActivityCallback straight into the fragment's
 * iScreenshotBackport field. Nothing is kept here, so the call needs no instance.
 */
package app.base;

import androidx.databinding.ViewDataBinding;

import app.activity.ActivityCallback;

import com.evvitix.helpers.fragment.BaseFragment;

import members.injection.MembersInjector;

public final class BaseFragmentInjector<B extends ViewDataBinding> implements MembersInjector<BaseFragment<B>> {
    public static <B extends ViewDataBinding> void injectFragment(BaseFragment<B> myObject, ActivityCallback callback) {
        myObject.iScreenshotBackport=callback;
    }
}
