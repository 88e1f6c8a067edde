package ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T>() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set on the first onCreateViewHolder; reading it before any row is created throws.
     */
    lateinit var context: Context
    /**
     * Backing list. Changes to it need a matching notify call before the next bind.
     */
    val items: ArrayList<T> = ArrayList()

    // Subclasses must supply the layout ID for each item
    @LayoutRes
    abstract fun getLayoutId(): Int

    // Called right before each item is bound, so subclasses can set things like "binding.clickCallback".
    // If you don’t need to set anything on the binding (other than defaults), you can simply leave this empty.
    open fun onBindingReady(binding: ViewDataBinding) {
        // no-op by default
    }

    // Called for each visible item: bind data (e.g. set binding.item …) here.
    open fun bindItem(
        binding: ViewDataBinding, item: T, position: Int) {
        // no-op by default
    }

    // If you need to do any further extra work (like attach long-click listeners, etc.)
    // after data‐binding is done, override this.  Otherwise leave it empty.
    abstract fun bindItemExtra(
        binding: ViewDataBinding, item: T, position: Int)

    /**
     * An empty list yields 0 rows.
     */
    override fun getItemCount(): Int = if (items.isNotEmpty()) items.size else 0

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return RecyclerViewHolder(binding)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BaseRecyclerAdapter<T>.RecyclerViewHolder
        // Throws IndexOutOfBoundsException if items shrank without a notify call.
        val item = items[position]
        val binding = vh.binding
        onBindingReady(binding)
        // Order per bind: onBindingReady, bindItem, bindItemExtra, all with layoutPosition.
        bindItem(binding, item, vh.layoutPosition)
        bindItemExtra(binding, item, vh.layoutPosition)
    }

    inner class RecyclerViewHolder(val binding: ViewDataBinding) : BaseViewHolder<T>(binding)
}
