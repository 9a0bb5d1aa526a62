/*
 * Shows order methods in a dialog, with the list, a loading view and an error view swapped as the
 * view model's fetch state changes. The view model's fetchStateFlow is collected for the view's
 * lifetime. Each Success hands its data to the adapter, and tapping a row that carries a URL opens
 * that URL externally.
 */
package com.torlanix.android.ui.menus.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.AnimatedRecyclerBinding as DialogOrderMethodsBinding
import com.torlanix.android.model.FetchRequestState
import app.menu.detail.HiltOrderMethodsDialog
import app.menu.detail.OrderMethodAdapter
import app.viewbinding.viewBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import analytics.ExternalLinks

class OrderMethodsDialog : HiltOrderMethodsDialog() {
    private val binding: DialogOrderMethodsBinding by viewBinding()
    private val viewModel by viewModels<OrderMethodViewModel>()

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        ensureInjected()
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // Recycler View Configuration
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.recyclerView.apply {
            addItemDecoration(decoration)
            // The adapter gets a click callback. Links with a null url are ignored, so tapping
            // them does nothing.
            adapter = OrderMethodAdapter { link ->
                link.url?.let {
                    ExternalLinks.open(
                        requireContext(),
                        it,
                    )
                }
            }
        }

        binding.networkErrorLayout.retryButton.setOnClickListener {
        }

        // The coroutine is tied to the view's lifecycle, so it stops when the view is destroyed.
        // whenStarted pauses collection while the view is below STARTED, so the binding is only
        // touched while the view is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                viewModel.fetchStateFlow.collect {
                    when (it) {
                        is FetchRequestState.Success -> {
                            // These child indices rely on the order of the view animator's
                            // children in the layout: 0 is the list, 1 is loading and 2 is the
                            // error view.
                            binding.viewAnimator.displayedChild = 0
                            // Set List Data
                            val adapter = binding.recyclerView.adapter
                            (adapter as? OrderMethodAdapter)?.setItems(it.data)
                        }
                        is FetchRequestState.Loading -> {
                            binding.viewAnimator.displayedChild = 1
                        }
                        is FetchRequestState.Error -> {
                            binding.viewAnimator.displayedChild = 2
                        }
                    }
                }
            }
        }
    }

    companion object
}
