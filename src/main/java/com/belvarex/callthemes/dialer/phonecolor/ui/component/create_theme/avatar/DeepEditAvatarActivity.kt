/*
 * Lets the user pick one avatar from two lists: a horizontal row of user-saved images on top and a
 * four-column grid of bundled images below. Both lists use the same adapter type. Loading runs on
 * the view model's ioScope, and results come back through avatarsLiveData and loadState, which
 * refill the adapters. Picking a tile in one list clears the other list's highlight, so
 * selectedAvatarPath always names the single current choice. A crop returned under
 * UCrop.REQUEST_CROP is put at the front of the user row and selected.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.net.toFile
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import theme.picker.ThemeNameAdapter as AssetAvatarAdapter
import theme.picker.ThemeNameAdapter as UserAvatarAdapter
import ads.AdManager
import ads.RemoteAdConfig
import app.avatar.AvatarConfirmClickListener
import app.avatar.AvatarPickClickListener
import app.avatar.AvatarToggleClickListener
import app.avatar.ClosingClickListener
import app.avatar.CropResultCallback
import app.avatar.LoadAssetAvatarsCoroutine
import app.avatar.LoadUserAvatarsCoroutine
import ui.base.BaseActivity
import com.belvarex.callthemes.dialer.phonecolor.R
import com.yalantis.ucrop.UCrop
import app.binding.RecyclerBindingBase
import kotlinx.coroutines.launch
import resource.AvatarState

class DeepEditAvatarActivity : BaseActivity<RecyclerBindingBase>() {

    val viewModel: DeepEditAvatarModel by viewModels()

    var hasPendingChanges = false
    /**
     * Current user avatar list. Each avatarsLiveData emission replaces it, and crop results are
     * added at index 0. The user adapter's items are then copied from it.
     */
    var avatarPaths = arrayListOf<String>()
    /**
     * Stays empty until a tile is tapped or a crop succeeds.
     */
    var selectedAvatarPath: String = ""
    override fun getLayoutId()   : Int = R.layout.choose_avatar

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * setupData and setupListeners use these lateinit adapters, so setupViews must create them
     * first.
     */
    lateinit var userAvatarAdapter: UserAvatarAdapter
    lateinit var assetAvatarAdapter: AssetAvatarAdapter

    override fun setupViews() {
        userAvatarAdapter = UserAvatarAdapter()
        assetAvatarAdapter = AssetAvatarAdapter()


        binding.topList.apply {
            layoutManager = LinearLayoutManager(this@DeepEditAvatarActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = userAvatarAdapter
        }

        binding.bottomList.apply {
            layoutManager = GridLayoutManager(this@DeepEditAvatarActivity, 4, GridLayoutManager.VERTICAL, false)
            adapter = assetAvatarAdapter
        }

        with(viewModel) {
            // Both loaders are handed the view model; their results arrive through the LiveData
            // observed in setupData, not through a return value.
            ioScope.launch(block = LoadAssetAvatarsCoroutine(this))
            ioScope.launch(block = LoadUserAvatarsCoroutine(this, this@DeepEditAvatarActivity))
        }

        AdManager.loadBanner(this, "ca-app-pub-0000000000000000/0000000000", binding.container, RemoteAdConfig.isBannerAllEnabled())
    }

    override fun setupData() {
        with(viewModel) {
            avatarsLiveData.observe(this@DeepEditAvatarActivity) { value ->
                avatarPaths = value
                userAvatarAdapter.apply {
                    // Clearing before addAll replaces the contents, so a repeated emission does
                    // not duplicate entries.
                    items.clear()
                    items.addAll(avatarPaths)
                    notifyDataSetChanged()
                }
            }

            loadState.observe(this@DeepEditAvatarActivity) { loadingState ->
                if (loadingState == AvatarState.AvatarLoadState.SUCCESS) {
                    assetAvatarAdapter.apply {
                        items.clear()
                        items.addAll(cachedAvatars)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun setupListeners() {
        with(binding) {
            iconImage.setOnClickListener(AvatarPickClickListener(this@DeepEditAvatarActivity))

            with(userAvatarAdapter) {
                onItemClick = { path ->
                    selectedAvatarPath = path
                    assetAvatarAdapter.selectedPosition = -1
                    assetAvatarAdapter.notifyDataSetChanged()
                }

                // Deletes the image file behind the tapped path, then reloads the user list so the
                // row matches the disk. androidx toFile only accepts file: URIs.
                onCheckClick = { path ->
                    with(Uri.parse(path).toFile()) {
                        if (exists()) delete()
                    }
                    viewModel.ioScope.launch(block = LoadUserAvatarsCoroutine(viewModel, this@DeepEditAvatarActivity))
                }
            }

            with(assetAvatarAdapter) {
                onItemClick = { path ->

                    selectedAvatarPath = path
                    userAvatarAdapter.selectedPosition = -1
                    userAvatarAdapter.notifyDataSetChanged()
                }
            }

            labelText.setOnClickListener(AvatarToggleClickListener(this@DeepEditAvatarActivity))
            logoImage.setOnClickListener(AvatarConfirmClickListener(this@DeepEditAvatarActivity))
            avatarImage.setOnClickListener(ClosingClickListener(this@DeepEditAvatarActivity, 0))
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    val pickImageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CropResultCallback(this))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions are needed, so a cancelled crop or a result for another request code is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = data!!.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI) ?: return
            // Inserting at index 0 is what makes selectedPosition = 0 below point at the new crop.
            // For example, [a, b] becomes [crop, a, b] and tile 0 is highlighted.
            avatarPaths.add(0, resultUri.toString())
            with(userAvatarAdapter) {
                items.clear()
                items.addAll(avatarPaths)
                notifyDataSetChanged()
                selectedPosition = 0
                // The second refresh redraws the list with the new highlight after the item list
                // has been swapped.
                notifyDataSetChanged()
            }
            selectedAvatarPath = resultUri.toString()
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val error = data!!.getSerializableExtra(UCrop.EXTRA_ERROR) as Throwable?
            Log.d("CHECK_API", "crop error: $error")
            Toast.makeText(this, getString(R.string.unknown_error_title), Toast.LENGTH_SHORT).show()
        }
    }

}
