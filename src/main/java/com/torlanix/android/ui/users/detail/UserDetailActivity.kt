package com.torlanix.android.ui.users.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.torlanix.android.R

/**
 * Another user's profile: a UserDetailFragment for the user id in the "user_id" extra.
 */
class UserDetailActivity : Hilt_UserDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_detail)
        // After recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            val userId = intent.getLongExtra("user_id", 0L)
            val fragment = UserDetailFragment().apply {
                // The fragment's view model reads the user under the same key.
                arguments = bundleOf("user_id" to userId)
            }
            supportFragmentManager.commit {
                replace(R.id.container, fragment)
            }
        }
    }

    object Launcher {
        fun launch(context: Context, userId: Long) {
            val intent = Intent(context, UserDetailActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }

        fun start(context: Context, userId: Long) = launch(context, userId)
    }
}
