/*
 * Fills the directions field of an existing DirectionsAPI. injectMembers pulls a repository from
 * its provider and hands it to the static setter, which assigns the field directly.
 */
package com.sysarel.directionsapi.api;

import com.sysarel.directionsapi.repository.DirectionsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectionsAPI_MembersInjector implements MembersInjector<DirectionsAPI> {
  private final Provider<DirectionsRepository> directionsProvider;

  public DirectionsAPI_MembersInjector(Provider<DirectionsRepository> directionsProvider) {
    this.directionsProvider = directionsProvider;
  }

  public static MembersInjector<DirectionsAPI> create(Provider<DirectionsRepository> directionsProvider) {
    return new DirectionsAPI_MembersInjector(directionsProvider);
  }

  @Override
  public void injectMembers(DirectionsAPI instance) {
    // The provider is asked again on every injection. Whether each call yields the same repository
    // depends on the provider passed in.
    injectDirections(instance, directionsProvider.get());
  }

  public static void injectDirections(DirectionsAPI instance, DirectionsRepository directions) {
    instance.directions = directions;
  }
}
