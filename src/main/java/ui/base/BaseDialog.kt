package ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvarex.callthemes.dialer.phonecolor.R

/**
 * Full-screen dialog with no title and a transparent window. The binding is inflated during
 * construction.
 */
@SuppressLint("ByteOrderMark")

abstract class BaseDialog<VB : ViewDataBinding>(context: Context) :
    Dialog(context, R.style.full_screen_dialog) {

    private lateinit var mBinding: VB

    init {
        // Must come before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 1) Get the layout resource ID
        @LayoutRes
        val layoutId = getLayoutId()

        // 2) Inflate manually, so that `getBinding()` is usable as soon as this line completes
        val inflater = LayoutInflater.from(getContext())
        // getLayoutId() is called from the base init, so an override must not read subclass
        // properties, which are not initialized yet.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, null,false)

        // 3) Use that newly created binding’s root view:
        setContentView(binding
            .root)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    val binding: VB get() = mBinding

    /**
     * setupViews then setupData run on first show, not at construction.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setupData()
    }

    open fun setupViews() {
        // If there’s nothing to do here in a given subclass, that’s okay.
    }

    open fun setupData() {
        // If there is no default data-setup, don’t force the subclass to implement it:
    }
}
