/*
 * Supplies the app's package list, which holds a new MainReactPackage on every getPackages call.
 */
package com.facebook.react;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The packages of the app's React Native libraries, which autolinking generates in an app build.
 * Those libraries are not in this repository, so it holds React Native's own package alone.
 */
public class PackageList {
  /**
   * The host argument is taken and not kept, and nothing here reads it.
   */
  public PackageList(ReactNativeHost reactNativeHost) {
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(new MainReactPackage()));
  }
}
