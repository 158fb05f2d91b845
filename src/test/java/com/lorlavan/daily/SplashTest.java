package com.lorlavan.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dailypedia.DailyActivity;
import com.dailypedia.MainActivity;
import com.dailypedia.MyApplication;
import com.power.ball.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * Checks under Robolectric that the launcher entry starts the splash screen and that, after a
 * delay, the splash opens DailyActivity or MainActivity depending on the lucky-number flag. Each
 * test starts through launch and then moves time forward with advance. assertOpensAfterDelay
 * requires that nothing starts by 100 ms and that exactly one screen has started by 1100 ms, with
 * FLAG_ACTIVITY_CLEAR_TOP set and the splash finishing. It also requires that nothing further
 * starts afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Starts the activity that the manifest's launcher entry names, as the launcher would. */
    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the activity that the manifest marks as MAIN/LAUNCHER for this package.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives create, start, post-create, resume and visible, so timing begins with the
        // splash fully shown.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void advance(long millis) {
        // Idles every looper, not just the main one, so delayed work posted anywhere runs. The
        // calls accumulate, so advance(100) then advance(1000) reaches 1100 ms.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idleFor(Duration.ofMillis(millis));
        }
    }

    private static void assertOpensAfterDelay(Class<?> expected) throws Exception {
        Activity splash = launch().get();
        advance(100);
        assertNull(shadowOf(splash).getNextStartedActivity());
        advance(1000);
        // getNextStartedActivity removes the intent it returns, so the later null check only
        // catches a second start.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(splash.isFinishing());
        // At 3100 ms total, this confirms the start was not repeated.
        advance(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void launcherEntryOpensSplashUnderMyApplication() throws Exception {
        Activity splash = launch().get();
        assertTrue(splash instanceof Splash);
        assertTrue(splash.getApplication() instanceof MyApplication);
        assertEquals(splash.getApplication(), MyApplication.getInstance());
        // The content view's background must come from the launch_icon drawable resource.
        assertEquals(R.drawable.launch_icon,
                shadowOf(shadowOf(splash).getContentView().getBackground()).getCreatedFromResId());
    }

    @Test
    public void opensDailyActivityWhenNotGeneratingLuckyNumbers() throws Exception {
        assertOpensAfterDelay(DailyActivity.class);
    }

    @Test
    public void opensMainActivityWhenGeneratingLuckyNumbers() throws Exception {
        // The flag is set before launch, so it is already true whenever the splash reads it.
        MyApplication.getInstance().setGenLuckyNo(true);
        assertOpensAfterDelay(MainActivity.class);
    }

    @Test
    public void destroyedSplashOpensNothing() throws Exception {
        ActivityController<Activity> controller = launch();
        advance(100);
        // Destroying the splash at 100 ms must cancel the pending start, so idling past 1100 ms
        // yields no intent.
        controller.pause().stop().destroy();
        advance(1000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
