package nl.drasalor.beltegoed.ben_nl;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.test.InstrumentationRegistry;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildPropertiesTest {
  private static Map<String, Object> constants() {
    return new BuildProperties(new ReactApplicationContext(RuntimeEnvironment.getApplication()))
        .getConstants();
  }

  @Test
  public void givesTheBuildConstants() {
    Map<String, Object> constants = constants();
    assertEquals("live", constants.get("releaseType"));
    assertEquals("6670", constants.get("buildNumber"));
    assertEquals(false, constants.get("isTesting"));
  }

  @Test
  public void isTestingWhenTheInstrumentationCarriesADetoxServer() {
    Bundle arguments = new Bundle();
    arguments.putString("detoxServer", "ws://localhost:8099");
    InstrumentationRegistry.registerInstance(InstrumentationRegistry.getInstrumentation(), arguments);
    assertEquals(true, constants().get("isTesting"));
  }
}
