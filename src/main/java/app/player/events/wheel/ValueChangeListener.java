package app.player.events.wheel;

/** Told when a ruler or wheel moves from one value to another. */
public interface ValueChangeListener {
    void onValueChanged(int oldValue, int newValue);
}
