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
    assertEquals(Map.of("releaseType", "live", "buildNumber", "6670", "isTesting", false),
        constants());
  }

  @Test
  public void isTestingWhenTheInstrumentationCarriesADetoxServer() {
    Bundle arguments = new Bundle();
    arguments.putString("detoxServer", "ws://localhost:8099");
    InstrumentationRegistry.registerInstance(InstrumentationRegistry.getInstrumentation(), arguments);
    assertEquals(true, constants().get("isTesting"));
  }
}
