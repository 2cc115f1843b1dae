/*
 * Loads the fabricjni library when the class initializes and binds a ComponentFactory to a native
 * hybrid object through initHybrid. Instances come only from register, and each keeps that native
 * handle in mHybridData.
 */
package nl.drasalor.beltegoed.ben_nl.newarchitecture.components;

import com.facebook.jni.HybridData;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.soloader.SoLoader;

public class MainComponentsRegistry {
  static {
    SoLoader.loadLibrary("fabricjni");
  }

  private final HybridData mHybridData;

  private native HybridData initHybrid(
    ComponentFactory componentFactory
  );

  private MainComponentsRegistry(ComponentFactory componentFactory) {
    mHybridData = initHybrid(componentFactory);
  }

  public static MainComponentsRegistry register(ComponentFactory componentFactory) {
    return new MainComponentsRegistry(componentFactory);
  }
}
