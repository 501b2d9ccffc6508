/*
 * Gives one shared instance of a value-change listener that does nothing with either value.
 */
package app.core;

import app.player.events.wheel.ValueChangeListener;

/** Listener that ignores value changes. */
public final class NoOpCallback implements ValueChangeListener {

    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public final void onValueChanged(int oldValue, int newValue) {

    }
}
