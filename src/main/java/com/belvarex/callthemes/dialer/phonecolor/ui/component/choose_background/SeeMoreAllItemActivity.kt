/*
 * Shows one of three pickable collections in a two-column grid, chosen by a string extra from the
 * launching intent: asset avatars with picked files ahead of them, icon-call images, or
 * backgrounds paged through a Pager. Avatar and icon-call results reach the grid through LiveData
 * observers set up in setupData. Background pages are collected in lifecycleScope and cached in
 * the view model's scope. setupListeners sets click handlers on adapters created in setupViews, so
 * it must run after it; each click opens CreateThemeActivity with the type key and the chosen
 * item.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.choose_background

import app.theme.ui.ColorThemeAdapter
import app.theme.ui.ImageItemAdapter
import app.theme.ui.PhotoAdapter
import ads.RemoteAdConfig
import ads.AdManager
import android.content.Intent
import android.os.Build
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateThemeActivity
import ui.base.BaseActivity
import common.BackgroundPagingSourceFactory
import common.SeeMoreBackClickListener
import app.binding.FrameRecyclerBaseBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.logging.Logger
import resource.AvatarState
import app.common.listImagePickedFiles

class SeeMoreAllItemActivity : BaseActivity<FrameRecyclerBaseBinding>() {
    companion object {
        /**
         * Each picked file is inserted at index 0, so the picked files end up ahead of the asset
         * paths in reverse order: picked [a, b] with assets [x] become [b, a, x].
         */
        const val DEFAULT_INDEX = 0
    }

    private lateinit var seeMoreAvatarAdapter: ColorThemeAdapter
    private lateinit var backgroundAdapter: PhotoAdapter
    private lateinit var seeMoreIconCallAdapter: ImageItemAdapter
    private val viewModel: SeeMoreViewModel by viewModels()
    private var seeMoreType: String = ""

    override fun setupData() {
        // Only SUCCESS redraws; CREATED, ERROR and null states fall to the empty branch, so a
        // failed load keeps whatever the grid already showed.
        viewModel.avatarState.observe(this) { state ->
            when (state) {
                AvatarState.AvatarLoadState.SUCCESS -> {
                    // Picked files are read again on each SUCCESS, so files added since the last
                    // load appear too.
                    val list: MutableList<String> = listImagePickedFiles(this)
                    // A copy, so the view model's asset paths stay as loaded when SUCCESS comes
                    // again, as after a rotation.
                    val newData = ArrayList(viewModel.avatarPaths)
                    if (list.isNotEmpty()) {
                        for (path in list) {
                            newData.add(DEFAULT_INDEX, path)
                        }
                    }
                    // Clearing and re-adding the items, then calling notifyDataSetChanged, rebinds
                    // every cell.
                    seeMoreAvatarAdapter.items.clear()
                    seeMoreAvatarAdapter.items.addAll(newData)
                    seeMoreAvatarAdapter.notifyDataSetChanged()
                }

                else -> {}
            }

        }
        viewModel.iconCallData.observe(this) { value ->
            when (value.status) {
                AvatarState.AvatarLoadState.SUCCESS -> {
                    val listIconCall = value.data
                    // A null data list is skipped and the grid stays unchanged.
                    if (listIconCall != null) {
                        // An empty table result asks for the load again; while a collector is
                        // running, it shows the rows as soon as the table has any.
                        if (listIconCall.isEmpty()) {
                            viewModel.getAllIconCall()
                        } else {
                            seeMoreIconCallAdapter.items.clear()
                            seeMoreIconCallAdapter.items.addAll(listIconCall)
                            seeMoreIconCallAdapter.notifyDataSetChanged()
                        }
                    }
                }

                else -> {}
            }
        }


    }

    override fun setupViews() {
        // On API 33 and above the typed getSerializableExtra is used, and older versions cast
        // instead. A missing or non-String extra gives null, which toString turns into the text
        // "null". That matches no branch below, so the grid gets no adapter.
        seeMoreType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getIntent().getSerializableExtra("KEY_INTENT_SEE_MORE", String::class.java)
        } else {
            getIntent().getSerializableExtra("KEY_INTENT_SEE_MORE") as? String
        }.toString()

        // The grid has two columns, scrolls vertically and is not reversed; it serves all three
        // item kinds.
        binding.recyclerView.layoutManager =
            GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)
        seeMoreAvatarAdapter = ColorThemeAdapter()
        backgroundAdapter = PhotoAdapter()
        seeMoreIconCallAdapter = ImageItemAdapter()

        // Each branch sets the header through a nullable findViewById, so a layout without
        // tv_header_title only skips the title. It then starts its own load and attaches its
        // adapter.
        when (seeMoreType) {
            "KEY_INTENT_SEE_MORE_AVATAR" -> {
                findViewById<TextView>(R.id.tv_header_title)?.setText(R.string.choose_avatar)
                viewModel.getAllAvatarLocal()
                binding.recyclerView.adapter = seeMoreAvatarAdapter
            }

            "KEY_INTENT_SEE_MORE_BGR" -> {
                findViewById<TextView>(R.id.tv_header_title)?.setText(R.string.choose_background)
                lifecycleScope.launch {
                    // Pages are keyed from 1 and hold 10 items, but the first load asks for only 1
                    // item; placeholders are enabled.
                    Pager(
                        config = PagingConfig(
                            pageSize = 10,
                            enablePlaceholders = true,
                            initialLoadSize = 1

                        ),
                        initialKey = 1,
                        pagingSourceFactory = BackgroundPagingSourceFactory(this@SeeMoreAllItemActivity, viewModel)
                    ).flow
                        .cachedIn(viewModel.viewModelScope)
                        .catch {
                            // catch only sees errors from the upstream flow; after logging, the
                            // flow ends and no further pages are submitted.
                            Logger.forest.log("catch: $it")
                        }
                        .collect {
                            // Each PagingData emitted is handed to the adapter, which loads its
                            // pages as the grid scrolls.
                            backgroundAdapter.submitData(it)
                        }
                }
                binding.recyclerView.adapter = backgroundAdapter
            }

            "KEY_INTENT_SEE_MORE_ICON_CALL" -> {
                findViewById<TextView>(R.id.tv_header_title)?.setText(R.string.choose_call_icons)
                viewModel.getAllIconCall()
                binding.recyclerView.adapter = seeMoreIconCallAdapter
            }
        }
        // A banner goes into frameContainer for every see-more type, with the flag from
        // RemoteAdConfig.isBannerAllEnabled() passed along.
        AdManager.loadBanner(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            binding.frameContainer,
            RemoteAdConfig.isBannerAllEnabled()
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_background
    }

    override fun setupListeners() {
        binding.imageView.setOnClickListener(SeeMoreBackClickListener(this))
        // The chosen icon-call item goes under KEY_INTENT_PATH_ICON_CALL next to its matching type
        // key, so the next screen can tell which kind arrived.
        seeMoreIconCallAdapter.onItemClick = { iconCall ->
            val intent = Intent(this@SeeMoreAllItemActivity, CreateThemeActivity::class.java)
                .apply {
                    putExtra(
                        "KEY_INTENT_SEE_MORE",
                        "KEY_INTENT_SEE_MORE_ICON_CALL"
                    )
                    putExtra("KEY_INTENT_PATH_ICON_CALL", iconCall)
                }
            startActivity(intent)
        }
        seeMoreAvatarAdapter.onItemClick = { pathAvatar ->
            val intent =
                Intent(this@SeeMoreAllItemActivity, CreateThemeActivity::class.java).apply {
                    putExtra(
                        "KEY_INTENT_SEE_MORE",
                        "KEY_INTENT_SEE_MORE_AVATAR"
                    )
                    putExtra("KEY_INTENT_PATH_AVATAR", pathAvatar)
                }
            startActivity(intent)
        }
        // The whole PhotoModel is put in the extra, not just a path.
        backgroundAdapter.onPhotoClick = { photoModel: PhotoModel ->

            val intent =
                Intent(this@SeeMoreAllItemActivity, CreateThemeActivity::class.java).apply {
                    putExtra(
                        "KEY_INTENT_SEE_MORE",
                        "KEY_INTENT_SEE_MORE_BGR"
                    )
                    putExtra("KEY_INTENT_PATH_BGR", photoModel)

                }
            startActivity(intent)
        }

    }


}
