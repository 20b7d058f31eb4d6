package com.obsavio.forever21.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ActivityFullImgBinding
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.common.ZoomFrameLayout

import java.util.ArrayList

/**
 * 정의된 PDP 상세 이미지 전체 표시
 */
class FullScreenImgActivity : BaseActivity() {

    private lateinit var binding: ActivityFullImgBinding
    private lateinit var vm: FullScreenImgViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_img)
        binding.lifecycleOwner = this

        vm = ViewModelProvider(this).get(FullScreenImgViewModel::class.java)
        binding.vm = vm

        binding.btnFullImgClose.setOnClickListener {
            finishFullImg()
        }

        // Missing extras give position 0 and a null image list, which the adapter treats as zero
        // pages.
        intent?.let { intent ->
            val position = intent.getIntExtra("EXTRA_DETAIL_IMG_POSITION", 0)
            val imgData = intent.getStringArrayListExtra("EXTRA_DETAIL_IMG")
            val productData = intent.getParcelableExtra<CatalogProduct>("EXTRA_PRODUCT_DATA_SHOPIFY")

            // Keeps three pages on each side alive, so swiping back does not reinflate them and
            // reload their images.
            binding.vpDetailFullImgPager.offscreenPageLimit = 3

            //설정
            binding.vpDetailFullImgPager.adapter = DetailImgPagerAdapter(imgData, productData)
            // Set after the adapter is attached so the requested start page can take effect.
            binding.vpDetailFullImgPager.currentItem = position

            // An indicator only appears for more than one image; otherwise any old dots are
            // cleared.
            if ((imgData?.size ?: 0) > 1) {
                binding.piDetailFullImgPagerIndicator.apply {
                    // Clears existing dots before rebuilding so setCount does not stack a second
                    // set.
                    if (this.getChildCount() > 0) this.removeAllIndicator()

                    setCount(imgData?.size ?: 0)
                    setDefaultImg(R.drawable.pdp_pagecontrol)
                    setSelectedImg(R.drawable.pdp_pagecontrol_act)
                    setIconMarginDp(R.dimen.pager_indicator_margin)
                    setCurrentPosition(position)
                    setViewPager(binding.vpDetailFullImgPager)
                    setIndicator()
                }
            } else {
                binding.piDetailFullImgPagerIndicator.removeAllIndicator()
            }
        }
    }

    /**
     * The close button, single tap and back all return RESULT_OK with the current page, so the
     * caller can sync its own pager.
     */
    fun finishFullImg() {
        val intent = Intent()
        intent.putExtra("EXTRA_DETAIL_IMG_POSITION", binding.vpDetailFullImgPager.currentItem)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * PDP - 상단 상세이미지 등록
     */
    inner class DetailImgPagerAdapter(val imgData: ArrayList<String>?, val productData: CatalogProduct?) : PagerAdapter() {

        override fun getCount(): Int {
            return imgData?.size ?: 0
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The inflated page view is itself the key object returned to the pager, which is why
            // isViewFromObject compares the view directly.
            val layoutInflater: View = View.inflate(baseContext, R.layout.item_full_img_pager, null)

            layoutInflater.findViewById<ZoomFrameLayout>(R.id.layout_zoom_frame).setZoomFrameListener(object : ZoomFrameLayout.ZoomFrameListener {
                override fun onSingleTap() {
                    finishFullImg()
                }

                override fun onDoubleTap() { }

            })

            val ivImg = layoutInflater.findViewById<ImageView>(R.id.iv_full_img)
            // A spinner is shown as the placeholder until Glide finishes loading the image.
            val circularProgressDrawable = CircularProgressDrawable(this@FullScreenImgActivity)
            circularProgressDrawable.strokeWidth = 10f
            circularProgressDrawable.centerRadius = 50f
            circularProgressDrawable.start()
            imgData?.get(position)?.let { url ->
                Glide.with(this@FullScreenImgActivity)
                        .load(url)
                        .apply(RequestOptions().placeholder(circularProgressDrawable))
                        .into(ivImg)
            }
            container.addView(layoutInflater)
            return layoutInflater
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    override fun onBackPressed() {
        finishFullImg()
    }
}
