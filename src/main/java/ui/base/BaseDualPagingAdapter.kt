/*
 * Paging adapter that binds items in DualPagingViewHolder instances. The ThemeDiffCallback is cast
 * to an item callback of T for diffing. Each bind skips null items, then calls bindItem and
 * bindItemExtra on the holder's binding at its layout position.
 */
package ui.base

import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.categories.ThemeDiffCallback

abstract class BaseDualPagingAdapter<T : Any>(
    callback: ThemeDiffCallback)
    : PagingDataAdapter<T, RecyclerView.ViewHolder>(callback as DiffUtil.ItemCallback<T>) {

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Subclasses must create DualPagingViewHolder instances; any other holder type throws
        // ClassCastException here.
        val vh = holder as BaseDualPagingAdapter<T>.DualPagingViewHolder

        // A null item, such as a placeholder, returns early and leaves the holder showing its
        // previous content.
        val items: T = getItem(position) ?: return

        val binding = vh.binding
        bindItem(binding, items, vh.layoutPosition)
        bindItemExtra(binding, items, vh.layoutPosition)
    }

    inner class DualPagingViewHolder(val binding: ViewDataBinding) : BaseViewHolder<T>(binding)

    abstract fun bindItem(binding: ViewDataBinding, items: T, position: Int)
    abstract fun bindItemExtra(binding: ViewDataBinding, items: T, position: Int)
}
