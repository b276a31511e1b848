/*
 * Holds build constants; the debug flag and version code are inlined compile-time constants, while
 * the three strings are decoded at class load.
 */
package unnamed;

public final class AppConfig3 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String BUILD_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final int VERSION_CODE = 30042;
  public static final String VERSION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
}
