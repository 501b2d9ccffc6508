package app.network.repository;

/**
 * Splash settings: the ad supply options (see adNewMakeUp()). One instance is shared through the app component.
 */
public final class SettingsRepository {
}
