package textinput;

import android.widget.EditText;

/**
 * A text field that HomeClickListener clears in its non-zero mode, then asks to refresh.
 */
public abstract class ClearTextHandler {
    public EditText editText;

    public abstract void refresh();
}
