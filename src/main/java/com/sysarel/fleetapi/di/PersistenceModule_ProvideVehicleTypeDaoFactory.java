/*
 * Supplies a VehicleTypeDao by passing the AppDatabase from the held provider to
 * PersistenceModule.provideVehicleTypeDao. Each get call asks the provider and the module anew and
 * keeps no result. create only wraps the two arguments in a factory, and the static
 * provideVehicleTypeDao can be called directly with a module and a database.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.persistence.AppDatabase;
import com.sysarel.fleetapi.persistence.dao.VehicleTypeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideVehicleTypeDaoFactory implements Factory<VehicleTypeDao> {
  private final PersistenceModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PersistenceModule_ProvideVehicleTypeDaoFactory(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VehicleTypeDao get() {
    return provideVehicleTypeDao(module, appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideVehicleTypeDaoFactory create(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new PersistenceModule_ProvideVehicleTypeDaoFactory(module, appDatabaseProvider);
  }

  public static VehicleTypeDao provideVehicleTypeDao(PersistenceModule instance, AppDatabase appDatabase) {
    // The module's result is checked for null here, so get either returns a DAO or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleTypeDao(appDatabase));
  }
}
