/*
 * Supplies wall-clock milliseconds through the Clock interface from one lazily created instance;
 * the constructor is private.
 */
package clock;

public class SystemClock implements Clock {

  private static SystemClock instance;

  public static SystemClock getInstance() {
    if (instance == null) {
      instance = new SystemClock();
    }
    return instance;
  }

  @Override
  public long currentTimeMillis() {
    return java.lang.System.currentTimeMillis();
  }

  private SystemClock() {}
}
