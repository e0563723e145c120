package o6;

public interface Provider<T> {
  T get();
}
