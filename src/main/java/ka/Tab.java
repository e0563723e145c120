/*
 * Mutable tab model whose fluent setters each assign one field and return the same instance for
 * chaining, read back through plain getters.
 */
package ka;

public class Tab {
  private String id;
  private String name;
  /**
   * Stays false unless withActive(true) is called; MainActivity only considers tabs where this is
   * true.
   */
  private boolean active;
  private boolean animated;
  /**
   * MainActivity.firstActiveTab picks the active tab with the smallest value here, and the earlier
   * tab in the file wins a tie.
   */
  private int order;
  private long timestamp;

  public Tab withId(String id) {
    this.id = id;
    return this;
  }

  public Tab withName(String name) {
    this.name = name;
    return this;
  }

  public Tab withActive(boolean active) {
    this.active = active;
    return this;
  }

  public Tab withAnimated(boolean animated) {
    this.animated = animated;
    return this;
  }

  public Tab withOrder(int order) {
    this.order = order;
    return this;
  }

  public Tab withTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public boolean isActive() {
    return active;
  }

  public boolean isAnimated() {
    return animated;
  }

  public int getOrder() {
    return order;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
