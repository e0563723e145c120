/*
 * Stands in front of a native crash component that may only arrive later, and forwards calls to it
 * once the deferred provider delivers it. The constructor registers a callback that stores the
 * delivered component in an atomic reference. Query methods read that reference and answer with
 * empty files or false until it is set. Opening a session is queued instead: each call registers
 * its own callback on the deferred provider and runs when the component is available.
 */
package crashlytics;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import y5.CrashlyticsReport;
import y5.SessionMetadata;

/** A bridge class to wrap the deferred NativeComponent. */
public final class NativeCrashBridge implements NativeComponent {
  private final Deferred<NativeComponent> nativeComponentProvider;
  /**
   * Null until the provider callback runs; the atomic reference makes the value set on the
   * callback's thread visible to readers on other threads.
   */
  private final AtomicReference<NativeComponent> nativeComponent =
      new AtomicReference<NativeComponent>(null);

  /**
   * Returned while no component exists; every directory and settings getter on it returns null, so
   * callers must handle null.
   */
  private static final NativeFiles NO_OP_FILES = new NoOpNativeFiles();

  public NativeCrashBridge(Deferred<NativeComponent> provider) {
    nativeComponentProvider = provider;
    nativeComponentProvider.whenAvailable(this::onNativeComponentAvailable);
  }

  private void onNativeComponentAvailable(Provider<NativeComponent> handle) {
    CrashlyticsLogger.getLogger().d("Crashlytics native component now available.");
    nativeComponent.set(handle.get());
  }

  @Override
  public NativeFiles getSessionFiles(String sessionId) {
    final NativeComponent component = nativeComponent.get();
    // The reference is read once into a local, so the null check and the forwarded call use the
    // same component.
    return component == null ? NO_OP_FILES : component.getSessionFiles(sessionId);
  }

  @Override
  public boolean isNativeAvailable() {
    final NativeComponent component = nativeComponent.get();
    return component != null && component.isNativeAvailable();
  }

  @Override
  public void openSession(
      String sessionId,
      String generator,
      long startedAtSeconds,
      SessionMetadata metaData) {
    CrashlyticsLogger.getLogger().i("Deferring native open session: " + sessionId);
    // This does not read nativeComponent, so a session opened before the component loads is still
    // delivered to it later.
    this.nativeComponentProvider.whenAvailable(
        (Provider<NativeComponent> handle) -> {
          openNativeSessionDeferred(
              sessionId, generator, startedAtSeconds, metaData, handle);
        });
  }

  private static void openNativeSessionDeferred(
      String sessionId,
      String sessionGenerator,
      long startedAtSeconds,
      SessionMetadata sessionMetaData,
      Provider<NativeComponent> handle) {
    handle.get().openSession(sessionId, sessionGenerator, startedAtSeconds, sessionMetaData);
  }

  @Override
  public boolean hasSessionFile(String sessionId) {
    final NativeComponent component = nativeComponent.get();
    return component != null && component.hasSessionFile(sessionId);
  }

  /**
   * All getters return null; no directory or settings object is ever created.
   */
  private static final class NoOpNativeFiles implements NativeFiles {
    @Override
    public File getMinidumpDir() {
      return null;
    }

    @Override
    public File getBinaryImagesDir() {
      return null;
    }

    @Override
    public File getSessionDir() {
      return null;
    }

    @Override
    public CrashlyticsReport.Settings getSettings() {
      return null;
    }

    @Override
    public File getFatalDir() {
      return null;
    }

    @Override
    public File getNonFatalDir() {
      return null;
    }

    @Override
    public File getCustomDir() {
      return null;
    }
  }
}
