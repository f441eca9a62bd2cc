/*
 * Client platforms as a plain enum with no serialized-name mapping, so any name-based conversion
 * uses the constant names themselves.
 */
package com.ralmedor.connect.data.storage.entities;

public enum Platform {
    OFFLINE, DESKTOP, MOBILE, IOS, IPAD, ANDROID
}
