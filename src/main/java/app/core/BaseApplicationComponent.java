package app.core;

import g.a.b.a;

/**
 * Base type combining the application-level component interfaces.
 */
public abstract class BaseApplicationComponent implements ApplicationInjector,
        g.a.a.b.c.b_2.c, a {

}
