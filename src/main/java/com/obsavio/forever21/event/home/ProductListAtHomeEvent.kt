package com.obsavio.forever21.event.home

// Go to product list FROM HOME
class ProductListAtHomeEvent(
    var title: String,
    var category: String,
    var applinkFilter: Map<String, List<String>>? = null,
    var sortby: String = ""
)
