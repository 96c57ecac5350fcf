package com.belvarix.metaldetector;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
