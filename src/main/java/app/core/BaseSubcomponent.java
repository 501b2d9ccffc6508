package app.core;

import g.a.a.a.a;

/**
 * Base type combining the retained-activity component interfaces.
 */
public abstract class BaseSubcomponent implements a,
        g.a.a.b.c.a.a_2, g.a.b.a {

}
