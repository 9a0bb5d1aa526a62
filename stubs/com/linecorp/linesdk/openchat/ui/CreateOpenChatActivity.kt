// Stand-in for com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity (LINE SDK, not served here).
// Creating an open chat room needs the LINE servers, which the stand-in does not have: the
// activity closes at once, as the SDK's does when it cannot start (result canceled).
package com.linecorp.linesdk.openchat.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class CreateOpenChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object
}
