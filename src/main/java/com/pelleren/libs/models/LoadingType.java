package com.pelleren.libs.models;

/**
 * Why a list is being loaded: a refresh replaces it, a load-more appends to it.
 */
public class LoadingType {
    public enum enumLoading {
        None, Refresh, LoadMore
    }
}
