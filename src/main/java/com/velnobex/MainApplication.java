/*
 * Supplies React Native with one host, created once and owned by the application object, which
 * registers a single package of native modules.
 */
package com.velnobex;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.velnobex.imsi.ImsiPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      // Returning false keeps React Native developer support turned off for this host.
      return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      // ImsiPackage is the only registered package, so any new native package must be added here
      // to reach JavaScript.
      return Arrays.<ReactPackage>asList(new ImsiPackage());
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
