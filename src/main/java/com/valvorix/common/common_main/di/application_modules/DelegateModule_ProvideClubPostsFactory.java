/*
 * Adapts DelegateModule.provideClubPosts to Dagger's Factory<ClubPostsApi>. Each get() fetches a
 * ClubPostsApi from clubPostsApiProvider and returns that same instance. provideClubPosts passes
 * its parameter straight back, and the null check returns the reference it was given.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.club_posts.di.ClubPostsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideClubPostsFactory implements Factory<ClubPostsApi> {
  private final DelegateModule module;

  /**
   * Resolved once per get(); any sharing of one ClubPostsApi across calls depends on this
   * Provider.
   */
  private final Provider<ClubPostsApi> clubPostsApiProvider;

  public DelegateModule_ProvideClubPostsFactory(DelegateModule module, Provider<ClubPostsApi> clubPostsApiProvider) {
    this.module = module;
    this.clubPostsApiProvider = clubPostsApiProvider;
  }

  public static DelegateModule_ProvideClubPostsFactory create(DelegateModule module, Provider<ClubPostsApi> clubPostsApiProvider) {
    return new DelegateModule_ProvideClubPostsFactory(module, clubPostsApiProvider);
  }

  public static ClubPostsApi provideClubPosts(DelegateModule instance, ClubPostsApi clubPostsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubPosts(clubPostsApi));
  }

  @Override
  public ClubPostsApi get() {
    return provideClubPosts(module, clubPostsApiProvider.get());
  }
}
