/*
 * Builds a customisation screen with three lists filled from an activity-scoped view model: a
 * horizontal avatar row, a horizontal call-icon row and a two-column paged background grid, where
 * tapping an item opens CreateThemeActivity with that item. setupViews starts the loads and
 * creates the adapters, observeData pushes LiveData results and PagingData into those adapters,
 * and setListeners wires the taps, so the adapters must exist before observeData and setListeners
 * touch them. A failed background load sets needsRetry, and onResume acts on it only when the
 * network is up. Choosing a custom background sets requestMode before the picker opens, and
 * onActivityResult reads that mode to decide which list a successful crop reloads.
 */
package app.diy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import app.adapter.AvatarAdapter
import app.adapter.BackgroundPagingAdapter
import app.adapter.IconCallAdapter
import app.binding.FragmentDiyBinding
import app.callhold.HoldToggleListener
import app.common.hasStoragePermission
import app.common.openAppSettings
import app.dialog.ContextDialog
import app.listeners.KeypadOneClickListener
import app.listeners.KeypadZeroClickListener
import app.logging.Logger
import app.telecom.SystemUtils
import app.telecom.ViewUtils
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateThemeActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.diy.DIYViewModel
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.MainActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resource.AvatarState
import ui.base.BaseFragment

class DIYFragment : BaseFragment<FragmentDiyBinding>() {


    /**
     * Scoped to the host activity, so other fragments of that activity share the same instance and
     * its loaded data.
     */
    private val viewModelLazy: DIYViewModel by activityViewModels()

    // Which picked image the crop result belongs to: 1 = background, 2 = avatar
    var requestMode = DEFAULT_INDEX

    /**
     * The three adapters are assigned only in setupViews, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var avatarAdapter: AvatarAdapter
    private lateinit var iconCallAdapter: IconCallAdapter
    private lateinit var backgroundPagingAdapter: BackgroundPagingAdapter

    /**
     * Set when a background refresh fails, and read and cleared in onResume.
     */
    private var needsRetry = false
    /**
     * Shows a prompt whose action opens Wi-Fi settings; onResume recreates it if it is null.
     */
    private var noNetworkDialog: ContextDialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_diy

    override fun setupViews() {
        noNetworkDialog = ContextDialog(requireContext()) {
            context?.let { SystemUtils.openWifiSettings(it) }
        }

        // These loads start before the adapters exist. LiveData keeps the latest value, so the
        // observers registered later in observeData still receive the results.
        viewModel.refreshPaging(requireContext())

        viewModel.loadAvatars(requireContext())

        viewModel.loadIconCalls()

        avatarAdapter = AvatarAdapter()
        iconCallAdapter = IconCallAdapter()
        backgroundPagingAdapter = BackgroundPagingAdapter()
        // setHasFixedSize tells RecyclerView that adapter changes never resize the list view
        // itself.
        binding.avatarList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = avatarAdapter
            setHasFixedSize(true)
        }

        binding.iconCallList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = iconCallAdapter
            setHasFixedSize(true)
        }

        binding.backgroundList.apply {
            layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            adapter = backgroundPagingAdapter
            setHasFixedSize(true)
        }
    }

    override fun observeData() {
        // On SUCCESS with non-null data the whole row is replaced and redrawn. Null data keeps the
        // previous items, ERROR only logs, and any other status is ignored.
        viewModel.stringList.observe(this) { result ->
            when (result.status) {
                AvatarState.AvatarLoadState.SUCCESS -> {
                    result.data?.let {
                        avatarAdapter.items.clear()
                        avatarAdapter.items.addAll(it)
                        avatarAdapter.notifyDataSetChanged()
                    }
                }

                AvatarState.AvatarLoadState.ERROR -> {
                    Log.d("!!!!!", "ERROR:ERROR ")
                }

                else -> {
                }
            }
        }

        // Uses the same replace-everything handling as the avatar observer, here for the call-icon
        // row.
        viewModel.itemList.observe(this) { result ->
            when (result.status) {
                AvatarState.AvatarLoadState.SUCCESS -> {
                    result.data?.let {
                        iconCallAdapter.items.clear()
                        iconCallAdapter.items.addAll(it)
                        iconCallAdapter.notifyDataSetChanged()
                    }
                }

                AvatarState.AvatarLoadState.ERROR -> {
                    Log.d("!!!!!", "ERROR:ERROR ")
                }

                else -> {
                }
            }
        }

        // ----- background
        backgroundPagingAdapter.addLoadStateListener { loadState ->
            Logger.forest.log("backgroundPagingAdapter->loadState: ${loadState}")

            // True when the first load finished with no items, for example an empty catalogue.
            val isPagingEmpty =
                loadState.refresh is LoadState.NotLoading && backgroundPagingAdapter.itemCount == 0
            if (isPagingEmpty) {
                ViewUtils.hide(binding.progressBar)
            }

            when {
                (loadState.refresh is LoadState.NotLoading) || (loadState.source.refresh is LoadState.NotLoading) -> {
                    // The spinner hides as soon as either the presented refresh or the source
                    // refresh is idle.
                    ViewUtils.hide(binding.progressBar)
                }

                (loadState.refresh is LoadState.Error) || (loadState.source.refresh is LoadState.Error) -> {
                    // A failed refresh also hides the spinner, so it does not keep spinning.
                    ViewUtils.hide(binding.progressBar)
                    // Used once in onResume, which calls retry() only when the network check
                    // passes.
                    needsRetry = true
                }

                else -> {
                    // For the remaining state, loading, the spinner stays visible until a later
                    // state arrives.
                    ViewUtils.show(binding.progressBar)
                }
            }
        }

        // Collection is tied to lifecycleScope, and collectLatest drops a pending submitData when
        // newer PagingData arrives, for example after refreshPaging in onResume. catch only logs,
        // and the flow ends after an upstream error.
        lifecycleScope.launch {
            viewModel.pagingFlow.catch { exception ->
                Logger.forest.log("catch: $exception")
            }.collectLatest { pagingData ->
                backgroundPagingAdapter.submitData(pagingData)
            }
        }
    }

    override fun setListeners() {
        // The tapped value is passed on as KEY_INTENT_PATH_BGR. Example: the first tap with
        // isLaunched false opens the editor directly and sets the flag; a later tap with a loaded
        // interstitial hands the value to BackgroundAdCallback instead.
        backgroundPagingAdapter.onItemClick = {
            if (MainActivity.isLaunched) {
                if (AdManager.applyAllInterstitialAd?.isLoaded() == true) {
                    AdManager.getInstance().showInterstitial(
                        requireActivity(), AdManager.applyAllInterstitialAd,
                        BackgroundAdCallback(this, it),
                        true
                    )
                } else {
                    Intent(context, CreateThemeActivity::class.java).apply {
                        putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_BGR")
                        putExtra("KEY_INTENT_PATH_BGR", it)
                        startActivity(this)
                    }
                }
            } else {
                Intent(context, CreateThemeActivity::class.java).apply {
                    putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_BGR")
                    putExtra("KEY_INTENT_PATH_BGR", it)
                    startActivity(this)
                }
            }
            if (!MainActivity.isLaunched) {
                // Set after the first tap is handled, so later taps can take the ad branch.
                MainActivity.isLaunched = true
            }
        }
        // requestMode must be set before the picker opens, because onActivityResult reads it to
        // decide what the crop result refreshes.
        backgroundPagingAdapter.onSelect = {
            requestMode = 1
            openImagePicker()
        }

        // Avatar and icon taps always open the editor directly, each with its own see-more tag and
        // path key.
        avatarAdapter.onItemClick = {
            Intent(context, CreateThemeActivity::class.java).apply {
                putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_AVATAR")
                putExtra("KEY_INTENT_PATH_AVATAR", it)
                startActivity(this)
            }
        }

        iconCallAdapter.onItemClick = {
            Intent(context, CreateThemeActivity::class.java).apply {
                putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_ICON_CALL")
                putExtra("KEY_INTENT_PATH_ICON_CALL", it)
                startActivity(this)
            }
        }

        // Each header button and see-all label gets its own listener object, which holds a
        // reference to this fragment.
        binding.imageButton.setOnClickListener(HoldToggleListener(this, 2))

        binding.tvSeeAllBackground.setOnClickListener(KeypadZeroClickListener(this, 1))

        binding.tvSeeAllAvatar.setOnClickListener(KeypadOneClickListener(this, 1))

        binding.tvSeeAllIcon.setOnClickListener(SeeMoreIconCallListener(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The launcher is registered in a property initializer, so registration happens at
     * construction, before the fragment is created, as the Activity Result API requires. The same
     * launcher is also handed to openAppSettings.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PickImageResultCallback(this)
    )

    /**
     * If storage access is granted, opens the gallery limited to images. Otherwise the permission
     * depends on the API level: READ_MEDIA_IMAGES from TIRAMISU on, and WRITE_EXTERNAL_STORAGE
     * below that.
     */
    fun openImagePicker() {
        val context = requireContext()
        if (hasStoragePermission(context)) {
            val intent = Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ).apply {
                type = "image/*"
            }
            pickImageLauncher.launch(intent)
        } else {
            // Any exception thrown from the rationale check through the request ends in a short
            // toast instead of a crash.
            try {
                // When a rationale is due for the permission requested below, the user is sent to
                // app settings instead of being asked again.
                val isPermissionForbidden = shouldShowRequestPermissionRationale(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                    else Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                if (isPermissionForbidden) {
                    context.openAppSettings(context.packageName, pickImageLauncher)
                } else {
                    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    } else {
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                    activity?.let {
                        // The request goes through the activity, so its result reaches the
                        // activity's onRequestPermissionsResult, not this fragment's. If the
                        // fragment is detached, activity is null and nothing is requested.
                        ActivityCompat.requestPermissions(it, permissions, 112)
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(this.context, getString(R.string.permission_not_granted), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only crop results are handled here. With requestMode still at DEFAULT_INDEX, a successful
        // crop changes nothing.
        when (resultCode) {
            // 69 is the crop request code
            Activity.RESULT_OK -> if (requestCode == 69) {
                // Expects a non-null intent on a successful crop; if there is no output URI, the
                // method returns without changes.
                val uri = data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri") ?: return
                when (requestMode) {
                    1 -> {
                        // Reloads the paged background grid from the start.
                        backgroundPagingAdapter.refresh()
                    }

                    2 -> {
                        if (uri.path != null) {
                            // Reloads the full avatar list, and the stringList observer then
                            // replaces the row.
                            viewModel.loadAvatars(requireContext())
                        }
                    }
                }
            }

            // 96 is the crop error result code
            96 -> {
                // The cast is nullable, so a missing error extra is logged as null instead of
                // throwing.
                val cropError = data!!.getSerializableExtra("com.yalantis.ucrop.Error") as Throwable?
                Logger.forest.log("crop error: $cropError")
                Toast.makeText(requireContext(), getString(R.string.unknown_error_title), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Runs on every return to the fragment, including the first one right after setupViews.
     */
    override fun onResume() {
        super.onResume()
        Logger.forest.log("onResume: ${SystemUtils.isNetworkConnected(requireActivity())}")

        // Recreating the dialog here means the connectivity check below always has a dialog to
        // show.
        if (noNetworkDialog == null) {
            noNetworkDialog = ContextDialog(requireContext()) {
                context?.let { SystemUtils.openWifiSettings(it) }
            }
        }
        if (!SystemUtils.isNetworkConnected(requireActivity())) {
            // The check is false when the dialog is null as well as when it is already showing, so
            // a visible dialog is never shown a second time.
            if (noNetworkDialog?.isShowing == false) {
                noNetworkDialog?.show()
            }
        } else {
            // The flag is cleared before retrying, so one failure leads to exactly one retry even
            // across repeated resumes.
            if (needsRetry) {
                needsRetry = false
                backgroundPagingAdapter.retry()
            }
            // Runs on every resume while connected, so the first resume repeats the loads that
            // setupViews already started.
            viewModel.loadAvatars(requireContext())
            viewModel.refreshPaging(requireContext())
        }
    }

    /**
     * Read-only accessor for the activity-scoped view model; this class's own code reaches the
     * view model through it.
     */
    val viewModel get() = viewModelLazy
}
