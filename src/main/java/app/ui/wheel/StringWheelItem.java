/*
 * A wheel entry holding a string, which getText returns unchanged.
 */
package app.ui.wheel;

public class StringWheelItem implements WheelItem {

    public String text;

    public StringWheelItem(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }
}
