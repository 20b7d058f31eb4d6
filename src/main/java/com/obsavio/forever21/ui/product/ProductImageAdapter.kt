package com.obsavio.forever21.ui.product

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.obsavio.forever21.R
import com.obsavio.forever21.model.azure.product.CatalogProduct

/**
 * Pages of one product's images in a product list cell (item_product_image), each described by
 * the product's name for accessibility. A tap on any page calls the listener set with
 * setItemClickListener.
 */
class ProductImageAdapter(
    val context: Context,
    val images: ArrayList<String>,
    val product: CatalogProduct
) : PagerAdapter() {

    private var itemClickListener: (() -> Unit)? = null

    fun setItemClickListener(listener: () -> Unit) {
        itemClickListener = listener
    }

    override fun getCount(): Int = images.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(context, R.layout.item_product_image, null)
        val imageView = view.findViewById<ImageView>(R.id.iv_product_img)
        imageView.contentDescription = product.displayName
        Glide.with(context).load(images[position]).into(imageView)
        view.setOnClickListener { itemClickListener?.invoke() }
        container.addView(view)
        return view
    }

    // The page view itself is the key instantiateItem returns.
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
