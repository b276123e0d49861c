package com.pelleren.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what PresenterModule#provideAction returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class PresenterModule_ProvideActionFactory implements Factory<ActionMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideActionFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ActionMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideAction(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideActionFactory(module);
  }

  /** Proxies {@link PresenterModule#provideAction()}. */
  public static ActionMVP.Presenter proxyProvideAction(PresenterModule instance) {
    return instance.provideAction();
  }
}
