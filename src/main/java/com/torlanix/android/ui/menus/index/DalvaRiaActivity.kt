/*
 * Hosts the menu list for one shop. It reads the shop from the launching intent, puts its name in
 * the toolbar, and on first creation places a list fragment set up with the shop's id.
 */
package com.torlanix.android.ui.menus.index

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.commit
import com.torlanix.android.R
import app.databinding.ToolbarOnlyBinding
import com.torlanix.android.model.V4Shop
import com.torlanix.android.repository.menus.MenusPagingType
import dagger.hilt.android.AndroidEntryPoint
import app.viewbinding.viewBinding

@AndroidEntryPoint
class DalvaRiaActivity : Hilt_DalvaRiaActivity(R.layout.activity_shop_menus) {
    private val binding: ToolbarOnlyBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_shop_menus)

        // API 34 and later use the typed getParcelableExtra. Older versions cast the untyped
        // result, so an extra of another type becomes null and then throws.
        val shop = (if (Build.VERSION.SDK_INT >= 34) {
            intent.getParcelableExtra("shop", V4Shop::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("shop") as? V4Shop
        }) ?: throw IllegalArgumentException("SET SHOP")
        with(binding) {
            toolbar.setTitle(shop.name)
            toolbar.setNavigationOnClickListener { finish() }
        }

        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again is skipped.
        if (savedInstanceState == null) {
            supportFragmentManager
                .commit {
                    replace(R.id.container, DalvaRiaFragment.newInstance(MenusPagingType.DalvaRia(shop.id)))
                }
        }
    }

    companion object
}
