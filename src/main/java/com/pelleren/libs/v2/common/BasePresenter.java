package com.pelleren.libs.v2.common;

/**
 * What every presenter of this library offers besides its own calls: the view it reports to, the
 * app id its requests carry, and destroy, which stops its running requests.
 */
public interface BasePresenter<V> {

    void initView(V view);

    void deviceAppId(String deviceAppId);

    void destroy();
}
