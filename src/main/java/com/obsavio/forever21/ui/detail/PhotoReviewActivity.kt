package com.obsavio.forever21.ui.detail

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ActivityPhotoReviewBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseActivity
import java.text.SimpleDateFormat
import java.util.Locale

class PhotoReviewActivity : BaseActivity() {
    private lateinit var binding: ActivityPhotoReviewBinding
    private lateinit var viewModel: PhotoReviewViewModel
    private lateinit var gestureDetector: GestureDetector

    override fun onCreate(savedInstanceState: Bundle?) {

        setEnterAnim(R.anim.activity_up)
        setExitAnim(R.anim.activity_down)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_review)
        binding.lifecycleOwner = this
        viewModel = PhotoReviewViewModel()

        binding.tnTopNavi.apply {
            setTitle(getGlobalString(StringKey.common.howYouWearIt))
            setRightIconBtn({
                finish()
            })
            setEnableRightBtn(true)
        }

        // 선택한 포토 리뷰 데이터
        intent.apply {
            // A missing extra starts at the first review; the index is not checked against the
            // list size here.
            viewModel.currentPosition = getIntExtra("SELECTED_ITEM_INDEX", 0)
            // Null when the extra is absent, in which case setPhotoReview leaves the content views
            // unfilled.
            viewModel.reviews = getParcelableArrayListExtra("PHOTO_REVIEW_LIST")
        }

        setPhotoReview() // 포토 리뷰 설정
        setEvent()
    }

    private fun setEvent() {
        binding.ivNext.setOnClickListener {
            moveToNext()
        }

        binding.ivBefore.setOnClickListener {
            moveToBefore()
        }

        gestureDetector = GestureDetector(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                // Both thresholds compare raw pixel values: distance in px and velocity in px per
                // second.
                private val SWIPE_THRESHOLD = 100
                private val SWIPE_VELOCITY_THRESHOLD = 100

                override fun onFling(
                    downEvent: MotionEvent?,
                    moveEvent: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // A null down event is treated as a start at 0,0.
                    val diffX = moveEvent.x - (downEvent?.x ?: 0f)
                    val diffY = moveEvent.y - (downEvent?.y ?: 0f)
                    // Only mostly-horizontal flings count, so vertical scrolling in the scroll
                    // view is not taken as a page change.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            // A finger moving right (positive diffX) goes back, matching a swipe
                            // toward the previous page.
                            if (diffX > 0) {
                                moveToBefore()
                            } else {
                                moveToNext()
                            }
                            return true
                        }
                    }
                    return false
                }
            })

        // Returning the detector's result leaves unconsumed events to the scroll view, so it still
        // scrolls.
        binding.nvScroll.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    private fun moveToBefore() {
        // Stops at the first review; there is no wrap-around.
        if (viewModel.currentPosition > 0) {
            viewModel.currentPosition--
            setPhotoReview()
        }
    }

    private fun moveToNext() {
        // Stops at the last index, size - 1, with no wrap-around.
        if ((viewModel.currentPosition + 1) < viewModel.reviews?.size!!) {
            viewModel.currentPosition++
            setPhotoReview()
        }

    }

    private fun setPhotoReview() {
        viewModel.reviews?.let {
            it[viewModel.currentPosition]?.let { selectedReview ->

                // 사진, 포토 메세지
                selectedReview.media?.let { media ->
                    media.photo?.get(0)?.let { photo ->
                        if (photo.caption.isNullOrBlank()) binding.tvTitle.visibility = View.GONE
                        else {
                            // Concatenating the Spanned keeps only its text, so entities are
                            // decoded but styling is dropped.
                            binding.tvTitle.text =
                                "\"" + Html.fromHtml(photo.caption) + "\""
                            binding.tvTitle.visibility = View.VISIBLE
                        }

                        // A custom target sizes the view to the bitmap before showing it, so the
                        // photo keeps its proportions.
                        val reviewPhotoTarget =
                            object : BitmapImageViewTarget(binding.ivReviewPhoto) {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    resizeImageViewWithAspectRatio(binding.ivReviewPhoto, resource)
                                    binding.ivReviewPhoto.setImageBitmap(resource)
                                }
                            }

                        Glide.with(this)
                            .asBitmap()
                            .load(photo.normalUrl)
                            .into(reviewPhotoTarget)
                    }
                }

                // 사용자 데이터
                selectedReview.user?.let { user ->
                    val format = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                    // Shows first name, last-name initial and the creation date as an
                    // English-month "MMM dd, yyyy" string, whatever the device locale.
                    val userInfo = user.firstName + " " + (user.lastName?.firstOrNull() ?: "") + ", " +
                            format.format(selectedReview.dateCreated)
                    binding.tvUserInfo.text = userInfo
                }

                // 별점
                binding.rbRatingBar.rating = selectedReview.rating

                // 제목
                binding.tvDetailTitle.text = selectedReview.title

                // 컨텐츠
                binding.tvDetailContent.text = selectedReview.text
            }
        }

        // The counter is 1-based, e.g. index 2 of 5 shows "3/5".
        binding.tvTotal.text = "${viewModel.currentPosition + 1}" + "/" + "${viewModel.reviews?.size}"
    }

    fun resizeImageViewWithAspectRatio(imageView: ImageView, bitmap: Bitmap) {

        // Width-to-height ratio, e.g. 800x1200 gives 0.667; with a 1080 px wide parent the height
        // becomes 1080 / 0.667 = 1620.
        val scaleX = bitmap.width.toFloat() / bitmap.height
        val parentView = imageView.parent as View
        val finalWidth = parentView.width

        imageView.layoutParams.apply {
            width = finalWidth
            height = (finalWidth / scaleX).toInt()
        }
        // Changing layoutParams in place does not trigger a new layout by itself.
        imageView.requestLayout()

    }
}
