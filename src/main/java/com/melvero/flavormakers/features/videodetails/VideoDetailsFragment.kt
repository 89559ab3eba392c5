/*
 * Runs a video details screen: a player for the view model's video, a tabbed content pager below
 * it and a share menu action. VideoDetailsViewModel LiveData is observed in observeEvents and
 * drives the player, the screen-on flag and snackbars, while menu, share-result and back events go
 * back to the view model. In landscape the tabs are hidden and the player is stretched. Back in
 * landscape forces portrait, and accelerometer and magnetometer readings taken between resume and
 * pause release that lock once the device is held with little roll. Back handling is installed in
 * onActivityCreated and detached in onDestroy.
 */
package com.melvero.flavormakers.features.videodetails

import android.content.Intent
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.exoplayer2.ui.PlayerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.allowScreenToBeOff
import com.melvero.flavormakers.common.extensions.getOrientation
import com.melvero.flavormakers.common.extensions.getSensorManager
import com.melvero.flavormakers.common.extensions.keepScreenOn
import com.melvero.flavormakers.common.extensions.requestPortraitOrientation
import com.melvero.flavormakers.common.extensions.requestUnspecifiedOrientation
import com.melvero.flavormakers.databinding.FragmentVideoDetailsBinding
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.FlavorMakerViewModel
import com.melvero.flavormakers.features.video.VideoItemMediator
import com.melvero.flavormakers.features.videocontent.VideoContentPagerAdapter
import com.melvero.flavormakers.features.videoplayer.IVideoPlayer
import com.melvero.flavormakers.features.videoplayer.VideoPlayerFragment
import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator
import kotlin.math.abs
import kotlin.math.roundToInt
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class VideoDetailsFragment : VideoPlayerFragment(VideoPlayerFragment.ScreenMode.FULL_SENSOR), SensorEventListener {

    companion object {
        private const val TAB_POSITION_KEY = "TAB_POSITION_KEY"
    }

    var currentVideo: Video? = null

    override lateinit var playerView: PlayerView

    var binding: FragmentVideoDetailsBinding by viewLifecycleAwareProperty()

    /**
     * Created when the fragment is constructed with a fixed id, so getOrCreateScope returns the
     * same scope to anything else using that id until onBackButtonClicked closes it.
     */
    var scope: Scope = getKoin().getOrCreateScope("VIDEO_CONTENT_SCOPE_ID", named("VIDEO_CONTENT_SCOPE_NAME"))

    private val args: VideoDetailsFragmentArgs by navArgs()

    private val navController: NavController by lazy { findNavController() }

    private val videoPlayerMediator: VideoPlayerMediator by inject()

    private val videoItemMediator: VideoItemMediator by scope.inject()

    /**
     * Resolved lazily on first use, which also resolves videoItemMediator from the scope; the
     * parameter order must match what the view model's definition expects.
     */
    private val viewModel: VideoDetailsViewModel by viewModel {
        parametersOf(
            args.video,
            videoPlayerMediator,
            videoItemMediator,
            args.isComingFromGiftSet
        )
    }

    private val flavorMakerViewModel: FlavorMakerViewModel by sharedViewModel()

    /**
     * Registered as a property initializer so it exists before the fragment is created; the
     * callback ignores the result code, so the loyalty call is sent however the chooser ends.
     */
    private val startForShareResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            viewModel.sendShareVideoLoyaltyActivity()
        }

    override val videoPlayer: IVideoPlayer by inject { parametersOf(videoPlayerMediator) }

    /**
     * Hold the latest three axis values from each sensor; updateScreenOrientation combines them.
     */
    private val accelerometerReading = FloatArray(3)

    private val magnetometerReading = FloatArray(3)

    private fun dismissCustomBackNavigation() {
        // The bound references are equal only when they point at this instance's
        // onBackButtonClicked, so a handler installed later by another screen is not cleared.
        if (flavorMakerViewModel.doOnNavigateUp == ::onBackButtonClicked) {
            flavorMakerViewModel.doOnNavigateUp = null
        }
    }

    override fun doOnConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            updateVideoPlayerLandscapeConstraints()
            binding.iVideoDetailsVideos.vpVideoContent.visibility = View.GONE
        } else {
            updateVideoPlayerPortraitConstraints()
            binding.iVideoDetailsVideos.vpVideoContent.visibility = View.VISIBLE
        }
    }

    /**
     * Paired with onPause, which unregisters this listener, so sensor events arrive only while the
     * fragment is resumed.
     */
    override fun doOnResume() {
        super.doOnResume()
        registerSensorListeners()
    }

    private fun handleMessage(message: VideoDetailsViewModel.MessageEvent) {
        when (message) {
            is VideoDetailsViewModel.MessageEvent.OnNetWorkError -> {
                showWarningSnackbar(
                    binding.clVideoDetailsRoot,
                    R.string.flavor_maker_no_internet_error_snackbar_text
                )
            }
        }
    }

    private fun observeEvents() {
        // Keeps currentVideo in step so a later share uses the loaded video's title; setup, focus
        // and screen-on are skipped while the fragment has no context.
        viewModel.video.observe(viewLifecycleOwner) { video ->
            currentVideo = video
            context?.let { context ->
                videoPlayer.setupMediaSource(context, video.videoUrl, true)

                binding.pvVideoDetails.requestFocus()
                activity?.keepScreenOn()
            }
        }

        viewModel.onConnectionStatusChanged.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected) {
                videoPlayer.retry()
            }
        }

        // The controller is hidden once playback ends and shown again when the flag turns false;
        // the screen-on flag is only released here, never reset.
        viewModel.videoHasEnded.observe(viewLifecycleOwner) { hasEnded ->
            if (hasEnded) activity?.allowScreenToBeOff()
            binding.pvVideoDetails.useController = !hasEnded
        }

        viewModel.actionOnPlayButtonClicked.observe(viewLifecycleOwner) {
            activity?.keepScreenOn()
            videoPlayer.play()
        }

        viewModel.actionOnPauseButtonClicked.observe(viewLifecycleOwner) {
            activity?.allowScreenToBeOff()
            videoPlayer.pause()
        }

        viewModel.actionOnReplayButtonClicked.observe(viewLifecycleOwner) {
            videoPlayer.replay()
        }

        viewModel.actionOnVideoUpdated.observe(viewLifecycleOwner) {
            videoPlayer.reset()
        }

        viewModel.shareVideo.observe(viewLifecycleOwner) { url ->
            shareVideo(url)
        }

        viewModel.message.observe(viewLifecycleOwner) { event ->
            handleMessage(event)
        }

        // The flag is flipped before the snackbar, so later limit events show nothing unless the
        // view model resets it.
        viewModel.onLoyaltyLimitReached.observe(viewLifecycleOwner) {
            if (!viewModel.hasReachedLimitForShareVideo) {
                viewModel.toggleHasReachedLimitForShareVideoFlag()
                showWarningSnackbar(binding.root, R.string.toast_loyaltypoints_i_made_it_limit)
            }
        }

        viewModel.onLoyaltyPointsEarned.observe(viewLifecycleOwner) { points ->
            showConfirmationSnackbar(binding.root, getString(R.string.toast_loyaltypoints_points_earned_text, points.toString()))
        }

        viewModel.onNetworkError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_no_internet_error_snackbar_text)
        }

        viewModel.onGenericError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root, R.string.toast_loyaltypoints_cant_compute)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupCustomBackNavigation()
    }

    /**
     * In landscape the first back press only rotates to portrait and returns; otherwise the player
     * position is reported, or 0 when no player exists, and the shared scope is closed.
     */
    private fun onBackButtonClicked() {
        activity?.run {
            if (getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                requestPortraitOrientation()
                return
            }
        }
        viewModel.onBackButtonClicked(videoPlayer.exoPlayer?.currentPosition ?: 0)
        scope.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu runs and the share item appears.
        setHasOptionsMenu(true)
        currentVideo = args.video
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.video_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container and without attaching; setting lifecycleOwner lets the
        // layout's bindings observe the view model's LiveData.
        binding = FragmentVideoDetailsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@VideoDetailsFragment.viewModel)
        }
        return binding.root
    }

    override fun onDestroy() {
        // Runs before super so the shared doOnNavigateUp no longer points at this fragment once it
        // is destroyed.
        dismissCustomBackNavigation()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.video_details_share_button -> {
                viewModel.shareVideo()
                true
            }
            else -> {
                // Other items, such as the toolbar's up arrow, fall through to the default
                // handling.
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        val sensorManager = activity?.getSensorManager()
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This can be called after the view is destroyed, when binding cannot be read, so nothing
        // is saved then.
        if (view == null) return
        outState.putInt(
            TAB_POSITION_KEY,
            binding.iVideoDetailsVideos.tlVideoContent.selectedTabPosition
        )

    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            // copyInto with endIndex equal to the reading size copies only the first three values,
            // whatever length the event array has.
            Sensor.TYPE_ACCELEROMETER -> event.values.copyInto(accelerometerReading, endIndex = accelerometerReading.size)
            Sensor.TYPE_MAGNETIC_FIELD -> event.values.copyInto(magnetometerReading, endIndex = magnetometerReading.size)
        }

        // Only checked while the activity is in portrait; once orientation is unspecified and the
        // device turns to landscape, readings are stored but no longer acted on.
        activity?.let { activity ->
            if (activity.getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                updateScreenOrientation()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // playerView is lateinit and must be assigned from the binding before anything reads it,
        // so it is set first.
        playerView = binding.pvVideoDetails
        setupToolbar(activity as AppCompatActivity)
        // Null on first creation, when no tab position has been saved yet.
        setupVideoTabs(savedInstanceState?.getInt(TAB_POSITION_KEY))
        observeEvents()
    }

    /**
     * A sensor the device lacks is skipped; the fourth argument fills the maximum report latency
     * slot of the four-argument registerListener overload.
     */
    private fun registerSensorListeners() = activity?.getSensorManager()?.let { sensorManager ->
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.also { accelerometer ->
            sensorManager.registerListener(
                this,
                accelerometer,
                SensorManager.SENSOR_DELAY_NORMAL,
                SensorManager.SENSOR_DELAY_UI
            )
        }
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let { magneticField ->
            sensorManager.registerListener(
                this,
                magneticField,
                SensorManager.SENSOR_DELAY_NORMAL,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private fun setupCustomBackNavigation() {
        // The same handler serves the toolbar up action through the shared view model and the
        // system back button through the dispatcher.
        flavorMakerViewModel.doOnNavigateUp = ::onBackButtonClicked
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            onBackButtonClicked()
        }
    }

    private fun setupToolbar(activity: AppCompatActivity) {
        activity.setSupportActionBar(binding.tVideoDetails)
        // Only the main destination counts as top level, so this screen shows an up arrow.
        val appBarConfiguration = AppBarConfiguration(setOf(R.id.main))
        activity.setupActionBarWithNavController(navController, appBarConfiguration)
    }

    private fun setupVideoTabs(restoredTabPosition: Int?) = binding.iVideoDetailsVideos.run {
        vpVideoContent.adapter = VideoContentPagerAdapter(
            childFragmentManager,
            resources.getStringArray(R.array.video_content_tabs_title_text).toList(),
            VideoContentPagerAdapter.Source.VIDEO_DETAILS
        )
        // getTabAt returns null for a position outside the tab range, and then nothing is
        // selected.
        restoredTabPosition?.let { position -> tlVideoContent.getTabAt(position)?.select() }
    }

    private fun shareVideo(url: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
            // The title extra is null if no video has been set.
            putExtra(Intent.EXTRA_TITLE, currentVideo?.title)
        }

        // The chooser title is null; whatever happens in the chooser, the result reaches
        // startForShareResult.
        startForShareResult.launch(Intent.createChooser(shareIntent, null))
    }

    // Releases the orientation lock once the device roll is close to zero.
    private fun updateScreenOrientation() {
        val rotationMatrix = FloatArray(9)
        val orientation = FloatArray(3)
        SensorManager.getRotationMatrix(
            rotationMatrix,
            null,
            accelerometerReading,
            magnetometerReading
        )

        SensorManager.getOrientation(rotationMatrix, orientation)
        // getOrientation fills azimuth, pitch and roll in radians; index 2 is the roll, so a roll
        // of 0.4 rounds to 0 and unlocks, while 0.6 rounds to 1 and keeps the lock.
        val difference = abs(orientation[2]).roundToInt()
        if (difference < 1) activity?.requestUnspecifiedOrientation()
    }

    private fun updateVideoPlayerLandscapeConstraints() {
        ConstraintSet().run {
            clone(binding.clVideoDetailsRoot)
            // Replaces the portrait 16:9 ratio, and the bottom is tied to the parent so the player
            // spans the full height.
            setDimensionRatio(R.id.pv_video_details, "0:0")
            connect(R.id.pv_video_details, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            applyTo(binding.clVideoDetailsRoot)
        }
    }

    private fun updateVideoPlayerPortraitConstraints() {
        ConstraintSet().run {
            clone(binding.clVideoDetailsRoot)
            setDimensionRatio(R.id.pv_video_details, "16:9")
            // Unsets the bottom link so the 16:9 ratio sets the player's height again.
            connect(R.id.pv_video_details, ConstraintSet.BOTTOM, ConstraintSet.UNSET, ConstraintSet.BOTTOM)
            applyTo(binding.clVideoDetailsRoot)
        }
    }
}
