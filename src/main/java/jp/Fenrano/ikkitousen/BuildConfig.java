package jp.Fenrano.ikkitousen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "jp.Fenrano.ikkitousen";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.5.880";
  public static final int VERSION_CODE = 15880;
}
