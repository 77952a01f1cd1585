/*
 * Supplies a VehicleDao by asking PersistenceModule for one built from the AppDatabase that the
 * held provider returns. The graph makes the factory through create and then calls get; each get
 * fetches the database from the provider again and asks the module again, so nothing is cached
 * here. The static provideVehicleDao does the same work without a factory object.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.persistence.AppDatabase;
import com.sysarel.fleetapi.persistence.dao.VehicleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideVehicleDaoFactory implements Factory<VehicleDao> {
  private final PersistenceModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PersistenceModule_ProvideVehicleDaoFactory(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VehicleDao get() {
    return provideVehicleDao(module, appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideVehicleDaoFactory create(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new PersistenceModule_ProvideVehicleDaoFactory(module, appDatabaseProvider);
  }

  public static VehicleDao provideVehicleDao(PersistenceModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws if the module method returns null, so a null DAO is never
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleDao(appDatabase));
  }
}
