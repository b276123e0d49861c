package com.pelleren.di.module;

import com.pelleren.utils.FlowLayoutUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out what UtilModule#provideFlowLayoutUtils returns. Each get() calls the module method again; any caching
 * is done by the component that wraps this factory.
 */
public final class UtilModule_ProvideFlowLayoutUtilsFactory implements Factory<FlowLayoutUtils> {
  private final UtilModule module;

  public UtilModule_ProvideFlowLayoutUtilsFactory(UtilModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FlowLayoutUtils get() {
    return Preconditions.checkNotNull(
        module.provideFlowLayoutUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlowLayoutUtils> create(UtilModule module) {
    return new UtilModule_ProvideFlowLayoutUtilsFactory(module);
  }

  /** Proxies {@link UtilModule#provideFlowLayoutUtils()}. */
  public static FlowLayoutUtils proxyProvideFlowLayoutUtils(UtilModule instance) {
    return instance.provideFlowLayoutUtils();
  }
}
