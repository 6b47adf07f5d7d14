/*
 * Starts the splash screen and checks that it hides its action bar and both error views, and that
 * it starts the home screen only after three seconds of main-looper time have passed.
 */
package com.dorsalia.numerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void opensHomeAfterThreeSecondsWithActionBarAndErrorHidden() {
        Splash_screen splash = Robolectric.buildActivity(Splash_screen.class).setup().get();
        assertFalse(splash.getSupportActionBar().isShowing());
        assertEquals(View.GONE, splash.findViewById(R.id.netError).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.refresh).getVisibility());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // After two seconds nothing has been started; peek does not remove an intent, so this
        // check leaves the queue as it was.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Numerology_Home.class.getName(), next.getComponent().getClassName());
        // The flags are compared with equals, so the check fails if any other flag is also set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
