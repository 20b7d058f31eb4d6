package com.obsavio.forever21.ui.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView

import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.obsavio.forever21.R
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.utils.LogUtils.LOGD
import com.obsavio.forever21.utils.getDisplayPixelWidth
import com.obsavio.forever21.utils.getImageShapeType

/**
 * One page per MediaItemData entry. Video entries play in a looping VideoView, and the rest load
 * into the ImageView through Glide.
 */
class ImagePagerAdapter(val context: Context, val imgData: List<MediaItemData>, val product: CatalogProduct? = null, listener: OnDetailPagerListener) : PagerAdapter() {
    val listener: OnDetailPagerListener
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    var height: Int
    interface OnDetailPagerListener {
        fun onClick(position: Int)
        fun hideAnimation()
        fun swipe(isSwipeUp: Boolean)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(context, R.layout.item_detail_pager, null)
        val imageView = view.findViewById<ImageView>(R.id.iv_detail_pager_img)
        val videoView = view.findViewById<VideoView>(R.id.vv_detail_pager_video)
        imageView.scaleType = scaleType
        // Every image page gets the same fixed height, computed once in init.
        imageView.getLayoutParams().height = height
        val circularProgressDrawable = CircularProgressDrawable(context)
        circularProgressDrawable.setStrokeWidth(10f)
        circularProgressDrawable.setCenterRadius(50f)
        circularProgressDrawable.start()
        if (imgData[position].isVideo) {
            imageView.visibility = View.GONE
            videoView.visibility = View.VISIBLE
            // Looping is set once the player is prepared. The completion handler also seeks to 0
            // and restarts, so playback repeats either way.
            videoView.setOnPreparedListener(fun(mp: MediaPlayer) {
                mp.isLooping = true
            })
            videoView.setOnCompletionListener(fun(mp: MediaPlayer?) {
                videoView.seekTo(0)
                videoView.start()
            })
            videoView.setVideoURI(Uri.parse(imgData[position].url))
            videoView.requestFocus()
            videoView.start()
            videoView.setOnClickListener(fun(v: View?) {
                if (videoView.isPlaying()) videoView.pause() else videoView.start()
            })
        } else {
            imageView.visibility = View.VISIBLE
            videoView.visibility = View.GONE
            Glide.with(context)
                    .load(imgData[position].url)
                    .apply(RequestOptions().dontAnimate().dontTransform().placeholder(circularProgressDrawable))
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide go on and apply its own failure handling to
                        // the target. A failure on any page hides the animation.
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            if (listener != null) {
                                listener.hideAnimation()
                            }
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // A successful load hides the animation only for the first page. Later
                            // pages loading in the background leave it alone.
                            if (position == 0) {
                                listener?.hideAnimation()
                            }
                            return false
                        }

                    })
                    .into(imageView)
        }
        view.setOnClickListener(fun(v: View?) {
            // Taps on video pages are not forwarded to the listener. The VideoView's own click
            // listener toggles play and pause instead.
            if (imgData[position].isVideo) return
            listener?.onClick(position)
        })
        // Only vertical flings are reported to the listener; horizontal ones are left to the pager
        val gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent) {}
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent) {}
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                LOGD("test123", "PDP Renewal gesture onFling $velocityX $velocityY ")
                val SWIPE_MIN_DISTANCE = 120
                val SWIPE_THRESHOLD_VELOCITY = 200
                // A fling counts when it travels more than 120 px at more than 200 px/s. For
                // example, y going from 600 to 400 fast enough calls swipe(true). A missing start
                // event is treated as coordinate 0.
                return if ((e1?.x ?: 0f) - e2.x > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    LOGD("test123", "PDP Renewal gesture Left Swipe")
                    false
                } else if (e2.x - (e1?.x ?: 0f) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    LOGD("test123", "PDP Renewal gesture Right Swipe")
                    false
                } else if ((e1?.y ?: 0f) - e2.y > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    LOGD("test123", "PDP Renewal gesture Swipe Up")
                    listener.swipe(true)
                    true
                } else if (e2.y - (e1?.y ?: 0f) > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    LOGD("test123", "PDP Renewal gesture Swipe Down")
                    listener.swipe(false)
                    true
                } else false
            }
        })
        view.setOnTouchListener(fun(v: View?, event: MotionEvent): Boolean { return gestureDetector.onTouchEvent(event) })
        container.addView(view)
        // The page view itself is the key object the pager hands back to isViewFromObject and
        // destroyItem.
        return view!!
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        val view = o as View
        val videoView = view.findViewById<VideoView>(R.id.vv_detail_pager_video)
        // Stopping playback before removal releases the media player of a page that has left the
        // pager's kept range.
        videoView?.stopPlayback()
        container.removeView(view)
    }

    override fun getCount(): Int {
        return if (imgData != null) imgData.size else 0
    }

    init {
        this.listener = listener
        scaleType = getImageShapeType(if (product != null) product.imageWidth else 0, if (product != null) product.imageHeight else 0)
        // The height is 1.3 times the display width. For example, 1080 px wide gives 1404 px.
        height = (getDisplayPixelWidth() * 1.3f).toInt()
    }
}
