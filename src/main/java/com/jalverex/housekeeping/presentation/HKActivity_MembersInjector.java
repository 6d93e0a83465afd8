/*
 * Fills HKActivity's cameraRepository and tenantRepository fields from two Dagger providers.
 * injectMembers pulls one value from each provider and hands it to the matching static setter,
 * camera first, then tenant. The static setters are public, so a component can also assign an
 * already-resolved repository directly. Instances come only from create(), as the constructor is
 * private.
 */
package com.jalverex.housekeeping.presentation;

import com.jalverex.housekeeping.business.repositories.CameraRepository;
import com.jalverex.housekeeping.business.repositories.TenantRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HKActivity_MembersInjector implements MembersInjector<HKActivity> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<TenantRepository> tenantRepositoryProvider;

  private HKActivity_MembersInjector(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TenantRepository> tenantRepositoryProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.tenantRepositoryProvider = tenantRepositoryProvider;
  }

  @Override
  public void injectMembers(HKActivity instance) {
    // Each call asks the providers again, so injecting twice may assign different objects unless
    // those bindings are scoped.
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectTenantRepository(instance, tenantRepositoryProvider.get());
  }

  public static MembersInjector<HKActivity> create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TenantRepository> tenantRepositoryProvider) {
    return new HKActivity_MembersInjector(cameraRepositoryProvider, tenantRepositoryProvider);
  }

  public static void injectCameraRepository(HKActivity instance,
      CameraRepository cameraRepository) {
    // Writes the field directly, so HKActivity must keep cameraRepository non-private and visible
    // to this package; the same holds for tenantRepository below.
    instance.cameraRepository = cameraRepository;
  }

  public static void injectTenantRepository(HKActivity instance,
      TenantRepository tenantRepository) {
    instance.tenantRepository = tenantRepository;
  }
}
