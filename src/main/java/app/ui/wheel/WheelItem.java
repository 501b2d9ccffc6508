/*
 * Wheel entries need only supply their text through getText, as StringWheelItem and TextWheelItem
 * do.
 */
package app.ui.wheel;

public interface WheelItem {
    String getText();
}
