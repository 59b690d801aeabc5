package com.daltazo.givy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.BackendStandIn;

/* Base of the app's tests: the backend stand-in on the api_base_url port for each class, and waiting for the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn(18080, Paths.get("stubs/backend-data.json"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    // Runs the main looper until the condition holds (replies and pictures arrive asynchronously).
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    // Glide outlives a test, with loads whose replies the next test's looper never runs: start it anew.
    @After
    public void resetGlide() throws Exception {
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }
}
