/*
 * Lets the user choose a call-theme background from two lists: a horizontal list of their own
 * background paths, fed by the view model's userBackgrounds, and a two-column paged grid of
 * PhotoModel items. Choosing in either list clears the other list's highlight and stores the
 * choice in selectedImage. A gallery pick goes to a UCrop crop step first. Each successful crop is
 * put at the front of backgroundPaths, shown first in the list and selected.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background

import theme.picker.PhotoAdapter
import theme.picker.ThemeNameAdapter
import ads.RemoteAdConfig
import ads.AdManager
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel
import com.yalantis.ucrop.UCrop
import app.binding.BaseCardListBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.logging.Logger
import app.ui.background.ApplyBackgroundClickListener
import app.ui.background.BackgroundOptionClickListener
import app.ui.background.CloseClickListener
import app.ui.background.InitialStateFactory
import app.ui.background.LoadUserBackgroundsCoroutine
import app.ui.background.PickImageClickListener
import app.common.ThemeFiles
import app.common.getBackgroundPath
import app.telecom.ViewUtils
import ui.base.BaseActivity
import java.io.File

class DeepEditBgrActivity : BaseActivity<BaseCardListBinding>() {
    /**
     * Both adapters are created in setupViews, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userBackgroundAdapter: ThemeNameAdapter
    lateinit var apiBackgroundPagingAdapter: PhotoAdapter
    var isBusy = false
    val viewModel: DeepEditBackgroundViewModel by viewModels()
    /**
     * Replaced by each userBackgrounds emission; crop results are inserted at index 0, so new
     * crops come first.
     */
    var backgroundPaths = arrayListOf<String>()
    /**
     * Empty until something is picked; afterwards it is either a user background path or a
     * PhotoModel image value.
     */
    var selectedImage = ""
    var selectedImageName = ""

    override fun setupViews() {
        userBackgroundAdapter = ThemeNameAdapter()
        apiBackgroundPagingAdapter = PhotoAdapter()
        binding.secondaryList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.secondaryList.adapter = userBackgroundAdapter
        binding.itemList.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.itemList.adapter = apiBackgroundPagingAdapter
        // Loads the user backgrounds on the view model's ioScope; the same coroutine runs again
        // after a background is deleted.
        viewModel.ioScope.launch(block = LoadUserBackgroundsCoroutine(viewModel, this@DeepEditBgrActivity))
        AdManager.loadBanner(
            this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", binding.frameContainer, RemoteAdConfig.isBannerAllEnabled()
        )
    }

    override fun setupData() {
        viewModel.userBackgrounds.observe(
            this
        ) { backgrounds: ArrayList<String>? ->
            backgroundPaths = backgrounds!!
            // The adapter's own list is cleared and refilled rather than replaced, and the whole
            // list is redrawn because any item may have changed.
            userBackgroundAdapter.items.clear()
            userBackgroundAdapter.items.addAll(backgroundPaths)
            userBackgroundAdapter.notifyDataSetChanged()
        }
        apiBackgroundPagingAdapter.addLoadStateListener { loadState: CombinedLoadStates ->
            Logger.forest.log("loadState: $loadState")
            if (loadState.refresh is LoadState.NotLoading && apiBackgroundPagingAdapter.itemCount == 0) {
            }
            // Spinner rule: hidden once refresh is NotLoading or the source refresh failed, shown
            // otherwise; for example, refresh = Loading shows it, and a source Error hides it.
            if (loadState.refresh is LoadState.NotLoading || loadState.source.refresh is LoadState.Error) {
                ViewUtils.hide(binding.progressBar)
            } else {
                ViewUtils.show(binding.progressBar)
            }
        }
        lifecycleScope.launch {
            lifecycleScope.launch {
                // Config: pages of 10 and an initial load of 1 item starting at key 1, so the
                // first request asks for a single item; placeholders are enabled.
                Pager(
                    PagingConfig(
                        pageSize = 10,
                        enablePlaceholders = true,
                        initialLoadSize = 1
                    ), initialKey = 1,
                    pagingSourceFactory = InitialStateFactory(viewModel)
                ).flow.cachedIn(
                    // Cached for this screen only, as each new screen builds its own pager.
                    lifecycleScope
                )
                    .catch { error: Throwable ->
                        Logger.forest.log("catch: $error")
                    }
                    .collect { pagingData: PagingData<PhotoModel> ->
                        apiBackgroundPagingAdapter.submitData(
                            pagingData
                        )
                    }
            }
        }
    }

    override fun setupListeners() {
        binding.cardView.setOnClickListener(PickImageClickListener(this))
        // Selecting a user background saves the grid's selected position as previous, sets the
        // grid's selection to -1, and redraws the affected rows so that no grid highlight remains.
        userBackgroundAdapter.onItemClick = { path: String ->
            selectedImage = path
            apiBackgroundPagingAdapter.previousPosition =
                apiBackgroundPagingAdapter.selectedPosition
            apiBackgroundPagingAdapter.selectedPosition = -1
            apiBackgroundPagingAdapter.notifyItemChanged(apiBackgroundPagingAdapter.selectedPosition)
            apiBackgroundPagingAdapter.notifyItemChanged(apiBackgroundPagingAdapter.previousPosition)
        }
        // Deletes the file behind the path, read as a URI's path part. If that part is null, the
        // !! throws inside the try and the exception is swallowed. The list is reloaded in both
        // cases.
        userBackgroundAdapter.onCheckClick = { path: String ->
            val file = path.toUri().path?.let { File(it) }
            try {
                if (file!!.exists()) file.delete()
            } catch (e: Exception) {
            }
            viewModel.ioScope.launch(block = LoadUserBackgroundsCoroutine(viewModel, this))
        }
        binding.titleText.setOnClickListener(BackgroundOptionClickListener(this, 0))
        binding.badgeImage.setOnClickListener(ApplyBackgroundClickListener(this))
        binding.coverImage.setOnClickListener(CloseClickListener(this))
        // Picking a grid photo sets the user list's selection to -1, records the file name taken
        // from the image value, and makes that image the selection.
        apiBackgroundPagingAdapter.onPhotoSelected = { photo: PhotoModel ->
            userBackgroundAdapter.selectedPosition = -1
            userBackgroundAdapter.notifyDataSetChanged()
            selectedImageName = ThemeFiles.getFileName(photo.image)
            selectedImage = photo.image
        }
    }

    /**
     * Registered in a property initializer, so it runs when the activity is constructed, which is
     * early enough for registerForActivityResult.
     */
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                try {
                    // A gallery pick comes back as its data URI and goes to cropping first; the
                    // crop lands in the Background folder and returns through onActivityResult.
                    val picked = result.data?.data
                    // A non-null data URI means the gallery returned an image. It is cropped into
                    // a timestamped .webp file in the background folder, and the crop result comes
                    // back through onActivityResult under UCrop.REQUEST_CROP.
                    if (picked != null) {
                        val destination = Uri.fromFile(File(getBackgroundPath(this), "${System.currentTimeMillis()}_image_background.webp"))
                        startActivityForResult(UCrop.of(picked, destination).getIntent(this), UCrop.REQUEST_CROP)
                        return@registerForActivityResult
                    }
                    // With no data URI, a UCrop output extra is handled as a finished crop;
                    // without either, nothing happens.
                    val resultUri = result.data?.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI) ?: return@registerForActivityResult
                    // New crop goes first, the adapter is refilled, and index 0 is selected, so
                    // the newest crop is both shown and highlighted.
                    backgroundPaths.add(0, resultUri.toString())
                    userBackgroundAdapter.items.clear()
                    userBackgroundAdapter.items.addAll(backgroundPaths)
                    userBackgroundAdapter.notifyDataSetChanged()
                    userBackgroundAdapter.selectedPosition = 0
                    userBackgroundAdapter.notifyDataSetChanged()
                    selectedImage = resultUri.toString()
                } catch (e: Exception) {
                }
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Needs both RESULT_OK and the crop request code, so other results passing through
            // here are ignored.
            resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP -> {
                // data!! throws if a successful crop returns no Intent; a missing output URI just
                // returns.
                val resultUri = data!!.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI) ?: return
                backgroundPaths.add(0, resultUri.toString())
                userBackgroundAdapter.items.clear()
                userBackgroundAdapter.items.addAll(backgroundPaths)
                userBackgroundAdapter.notifyDataSetChanged()
                userBackgroundAdapter.selectedPosition = 0
                userBackgroundAdapter.notifyDataSetChanged()
                selectedImage = resultUri.toString()
            }

            // Matches on result code alone, whatever the request code. It logs the crop error and
            // shows a short error toast.
            resultCode == UCrop.RESULT_ERROR -> {
                val cropError = data!!.getSerializableExtra(UCrop.EXTRA_ERROR) as Throwable?
                Log.d("CHECK_API", "crop error: $cropError")
                Toast.makeText(this, getString(R.string.unknown_error_title), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.deep_edit_background_activity
}
