// Stand-in for com.linecorp.linesdk.widget.LoginButton (LINE SDK, not served here). The app's code
// names the class but never sets one up (no channel id, no login listener), so the stand-in is a
// plain text button.
package com.linecorp.linesdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class LoginButton extends AppCompatTextView {
    public LoginButton(@NonNull Context context) {
        super(context);
    }

    public LoginButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
