package com.pelleren.service.http;

/**
 * The certificate set the HTTP client trusts; ServiceUtils stores its name, and HttpRequest flips
 * between the two on a handshake failure.
 */
public enum InputStreamType {
    Input_2015_2018, Input_2018_2021
}
