/*
 * Registers one native module, BuildProperties, built on the given React context, and no view
 * managers.
 */
package nl.drasalor.beltegoed.ben_nl;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * The app's own package: hands BuildProperties to React Native.
 */
public class BuildPropertiesPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Builds a new BuildProperties on every call, so each context gets its own module; the
    // returned list can't be modified.
    return Collections.<NativeModule>singletonList(new BuildProperties(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
