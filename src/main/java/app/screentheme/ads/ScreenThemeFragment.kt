/*
 * Shows a category strip above a two-column paged grid of themes, and opens the apply screen when
 * a theme is tapped. setupViews builds both adapters, starts the unfiltered list and maps the
 * paging refresh state onto the progress, error and list views. Category taps and title taps both
 * go through getWallpaperByCategory, which keeps one collector at a time and reuses the view
 * model's stored flow for an unchanged category. The fragment registers itself as AdManager's ad
 * listener in setupViews and releases it in onDestroy.
 */
package app.screentheme.ads

import adloader.AdLoader
import ads.AdManager
import ads.AdStateListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SwipeRefreshListBinding
import app.categories.CategoryAdapter
import app.categories.ThemeListAdapter
import app.common.ConnectionLiveData
import app.logging.Logger
import app.model.ThemeApply
import app.telecom.ViewUtils
import android.content.Intent
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.data.dto.CategoriesAPI
import com.belvarex.callthemes.dialer.phonecolor.ui.component.apply_theme.ApplyThemeActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.screen_theme.ScreenThemeViewModel
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.MainActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.custom_view.CenterLayoutManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import resource.AvatarState
import ui.base.BaseFragment

class ScreenThemeFragment : BaseFragment<SwipeRefreshListBinding>(), AdStateListener {

    val viewModel: ScreenThemeViewModel by activityViewModels()

    lateinit var screenThemePagingAdapter: ThemeListAdapter
    lateinit var categoriesAdapter: CategoryAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_screen_theme
    }

    var hasPendingRefresh = false
    var selectedCategoryPosition = -1


    override fun setupViews() {
        // Connectivity changes are observed but not acted upon
        ConnectionLiveData(requireContext()).observe(this) { isConnected ->
            isConnected!!
        }
        viewModel.loadCategories(this)

        categoriesAdapter = CategoryAdapter()
        screenThemePagingAdapter = ThemeListAdapter().apply {
            // RecyclerView restores a saved scroll position only once the adapter has items, so a
            // restored position is not lost while the first page is still loading.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        // Starts the list with every theme before any category has been chosen.
        getWallpaperByCategory(null)

        screenThemePagingAdapter.addLoadStateListener { loadStates ->
            val isListEmpty = loadStates.refresh is LoadState.NotLoading && screenThemePagingAdapter.itemCount == 0
            // Error stops both spinners and swaps the grid for the internet-error view; NotLoading
            // swaps it back.
            if (loadStates.refresh is LoadState.Error) {
                Logger.forest.log("loadState: Error $loadStates")
                ViewUtils.hide(binding.progressBar)
                binding.swipeRefresh.isRefreshing = false
                ViewUtils.show(binding.viewInternetError)
                ViewUtils.hide(binding.recyclerViewTheme)
            } else if (loadStates.refresh is LoadState.NotLoading) {
                ViewUtils.show(binding.recyclerViewTheme)
                ViewUtils.hide(binding.progressBar)
                ViewUtils.hide(binding.viewInternetError)
                binding.swipeRefresh.isRefreshing = false
            } else if (loadStates.refresh is LoadState.Loading) {
                ViewUtils.hide(binding.viewInternetError)
                ViewUtils.show(binding.progressBar)
            } else {
                ViewUtils.hide(binding.progressBar)
                ViewUtils.show(binding.recyclerViewTheme)
            }
        }
        // Tapping the title resets to no selected category (-1) and reloads the full list.
        binding.titleView.setOnClickListener {
            categoriesAdapter.clearSelection()
            selectedCategoryPosition = -1
            categoriesAdapter.notifyDataSetChanged()
            getWallpaperByCategory(null)
        }
        // refresh() invalidates the current paging source and reloads it; the spinner is stopped
        // by the NotLoading or Error branch of the load state listener.
        binding.swipeRefresh.setOnRefreshListener {
            lifecycleScope.launch {
                screenThemePagingAdapter.refresh()
            }
        }

        binding.recyclerViewTheme.adapter = screenThemePagingAdapter
        binding.recyclerViewTheme.layoutManager = GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = categoriesAdapter
        binding.recyclerView.layoutManager = CenterLayoutManager(requireActivity())
        // onLoaded and onFailed below receive ad results because of this registration.
        AdManager.adStateListener = this@ScreenThemeFragment
        // onAdShow is attached only while no refresh is pending; onLoaded attaches it again under
        // the same condition.
        if (!hasPendingRefresh) {
            screenThemePagingAdapter.onAdShow = ShowAdInLayout(this)
        }
        screenThemePagingAdapter.onAdHide = {
            screenThemePagingAdapter.refresh()
        }
    }


    override fun observeData() {
        // Only a SUCCESS state with non-null data replaces the categories; other states leave the
        // current strip as it is.
        viewModel.categoriesState.observe(this) { state ->
            if (state.status == AvatarState.AvatarLoadState.SUCCESS) {
                state.data?.let { categories ->
                    categoriesAdapter.items.clear()
                    categoriesAdapter.items.addAll(categories)
                    categoriesAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun setListeners() {
        // The category named like the all string ("All", the first entry) maps to null, which
        // loads every theme.
        categoriesAdapter.onItemClick = { category: CategoriesAPI, position: Int ->
            selectedCategoryPosition = position
            val categoryName: String? = if (category.name == getString(R.string.all)) null else category.name
            getWallpaperByCategory(categoryName)
            binding.recyclerView.smoothScrollToPosition(position)
        }
        screenThemePagingAdapter.refresh()
        // instanceCount starts at 1, so the first tap opens the theme directly (1 % 2 = 1) and
        // sets isLaunched. The second tap has a count of 2, so it tries the interstitial. From
        // then on, every even-numbered tap does the same.
        screenThemePagingAdapter.onItemClick = { theme: ThemeApply ->
            val adInterval = instanceCount % 2
            if (adInterval == 0 && MainActivity.isLaunched) {
                val interstitialAd = AdManager.themeInterstitialAd
                // If no interstitial is ready, the tap still opens the apply screen, so it is
                // never swallowed.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    AdLoader.getInstance().showInterstitial(
                        requireActivity(),
                        AdManager.themeInterstitialAd,
                        ApplyThemeClick(this, theme), true
                    )
                } else {
                    val intent = Intent(
                        requireContext(),
                        ApplyThemeActivity::class.java
                    )
                    intent.putExtra("KEY_INTENT_THEME_APPLY_DTO", theme)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(
                    requireContext(),
                    ApplyThemeActivity::class.java
                )
                // Passes the theme under the same extra key as the other branches.
                intent.putExtra("KEY_INTENT_THEME_APPLY_DTO", theme)
                startActivity(intent)
            }
            if (!MainActivity.isLaunched) {
                MainActivity.isLaunched = true
            }
            instanceCount++
        }
    }


    /** The collector of the category shown; a new category's collector replaces it. */
    private var wallpaperJob: Job? = null

    /**
     * Replaces whatever the grid is collecting with the paged themes for category, where null
     * means all themes.
     */
    private fun getWallpaperByCategory(category: String?) {
        // Cancelling first stops the previous category's collector from pushing its pages into the
        // same adapter.
        wallpaperJob?.cancel()
        wallpaperJob = lifecycleScope.launch {
            val lastResult = viewModel.themesFlow
            val currentCategory = viewModel.selectedCategory
            val flowResult =
                if (category == currentCategory && lastResult != null) {
                    Logger.forest.log("getPagingWallpaper: lastResult")
                    lastResult
                } else {
                    Logger.forest.log("getPagingWallpaper: $category")
                    // The category is recorded before the new flow is built, so the next call can
                    // compare against it.
                    viewModel.selectedCategory = category
                    // Uses pages of PAGE_SIZE (10) with placeholders. The first load asks for a
                    // single item, and keys start at 1 (initialKey).
                    val pagingConfig = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = true, initialLoadSize = 1)
                    val pager = Pager(pagingConfig,
                        initialKey = 1,
                        pagingSourceFactory = ThemeItemFactory(viewModel, category)
                    )
                    // Caching in the view model's scope keeps loaded pages alive beyond this
                    // fragment's lifecycle scope.
                    val pagedFlow = pager.flow.cachedIn(viewModel.viewModelScope)
                    lateinit var newResult: Flow<PagingData<ThemeApply>>
                    run {
                        // Maps the photos to themes and stores the flow, so a later call with the
                        // same category reuses it.
                        newResult = viewModel.loadPagingWallpaper(Ref.ObjectRef(), pagedFlow)
                        newResult
                    }
                }
            // Upstream exceptions are logged, and the collection then ends instead of failing the
            // coroutine.
            flowResult.catch { e ->
                Logger.forest.log("catch: $e")
            }.collect { themes ->
                screenThemePagingAdapter.filter = category
                screenThemePagingAdapter.submitData(themes)
            }
        }
    }



    /**
     * A failed ad load changes nothing, and any earlier onAdShow handler stays attached.
     */
    override fun onFailed() {
    }

    override fun onLoaded() {
        if (!hasPendingRefresh) {
            screenThemePagingAdapter.onAdShow = ShowAdInLayout(this)
        }
    }

    /**
     * Drops the ad slot at position from the list (no ad for it, or ads are off).
     */
    fun updateData(position: Int) {
        // The work runs as a coroutine in this fragment's lifecycleScope, so it is cancelled if
        // the fragment is destroyed.
        selectCategory(this, position)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Gives up AdManager's ad listener, so later ad results no longer reach this fragment.
        if (AdManager.adStateListener === this) AdManager.adStateListener = null
    }


    companion object {
        /**
         * PAGE_SIZE is the page size passed to PagingConfig in getWallpaperByCategory.
         */
        private const val PAGE_SIZE: Int = 10

        /**
         * instanceCount lives in the companion, so it is shared by every instance of this fragment
         * and survives recreation. It counts theme taps for the interstitial rule.
         */
        private var instanceCount = 1
        /**
         * Launches removePositionSuspend for position in the given fragment's lifecycleScope and
         * returns immediately.
         */
        fun selectCategory(fr: ScreenThemeFragment, position: Int) {
            fr.lifecycleScope.launch {
                fr.removePositionSuspend(position)
            }
        }
    }
}
