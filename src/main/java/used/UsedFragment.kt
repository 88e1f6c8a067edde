/*
 * Two-column grid of applied themes. setupViews builds the adapter, observeData wires the load
 * states and the paging data from the view model shared with the activity, and onResume refreshes
 * the current theme id.
 */
package used

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseProgressListBinding
import app.telecom.ViewUtils
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.used.UsedViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.base.BaseFragment

/**
 * The applied themes, newest first, the current one marked; the empty view shows when there are
 * none.
 */
class UsedFragment : BaseFragment<BaseProgressListBinding>() {

    /**
     * One instance, shared with the host activity.
     */
    val viewModel: UsedViewModel by activityViewModels()

    lateinit var usedAdapter: UsedAdapter

    override fun getLayoutId(): Int = R.layout.fragment_used

    override fun setupViews() {
        usedAdapter = UsedAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = usedAdapter
    }

    /**
     * Needs setupViews to have run first, since usedAdapter is lateinit.
     */
    override fun observeData() {
        usedAdapter.addLoadStateListener { loadStates ->
            if (loadStates.refresh !is LoadState.Loading) {
                ViewUtils.hide(binding.progressBar)
                if (usedAdapter.itemCount == 0) ViewUtils.show(binding.container) else ViewUtils.hide(binding.container)
            }
        }
        lifecycleScope.launch {
            // collectLatest drops an older PagingData as soon as a newer one arrives.
            viewModel.usedThemes.collectLatest { usedAdapter.submitData(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // A theme applied meanwhile moves the mark.
        viewModel.getCurrentThemeApplyId()
    }
}
