/*
 * Fragment base that inflates getLayoutId() through data binding in onCreateView. onViewCreated
 * then runs, in order, setupViews, setupData, observeData, setupListeners and setListeners. Both
 * callbacks are final, so subclasses change behavior only through these hooks.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<VB : ViewDataBinding>() : Fragment() {
    /**
     * Replaced on every onCreateView, so after a view recreation it points to the newest view.
     */
    private lateinit var mBinding: VB

    val binding: VB get() = mBinding

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
                             ): View {
        // Inflates with attachToParent false, because the fragment manager adds the returned root
        // to the container.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupData()
        observeData()
        setupListeners()
        setListeners()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun setupViews() {
        // Override when necessary
    }

    open fun setupListeners() {
        // Override when necessary
    }

    open fun setupData() {
        // Override when necessary
    }

    open fun observeData() {
        // Override when necessary
    }

    open fun setListeners() {
        // Override when necessary
    }
}
