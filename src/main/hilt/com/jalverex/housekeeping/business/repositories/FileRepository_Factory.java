package com.jalverex.housekeeping.business.repositories;

import android.content.Context;
import com.jalverex.housekeeping.data.database.HKDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class FileRepository_Factory implements Factory<FileRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<HKDatabase> databaseProvider;

  private FileRepository_Factory(Provider<Context> contextProvider,
      Provider<HKDatabase> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FileRepository get() {
    return newInstance(contextProvider.get(), databaseProvider.get());
  }

  public static FileRepository_Factory create(Provider<Context> contextProvider,
      Provider<HKDatabase> databaseProvider) {
    return new FileRepository_Factory(contextProvider, databaseProvider);
  }

  public static FileRepository newInstance(Context context, HKDatabase database) {
    return new FileRepository(context, database);
  }
}
