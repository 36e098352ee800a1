/*
 * Checks the fragment view-binding delegate made by viewBinding in ViewBindingDelegateKt, with a
 * bare Application and a plain FragmentActivity under Robolectric. BoundFragment creates the
 * delegate at construction with a factory whose binding returns the very view it is given. The
 * test reads the delegate twice through a property reference and expects one binding rooted at the
 * fragment's view, then after removal expects the cached binding cleared and any further read to
 * throw IllegalStateException.
 */
package com.cyradex.appblocker.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingDelegateTest {
    /**
     * A KProperty for BoundFragment.binding, passed to getValue as the property argument a Kotlin
     * delegated read would pass.
     */
    private static final KProperty PROPERTY = Reflection.property1(new PropertyReference1Impl(
            BoundFragment.class, "binding", "getBinding()Landroidx/viewbinding/ViewBinding;", 0));

    public static final class BoundFragment extends Fragment {
        // Made in the constructor, as the app's fragments make theirs
        final ViewBindingDelegateKt$viewBinding$1 binding = (ViewBindingDelegateKt$viewBinding$1)
                ViewBindingDelegateKt.viewBinding(this, (Function1<View, ViewBinding>) view -> () -> view);

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void bindsTheViewOnceAndDropsTheBindingWithIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BoundFragment fragment = new BoundFragment();
        // commitNow creates the fragment's view synchronously, so requireView works straight
        // after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ViewBinding binding = (ViewBinding) fragment.binding.getValue(fragment, PROPERTY);
        assertSame(fragment.requireView(), binding.getRoot());
        assertSame(binding, fragment.binding.getValue(fragment, PROPERTY));

        // Removing with commitNow destroys the view, which is expected to drop the binding with
        // it.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(fragment.binding.binding);
        assertThrows(IllegalStateException.class, () -> fragment.binding.getValue(fragment, PROPERTY));
    }
}
