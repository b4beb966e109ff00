/*
 * Full-screen video player that hides the system bars and then chooses a playback fragment from an
 * injected experiment bucket. Bucket B gets the fragment with controls, which also receives the
 * thumbnail; any other bucket gets the plain playback fragment. Both URLs come from launch-intent
 * extras and become empty strings when absent.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity

import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.zalvara.android.feature.zalvara_live.presentation.video_playback.fragment.FenteRioVideoPlaybackWithControls
import com.zalvara.android.feature.zalvara_live.presentation.video_playback.fragment.ZalvaraVideoPlaybackFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.activity.BaseActivity

import app.databinding.FragmentContainerBinding

import app.di4.InjectorHolder

import com.yadavshaadi.android.R

import javax.inject.Inject

class ZalvaraVideoPlaybackActivity : BaseActivity<FragmentContainerBinding>() {
    /**
     * Injected by injectVideoPlayback in onCreate; lateinit, so it must not be read before that
     * call.
     */
    @Inject
    lateinit var fenteRioVideoPlayer: ExperimentBucket
    override fun getLayoutId(): Int = R.layout.activity_zalvara_live_event

    /**
     * A missing "thumbnail" extra becomes an empty string; a missing videoURL stays null until
     * orEmpty() is applied at use.
     */
    private val thumbnailUrl: String by lazy { intent?.getStringExtra("thumbnail") ?: "" }

    private val videoUrl: String? by lazy { intent?.getStringExtra("videoURL") }

    private val TAG = "FenteRioCallLogActivity"

    // Configures the system bars through the decor view's insets controller
    private fun configureStatusBar() {
        val insetsController = ViewCompat.getWindowInsetsController(window.decorView)

        insetsController?.systemBarsBehavior = 2

        // Hides both the status and navigation bars; if no insets controller is returned, nothing
        // changes.
        insetsController?.hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configureStatusBar()
        // Must run before the bucket check below, since fenteRioVideoPlayer is lateinit and
        // throws if read uninjected.
        InjectorHolder.getInjector().injectVideoPlayback(this@ZalvaraVideoPlaybackActivity)

        // Only bucket B uses the controls fragment with the thumbnail; any other bucket falls to
        // the plain player below.
        if (fenteRioVideoPlayer == ExperimentBucket.B) {
            supportFragmentManager.beginTransaction()
                .apply {
                    replace(
                        R.id.fragment_container,
                        FenteRioVideoPlaybackWithControls.newInstance(
                            videoUrl.orEmpty(),
                            thumbnailUrl,
                        ),
                    )
                }
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .apply {
                    // The plain player receives only the video URL, so the thumbnail extra goes
                    // unused on this path.
                    replace(
                        R.id.fragment_container,
                        ZalvaraVideoPlaybackFragment.createInstance(
                            videoUrl.orEmpty(),
                        ),
                    )
                }
                .commit()
        }
    }

    companion object
}
