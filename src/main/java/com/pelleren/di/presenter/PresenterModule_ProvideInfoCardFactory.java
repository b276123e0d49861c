package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.info_card.InfoCardMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideInfoCard returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideInfoCardFactory implements Factory<InfoCardMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideInfoCardFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InfoCardMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideInfoCard(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoCardMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideInfoCardFactory(module);
  }

  /** Proxies {@link PresenterModule#provideInfoCard()}. */
  public static InfoCardMVP.Presenter proxyProvideInfoCard(PresenterModule instance) {
    return instance.provideInfoCard();
  }
}
