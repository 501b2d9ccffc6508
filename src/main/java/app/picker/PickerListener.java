package app.picker;

/**
 * Opens a chooser for the file a panel needs; the choice comes back to the activity's result
 * handling.
 */
public interface PickerListener {
    void onPick();
}
