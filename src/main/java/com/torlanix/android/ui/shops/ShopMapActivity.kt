/*
 * Shows one shop on a map screen. The shop arrives as a JSON string extra and is parsed with Gson.
 * Its name titles the toolbar, and the map view gets a ready callback holding the shop. The map
 * view's lifecycle is forwarded by hand from onCreate, onResume, onPause and onDestroy.
 */
package com.torlanix.android.ui.shops

import android.os.Bundle
import com.google.gson.Gson
import com.torlanix.android.R
import com.torlanix.android.model.Shop
import com.torlanix.android.ui.common.BaseActivity
import app.databinding.MapViewBinding as ActivityShopMapBinding
import app.viewbinding.dataBinding
import analytics.EdgeToEdgeHelper
import app.shop.ShopMapReadyCallback

class ShopMapActivity : BaseActivity(R.layout.activity_shop_map) {
    private val binding by dataBinding<ActivityShopMapBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            EdgeToEdgeHelper.apply(this@ShopMapActivity, root)
        }
        val shopJson = intent.getStringExtra("shop")
        val shop = Gson().fromJson(shopJson, Shop::class.java)
        with(binding) {
            toolbar.title = shop.name
            // The toolbar's navigation icon simply closes this activity.
            toolbar.setNavigationOnClickListener { finish() }
            mapView.getMapAsync(ShopMapReadyCallback(shop, this@ShopMapActivity))
            // The map view is given a null bundle instead of savedInstanceState, so it starts
            // fresh each time rather than restoring earlier map state.
            mapView.onCreate(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
