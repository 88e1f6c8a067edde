/*
 * Runs the first-launch onboarding as a ViewPager2 of guide pages. Empty pages can be placed
 * between them to stand in for native ads. A shared bottom bar holds indicator dots, a text
 * button, an icon button, a swipe hint and an ad frame. setupViews records whether the device is
 * online and which of AdManager.eleventhAd and twelfthAd exist, builds the page list from that,
 * and registers a page callback that restyles the bar for each position using that record. Ads
 * reach the frame through prepareAd and showAd, which share the isAdLoading flag and AdManager's
 * single listener slot. finishOnboarding stores completion, opens the next screen and finishes the
 * activity.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.binding.LottiePagerBinding
import app.common.PreferenceUtils
import app.model.GuideModel
import app.telecom.SystemUtils
import app.telecom.hide
import app.telecom.show
import ads.AdManager
import ads.AdStateListener
import ads.NativeLoadListenerE
import ads.RemoteAdConfig
import callback.AdLoadCallback
import adloader.AdLoader
import model.AdUnit2
import ui.adapter.TutorialAdapter
import ui.base.BaseActivity
import ui.listener.DepthPageTransformer
import ui.listener.GetStartClickListener
import ui.listener.IconClickListener
import com.google.common.collect.s0_2
import com.google.common.collect.u0_2
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.permision.PermissionActivity

class OnBoardingActivity : BaseActivity<LottiePagerBinding>() {

    /**
     * Assigned in setupViews before it is attached to the pager. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tutorialAdapter: TutorialAdapter

    /**
     * Set to true by showAd once it hands an ad to the frame, and from then on it blocks further
     * showAd calls. Every page handler that wants a different ad sets it back to false before
     * calling prepareAd; otherwise the frame keeps the previous ad.
     */
    private var isAdLoading = false
    /**
     * Becomes true the first time position 1 is selected and is never reset. After that, each
     * return to position 0 reloads secondAd into the frame, because position 1 hid it. On the very
     * first display of page 0 the flag is still false, so only the ad requested at the end of
     * setupViews is shown.
     */
    private var shownSecondPage = false
    /**
     * Read once at setup, so later network changes do not switch between the ad-aware page mapping
     * and updateViewsForPage.
     */
    private var shouldShowTutorial = false
    /** The ad pages as the page list was built; onPageSelected maps positions by these. */
    private var eleventhAdPage: AdUnit2? = null
    private var twelfthAdPage: AdUnit2? = null

    override fun getLayoutId(): Int = R.layout.activity_onboarding

    override fun setupViews() {

        // With no network at setup, every page change goes to updateViewsForPage, whatever ad
        // pages the list holds.
        this@OnBoardingActivity.shouldShowTutorial =
            SystemUtils.isNetworkConnected(this@OnBoardingActivity)

        // Page 0 starts with the "next" label, before any page callback has run.
        binding.tvGetStart.text = getString(R.string.next)

        tutorialAdapter = TutorialAdapter(this@OnBoardingActivity)

        // The pager is configured first, then the page callback is registered, then the page list
        // is filled at the end of this block.
        with(binding.contentPager) {
            adapter = tutorialAdapter
            // Turning off clipping on the pager, together with the offscreen limit below, lets
            // neighbouring pages be drawn while the page transformers move them.
            clipToPadding = false
            clipChildren = false
            // Keeps up to three pages on each side of the current one laid out, so with at most
            // six pages nearly all of them stay built while swiping.
            offscreenPageLimit = 3

            // The first child of ViewPager2 is its internal RecyclerView. The overscroll edge
            // effect is set there because ViewPager2 does not pass that setting on.
            val recyclerView = getChildAt(0)
            recyclerView.overScrollMode = View.OVER_SCROLL_ALWAYS


            val compositePageTransformer = CompositePageTransformer()
            // MarginPageTransformer adds a 100 pixel gap between pages, then DepthPageTransformer
            // runs on each page. CompositePageTransformer applies them in the order they were
            // added.
            compositePageTransformer.addTransformer(MarginPageTransformer(100))
            compositePageTransformer.addTransformer(DepthPageTransformer())
            setPageTransformer(compositePageTransformer)



            // Each branch below sets the dots, the two buttons, the swipe hint and the ad frame in
            // full for its position, since nothing is reset between page changes.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables")

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The page indexes shift depending on which native ad pages were inserted
                    if (shouldShowTutorial) {
                        // This sees the eleventhAd/twelfthAd nullness that the page list below
                        // was built with. Both ads gives 6 pages (0,1,ad,3,ad,5). Only eleventhAd
                        // gives 5 pages (0,1,ad,3,4). Only twelfthAd gives 5 pages (0,1,2,ad,4).
                        // Neither gives 4 pages.
                        if (eleventhAdPage == null && twelfthAdPage == null) {
                            updateViewsForPage(this@OnBoardingActivity, position)
                        } else if (eleventhAdPage != null && twelfthAdPage != null) {
                            // Both ad pages present: positions 2 and 4 are the empty ad pages and
                            // position 5 is the last guide page, handled by else.
                            when (position) {
                                0 -> {
                                    binding.linerLayoutSwipe.hide()
                                    binding.tvGetStart.hide()
                                    binding.ivGetStart.show()
                                    binding.tvGetStart.text = getString(R.string.next)
                                    binding.navIconOne.setImageResource(R.drawable.ic_solid_circle_dot)
                                    binding.navIconTwo.setImageResource(R.drawable.ic_circle_dot)
                                    binding.navIconThree.setImageResource(R.drawable.ic_circle_dot)
                                    binding.navIconFour.setImageResource(R.drawable.ic_circle_dot)

                                    // The frame is shown before the ad is requested. If showAd
                                    // then finds no ad, it makes the frame invisible again.
                                    if (shownSecondPage) {
                                        binding.frAds.show()
                                        isAdLoading = false
                                        prepareAd { AdManager.secondAd }
                                    }
                                }

                                1 -> {
                                    binding.tvGetStart.text = getString(R.string.next)
                                    binding.navIconOne.setImageResource(R.drawable.ic_circle_dot)
                                    binding.navIconTwo.setImageResource(R.drawable.ic_solid_circle_dot)
                                    binding.navIconThree.setImageResource(R.drawable.ic_circle_dot)
                                    binding.navIconFour.setImageResource(R.drawable.ic_circle_dot)
                                    shownSecondPage = true
                                    binding.frAds.hide()
                                    binding.llCircle.show()
                                    binding.tvGetStart.show()
                                    binding.ivGetStart.hide()
                                    binding.linerLayoutSwipe.show()

                                }

                                // On an ad page, all bottom controls and the frame are hidden so
                                // the page has the screen to itself.
                                2 -> {
                                    binding.llCircle.hide()
                                    binding.tvGetStart.hide()
                                    binding.ivGetStart.hide()
                                    binding.frAds.hide()
                                    binding.linerLayoutSwipe.hide()
                                }

                                3 -> {
                                    binding.frAds.hide()
                                    binding.linerLayoutSwipe.hide()
                                    binding.llCircle.show()
                                    binding.tvGetStart.show()
                                    binding.ivGetStart.hide()
                                    binding.linerLayoutSwipe.show()
                                    binding.tvGetStart.text = getString(R.string.next)
                                    binding.navIconOne.setImageResource(R.drawable.ic_circle_dot)
                                    binding.navIconTwo.setImageResource(R.drawable.ic_circle_dot)
                                    binding.navIconThree.setImageResource(R.drawable.ic_solid_circle_dot)
                                    binding.navIconFour.setImageResource(R.drawable.ic_circle_dot)
                                }

                                4 -> {
                                    binding.frAds.hide()
                                    binding.llCircle.hide()
                                    binding.tvGetStart.hide()
                                    binding.linerLayoutSwipe.hide()
                                }

                                else -> {
                                    binding.llCircle.show()
                                    binding.tvGetStart.hide()
                                    binding.ivGetStart.show()
                                    binding.frAds.show()
                                    binding.linerLayoutSwipe.hide()
                                    binding.tvGetStart.text = getString(R.string.get_started)
                                    binding.navIconOne.setImageResource(R.drawable.ic_circle_dot)
                                    binding.navIconTwo.setImageResource(R.drawable.ic_circle_dot)
                                    binding.navIconThree.setImageResource(R.drawable.ic_circle_dot)
                                    binding.navIconFour.setImageResource(R.drawable.ic_solid_circle_dot)


                                    // If fourthAd is missing or s0_2.c returns false, the frame is
                                    // still shown but its child views are removed. Any ad left
                                    // from an earlier page is then gone.
                                    if (AdManager.fourthAd != null && s0_2.c(
                                            this@OnBoardingActivity
                                        )
                                    ) {
                                        isAdLoading = false
                                        prepareAd { AdManager.fourthAd }
                                    } else {
                                        binding.frAds.removeAllViews()
                                    }

                                }
                            }
                        } else {
                            if (eleventhAdPage != null) {
                                // Only eleventhAd present: position 2 is the ad page, and else
                                // handles position 4, the last guide page.
                                when (position) {
                                    0 -> {
                                        binding.linerLayoutSwipe.hide()
                                        binding.tvGetStart.text = getString(R.string.next)
                                        binding.navIconOne.setImageResource(R.drawable.ic_solid_circle_dot)
                                        binding.navIconTwo.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconThree.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconFour.setImageResource(R.drawable.ic_circle_dot)
                                        if (shownSecondPage) {
                                            binding.frAds.show()
                                            isAdLoading = false
                                            prepareAd { AdManager.secondAd }
                                        }
                                    }

                                    1 -> {
                                        binding.tvGetStart.show()
                                        binding.tvGetStart.text = getString(R.string.next)
                                        binding.navIconOne.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconTwo.setImageResource(R.drawable.ic_solid_circle_dot)
                                        binding.navIconThree.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconFour.setImageResource(R.drawable.ic_circle_dot)
                                        shownSecondPage = true
                                        binding.frAds.hide()
                                        binding.llCircle.show()
                                        binding.linerLayoutSwipe.show()

                                    }

                                    2 -> {
                                        binding.llCircle.hide()
                                        binding.tvGetStart.hide()
                                        binding.frAds.hide()
                                        binding.linerLayoutSwipe.hide()
                                    }

                                    3 -> {
                                        binding.frAds.hide()
                                        binding.linerLayoutSwipe.hide()
                                        binding.llCircle.show()
                                        binding.tvGetStart.show()
                                        binding.linerLayoutSwipe.hide()
                                        binding.tvGetStart.text = getString(R.string.next)
                                        binding.navIconOne.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconTwo.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconThree.setImageResource(R.drawable.ic_solid_circle_dot)
                                        binding.navIconFour.setImageResource(R.drawable.ic_circle_dot)
                                    }

                                    else -> {
                                        binding.llCircle.show()
                                        binding.tvGetStart.show()
                                        binding.frAds.show()
                                        binding.linerLayoutSwipe.hide()
                                        binding.tvGetStart.text = getString(R.string.get_started)
                                        binding.navIconOne.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconTwo.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconThree.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconFour.setImageResource(R.drawable.ic_solid_circle_dot)

                                        if (AdManager.fourthAd != null && s0_2.c(
                                                this@OnBoardingActivity
                                            )
                                        ) {
                                            isAdLoading = false
                                            prepareAd { AdManager.fourthAd }
                                        } else {
                                            binding.frAds.removeAllViews()
                                        }


                                    }
                                }
                            } else {
                                // Only twelfthAd present: position 2 is the third guide page,
                                // position 3 is the ad page and position 4 is the last guide page.
                                // No else branch is needed because this list has five pages.
                                when (position) {
                                    0 -> {
                                        binding.linerLayoutSwipe.hide()
                                        binding.tvGetStart.text = getString(R.string.next)
                                        binding.navIconOne.setImageResource(R.drawable.ic_solid_circle_dot)
                                        binding.navIconTwo.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconThree.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconFour.setImageResource(R.drawable.ic_circle_dot)
                                        if (shownSecondPage) {
                                            binding.frAds.show()
                                            isAdLoading = false
                                            prepareAd { AdManager.secondAd }
                                        }
                                    }

                                    1 -> {
                                        binding.tvGetStart.text = getString(R.string.next)
                                        binding.navIconOne.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconTwo.setImageResource(R.drawable.ic_solid_circle_dot)
                                        binding.navIconThree.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconFour.setImageResource(R.drawable.ic_circle_dot)
                                        shownSecondPage = true
                                        binding.frAds.hide()
                                        binding.llCircle.show()
                                        binding.tvGetStart.show()
                                        binding.linerLayoutSwipe.hide()

                                    }

                                    2 -> {
                                        binding.tvGetStart.show()
                                        binding.tvGetStart.text = getString(R.string.next)
                                        binding.navIconOne.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconTwo.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconThree.setImageResource(R.drawable.ic_solid_circle_dot)
                                        binding.navIconFour.setImageResource(R.drawable.ic_circle_dot)

                                        binding.frAds.hide()
                                        binding.llCircle.show()
                                        binding.linerLayoutSwipe.show()
                                    }

                                    3 -> {
                                        binding.llCircle.hide()
                                        binding.tvGetStart.hide()
                                        binding.frAds.hide()
                                        binding.linerLayoutSwipe.hide()
                                    }

                                    4 -> {
                                        binding.llCircle.show()
                                        binding.tvGetStart.show()
                                        binding.frAds.show()
                                        binding.linerLayoutSwipe.hide()
                                        binding.tvGetStart.text = getString(R.string.get_started)
                                        binding.navIconOne.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconTwo.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconThree.setImageResource(R.drawable.ic_circle_dot)
                                        binding.navIconFour.setImageResource(R.drawable.ic_solid_circle_dot)

                                        if (AdManager.fourthAd != null && s0_2.c(
                                                this@OnBoardingActivity
                                            )
                                        ) {
                                            isAdLoading = false
                                            prepareAd { AdManager.fourthAd }
                                        } else {
                                            binding.frAds.removeAllViews()
                                        }


                                    }
                                }
                            }
                        }
                    } else {
                        // Offline at setup: positions map directly to guide pages 0 to 3 through
                        // updateViewsForPage.
                        updateViewsForPage(this@OnBoardingActivity, position)
                    }
                }
            })


            // The ad snapshot is taken here, after the callback is registered but before the pages
            // are built. The list and the callback's mapping therefore see the same two values,
            // even if AdManager's slots fill in later.
            val data = ArrayList<GuideModel>()
            eleventhAdPage = AdManager.eleventhAd
            twelfthAdPage = AdManager.twelfthAd
            data.add(
                GuideModel(
                    R.drawable.phone_to_remote,
                    R.string.instant_start,
                    R.string.app_name
                )
            )
            data.add(
                GuideModel(
                    R.drawable.tv_coustama,
                    R.string.customize,
                    R.string.app_name
                )
            )

            // An empty page takes the place of a native ad
            if (eleventhAdPage != null) {
                data.add(GuideModel(0))
            }
            data.add(
                GuideModel(
                    R.drawable.cell_data,
                    R.string.internet_access,
                    R.string.app_name
                )
            )
            // The second ad page goes after the internet-access page, so in the both-ads case the
            // ad pages sit at positions 2 and 4.
            if (twelfthAdPage != null) {
                data.add(GuideModel(0))
            }
            data.add(
                GuideModel(
                    R.drawable.remote_hand,
                    R.string.free,
                    R.string.app_name
                )
            )
            // The adapter's own list is cleared and refilled in place. notifyDataSetChanged then
            // rebinds every page, because nothing finer was reported.
            val items = tutorialAdapter.items
            items.clear()
            items.addAll(data)
            tutorialAdapter.notifyDataSetChanged()
            // Puts secondAd into the frame for page 0. If it has not loaded yet, the frame stays
            // invisible until the listener's onLoaded call retries.
            prepareAd { AdManager.secondAd }

            // fifthAd is preloaded only when the app lacks the default dialer role or storage
            // permission (finishOnboarding then opens the permission screen), the remote flag allows it, it is not already loaded, and the
            // device is online. The result is not awaited here.
            if (!SystemUtils.isDefaultDialer(this@OnBoardingActivity) || !SystemUtils.hasStoragePermission(
                    this@OnBoardingActivity
                )
            ) {
                if (AdManager.fifthAd == null && RemoteAdConfig.isNativePermissionEnabled()) {
                    if (SystemUtils.isNetworkConnected(this@OnBoardingActivity)) {
                        // The request is sent even if the user finishes onboarding first. Its
                        // result goes to the NativeLoadListenerE instance, not to this activity.
                        AdLoader.getInstance().loadNativeAd(
                            this@OnBoardingActivity,
                            "ca-app-pub-0000000000000000/0000000000",
                            R.layout.layout_native_large,
                            NativeLoadListenerE()
                        )
                    }
                }
            }

        }
    }


    override fun setupData() {
        // Both buttons get listeners holding this activity. The page handlers decide which one is
        // visible by showing one and hiding the other.
        binding.tvGetStart.setOnClickListener(GetStartClickListener(this@OnBoardingActivity))
        binding.ivGetStart.setOnClickListener(IconClickListener(this@OnBoardingActivity))
    }

    override fun onBackPressed() {
        // Back closes this activity and every activity below it in the task instead of moving to
        // an earlier page. finishOnboarding is not called, so the completion flag is not written.
        finishAffinity()
    }

    /**
     * AdManager holds a single tertiaryAdStateListener. Each call replaces the previous listener,
     * so only the most recently prepared ad reacts to load results. adUnit reads the page's ad
     * slot, so a retry sees an ad that loaded after the page was shown.
     */
    private fun prepareAd(adUnit: () -> AdUnit2?) {
        // The first try uses the slot as it is now. If it is null, showAd makes the frame
        // invisible and the listener set next waits for a load.
        showAd(adUnit())
        // The new listener replaces the previous one even when the attempt above has already shown
        // an ad.
        AdManager.tertiaryAdStateListener = object : AdStateListener {
            override fun onFailed() {
                // INVISIBLE hides the frame but keeps its space in the layout, so the buttons
                // above it do not move.
                binding.frAds.visibility = View.INVISIBLE
            }

            // Retries showAd with the slot's ad as it is now. The retry does nothing if
            // isAdLoading is already set.
            override fun onLoaded() {
                showAd(adUnit())
            }
        }
    }

    private fun showAd(adUnit: AdUnit2?) {
        // This check comes before isAdLoading. When s0_2.c returns false, the frame is made
        // invisible even while an ad is marked as loading.
        if (!s0_2.c(this)) {
            binding.frAds.visibility = View.INVISIBLE
            return
        }

        // If an ad is already marked as loading, the call does nothing and the frame keeps its
        // current visibility and content.
        if (!isAdLoading) {
            if (adUnit != null) {
                binding.frAds.show()
                // The flag is set before populateNativeAd runs. A listener retry during or after
                // population is ignored until a page handler clears it.
                isAdLoading = true
                val adLoader = AdLoader.getInstance()
                // The small shimmer view from the shimmerAds include is passed with the frame, so
                // populateNativeAd works on both views of this layout.
                val shimmer = binding.shimmerAds.shimmerSmall
                adLoader.populateNativeAd(
                    this@OnBoardingActivity,
                    adUnit,
                    binding.frAds,
                    shimmer
                )
            } else {
                binding.frAds.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        const val defaultPage = 0

        /**
         * Records completion and then chooses the next screen. The activity is finished in both
         * cases, so back navigation does not return here.
         */
        public fun finishOnboarding(activity: OnBoardingActivity) {
            // The flag goes into the default shared preferences before navigation starts, so it is
            // stored whichever screen follows.
            PreferenceUtils.save(
                "KEY_FIRST_ON_BOARDING", true, PreferenceManager
                    .getDefaultSharedPreferences(activity)
            )
            // Both the default dialer role and storage permission are required. If either is
            // missing, the user is sent to PermissionActivity, and the extra names this screen as
            // the source.
            val hasPerm = (SystemUtils.isDefaultDialer(activity)
                    && SystemUtils.hasStoragePermission(activity))
            if (hasPerm) {
                u0_2.g(activity)
            } else {
                val intent = Intent(activity, PermissionActivity::class.java)
                intent.putExtra("key_tracking_screen_from", "OnBoardingActivity")
                activity.startActivity(intent)
            }
            activity.finish()
        }

        /**
         * Handles the four-page list with no ad pages, and every page when the device was offline
         * at setup. Each position sets the dots and controls in full.
         */
        fun updateViewsForPage(activity: OnBoardingActivity, position: Int) {
            // The swipe hint is hidden at every position of this layout, so none of the branches
            // below turn it on.
            activity.binding.linerLayoutSwipe.hide()
            if (position == 0) {
                activity.binding.tvGetStart.hide()
                activity.binding.ivGetStart.show()
                activity.binding.tvGetStart.text = activity.getString(R.string.next)
                activity.binding.navIconOne.setImageResource(R.drawable.ic_solid_circle_dot)
                activity.binding.navIconTwo.setImageResource(R.drawable.ic_circle_dot)
                activity.binding.navIconThree.setImageResource(R.drawable.ic_circle_dot)
                activity.binding.navIconFour.setImageResource(R.drawable.ic_circle_dot)
                // The companion object can reach the activity's private fields and prepareAd
                // because it is declared inside the class.
                if (activity.shownSecondPage) {
                    activity.binding.frAds.show()
                    activity.isAdLoading = false
                    activity.prepareAd { AdManager.secondAd }
                }
            } else if (position == 1) {
                activity.binding.tvGetStart.text = activity.getString(R.string.next)
                activity.binding.navIconOne.setImageResource(R.drawable.ic_circle_dot)
                activity.binding.navIconTwo.setImageResource(R.drawable.ic_solid_circle_dot)
                activity.binding.navIconThree.setImageResource(R.drawable.ic_circle_dot)
                activity.binding.navIconFour.setImageResource(R.drawable.ic_circle_dot)
                activity.shownSecondPage = true
                activity.binding.frAds.hide()
                activity.binding.llCircle.show()
                activity.binding.tvGetStart.show()
                activity.binding.ivGetStart.hide()
            } else if (position == 2) {
                activity.binding.tvGetStart.text = activity.getString(R.string.next)
                activity.binding.navIconOne.setImageResource(R.drawable.ic_circle_dot)
                activity.binding.navIconTwo.setImageResource(R.drawable.ic_circle_dot)
                activity.binding.navIconThree.setImageResource(R.drawable.ic_solid_circle_dot)
                activity.binding.navIconFour.setImageResource(R.drawable.ic_circle_dot)
                activity.binding.frAds.hide()
                activity.binding.llCircle.show()
                activity.binding.tvGetStart.show()
                activity.binding.ivGetStart.hide()
            } else {
                activity.binding.llCircle.show()
                activity.binding.tvGetStart.hide()
                activity.binding.ivGetStart.show()
                activity.binding.frAds.show()
                activity.binding.tvGetStart.text = activity.getString(R.string.get_started)
                activity.binding.navIconOne.setImageResource(R.drawable.ic_circle_dot)
                activity.binding.navIconTwo.setImageResource(R.drawable.ic_circle_dot)
                activity.binding.navIconThree.setImageResource(R.drawable.ic_circle_dot)
                activity.binding.navIconFour.setImageResource(R.drawable.ic_solid_circle_dot)
                // If fourthAd is missing or s0_2.c returns false, the frame stays shown but its
                // child views are removed.
                if (AdManager.fourthAd != null && s0_2.c(activity)) {
                    activity.isAdLoading = false
                    activity.prepareAd { AdManager.fourthAd }
                } else {
                    activity.binding.frAds.removeAllViews()
                }
            }
        }
    }

    /**
     * When AdLoadCallback calls onNextAction, onboarding ends through finishOnboarding for the
     * held activity.
     */
    class FinishOnboardingAction(private val activity: OnBoardingActivity) : AdLoadCallback() {
        override fun onNextAction() {
            finishOnboarding(activity)
        }
    }

    /**
     * Behaves exactly like FinishOnboardingAction: onNextAction also ends onboarding through
     * finishOnboarding.
     */
    class FinishOnboardingAltAction(private val activity: OnBoardingActivity) : AdLoadCallback() {
        override fun onNextAction() {
            finishOnboarding(activity)
        }
    }
}
