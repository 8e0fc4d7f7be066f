/*
 * Asks LocalModule for the database on each get(), through provideInstance and
 * proxyProvideAppDatabase, and rejects a null result with the shown message. Repeated calls return
 * whatever AppDatabase.getInstance returns for the module's context.
 */
package com.synera.dict.data.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for provideAppDatabase. There are no dependencies beyond the module instance, which
 * holds the context.
 */
public final class LocalModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final LocalModule module;

  public LocalModule_ProvideAppDatabaseFactory(LocalModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module);
  }

  public static AppDatabase provideInstance(LocalModule module) {
    return proxyProvideAppDatabase(module);
  }

  /**
   * Wraps one module; the factory stores nothing else.
   */
  public static LocalModule_ProvideAppDatabaseFactory create(LocalModule module) {
    return new LocalModule_ProvideAppDatabaseFactory(module);
  }

  public static AppDatabase proxyProvideAppDatabase(LocalModule instance) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
