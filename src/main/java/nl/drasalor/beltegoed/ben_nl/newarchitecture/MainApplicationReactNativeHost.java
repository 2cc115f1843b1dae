/*
 * Configures the React Native host with developer support off, the autolinked packages plus
 * BuildPropertiesPackage, a TurboModule delegate builder and the "index" entry module. Its JSI
 * module package returns a single UIManager spec. That spec's provider builds a Fabric component
 * factory, registers core and app components on it, and wraps the instance manager's view managers
 * in a registry. The provider calls getReactInstanceManager, so the host's manager must already
 * exist when the JSI modules are requested.
 */
package nl.drasalor.beltegoed.ben_nl.newarchitecture;

import android.app.Application;

import com.facebook.react.PackageList;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;
import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JSIModuleProvider;
import com.facebook.react.bridge.JSIModuleSpec;
import com.facebook.react.bridge.JSIModuleType;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.fabric.CoreComponentsRegistry;
import com.facebook.react.fabric.FabricJSIModuleProvider;
import com.facebook.react.fabric.ReactNativeConfig;
import com.facebook.react.uimanager.ViewManagerRegistry;

import java.util.ArrayList;
import java.util.List;

import nl.drasalor.beltegoed.ben_nl.BuildPropertiesPackage;
import nl.drasalor.beltegoed.ben_nl.newarchitecture.components.MainComponentsRegistry;
import nl.drasalor.beltegoed.ben_nl.newarchitecture.modules.MainApplicationTurboModuleManagerDelegate;

public class MainApplicationReactNativeHost extends ReactNativeHost {
  public MainApplicationReactNativeHost(Application application) {
    super(application);
  }

  @Override
  public boolean getUseDeveloperSupport() {
    return false;
  }

  @Override
  protected List<ReactPackage> getPackages() {
    // Appends BuildPropertiesPackage to the autolinked package list so its module is registered
    // alongside them.
    List<ReactPackage> packages = new PackageList(this).getPackages();
    packages.add(new BuildPropertiesPackage());
    return packages;
  }

  @Override
  protected ReactPackageTurboModuleManagerDelegate.Builder getReactPackageTurboModuleManagerDelegateBuilder() {
    // The returned builder creates MainApplicationTurboModuleManagerDelegate, which loads the
    // app's native module library.
    return new MainApplicationTurboModuleManagerDelegate.Builder();
  }

  @Override
  protected JSIModulePackage getJSIModulePackage() {
    return new JSIModulePackage() {
      @Override
      public List<JSIModuleSpec> getJSIModules(
        final ReactApplicationContext reactApplicationContext,
        final JavaScriptContextHolder jsContext) {
        final List<JSIModuleSpec> specs = new ArrayList<>();

        specs.add(new JSIModuleSpec() {
                    @Override
                    public JSIModuleType getJSIModuleType() {
                      return JSIModuleType.UIManager;
                    }

                    @Override
                    public JSIModuleProvider<UIManager> getJSIModuleProvider() {
                      final ComponentFactory componentFactory = new ComponentFactory();
                      // Core components go on the factory first; the app's registry then adds its
                      // components to the same factory.
                      CoreComponentsRegistry.register(componentFactory);

                      MainComponentsRegistry.register(componentFactory);

                      final ReactInstanceManager reactInstanceManager = getReactInstanceManager();

                      // Existing view managers are made available to Fabric through this registry,
                      // built from the same context the spec was given.
                      final ViewManagerRegistry viewManagerRegistry =
                        new ViewManagerRegistry(
                          reactInstanceManager.getOrCreateViewManagers(
                            reactApplicationContext));

                      return new FabricJSIModuleProvider(
                        reactApplicationContext,
                        componentFactory,
                        ReactNativeConfig.DEFAULT_CONFIG,
                        viewManagerRegistry);
                    }
                  });

        return specs;
      }
    };
  }

  @Override
  protected String getJSMainModuleName() {
    // Name of the JS entry module used when resolving the bundle for this host.
    return "index";
  }
}
