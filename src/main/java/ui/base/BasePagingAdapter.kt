package ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Paging adapter with a single layout. Every row is a PagingViewHolder wrapping a data-binding.
 */
abstract class BasePagingAdapter<T : Any>(callback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, RecyclerView.ViewHolder>(callback) {

    /**
     * Called right before each item is bound.
     * Override if you need to extra-configure the binding (e.g. assign callbacks).
     */
    open fun onBindingReady(binding: ViewDataBinding) { /* no-op */
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            getLayoutId(),
            parent,
            /* attachToParent = */ false
                                                              )
        return PagingViewHolder(binding)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is final and creates only PagingViewHolder.
        val vh = holder as BasePagingAdapter<T>.PagingViewHolder

        // current item (can be null if placeholders are enabled)
        val item: T = getItem(position) ?: return

        // A null placeholder item has already returned above, so the holder keeps whatever it last
        // showed.
        val binding = vh.binding
        onBindingReady(binding)
        // layoutPosition is passed, which can differ from the position argument while updates are
        // pending.
        bindItem(binding, item, vh.layoutPosition)
        bindItemExtra(binding, item, vh.layoutPosition)
    }

    inner class PagingViewHolder(val binding: ViewDataBinding) : BaseViewHolder<T>(binding)

    /**
     * Each subclass provides its layout‐resource ID so we can inflate inside onCreateViewHolder().
     */
    abstract fun getLayoutId(): Int

    /**
     * Implement in subclass: “hook up the data model to the binding.”
     */
    abstract fun bindItem(binding: ViewDataBinding, item: T, position: Int)

    /**
     * Called after bindItem(…). Subclass may do listeners or other extra wiring here.
     * If you don’t need extra behavior, leave this as no-op in your subclass.
     */
    abstract fun bindItemExtra(binding: ViewDataBinding, item: T, position: Int)
}
