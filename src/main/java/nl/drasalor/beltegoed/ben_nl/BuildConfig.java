package nl.drasalor.beltegoed.ben_nl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "nl.drasalor.beltegoed.ben_nl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 6670;
  public static final String VERSION_NAME = "6.26.0";
  public static final boolean TEST_SERVER = false;
  public static final boolean DEV_SERVER = false;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
