package com.obsavio.forever21.event.home

// Go to webview
class WebViewActivityEvent(val url: String?, var title: String = "")
