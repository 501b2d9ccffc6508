package app.player.events.wheel;

/**
 * Told the old and the new value each time a picker's value changes.
 */
public interface ValueChangeListener {
    void onValueChanged(int oldValue, int newValue);
}
