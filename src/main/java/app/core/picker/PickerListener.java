package app.core.picker;

/**
 * Opens a picker for VideoPicLayout's select button; the choice comes back through the activity's
 * onActivityResult.
 */
public interface PickerListener {
    void openPicker();
}
