/*
 * Keeps one process-wide instance holding four stores, each built once from the application
 * context and the same connectivity config; getInstance creates it lazily and setInstance can swap
 * it.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Holds one shared set of components built from the application context.
 */
public class ComponentRegistry {
  private static ComponentRegistry instance;

  private UiStore uiStore;
  private PreferenceStore preferenceStore;
  private CacheStore cacheStore;
  private SyncStore syncStore;

  private ComponentRegistry(@NonNull Context context, @NonNull ConnectivityConfig config) {
    // Using the application context keeps the stores from holding on to a shorter-lived context
    // that was passed in.
    final Context applicationContext = context.getApplicationContext();

    this.uiStore = new UiStore(applicationContext, config);

    this.preferenceStore = new PreferenceStore(applicationContext, config);

    this.cacheStore = new CacheStore(applicationContext, config);

    this.syncStore = new SyncStore(applicationContext, config);
  }

  @NonNull
  public static synchronized ComponentRegistry getInstance(@NonNull Context context,
      @NonNull ConnectivityConfig config) {
    // Only the first call builds the registry; later calls ignore their context and config
    // arguments.
    if (instance == null) {
      instance = new ComponentRegistry(context, config);
    }
    return instance;
  }

  /**
   * Replaces the shared instance; subsequent getInstance calls return this one.
   */
  public static synchronized void setInstance(@NonNull ComponentRegistry componentRegistry) {
    instance = componentRegistry;
  }

  public UiStore getUiStore() {
    return uiStore;
  }

  public PreferenceStore getPreferenceStore() {
    return preferenceStore;
  }

  public CacheStore getCacheStore() {
    return cacheStore;
  }

  public SyncStore getSyncStore() {
    return syncStore;
  }
}
