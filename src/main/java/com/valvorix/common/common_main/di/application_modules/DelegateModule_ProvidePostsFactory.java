/*
 * Adapts DelegateModule.providePosts to Dagger's Factory<PostsApi>. Because providePosts returns
 * its parameter, each get() returns the PostsApi that postsApiProvider gave on that call, after
 * the null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.posts.di.PostsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvidePostsFactory implements Factory<PostsApi> {
  private final DelegateModule module;

  private final Provider<PostsApi> postsApiProvider;

  public DelegateModule_ProvidePostsFactory(DelegateModule module, Provider<PostsApi> postsApiProvider) {
    this.module = module;
    this.postsApiProvider = postsApiProvider;
  }

  public static DelegateModule_ProvidePostsFactory create(DelegateModule module, Provider<PostsApi> postsApiProvider) {
    return new DelegateModule_ProvidePostsFactory(module, postsApiProvider);
  }

  public static PostsApi providePosts(DelegateModule instance, PostsApi postsApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePosts(postsApi));
  }

  @Override
  public PostsApi get() {
    // The Provider is resolved anew on every call, so reuse of one PostsApi depends on that
    // Provider, not on this factory.
    return providePosts(module, postsApiProvider.get());
  }
}
