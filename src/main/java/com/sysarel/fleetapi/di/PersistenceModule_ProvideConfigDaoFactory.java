/*
 * Provides ConfigDao by asking PersistenceModule.provideConfigDao to pull it from an AppDatabase
 * supplied by appDatabaseProvider. Each get resolves the database first and then the DAO. The
 * factory keeps neither, leaving reuse to the @Singleton scope declared on the module method.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.persistence.AppDatabase;
import com.sysarel.fleetapi.persistence.dao.ConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideConfigDaoFactory implements Factory<ConfigDao> {
  private final PersistenceModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PersistenceModule_ProvideConfigDaoFactory(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ConfigDao get() {
    // Database resolution happens here, so nothing is requested from the database binding until a
    // ConfigDao is needed.
    return provideConfigDao(module, appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideConfigDaoFactory create(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new PersistenceModule_ProvideConfigDaoFactory(module, appDatabaseProvider);
  }

  public static ConfigDao provideConfigDao(PersistenceModule instance, AppDatabase appDatabase) {
    // A null ConfigDao from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigDao(appDatabase));
  }
}
