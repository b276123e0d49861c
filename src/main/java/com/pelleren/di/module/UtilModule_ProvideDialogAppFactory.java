package com.pelleren.di.module;

import com.pelleren.ui.dialog.DialogApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what UtilModule#provideDialogApp returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class UtilModule_ProvideDialogAppFactory implements Factory<DialogApp> {
  private final UtilModule module;

  public UtilModule_ProvideDialogAppFactory(UtilModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DialogApp get() {
    return Preconditions.checkNotNull(
        module.provideDialogApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogApp> create(UtilModule module) {
    return new UtilModule_ProvideDialogAppFactory(module);
  }

  /** Proxies {@link UtilModule#provideDialogApp()}. */
  public static DialogApp proxyProvideDialogApp(UtilModule instance) {
    return instance.provideDialogApp();
  }
}
