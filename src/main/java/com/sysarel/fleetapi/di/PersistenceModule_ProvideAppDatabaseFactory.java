/*
 * Supplies AppDatabase by passing a Context from contextProvider to
 * PersistenceModule.provideAppDatabase. This class calls the module on every get. The single
 * shared database comes from the @Singleton scope on PersistenceModule.provideAppDatabase, not
 * from anything stored here.
 */
package com.sysarel.fleetapi.di;

import android.content.Context;
import com.sysarel.fleetapi.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final PersistenceModule module;

  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideAppDatabaseFactory(PersistenceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is resolved only when get runs.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static PersistenceModule_ProvideAppDatabaseFactory create(PersistenceModule module, Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(PersistenceModule instance, Context context) {
    // A null database from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
