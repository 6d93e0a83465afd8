/*
 * Supplies FileRepository instances to Dagger by delegating to
 * RepositoryModule.provideFileRepository. get() pulls a Context and an HKDatabase from the two
 * providers on every call. It passes them, with the held module, to the static
 * provideFileRepository, which rejects a null result. create() is the only way to build the
 * factory, since the constructor is private.
 */
package com.jalverex.housekeeping.di;

import android.content.Context;

import com.jalverex.housekeeping.business.repositories.FileRepository;
import com.jalverex.housekeeping.data.database.HKDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideFileRepositoryFactory implements Factory<FileRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HKDatabase> databaseProvider;

  private RepositoryModule_ProvideFileRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<HKDatabase> databaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FileRepository get() {
    // The providers are asked again on each get(), so whether the Context or database is shared
    // depends on their own bindings, not on this factory.
    return provideFileRepository(module, contextProvider.get(), databaseProvider.get());
  }

  public static RepositoryModule_ProvideFileRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<HKDatabase> databaseProvider) {
    return new RepositoryModule_ProvideFileRepositoryFactory(module, contextProvider, databaseProvider);
  }

  public static FileRepository provideFileRepository(RepositoryModule instance, Context context,
      HKDatabase database) {
    // checkNotNullFromProvides throws if the module method returns null, so a null FileRepository
    // is never handed on to a dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideFileRepository(context, database));
  }
}
