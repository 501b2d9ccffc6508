/*
 * Holds mutable process-wide static switches; ads and trial mode start on, the rest start off.
 */
package app.core;

/**
 * Centralized static flags.
 */
public final class FeatureFlags {

    public static boolean analyticsEnabled;
    public static boolean adsEnabled = true;
    public static boolean debugMode;
    public static boolean trialMode = true;
    public static boolean vipUnlocked;

}
