/*
 * Holds the app's one React Native host, created along with the Application and handed back on
 * every request.
 */
package nl.drasalor.beltegoed.ben_nl;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;

import nl.drasalor.beltegoed.ben_nl.newarchitecture.MainApplicationReactNativeHost;

/**
 * The app's Application, named by the manifest; React Native asks it for its host.
 */
public class MainApplication extends Application implements ReactApplication {
  /**
   * Built once per Application instance, so every caller of getReactNativeHost shares the same
   * host.
   */
  private final ReactNativeHost mReactNativeHost = new MainApplicationReactNativeHost(this);

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
