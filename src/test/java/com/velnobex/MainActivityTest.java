/*
 * Robolectric tests checking that the main activity opens with a secure window, and that the
 * module from ImsiPackage reports the device's Android ID through its promise and its constants.
 */
package com.velnobex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.soloader.SoLoader;
import com.velnobex.imsi.ImsiModule;
import com.velnobex.imsi.ImsiPackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithSecureWindow() {
        // Test mode is set before the activity is built, since the JVM test run has no native
        // libraries to load.
        SoLoader.setInTestMode();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int secure = WindowManager.LayoutParams.FLAG_SECURE;
        // Masking keeps only the secure bit: FLAG_SECURE if set, 0 otherwise.
        assertEquals(secure, activity.getWindow().getAttributes().flags & secure);
    }

    @Test
    public void imsiModuleGivesAndroidId() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        ImsiModule module = (ImsiModule) new ImsiPackage().createNativeModules(context).get(0);
        Object[] resolved = new Object[1];
        // The resolve callback saves its first argument into the one-slot array, which the lambda
        // can capture.
        module.getImsi(new PromiseImpl(args -> resolved[0] = args[0], null));
        assertEquals("a1b2c3", resolved[0]);
        assertEquals("a1b2c3", module.getConstants().get("IMSI"));
    }
}
