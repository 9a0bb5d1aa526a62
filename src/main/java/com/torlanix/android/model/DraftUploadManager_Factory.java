/*
 * Dependency-injection factory that builds a DraftUploadManager from four providers: a coroutine
 * scope, the Application, a V4ReviewsRepository and a LocalStorage. The constructor only stores
 * the providers. Each get call asks every provider for its current value, in that fixed order, and
 * passes the values to the manager's constructor in the same order.
 */
package com.torlanix.android.model;

import android.app.Application;

import app.cache.LocalStorage;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import app.review.V4ReviewsRepository;

import dagger.internal.Factory;

public final class DraftUploadManager_Factory implements Factory {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<V4ReviewsRepository> v4ReviewsRepositoryProvider;

  /**
   * Supplies the LocalStorage that becomes the manager's filesRepository argument.
   */
  private final Provider<LocalStorage> filesRepositoryProvider;

  public DraftUploadManager_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Application> applicationProvider,
      Provider<V4ReviewsRepository> v4ReviewsRepositoryProvider,
      Provider<LocalStorage> filesRepositoryProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.applicationProvider = applicationProvider;
    this.v4ReviewsRepositoryProvider = v4ReviewsRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  public static DraftUploadManager_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Application> applicationProvider,
      Provider<V4ReviewsRepository> v4ReviewsRepositoryProvider,
      Provider<LocalStorage> filesRepositoryProvider) {
    return new DraftUploadManager_Factory(coroutineScopeProvider, applicationProvider, v4ReviewsRepositoryProvider, filesRepositoryProvider);
  }

  /**
   * Builds the manager from values that are already resolved, so callers can skip providers; get
   * delegates here.
   */
  public static DraftUploadManager newInstance(CoroutineScope coroutineScope, Application application,
      V4ReviewsRepository v4ReviewsRepository, LocalStorage filesRepository) {
    return new DraftUploadManager(coroutineScope, application, v4ReviewsRepository, filesRepository);
  }

  @Override
  public DraftUploadManager get() {
    return newInstance(coroutineScopeProvider.get(), applicationProvider.get(), v4ReviewsRepositoryProvider.get(), filesRepositoryProvider.get());
  }
}
