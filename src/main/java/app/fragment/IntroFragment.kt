/*
 * Shows an intro carousel whose pages are the drawables introduction_1, introduction_2 and so on,
 * resolved by name at runtime. The companion counts these drawables up to the first missing
 * number. triggerAutoTutorial uses that count together with a shared preference flag to open the
 * intro automatically only once. onViewCreated resolves the page ids, binds the pager and
 * indicator, and wires the buttons. The pager adds one blank page after the last image so that
 * swiping past the end closes the panel, and onResume switches the visible buttons based on
 * whether a user is present.
 */
package app.fragment

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigation
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import app.Events
import app.R
import app.databinding.FragmentIntroBinding
import app.global.CurrentUserViewModel
import app.tracking.TraceableScreen

import com.sysarel.common.extension.colorRes
import com.sysarel.uikit.UiKit

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment(R.layout.fragment_intro) {

    /**
     * Filled in onViewCreated with one resource id per page, in page order, so index 0 holds
     * introduction_1.
     */
    private val imageResourceIdList: MutableList<Int> = mutableListOf()

    @Inject
    lateinit var uiKit: UiKit

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var currentUserViewModel: CurrentUserViewModel

    /**
     * Index of the selected image page. It is never set to the trailing blank page, because
     * selecting that page closes the panel instead.
     */
    private var currentPage: Int = 0

    private var pageCount: Int = 0

    private lateinit var binding: FragmentIntroBinding

    override fun getStatusBarColor(): Int? {
        return context?.colorRes(R.color.background_secondary)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("Intro")
        trackingManager.trackUiScreen(TraceableScreen.ScreenIdentifier.INTRO)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentIntroBinding.bind(view)

        // Example: with introduction_1 to introduction_3 present, pageCount is 3 and three ids are
        // added. With none present, pageCount is 0 and no ids are added.
        pageCount = getPageCount(requireContext())

        if (pageCount >= 1) {
            for (index in 1..pageCount) {
                imageResourceIdList.add(getPageResId(requireContext(), index))
            }
        }

        binding.indicatorPage.setCount(pageCount)
        // The adapter reports pageCount + 1 items, and the extra one is the blank closing page.
        binding.containerPages.adapter = CustomPagerAdapter()

        binding.containerPages.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Example with 3 images: positions 0 to 2 update currentPage and the indicator, while
            // position 3 is the blank page and closes the panel.
            override fun onPageSelected(position: Int) {
                // The extra trailing page closes the intro
                if (position >= pageCount) {
                    closePanels()
                } else {
                    currentPage = position
                    binding.indicatorPage.setPosition(position)
                }
            }
        })

        val navController = NavHostFragment.findNavController(this)

        with(binding) {
            buttonNext.setOnClickListener {
                next()
            }

            // Navigates to the login screen first, then posts the close-panel event.
            buttonLogin.setOnClickListener {
                navController.navigate(R.id.action_introFragment_to_loginFragment)
                Events.Companion.EventClosePanel().post()
            }

            buttonRegister.setOnClickListener {
                // Uses the generated Safe Args direction so the web screen receives the
                // registration destination as its argument.
                val direction =
                    IntroFragmentDirections.actionIntroFragmentToWebFragment(destination = WebFragment.Destination.REGISTRATION)
                navController.navigate(direction)
            }

            introCloseButton.setOnClickListener {
                closePanels()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so the buttons follow login-state changes that happen on other
        // screens.
        val currentUser = currentUserViewModel.getCurrentUser()

        if (currentUser != null) {
            binding.containerLogin.visibility = View.GONE
            binding.buttonNext.visibility = View.VISIBLE
        } else {
            binding.containerLogin.visibility = View.VISIBLE
            binding.buttonNext.visibility = View.GONE
        }
    }

    /**
     * From the last image (currentPage = pageCount - 1) this moves to the blank page, and
     * selecting that page closes the panel. The else branch closes the panel directly, which
     * happens when pageCount is 0.
     */
    private fun next() {
        if (currentPage < pageCount) {
            binding.containerPages.currentItem = currentPage + 1
        } else {
            closePanels()
        }
    }

    inner class CustomPagerAdapter : PagerAdapter() {
        /**
         * At the blank trailing position the ImageView is added with no image and no content
         * description.
         */
        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER

            if (position < pageCount) {
                imageView.setImageResource(imageResourceIdList[position])
                imageView.contentDescription =
                    requireContext().getString(R.string.introPageImageView)
            }

            collection.addView(imageView)
            return imageView
        }

        override fun getCount(): Int {
            return pageCount + 1
        }

        /**
         * instantiateItem returns the ImageView itself as the page key, so the comparison is by
         * identity.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }
    }

    companion object {

        @JvmStatic
        fun triggerAutoTutorial(activity: Activity, introEnabled: Boolean) {
            // Returns before touching the flag when there are no pages or the intro is disabled,
            // so a later call can still trigger it.
            if (!isTutorialAvailable(activity) || !introEnabled) {
                return
            }

            val sharedPreferences =
                activity.getSharedPreferences("com.eon.sharing", Context.MODE_PRIVATE)

            // The flag is written before navigating, so the intro opens automatically at most once
            // for these preferences, even if the navigation fails.
            if (sharedPreferences.getBoolean("tutorial.auto.triggered", false)) {
                return
            }

            sharedPreferences.edit().putBoolean("tutorial.auto.triggered", true).apply()
            val navController =
                Navigation.findNavController(activity, R.id.nav_host_fragment_panel)
            // The action is defined from basePanelFragment, so navigate throws if the panel graph
            // is currently at another destination.
            navController.navigate(R.id.action_basePanelFragment_to_introFragment)
        }

        @JvmStatic
        fun isTutorialAvailable(context: Context): Boolean {
            return getPageCount(context) > 0
        }

        // Counts the consecutive "introduction_N" drawables starting at N = 1
        private fun getPageCount(context: Context): Int {
            // Example: if introduction_1 and introduction_2 exist but introduction_3 does not, the
            // loop stops at 3 and returns 2. Any drawables after a gap in the numbering are
            // ignored.
            var pageCount = 1

            while (true) {
                if (getPageResId(context, pageCount) == 0)
                    break
                else
                    pageCount += 1
            }

            return pageCount - 1
        }

        private fun getPageResId(context: Context, page: Int): Int {
            // getIdentifier returns 0 when no drawable has this name, and that 0 is what ends the
            // counting loop in getPageCount.
            return context.resources.getIdentifier(
                "introduction_$page",
                "drawable",
                context.packageName
            )
        }
    }
}
