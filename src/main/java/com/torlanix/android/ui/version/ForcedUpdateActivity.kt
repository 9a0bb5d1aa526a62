/*
 * Shows a screen whose single button opens this app's Play Store listing and then closes the
 * screen.
 */
package com.torlanix.android.ui.version

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import analytics.EdgeToEdgeHelper
import app.viewbinding.dataBinding
import com.torlanix.android.ui.users.splash.TemplateActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForcedUpdateActivity : TemplateActivity(0) {

  private val binding by dataBinding<app.databinding.MaterialButtonBindingBase>(com.torlanix.android.R.layout.activity_forced_update)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.root.also { view ->
      EdgeToEdgeHelper.setContentView(this, view)
    }
    binding.materialButton.setOnClickListener {
      // packageName is the running app's own id, so the link targets this app's listing.
      val url = "https://play.google.com/store/apps/details?id=$packageName"

      Intent(Intent.ACTION_VIEW).also {
        it.data = Uri.parse(url)
        startActivity(it)
      }
      // Finishing right after starting the store intent keeps this screen off the back stack.
      finish()
    }
  }
}
