/*
 * Provides ReservationDao by having PersistenceModule.provideReservationDao take it from an
 * AppDatabase obtained through appDatabaseProvider. The order inside get is fixed: database first,
 * then DAO. No instance is held here; the @Singleton annotation on the module method governs
 * reuse.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.persistence.AppDatabase;
import com.sysarel.fleetapi.persistence.dao.ReservationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideReservationDaoFactory implements Factory<ReservationDao> {
  private final PersistenceModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PersistenceModule_ProvideReservationDaoFactory(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ReservationDao get() {
    // The database binding is requested only at this point, when a ReservationDao is actually
    // needed.
    return provideReservationDao(module, appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideReservationDaoFactory create(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new PersistenceModule_ProvideReservationDaoFactory(module, appDatabaseProvider);
  }

  public static ReservationDao provideReservationDao(PersistenceModule instance, AppDatabase appDatabase) {
    // If the database hands back null for the DAO, NullPointerException is thrown instead of null
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideReservationDao(appDatabase));
  }
}
