package app.network.repository;

/**
 * Splash settings: the ad supply options (see adSupply()). One instance is shared through the app component.
 */
public final class SettingsRepository {
}
