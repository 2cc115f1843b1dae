/*
 * Checks that BuildProperties reports isTesting as true when the instrumentation arguments carry a
 * detoxServer entry.
 */
package nl.drasalor.beltegoed.ben_nl;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.test.InstrumentationRegistry;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildPropertiesTest {
  @Test
  public void isTestingWhenTheInstrumentationCarriesADetoxServer() {
    Bundle arguments = new Bundle();
    arguments.putString("detoxServer", "ws://localhost:8099");
    // Installs the bundle as the instrumentation arguments, replacing what the registry held,
    // before the module is built.
    InstrumentationRegistry.registerInstance(InstrumentationRegistry.getInstrumentation(), arguments);
    BuildProperties module =
        new BuildProperties(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
    // The constant is compared to a boxed Boolean, so the string "true" would fail.
    assertEquals(true, module.getConstants().get("isTesting"));
  }
}
