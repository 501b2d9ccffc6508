/*
 * A bottom sheet that lets the user pick a percentage from 90% down to 10% on a wheel and returns
 * that share of a size. The constructor formats the given size with formatFileSize. Tapping
 * percent_text_view splits that text into a number and a unit, scales the number and passes the
 * result to PercentCallback before dismissing. The result has two decimals with the unit appended.
 */
package app.player.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.material.util.MaterialUtilsKt;
import app.ui.wheel.TextWheelItem;

import com.bralazo.speed.R;
import com.bralazo.speed.wheel.WheelItemView;

public class PercentDialog extends BottomSheetDialogFragment {
    public PercentCallback callback;
    public String inputText;
    public WheelItemView wheelPicker;
    public TextView percentText;

    public PercentDialog(String inputText, PercentCallback callback) {
        super();
        this.inputText = MaterialUtilsKt.formatFileSize(inputText);
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_percent_layout, container, false);
        wheelPicker = (WheelItemView) contentView.findViewById(R.id.wheelPicker);
        percentText = (TextView) contentView.findViewById(R.id.percent_text_view);
        // Nine entries: i = 0 gives 100 - 10 = 90% and i = 8 gives 100 - 90 = 10%.
        TextWheelItem[] items = new TextWheelItem[9];

        for (int i = 0; i < 9; i++) {
            items[i] = new TextWheelItem(String.valueOf(100 - (i + 1) * 10) + "%");
        }
        wheelPicker.setItems(items);
        percentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String percentString = items[wheelPicker.getSelectedIndex()].text;
                // The selected index picks the entry, and the "%" is removed before parsing.
                Double targetPercent = Double.parseDouble(percentString.replace("%", ""));
                String number = "";
                String unit = "";
                String trimmedText = inputText.trim();
                if (trimmedText != null && !"".equals(trimmedText)) {
                    // Each digit or '.' goes to number, in order, and every other character, inner
                    // spaces included, goes to unit. For example "12.5 MB" gives number "12.5" and
                    // unit " MB".
                    for (int i = 0; i < trimmedText.length(); i++) {
                        if (trimmedText.charAt(i) == '.') {
                            number = new StringBuilder().append(number).append(trimmedText.charAt(i)).toString();
                            continue;
                        }
                        if (trimmedText.charAt(i) >= '0' && trimmedText.charAt(i) <= '9') {
                            number = new StringBuilder().append(number).append(trimmedText.charAt(i)).toString();
                        } else unit = new StringBuilder().append(unit).append(trimmedText.charAt(i)).toString();
                    }
                }
                String[] parts = new String[]{number, unit};

                String numberPart = parts[0];
                String unitPart = parts[1];

                // parseDouble throws if number is empty or holds more than one dot.
                Double inputSize = Double.valueOf(Double.parseDouble(numberPart));
                // Example: 12.5 at 70% gives 12.5 * 70 / 100 = 8.75, sent as "8.75 MB".
                Double finalSize = inputSize * targetPercent / 100;


                // With a null callback the dialog still closes and nothing is reported.
                // String.format uses the default locale, so the decimal separator follows it.
                if (callback != null) {
                    callback.onPercentSelected(String.format("%.2f", finalSize) + unitPart);
                }
                dismiss();
            }
        });
        return contentView;
    }

    public interface PercentCallback {
        void onPercentSelected(String value);
    }
}
