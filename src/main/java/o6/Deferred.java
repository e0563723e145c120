package o6;

public interface Deferred<T> {
  void whenAvailable(DeferredHandler<T> handler);

  interface DeferredHandler<T> {
    void handle(Provider<T> provider);
  }
}
