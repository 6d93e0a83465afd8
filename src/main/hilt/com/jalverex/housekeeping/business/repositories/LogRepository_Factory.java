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
public final class LogRepository_Factory implements Factory<LogRepository> {
  private final Provider<HKDatabase> databaseProvider;

  private LogRepository_Factory(Provider<HKDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LogRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static LogRepository_Factory create(Provider<HKDatabase> databaseProvider) {
    return new LogRepository_Factory(databaseProvider);
  }

  public static LogRepository newInstance(HKDatabase database) {
    return new LogRepository(database);
  }
}
