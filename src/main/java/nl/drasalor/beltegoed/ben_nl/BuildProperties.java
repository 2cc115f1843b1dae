/*
 * Exposes a React Native native module whose constants give the release type, the build number
 * taken from BuildConfig.VERSION_CODE, and whether the app runs under instrumentation started with
 * a detoxServer argument.
 */
package nl.drasalor.beltegoed.ben_nl;

import android.os.Bundle;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BuildProperties extends ReactContextBaseJavaModule {
    private static final String RELEASE_TYPE = "live";
    private static final String BUILD_NUMBER = String.valueOf(BuildConfig.VERSION_CODE);

    public BuildProperties(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "BuildProperties";
    }

    @Override
    public Map<String, Object> getConstants() {
        Boolean isTesting = false;
        try {
          // Looked up by reflection so no test library is needed at compile time; any exception,
          // including a missing class, leaves isTesting unchanged.
          Class<?> clazz = Class.forName("android.support.test.InstrumentationRegistry");
          Method method = clazz.getMethod("getArguments");
          Bundle arguments = (Bundle) method.invoke(null);
          isTesting = arguments.getString("detoxServer") != null;
        } catch (Exception e) {
        }

        // The androidx registry is checked second, so when both classes load, its answer
        // overwrites the support-library result.
        try {
            Class<?> clazz = Class.forName("androidx.test.InstrumentationRegistry");
            Method method = clazz.getMethod("getArguments");
            Bundle arguments = (Bundle) method.invoke(null);
            isTesting = arguments.getString("detoxServer") != null;
        } catch (Exception e) {
        }

        final Map<String, Object> constants = new HashMap<>();
        constants.put("releaseType", RELEASE_TYPE);
        constants.put("buildNumber", BUILD_NUMBER);
        constants.put("isTesting", isTesting);
        return constants;
    }
}
