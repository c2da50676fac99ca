package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.club_posts.di.ClubPostsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideClubPostsFactory implements Factory<ClubPostsApi> {
  private final DelegateModule module;

  private final Provider<ClubPostsApi> coreClubPostsComponentProvider;

  public DelegateModule_ProvideClubPostsFactory(DelegateModule module, Provider<ClubPostsApi> coreClubPostsComponentProvider) {
    this.module = module;
    this.coreClubPostsComponentProvider = coreClubPostsComponentProvider;
  }

  public static DelegateModule_ProvideClubPostsFactory create(DelegateModule module, Provider<ClubPostsApi> coreClubPostsComponentProvider) {
    return new DelegateModule_ProvideClubPostsFactory(module, coreClubPostsComponentProvider);
  }

  public static ClubPostsApi provideClubPosts(DelegateModule instance, ClubPostsApi coreClubPostsComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubPosts(coreClubPostsComponent));
  }

  @Override
  public ClubPostsApi get() {
    return provideClubPosts(module, coreClubPostsComponentProvider.get());
  }
}
