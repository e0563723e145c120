/*
 * Mutable category model whose fluent setters each assign one field and return the same instance
 * for chaining, read back through plain getters.
 */
package ka;

public class Category {
  private String id;
  private String name;
  private String imageUrl;
  /**
   * Stays false unless withActive(true) is called, because that is the Java default for a boolean
   * field.
   */
  private boolean active;
  /**
   * Stays 0 when withOrder is never called.
   */
  private int order;

  public Category withId(String id) {
    this.id = id;
    return this;
  }

  public Category withName(String name) {
    this.name = name;
    return this;
  }

  public Category withImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  public Category withActive(boolean active) {
    this.active = active;
    return this;
  }

  public Category withOrder(int order) {
    this.order = order;
    return this;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public boolean isActive() {
    return active;
  }

  public int getOrder() {
    return order;
  }
}
