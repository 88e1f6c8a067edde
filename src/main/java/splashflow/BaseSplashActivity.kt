/*
 * Base for splash screens: subclasses supply a layout id and fill their views in setupViews.
 * setupViews runs only after the binding and the preferences exist.
 */
package splashflow

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the splash screen: binds getLayoutId() and then calls setupViews().
 */
abstract class BaseSplashActivity<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: VB
    private lateinit var prefs: SharedPreferences

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun setupViews() {
    }

    /**
     * prefs is lateinit, so calling this before onCreate throws
     * UninitializedPropertyAccessException.
     */
    fun getPrefs(): SharedPreferences = prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // LiveData bound in the layout then follows this activity's lifecycle, so observers stop
        // when it stops.
        binding.lifecycleOwner = this
        setupViews()
    }
}
