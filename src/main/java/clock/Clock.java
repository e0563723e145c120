/*
 * Declares one source of the current time in milliseconds, read through currentTimeMillis.
 */
package clock;

public interface Clock {
  long currentTimeMillis();
}
