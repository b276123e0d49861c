package com.orhanobut.hawk;

/**
 * Stand-in for Hawk 1.x's LogLevel (com.orhanobut:hawk:1.23, not served by the registry).
 * FULL logs every write, read and removal of the store under the tag "Hawk".
 */
public enum LogLevel {
    FULL
}
