/*
 * Builds by hand the app's dependency graph in the shape Hilt expects: AppComponent is the
 * application component, RetainedComponent the activity-retained one and
 * ViewModelActivityComponent the per-activity one, each made through its own builder. The activity
 * component's getActivityViewModelFactory maps four view model class names to ViewModelSupplier
 * providers, and HiltViewModelFactory uses that map to build the matching assisted factory. Each
 * supplier gets its repository through a ScopedProvider, which keeps one UserRepository,
 * SpeedRepository and SettingsRepository in AppComponent's cache fields. Because those caches and
 * provider fields live on AppComponent, every activity component made from the same AppComponent
 * shares the same repositories.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import app.network.repository.SettingsRepository;
import app.network.repository.SpeedRepository;
import app.network.repository.UserRepository;
import app.network.viewmodel.AdViewModel_AssistedFactory;
import app.network.viewmodel.JokeViewModel_AssistedFactory;
import app.network.viewmodel.LoginViewModel_AssistedFactory;
import app.network.viewmodel.SimpleViewModel_AssistedFactory;

import com.bralazo.speed.AppApplication;
import com.bralazo.speed.ui.FadeBackActivity;
import com.bralazo.speed.ui.LoginActivity;
import com.bralazo.speed.ui.SplashActivity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-level dependency component.
 */
public final class AppComponent extends BaseApplicationComponent {

    /**
     * Supplies the context that getActivityViewModelFactory turns into the Application for
     * SavedStateViewModelFactory.
     */
    public final ApplicationContextModule applicationModule;
    /**
     * Each cache starts as a MemoizedSentinel placeholder; ScopedProvider swaps in the repository once, and
     * the instanceof test tells the two states apart.
     */
    public volatile Object cachedHelperProvider = new MemoizedSentinel();
    /**
     * Holds the SpeedRepository after ScopedProvider id 1 first runs; the JokeViewModel and
     * SimpleViewModel factories read it.
     */
    public volatile Object cachedRepositoryProvider = new MemoizedSentinel();
    /**
     * Holds the SettingsRepository after ScopedProvider id 2 first runs.
     */
    public volatile Object cachedServiceProvider = new MemoizedSentinel();
    /**
     * Set on first use by ViewModelSupplier case 2 and reused after that; it wraps ScopedProvider
     * id 0.
     */
    public volatile Provider<UserRepository> helperProvider;

    /**
     * Set on first use by ViewModelSupplier case 1 or case 3, whichever runs first, so both cases
     * share one ScopedProvider id 1.
     */
    public volatile Provider<SpeedRepository> repositoryProvider;
    /**
     * Set on first use by ViewModelSupplier case 0; it wraps ScopedProvider id 2.
     */
    public volatile Provider<SettingsRepository> serviceProvider;

    /**
     * The builder argument is ignored. Only the module is kept, and it supplies the application
     * context.
     */
    public AppComponent(ApplicationContextModule applicationModule,
                         AppComponentBuilder builder) {
        this.applicationModule = applicationModule;
    }

    /**
     * BaseApplication.onCreate calls this before it calls super.onCreate.
     */
    @Override
    public void injectApplication(AppApplication approductApplication) {

    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and each build() on it returns a new RetainedComponent.
        return new RetainedComponentBuilder(null);
    }

    /**
     * The retained lifecycle comes from BaseSubcomponent; this class only hands out activity
     * builders.
     */
    public final class RetainedComponent extends BaseSubcomponent {
        public RetainedComponent(AppComponentBuilder builder) {

        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // The builder argument is ignored; the activity must be set through activity(...)
            // before build().
            return new ActivityBuilder(null);
        }

        /**
         * One instance per ActivityBuilder.build() call. It keeps the activity and its four lazily
         * made view model providers.
         */
        public final class ViewModelActivityComponent extends BaseComponent {
            /**
             * Used both as the saved-state owner and as the source of the intent extras given to
             * the view model factories.
             */
            public final Activity activity;
            public volatile Provider<AdViewModel_AssistedFactory> adViewModelProvider;

            public volatile Provider<JokeViewModel_AssistedFactory> jokeViewModelProvider;

            public volatile Provider<LoginViewModel_AssistedFactory> loginViewModelProvider;

            public volatile Provider<SimpleViewModel_AssistedFactory> simpleViewModelProvider;

            /**
             * The builder argument is ignored; only the activity is kept.
             */
            public ViewModelActivityComponent(Activity activity, AppComponentBuilder builder) {
                this.activity = activity;
            }

            @Override
            public void injectSplashActivity(SplashActivity activity) {

            }

            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
              Activity activity = this.activity;
              // Gets the application context from the module and casts it to Application for
              // SavedStateViewModelFactory.
              Application application = (Application) ApplicationContextModule_ProvideContextFactory
                      .provideContext(AppComponent.this.applicationModule).getApplicationContext();

              // Throws NullPointerException with this message if the context has no application
              // context.
              Objects.requireNonNull(application,
                      "Cannot return null from a non-@Nullable @Provides method");

              // Sized for the four entries below. Each key is a view model class name that
              // HiltViewModelFactory looks up when a view model of that class is requested.
              MapBuilder<String, Provider<?>> builder = MapBuilder.newMapBuilder(4);
              Provider<AdViewModel_AssistedFactory> adViewModelProvider2 = this.adViewModelProvider;
              if (adViewModelProvider2 == null) {
                  // The ids 0 to 3 select the cases in ViewModelSupplier.get. A provider is made
                  // only on the first call and reused on later calls; its get() still builds a new
                  // assisted factory each time.
                  adViewModelProvider2 = new ViewModelSupplier<>(0);
                  this.adViewModelProvider = adViewModelProvider2;
              }

              builder.put(
                      "com.bralazo.speed.jetpack.viewmodel.AdViewModel",
                      adViewModelProvider2);

                Provider<JokeViewModel_AssistedFactory> jokeViewModelProvider2 = this.jokeViewModelProvider;
                if (jokeViewModelProvider2 == null) {

                    jokeViewModelProvider2 = new ViewModelSupplier<>(1);
                  this.jokeViewModelProvider = jokeViewModelProvider2;
                }
                builder
                    .put("com.bralazo.speed.jetpack.viewmodel.JokeViewModel", jokeViewModelProvider2);

                Provider<LoginViewModel_AssistedFactory> loginViewModelProvider2 = this.loginViewModelProvider;
                if (loginViewModelProvider2 == null) {

                    loginViewModelProvider2 = new ViewModelSupplier<>(2);
                  this.loginViewModelProvider = loginViewModelProvider2;
                }
                builder
                    .put("com.bralazo.speed.jetpack.viewmodel.LoginViewModel", loginViewModelProvider2);

                Provider<SimpleViewModel_AssistedFactory> simpleViewModelProvider2 = this.simpleViewModelProvider;
                if (simpleViewModelProvider2 == null) {

                    simpleViewModelProvider2 = new ViewModelSupplier<>(3);
                  this.simpleViewModelProvider = simpleViewModelProvider2;
                }
                builder.put("com.bralazo.speed.jetpack.viewmodel.SimpleViewModel",
                    simpleViewModelProvider2);

              // Once built, the map holds the four class names, each tied to its supplier.
              Map viewModelProviderMap = builder.build();

              Bundle arguments;
              // The activity must be a ComponentActivity, or this cast throws ClassCastException.
              ComponentActivity componentActivity = (ComponentActivity) activity;
              // If there is no intent, the arguments are null, so the view models get no default
              // arguments.
              if (activity.getIntent() != null) {
                  arguments = activity.getIntent().getExtras();
              } else {
                  arguments = null;
              }
              // Covers view models that are not in the map; HiltViewModelFactory uses it as the
              // fallback.
              SavedStateViewModelFactory factory =
                  new SavedStateViewModelFactory(application, componentActivity, arguments);

              // The set always holds exactly one element, built from the activity, its extras, the
              // SavedStateViewModelFactory and the provider map.
              return Collections.singleton(
                  new HiltViewModelFactory(componentActivity, arguments, factory, viewModelProviderMap));
                }

            @Override
            public void injectFadeBackActivity(FadeBackActivity fadeBackActivity) {

            }
            @Override
            public void injectLoginActivity(LoginActivity loginActivity) {

            }

            /**
             * Inner class, so get() reads and sets the repository provider fields of the enclosing
             * AppComponent.
             */
            public final class ViewModelSupplier<T> implements Provider<T> {
                public final int providerId;

                public ViewModelSupplier(int providerId) {
                    this.providerId = providerId;
                }

                @Override
                @SuppressWarnings("unchecked")
                public T get() {
                    // Id 0 gives AdViewModel's factory with the SettingsRepository provider. Ids 1 and 3 give
                    // JokeViewModel's and SimpleViewModel's with the SpeedRepository provider. Id 2
                    // gives LoginViewModel's with the UserRepository provider. Other ids throw
                    // AssertionError.
                    switch (providerId) {

                        case 0:
                            // The ScopedProvider is stored on AppComponent, so later suppliers in
                            // any activity component reuse it instead of making a new one.
                            if (serviceProvider ==
                                    null) {
                                serviceProvider =
                                        new ScopedProvider<>(2);
                            }
                            return (T) new AdViewModel_AssistedFactory(serviceProvider);

                        case 1:
                            if (repositoryProvider ==
                                    null) {
                                repositoryProvider =
                                        new ScopedProvider<>(1);
                            }
                            return (T) new JokeViewModel_AssistedFactory(repositoryProvider);

                        case 2:
                            if (helperProvider ==
                                    null) {
                                helperProvider =
                                        new ScopedProvider<>(0);
                            }
                            return (T) new LoginViewModel_AssistedFactory(helperProvider);

                        // Uses ScopedProvider id 1 and the same field as case 1, so JokeViewModel
                        // and SimpleViewModel factories share one SpeedRepository.
                        case 3:
                            if (repositoryProvider ==
                                    null) {
                                repositoryProvider =
                                        new ScopedProvider<>(1);
                            }
                            return (T) new SimpleViewModel_AssistedFactory(repositoryProvider);

                        default:
                            throw new AssertionError(providerId);
                    }
                }
            }
        }

        /**
         * activity(...) must be called before build(); if it is not, the component holds null and
         * getActivityViewModelFactory fails when it calls getIntent().
         */
        public final class ActivityBuilder implements ActivityComponentBuilder {

            public Activity activity;

            public ActivityBuilder(AppComponentBuilder builder) {

            }

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // The builder argument is null and is ignored by the constructor.
                return new ViewModelActivityComponent(activity, null);
            }
        }
    }

    public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
        public RetainedComponentBuilder(AppComponentBuilder builder) {

        }

        @Override
        public dagger.hilt.android.components.ActivityRetainedComponent build() {
            // Each build() makes a new RetainedComponent with its own retained lifecycle.
            return new RetainedComponent(null);
        }
    }

    /** Lazily creates one repository per id and caches it with double-checked locking. */
    public final class ScopedProvider<T> implements Provider<T> {
        /**
         * Id 0 gives UserRepository, 1 gives SpeedRepository and 2 gives SettingsRepository; any
         * other id throws AssertionError on get().
         */
        public final int providerId;
        public ScopedProvider(int providerId) {
            this.providerId = providerId;
        }
        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            switch (providerId) {

                case 0:
                    Object localInstance1 = cachedHelperProvider;
                    // Fast path: once the field holds a repository, the instanceof test fails and
                    // the cached object is returned without locking.
                    if (localInstance1 instanceof MemoizedSentinel) {
                        // Locks on the sentinel object itself, so callers that race on the first
                        // call wait on the same monitor.
                        synchronized (localInstance1) {
                            // Reads the field again under the lock, because another thread may
                            // have stored the repository while this one waited.
                            localInstance1 = cachedHelperProvider;
                            if (localInstance1 instanceof MemoizedSentinel) {
                                localInstance1 = new UserRepository();
                                // Dagger's reentrantCheck throws IllegalStateException if building
                                // the repository re-entered this provider and stored a different
                                // instance.
                                DoubleCheck.reentrantCheck(cachedHelperProvider, localInstance1);
                                cachedHelperProvider = localInstance1;
                            }
                        }

                    }
                    // Trace: the first call finds the sentinel, locks, builds a UserRepository and
                    // stores it. A second call sees the repository, skips the lock and returns the
                    // same object.
                    return (T) localInstance1;

                case 1:
                    Object serviceProviderTemp = cachedRepositoryProvider;
                    if (serviceProviderTemp instanceof MemoizedSentinel) {
                        synchronized (serviceProviderTemp) {
                            serviceProviderTemp = cachedRepositoryProvider;
                            if (serviceProviderTemp instanceof MemoizedSentinel) {
                                serviceProviderTemp = new SpeedRepository();
                                DoubleCheck.reentrantCheck(cachedRepositoryProvider, serviceProviderTemp);
                                cachedRepositoryProvider = serviceProviderTemp;
                            }
                        }

                    }
                    return (T) serviceProviderTemp;
                case 2:
                    Object serviceProviderTemp1 = cachedServiceProvider;
                    if (serviceProviderTemp1 instanceof MemoizedSentinel) {
                        synchronized (serviceProviderTemp1) {
                            serviceProviderTemp1 = cachedServiceProvider;
                            if (serviceProviderTemp1 instanceof MemoizedSentinel) {
                                serviceProviderTemp1 = new SettingsRepository();
                                DoubleCheck.reentrantCheck(cachedServiceProvider, serviceProviderTemp1);
                                cachedServiceProvider = serviceProviderTemp1;
                            }
                        }

                    }
                    return (T) serviceProviderTemp1;

                default:
                    // Only ids 0 to 2 are made by ViewModelSupplier, so reaching this branch means
                    // an unknown id was passed in.
                    throw new AssertionError(providerId);
            }
        }
    }
}
