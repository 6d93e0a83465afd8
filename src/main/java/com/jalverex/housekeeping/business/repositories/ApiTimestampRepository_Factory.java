/*
 * Builds ApiTimestampRepository objects for Dagger. get asks the stored HKDatabase provider for a
 * database each time, and newInstance passes it to the repository constructor.
 */
package com.jalverex.housekeeping.business.repositories;

import com.jalverex.housekeeping.data.database.HKDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiTimestampRepository_Factory implements Factory<ApiTimestampRepository> {
  private final Provider<HKDatabase> databaseProvider;

  private ApiTimestampRepository_Factory(Provider<HKDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ApiTimestampRepository get() {
    // Each call gives a new repository; whether they share one database depends on the provider.
    return newInstance(databaseProvider.get());
  }

  public static ApiTimestampRepository_Factory create(Provider<HKDatabase> databaseProvider) {
    return new ApiTimestampRepository_Factory(databaseProvider);
  }

  public static ApiTimestampRepository newInstance(HKDatabase database) {
    return new ApiTimestampRepository(database);
  }
}
