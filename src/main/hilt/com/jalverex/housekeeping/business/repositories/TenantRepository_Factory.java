package com.jalverex.housekeeping.business.repositories;

import com.jalverex.housekeeping.data.database.HKDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TenantRepository_Factory implements Factory<TenantRepository> {
  private final Provider<HKDatabase> databaseProvider;

  private TenantRepository_Factory(Provider<HKDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TenantRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static TenantRepository_Factory create(Provider<HKDatabase> databaseProvider) {
    return new TenantRepository_Factory(databaseProvider);
  }

  public static TenantRepository newInstance(HKDatabase database) {
    return new TenantRepository(database);
  }
}
