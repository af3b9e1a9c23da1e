package vc.lib;

/**
 * Build constants of the conference library.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
