package com.bralazo.speed;

import app.core.BaseApplication;

/**
 * The application: BaseApplication creates the app component and injects it on start.
 */
public class AppApplication extends BaseApplication {
}
