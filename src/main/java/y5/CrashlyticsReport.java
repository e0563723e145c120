/*
 * Holds an empty nested Settings type, which is the return type of NativeFiles.getSettings.
 */
package y5;

public class CrashlyticsReport {
  public static class Settings {}
}
