package com.pelleren.di.module;

import android.app.Dialog;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what ActivityModule#provideDialog returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class ActivityModule_ProvideDialogFactory implements Factory<Dialog> {
  private final ActivityModule module;

  public ActivityModule_ProvideDialogFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Dialog get() {
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dialog> create(ActivityModule module) {
    return new ActivityModule_ProvideDialogFactory(module);
  }

  /** Proxies {@link ActivityModule#provideDialog()}. */
  public static Dialog proxyProvideDialog(ActivityModule instance) {
    return instance.provideDialog();
  }
}
