package com.jalverex.housekeeping.business.repositories;

import android.content.Context;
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
public final class CameraRepository_Factory implements Factory<CameraRepository> {
  private final Provider<Context> contextProvider;

  private CameraRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraRepository get() {
    return newInstance(contextProvider.get());
  }

  public static CameraRepository_Factory create(Provider<Context> contextProvider) {
    return new CameraRepository_Factory(contextProvider);
  }

  public static CameraRepository newInstance(Context context) {
    return new CameraRepository(context);
  }
}
