/* Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters, not served). */
package androidx.databinding.adapters;

import android.widget.TextView;

/**
 * Sets the text only when its characters differ, so a change in spans alone is skipped, unlike
 * androidx, which compares Spanned text with equals().
 */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (!android.text.TextUtils.equals(view.getText(), text)) view.setText(text);
    }
}
