package com.obsavio.forever21.model.core.weldevex

/**
 * Every field defaults to null, false or 0.0, so a missing key leaves that default. All are val,
 * so Kotlin code cannot reassign them.
 */
class DYRecommendationItem {
    val  brand : String? = null
    val  categories : Array<String>? = null
    val  color : String? = null
    val  dy_display_price : String? = null
    val  gender : String? = null
    val  group_id : String? = null
    val  image_url  : String? = null
    val  in_stock : Boolean = false
    val  keywords : Array<String>? = null
    val  launch_date : String? = null
    val  most_popular : String? = null
    val  name : String? = null
    val  original_price : String? = null
    val  plus_size : String? = null
    val  price : Float = 0.0f
    val  price_range : String? = null
    val  primary_parent_category : String? = null
    val  publish_time : String?  = null
    val  review_count : String? = null
    val  review_rating : String? = null
    val  sale : String?  = null
    val  size_info : String? = null
    val  sku : String? = null
    val  url : String? = null
}
