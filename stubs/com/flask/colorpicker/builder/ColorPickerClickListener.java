// Stand-in for flask ColorPicker (com.flask.colorpicker.builder.ColorPickerClickListener): gets
// the picked colour when the dialog's positive button is pressed.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
