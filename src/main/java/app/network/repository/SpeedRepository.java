package app.network.repository;

/**
 * Requests of the video tools and jokes screens. One instance is shared through the app component.
 */
public final class SpeedRepository {
}
