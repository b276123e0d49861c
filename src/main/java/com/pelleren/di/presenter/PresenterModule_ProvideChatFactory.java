package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideChat returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideChatFactory implements Factory<ChatMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideChatFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChatMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideChat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideChatFactory(module);
  }

  /** Proxies {@link PresenterModule#provideChat()}. */
  public static ChatMVP.Presenter proxyProvideChat(PresenterModule instance) {
    return instance.provideChat();
  }
}
