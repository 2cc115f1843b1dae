/*
 * Supplies the TurboModule manager delegate that the host's builder creates, backed by a native
 * hybrid object and a native canCreateTurboModule check. maybeLoadOtherSoLibraries loads the app's
 * module library before its native modules are used.
 */
package nl.drasalor.beltegoed.ben_nl.newarchitecture.modules;

import com.facebook.jni.HybridData;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.soloader.SoLoader;

import java.util.List;

/**
 * Class responsible to load the TurboModules of the app through its native module library.
 */
public class MainApplicationTurboModuleManagerDelegate extends ReactPackageTurboModuleManagerDelegate {
  /**
   * Static so the library loads once per process rather than once per delegate; volatile makes a
   * set flag visible to other threads.
   */
  private static volatile boolean sIsSoLibraryLoaded;

  protected MainApplicationTurboModuleManagerDelegate(ReactApplicationContext reactApplicationContext, List<ReactPackage> packages) {
    super(reactApplicationContext, packages);
  }

  @Override
  protected native HybridData initHybrid();

  native boolean canCreateTurboModule(String moduleName);

  @Override
  protected synchronized void maybeLoadOtherSoLibraries() {
    // Load the app's native module library only once.
    if (!sIsSoLibraryLoaded) {
      SoLoader.loadLibrary("ben_nl_app_appmodules");
      // Set only after loadLibrary returns, so a failed load throws and a later call tries again.
      sIsSoLibraryLoaded = true;
    }
  }

  public static class Builder extends ReactPackageTurboModuleManagerDelegate.Builder {
    @Override
    protected MainApplicationTurboModuleManagerDelegate build(
        ReactApplicationContext reactApplicationContext,
        List<ReactPackage> reactPackages) {
      return new MainApplicationTurboModuleManagerDelegate(reactApplicationContext, reactPackages);
    }
  }
}
