/*
 * Exposes a subscriber identifier to JavaScript both as a promise-returning method and as the IMSI
 * constant, and both read it through the same private lookup, whose source depends on platform
 * version and permission.
 */
package com.velnobex.imsi;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.HashMap;
import java.util.Map;

public class ImsiModule extends ReactContextBaseJavaModule {

    private ReactApplicationContext reactContext;

    private static final String DEFAULT_IMSI = "000000000000000";

    public ImsiModule(ReactApplicationContext reactContext) {
        super(reactContext);

        this.reactContext = reactContext;
    }

    @ReactMethod
    public void getImsi(Promise promise){
        promise.resolve(getImsi());
    }

    /**
     * Below Android 10 the subscriber id is read only when phone-state permission is granted.
     * Without that permission the fallback constant is returned, and with no telephony service the
     * result is null, which both callers pass on unchanged.
     */
    private String getImsi() {
        String imsi;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ActivityCompat.checkSelfPermission(reactContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) reactContext.getSystemService(Context.TELEPHONY_SERVICE);

                if (telephonyManager != null) {
                    imsi = telephonyManager.getSubscriberId();
                }
                else imsi = null;
            } else {
                imsi = DEFAULT_IMSI;
            }
        } else {
            // The subscriber id is not readable from Android 10 on; the Android id stands in for it.
            imsi = Settings.Secure.getString(reactContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        return imsi;
    }

    @Override
    public Map<String, Object> getConstants() {
        HashMap<String, Object> constants = new HashMap<>();
        // The constant holds the value from the time the bridge asks for it, while the promise
        // method looks the value up again on each call.
        constants.put("IMSI", getImsi());
        return constants;
    }

    @Override
    public String getName() {
        return "ImsiModule";
    }
}
