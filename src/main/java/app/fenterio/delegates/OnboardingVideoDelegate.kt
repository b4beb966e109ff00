package app.fenterio.delegates

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.MarginPageTransformer
import app.databinding.VideoPagerLayoutBinding
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yadavshaadi.android.R
import pager.setupPager
import pagerindicator.PagerIndicatorAttacher
import windowinsets.dpToPx

fun createOnboardingVideoDelegate(playVideo: (Int) -> Unit) =
    adapterDelegateViewBinding<FenteRioItem.VideoItem, FenteRioItem, VideoPagerLayoutBinding>(
        OnboardingVideoBindingFactory,
    ) {
        // One value shared by every page of this pager and kept across rebinds of this holder;
        // both the click handler and the holder bind read it.
        var position = 0
        bind {
            binding.vpVideos.apply {
                setupPager(
                    recyclerView = this,
                    layoutId = R.layout.zalvara_live_glimpse_of_past_event_item,
                    items = item.videos,
                    viewBinder = { data ->

                        val cardView = findViewById<CardView>(R.id.video_container)
                        cardView.setOnClickListener {
                            binding.vpVideos.apply {
                                // indexOf returns the first match, so a repeated video always maps
                                // to its earliest index.
                                position = item.videos.indexOf(data)
                                playVideo(position)
                                // After the last video the pager goes back to the first page
                                if (position == item.videos.size - 1) {
                                    // With 3 videos, tapping index 2 plays video 2, and -1 + 1
                                    // scrolls the pager to page 0.
                                    position = -1
                                }
                                setCurrentItem(position + 1, true)
                            }
                        }
                        val tvTitle = findViewById<TextView>(com.visa.R.id.title)
                        tvTitle.setText(data.title)

                        val imgThumbNail = findViewById<ImageView>(R.id.img_thumb_nail)
                        Glide.with(itemView.context).load(data.imageUrl).into(imgThumbNail)

                    },
                )
                // Runs once per holder bind and jumps, without animation, to the page after the
                // last tapped one. Before any tap this is page 1.
                setCurrentItem(position + 1, false)
                // Keeps one neighbouring page on each side laid out, which the 2dp margin between
                // pages relies on.
                offscreenPageLimit = 1
                setPageTransformer(
                    MarginPageTransformer(context.dpToPx(2f)),
                )
            }
            // Attached after setupPager so the indicator sees the pager's items.
            PagerIndicatorAttacher().attachToPager(binding.pagerIndicator, binding.vpVideos)
        }
    }
