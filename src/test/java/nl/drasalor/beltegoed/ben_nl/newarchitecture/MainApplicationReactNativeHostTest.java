/*
 * Checks under Robolectric how the app's React Native host is wired: its packages, dev support,
 * main module name, BuildProperties constants, Fabric UI manager and TurboModule delegate. Before
 * each test, startHost fetches the host from the Application and builds the instance manager and a
 * new context that the tests share.
 */
package nl.drasalor.beltegoed.ben_nl.newarchitecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.JSIModuleSpec;
import com.facebook.react.bridge.JSIModuleType;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.devsupport.DisabledDevSupportManager;
import com.facebook.react.fabric.FabricJSIModuleProvider;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;

import java.util.List;
import java.util.Map;

import nl.drasalor.beltegoed.ben_nl.BuildPropertiesPackage;
import nl.drasalor.beltegoed.ben_nl.MainApplication;
import nl.drasalor.beltegoed.ben_nl.newarchitecture.modules.MainApplicationTurboModuleManagerDelegate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationReactNativeHostTest {
  private MainApplicationReactNativeHost host;
  private ReactInstanceManager manager;
  private ReactApplicationContext context;

  @Before
  public void startHost() {
    // The host's native loader: React Native's native libraries don't load on this JVM.
    SoLoader.setInTestMode();
    MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
    host = (MainApplicationReactNativeHost) application.getReactNativeHost();
    // SoLoader must already be in test mode here, because this call makes the host build its
    // instance manager.
    manager = host.getReactInstanceManager();
    context = new ReactApplicationContext(application);
  }

  @Test
  public void startsTheApp() {
    List<ReactPackage> packages = manager.getPackages();
    // Index 0 goes unchecked; MainReactPackage must sit at 1 with the app's package right after
    // it.
    assertTrue(packages.get(1) instanceof MainReactPackage);
    assertTrue(packages.get(2) instanceof BuildPropertiesPackage);
    assertTrue(manager.getDevSupportManager() instanceof DisabledDevSupportManager);
    assertEquals("index", host.getJSMainModuleName());
    // Takes the package's first and only module, so the cast fails if another module comes first.
    BaseJavaModule module = (BaseJavaModule) packages.get(2).createNativeModules(context).get(0);
    assertEquals("BuildProperties", module.getName());
    // Map.of needs an exact match, so an added, missing or retyped constant fails, such as
    // buildNumber as a number.
    assertEquals(Map.of("releaseType", "live", "buildNumber", "6670", "isTesting", false),
        module.getConstants());
  }

  @Test
  public void suppliesTheFabricUIManager() {
    List<JSIModuleSpec> specs =
        host.getJSIModulePackage().getJSIModules(context, new JavaScriptContextHolder(0));
    // Exactly one spec is allowed, and it must be the UI manager backed by Fabric's provider.
    assertEquals(1, specs.size());
    assertEquals(JSIModuleType.UIManager, specs.get(0).getJSIModuleType());
    assertTrue(specs.get(0).getJSIModuleProvider() instanceof FabricJSIModuleProvider);
  }

  @Test
  public void buildsTheAppsTurboModuleDelegate() {
    // Gives the builder the manager's own packages and the test context and expects the app's
    // delegate class back.
    assertTrue(host.getReactPackageTurboModuleManagerDelegateBuilder()
        .setPackages(manager.getPackages())
        .setReactApplicationContext(context)
        .build() instanceof MainApplicationTurboModuleManagerDelegate);
  }
}
