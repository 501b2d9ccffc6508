/*
 * A wheel entry whose text field is public, and PercentDialog reads that field directly. getText
 * returns the same string.
 */
package app.ui.wheel;

public class TextWheelItem implements WheelItem {

    public String text;

    public TextWheelItem(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text.toString();
    }
}
