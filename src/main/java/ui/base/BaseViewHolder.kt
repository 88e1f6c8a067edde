/*
 * Holder whose item view is the root of the given binding.
 */
package ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T> (binding: ViewDataBinding)
    : RecyclerView.ViewHolder(binding.root)
