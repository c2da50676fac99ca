package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.posts.di.PostsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvidePostsFactory implements Factory<PostsApi> {
  private final DelegateModule module;

  private final Provider<PostsApi> corePostsComponentProvider;

  public DelegateModule_ProvidePostsFactory(DelegateModule module, Provider<PostsApi> corePostsComponentProvider) {
    this.module = module;
    this.corePostsComponentProvider = corePostsComponentProvider;
  }

  public static DelegateModule_ProvidePostsFactory create(DelegateModule module, Provider<PostsApi> corePostsComponentProvider) {
    return new DelegateModule_ProvidePostsFactory(module, corePostsComponentProvider);
  }

  public static PostsApi providePosts(DelegateModule instance, PostsApi corePostsComponent) {
    return Preconditions.checkNotNullFromProvides(instance.providePosts(corePostsComponent));
  }

  @Override
  public PostsApi get() {
    return providePosts(module, corePostsComponentProvider.get());
  }
}
