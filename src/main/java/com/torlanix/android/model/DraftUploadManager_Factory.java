package com.torlanix.android.model;

import android.app.Application;

import app.cache.LocalStorage;

import cg.a_2;

import hj.b0_2;

import app.review.V4ReviewsRepository;

import ue.b_2;

/**
 * Builds a DraftUploadManager, reading every dependency fresh from its provider on each get.
 */
public final class DraftUploadManager_Factory implements b_2 {
  private final a_2<b0_2> coroutineScopeProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<V4ReviewsRepository> v4ReviewsRepositoryProvider;

  private final a_2<LocalStorage> filesRepositoryProvider;

  /**
   * Providers are stored, not resolved, so no dependency is created until get is called.
   */
  public DraftUploadManager_Factory(a_2<b0_2> coroutineScopeProvider,
      a_2<Application> applicationProvider,
      a_2<V4ReviewsRepository> v4ReviewsRepositoryProvider,
      a_2<LocalStorage> filesRepositoryProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.applicationProvider = applicationProvider;
    this.v4ReviewsRepositoryProvider = v4ReviewsRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  public static DraftUploadManager_Factory create(
      a_2<b0_2> coroutineScopeProvider,
      a_2<Application> applicationProvider,
      a_2<V4ReviewsRepository> v4ReviewsRepositoryProvider,
      a_2<LocalStorage> filesRepositoryProvider) {
    return new DraftUploadManager_Factory(coroutineScopeProvider, applicationProvider, v4ReviewsRepositoryProvider, filesRepositoryProvider);
  }

  /**
   * Builds directly from ready values; argument order must match the DraftUploadManager
   * constructor.
   */
  public static DraftUploadManager newInstance(b0_2 coroutineScope, Application application,
      V4ReviewsRepository v4ReviewsRepository, LocalStorage filesRepository) {
    return new DraftUploadManager(coroutineScope, application, v4ReviewsRepository, filesRepository);
  }

  @Override
  public DraftUploadManager get() {
    // Each call yields a new manager; this factory does no caching itself.
    return newInstance(coroutineScopeProvider.get(), applicationProvider.get(), v4ReviewsRepositoryProvider.get(), filesRepositoryProvider.get());
  }
}
