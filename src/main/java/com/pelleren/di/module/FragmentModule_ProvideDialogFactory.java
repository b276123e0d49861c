package com.pelleren.di.module;

import android.app.Dialog;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what FragmentModule#provideDialog returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class FragmentModule_ProvideDialogFactory implements Factory<Dialog> {
  private final FragmentModule module;

  public FragmentModule_ProvideDialogFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Dialog get() {
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dialog> create(FragmentModule module) {
    return new FragmentModule_ProvideDialogFactory(module);
  }

  /** Proxies {@link FragmentModule#provideDialog()}. */
  public static Dialog proxyProvideDialog(FragmentModule instance) {
    return instance.provideDialog();
  }
}
