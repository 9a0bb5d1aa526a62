package analytics;

import android.text.Editable;
import android.text.TextWatcher;

import dg.a0_2;

import qg.l_2;

/**
 * Forwards every text change to the callback as a string.
 */
public final class TextWatcherAdapter implements TextWatcher {

    public final l_2<String, a0_2> callback;

    public TextWatcherAdapter(l_2<? super String, a0_2> callback) {
        this.callback = (l_2<String, a0_2>) callback;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // valueOf turns a null sequence into "null" rather than throwing.
        String arg = String.valueOf(s);
        callback.invoke(arg);
    }
}
