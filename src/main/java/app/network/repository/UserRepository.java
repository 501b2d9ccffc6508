package app.network.repository;

/**
 * Account requests: login and register (see login() and register()). One instance is shared through the app component.
 */
public final class UserRepository {
}
