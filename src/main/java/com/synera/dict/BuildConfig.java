package com.synera.dict;

/**
 * Build constants in the shape the Android build writes them (a debug build).
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
