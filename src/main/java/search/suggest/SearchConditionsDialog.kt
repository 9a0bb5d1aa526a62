/*
 * A dialog that builds a search from chosen conditions: a text field, rows of suggestion chips,
 * meal-time and takeout/delivery toggles, a price range slider and sort buttons. User actions
 * write into the view model's mutable UI state or call its add and remove methods. A single
 * collector of that state then redraws everything: the chosen chips, which suggestion rows show,
 * the toggles, the slider, the sort buttons and the hint. Each emission also schedules a
 * suggestion fetch 300 ms later. A second collector switches the view animator among its idle,
 * loading and error children.
 */
package search.suggest

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.viewBinding
import app.model.types.SearchParamType
import app.model.types.SearchSortType
import app.paging.SpacingItemDecoration
import com.torlanix.android.R
import app.databinding.ConditionsFragmentBinding as DialogSearchConditionsBinding
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.SearchType
import com.torlanix.android.ui.search.conditions.SearchConditionsViewModel
import analytics.applyMarginInsets
import analytics.formatPriceRange
import app.search.isLocationQuery
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchConditionsDialog : SearchDialogFragment() {

    /**
     * Puts the three inputs into the arguments bundle, so they survive the fragment being
     * recreated. Readers must use the same plain string keys; sortType may be null and is stored
     * as null.
     */
    companion object Factory {
        fun newInstance(
            searchType: SearchType,
            searchQueries: List<SearchQuery>,
            sortType: SearchSortType?,
        ): SearchConditionsDialog {
            return SearchConditionsDialog().also {
                it.arguments = bundleOf(
                    "search_type" to searchType,
                    "search_queries" to searchQueries,
                    "sort_type" to sortType,
                )
            }
        }
    }

    val binding: DialogSearchConditionsBinding by viewBinding()
    /**
     * Scoped to this fragment, so the state lives until the dialog is finally destroyed, not only
     * until the view is.
     */
    val viewModel: SearchConditionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInjection()
    }

    /**
     * Each time the dialog resumes, focus goes back to the text field and the keyboard is
     * requested. The as? cast and ?. mean that a missing or different service only skips showing
     * the keyboard.
     */
    override fun onResume() {
        super.onResume()
        binding.editText.requestFocus()
        context?.let { context ->
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(binding.editText, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyMarginInsets(this, view)

        binding.recyclerViewConditions.apply {
            addItemDecoration(SpacingItemDecoration(0, 4))
            isNestedScrollingEnabled = false
            itemAnimator = null
            // Tapping a chosen chip toggles its selection. Tapping the already selected chip
            // clears it, and tapping any other chip selects that one instead. Focus then returns
            // to the text field so typing can continue.
            adapter = ChosenSearchQueryAdapter { item ->
                val isSameItem = viewModel.searchUiState.value.selectedChosenItem == item
                if (isSameItem) {
                    viewModel.mutableSearchUiState.update {
                        it.copy(selectedChosenItem = null)
                    }
                } else {
                    viewModel.mutableSearchUiState.update {
                        it.copy(selectedChosenItem = item)
                    }
                }
                binding.editText.requestFocus()
            }
        }
        // Every suggestion row shares the setup in setupRecyclerView, so a tap in any row appends
        // that item to the chosen conditions.
        setupRecyclerView(binding.recyclerViewRailStations)
        setupRecyclerView(binding.recyclerViewStateAndAreas)
        setupRecyclerView(binding.recyclerViewGenres)

        setupRecyclerView(binding.recyclerViewMenuHealthinesses)
        setupRecyclerView(binding.recyclerViewMenuVolumes)
        setupRecyclerView(binding.recyclerViewMenuTastes)
        setupRecyclerView(binding.recyclerViewMenuIngredients)
        // Set only once here, from the fixed search type. The state collector never changes this
        // visibility.
        binding.containerFilterAndPriceRange.visibility = when (viewModel.searchType) {
            SearchType.Menus -> View.VISIBLE
            else -> View.GONE
        }
        binding.buttonBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            // Each keystroke clears the chip selection and stores the new text. For Menus it also
            // fetches at once, and the same state change reaches the collector below, which
            // schedules one more fetch 300 ms later.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.mutableSearchUiState.update {
                    it.copy(
                        selectedChosenItem = null,
                        searchText = s?.toString().orEmpty(),
                    )
                }
                if (viewModel.searchType == SearchType.Menus) {
                    viewModel.fetchSuggestions()
                }
            }
        })
        binding.editText.setOnKeyListener(ChosenItemsBackspaceListener(this))
        binding.editText.setOnEditorActionListener(KeywordEditorActionListener(this))
        // Adds the current-location query; the collector then hides this row, because a location
        // query is now chosen.
        binding.buttonCurrentLocation.setOnClickListener(
            { viewModel.addSearchQuery(SearchQuery.createCurrentLocationQuery(requireContext())) }
        )
        // The same four listener classes each serve two controls, told apart by the second
        // argument: 1 for the meal and takeout controls here, 0 for the sort buttons and the error
        // layout's back button below.
        binding.checkBoxMorning.setOnClickListener(SortAndMorningClickListener(this, 1))
        binding.checkBoxLunch.setOnClickListener(NearAndLunchClickListener(this, 1))
        binding.checkBoxDinner.setOnClickListener(NewAndDinnerClickListener(this, 1))
        binding.buttonTakeout.setOnClickListener(ReloadAndTakeoutClickListener(this, 1))
        // Reads the checked state the tap has just set, then adds or removes the delivery query.
        // The collector afterwards sets isChecked again from the chosen items, so the button
        // always mirrors the state.
        binding.buttonDelivery.setOnClickListener(
            { if (binding.buttonDelivery.isChecked) viewModel.addSearchQuery(SearchQuery.createDeliveryQuery(requireContext())) else viewModel.removeSearchQueriesByType(SearchParamType.DELIVERY) }
        )
        binding.rangeSlider.apply {
            // Keeps the two thumbs at least 500 apart, and the labels show whole numbers only.
            setMinSeparationValue(500.0f)
            setLabelFormatter { value ->
                value.toInt().toString()
            }
            addOnChangeListener(PriceRangeSliderListener(this@SearchConditionsDialog))
        }
        binding.buttonSortRank.setOnClickListener(SortAndMorningClickListener(this, 0))
        binding.buttonSortNear.setOnClickListener(NearAndLunchClickListener(this, 0))
        binding.buttonSortNew.setOnClickListener(NewAndDinnerClickListener(this, 0))
        binding.networkErrorLayout.buttonBack.setOnClickListener(ReloadAndTakeoutClickListener(this, 0))
        // whenStarted runs this block only while the lifecycle is at least STARTED. The two child
        // launches collect side by side.
        lifecycleScope.launch {
            whenStarted {
                launch {
                    viewModel.networkState.collect { state ->
                        when (state) {
                            is NetworkState.Idle -> binding.viewAnimator.displayedChild = 0
                            is NetworkState.Loading -> binding.viewAnimator.displayedChild = 1
                            is NetworkState.Error -> binding.viewAnimator.displayedChild = 2
                        }
                    }
                }
                launch {
                    viewModel.searchUiState.collect { state ->
                        (binding.recyclerViewConditions.adapter as? ChosenSearchQueryAdapter)?.let { adapter ->
                            adapter.selectedQuery = state.selectedChosenItem
                            adapter.setItems(state.chosenItems)
                        }

                        // Each emission launches its own delayed fetch, and earlier ones are not
                        // cancelled. So three quick keystrokes give three fetches, each 300 ms
                        // after its own emission; this is not a debounce.
                        lifecycleScope.launch {
                            delayedRefresh()
                        }
                        // The parameter type of every chosen item, used below to decide which rows
                        // and toggles apply.
                        val searchTypes =
                            state.chosenItems.map { SearchParamType.fromValue(it.type) }

                        // The current-location row shows only for Menus while no location is
                        // chosen. The rail station and area rows hide once any location is chosen,
                        // or when they have nothing to offer.
                        binding.containerCurrentLocation.visibility =
                            if (state.chosenItems.any(SearchQuery::isLocationQuery).not() && viewModel.searchType == SearchType.Menus) View.VISIBLE else View.GONE
                        binding.containerRailStations.visibility =
                            if (state.chosenItems.any(SearchQuery::isLocationQuery)
                                    .not() && state.railStations.isNotEmpty()
                            ) View.VISIBLE else View.GONE
                        binding.containerStateAndAreas.visibility =
                            if (state.chosenItems.any(SearchQuery::isLocationQuery)
                                    .not() && state.stateAndAreas.isNotEmpty()
                            ) View.VISIBLE else View.GONE
                        // Each category row hides once a condition of its type is chosen or its
                        // list is empty. For example, after picking one genre, the genre row
                        // disappears.
                        binding.containerGenre.visibility =
                            if (searchTypes.contains(SearchParamType.TAG_GROUP)
                                    .not() && state.genreItems.isNotEmpty()
                            ) View.VISIBLE else View.GONE
                        binding.containerMenuHealthinesses.visibility =
                            if (searchTypes.contains(SearchParamType.MENU_HEALTHNESS)
                                    .not() && state.menuHealthinesses.isNotEmpty()
                            ) View.VISIBLE else View.GONE
                        binding.containerMenuVolumes.visibility =
                            if (searchTypes.contains(SearchParamType.MENU_VOLUME)
                                    .not() && state.menuVolumes.isNotEmpty()
                            ) View.VISIBLE else View.GONE
                        binding.containerMenuTastes.visibility =
                            if (searchTypes.contains(SearchParamType.MENU_TASTE)
                                    .not() && state.menuTastes.isNotEmpty()
                            ) View.VISIBLE else View.GONE
                        binding.containerMenuIngredients.visibility =
                            if (searchTypes.contains(SearchParamType.MENU_INGREDIENT)
                                    .not() && state.menuIngredients.isNotEmpty()
                            ) View.VISIBLE else View.GONE

                        (binding.recyclerViewRailStations.adapter as? SearchQueryAdapter)?.setItems(state.railStations)
                        (binding.recyclerViewStateAndAreas.adapter as? SearchQueryAdapter)?.setItems(state.stateAndAreas)
                        (binding.recyclerViewGenres.adapter as? SearchQueryAdapter)?.setItems(state.genreItems)

                        (binding.recyclerViewMenuHealthinesses.adapter as? SearchQueryAdapter)?.setItems(
                            state.menuHealthinesses
                        )
                        (binding.recyclerViewMenuVolumes.adapter as? SearchQueryAdapter)?.setItems(state.menuVolumes)
                        (binding.recyclerViewMenuTastes.adapter as? SearchQueryAdapter)?.setItems(
                            state.menuTastes
                        )
                        (binding.recyclerViewMenuIngredients.adapter as? SearchQueryAdapter)?.setItems(
                            state.menuIngredients
                        )

                        // Toggles are reset from the chosen items on every emission, so they show
                        // the state rather than the last tap.
                        binding.buttonTakeout.isChecked =
                            searchTypes.contains(SearchParamType.TAKEOUT)
                        binding.buttonDelivery.isChecked =
                            searchTypes.contains(SearchParamType.DELIVERY)
                        binding.checkBoxMorning.isChecked =
                            searchTypes.contains(SearchParamType.MORNING)
                        binding.checkBoxLunch.isChecked = searchTypes.contains(SearchParamType.LUNCH)
                        binding.checkBoxDinner.isChecked = searchTypes.contains(SearchParamType.DINNER)

                        // Reads the first chosen price-range item. A missing or non-numeric bound
                        // falls back to 0 or 5500. For example, price[from]="1000" with no
                        // price[to] gives 1000..5500, and that range goes to both the text and the
                        // slider.
                        val priceRangeQuery =
                            state.chosenItems.find { SearchParamType.fromValue(it.type) == SearchParamType.PRICE_RANGE }?.queries
                        val fromPrice =
                            priceRangeQuery?.firstOrNull { it.key == "price[from]" }?.value?.toIntOrNull()
                                ?: 0
                        val toPrice =
                            priceRangeQuery?.firstOrNull { it.key == "price[to]" }?.value?.toIntOrNull()
                                ?: 5500
                        binding.textPriceRange.text =
                            formatPriceRange(requireContext(), fromPrice..toPrice)

                        binding.rangeSlider.setValues(fromPrice.toFloat(), toPrice.toFloat())

                        // A sort button is checked only when it matches the state; a null sort
                        // type leaves all three unchecked.
                        val sortType = state.sortType
                        binding.buttonSortRank.isChecked = sortType == SearchSortType.Rank
                        binding.buttonSortNear.isChecked = sortType == SearchSortType.Near
                        binding.buttonSortNew.isChecked = sortType == SearchSortType.New

                        // The hint shows only while nothing is chosen, so it never sits beside
                        // chips.
                        binding.editText.hint = if (state.chosenItems.isEmpty()) {
                            getString(R.string.area_or_keyword)
                        } else {
                            ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared setup for the suggestion rows, which use the same spacing and the same disabled
     * animations and nested scrolling as the chosen list.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.apply {
            addItemDecoration(SpacingItemDecoration(0, 4))
            isNestedScrollingEnabled = false
            itemAnimator = null
            adapter = SearchQueryAdapter { item ->
                binding.editText.setText("")
                binding.editText.requestFocus()
                viewModel.mutableSearchUiState.update {
                    it.copy(
                        selectedChosenItem = null,
                        chosenItems = it.chosenItems + item,
                        searchText = "",
                    )
                }
            }
        }
    }

    /**
     * Waits 300 ms, giving the latest state time to settle before asking for suggestions; the
     * fetch reads the view model's state at that moment.
     */
    private suspend fun delayedRefresh() {
        delay(300)
        viewModel.fetchSuggestions()
    }

    /** True while the dialog is resumed, as the search action checks after its short wait. */
    val isActuallyResumed: Boolean get() = isResumed

    /**
     * Scrolls the chosen conditions to their end, where the text field is, and keeps the focus on
     * the text field.
     */
    fun updateUiScroll() {
        binding.horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
        binding.editText.requestFocus()
    }
}
