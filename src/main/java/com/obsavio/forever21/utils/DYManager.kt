package com.obsavio.forever21.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.obsavio.forever21.analytics.DYAnalytics
import com.obsavio.forever21.api.WeldeVexApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.weldevex.BSProduct
import retrofit2.Response

object DYManager {
    /**
     * Every request in this object shares this one instance. Each request registers its callback
     * on it before the call is sent.
     */
    var serviceGenerator = ServiceGenerator()

    fun getSessionAPI(){
        // This request has no selector, so no campaign results are asked for. Only the session
        // cookies in the response are used.
        val request = createRequest()

        val context = mutableMapOf<String, Any>()

        val page = mutableMapOf<String, Any>()
        page["type"] = "OTHER"
        page["data"] = mutableListOf<String>()
        page["location"] = " "
        page["referrer"] = ""
        page["locale"] = ""
        context["page"] = page

        val device = mutableMapOf<String, Any>()
        // If no local address is found, an empty string is sent instead of omitting the key.
        device["ip"] = getLocalIpAddress()?:""
        // The "http.agent" system property is used as the user agent, or "" when it is unset.
        device["userAgent"] = System.getProperty("http.agent")?:""
        context["device"] = device

        request["context"] = context

        serviceGenerator.setOnCallBackResponse(object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, callNum : Int) {
                try {
                    // Any error in saveSession is swallowed there, so both analytics events fire
                    // even when no cookies were stored. A null body becomes a JSON string and is
                    // handled the same way.
                    val json = Gson().toJsonTree(responseResult?.body()?:"")
                    saveSession(json)
                    DYAnalytics.apiAppUserEvent()
                    DYAnalytics.apiAndroidUserEvent()
                }catch (e: Exception) {
                    LogUtils.LOGD("test123", "session json error $e")
                }
            }

            // A transport failure is ignored, and the stored server id and session stay as they
            // were.
            override fun onFailure() {
            }

            override fun onFinish() {
            }
        })

        val call = serviceGenerator.createService(WeldeVexApi::class.java, "",
            isWeldeVex = true).sendWeldeVexAPI(request)
        // The call number 0 is passed back as callNum, and this callback ignores it.
        serviceGenerator.setExternalAPICallBack(call, 0)
    }

    /**
     * With the default type "HOMEPAGE" and an empty sku, the request carries no product.
     */
    fun apiRecentlyViewRequest(listener: OnDYListener, type: String = "HOMEPAGE", sku: String = ""){
        val request = createRequest()

        val selector = mutableMapOf<String, Any>()
        val names = mutableListOf<String>()
        names.add("APP Recently Viewed (master_sku)")
        selector["names"] = names
        val groups = mutableListOf<String>()
        selector["groups"] = groups
        request["selector"] = selector


        val context = mutableMapOf<String, Any>()
        val page = mutableMapOf<String, Any>()
        page["type"] = type

        // An empty sku sends an empty data list. Otherwise the list holds only that sku.
        if(sku.isEmpty())
            page["data"] = mutableListOf<String>()
        else {
            val productSkuList = mutableListOf<String>()
            productSkuList.add(sku)
            page["data"] = productSkuList
        }
        page["location"] = "https://www.storefront.example/"
        page["referrer"] = "https://www.storefront.example/"
        page["locale"] = "en_US"
        context["page"] = page


        val device = mutableMapOf<String, Any>()
        device["ip"] = getLocalIpAddress()?:""
        device["userAgent"] = System.getProperty("http.agent")?:""
        context["device"] = device

        request["context"] = context

        serviceGenerator.setOnCallBackResponse(object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, callNum : Int) {
                var title = ""
                try {
                    // The body must be a JSON object with choices[0].variations[0].payload.data. A
                    // null body becomes a JSON string primitive, so asJsonObject throws and the
                    // catch reports onFailure. A missing key or an empty choices or variations
                    // array fails the same way.
                    val data = Gson().toJsonTree(responseResult?.body()?:"")
                        .asJsonObject["choices"].asJsonArray[0].asJsonObject["variations"].asJsonArray[0].asJsonObject["payload"].asJsonObject["data"]
                    val slot = data.asJsonObject["slots"]
                    // The "custom" object and its "title" are optional. Without either, the title
                    // stays "" and the list is still delivered.
                    val custom = data.asJsonObject.takeIf { it.has("custom") }?.getAsJsonObject("custom")?.takeIf { it.has("title") }
                    title = custom?.get("title")?.asString ?: ""

                    // The session is saved before the slots are parsed, so a bad slot still
                    // updates the stored ids. saveSession catches its own errors and cannot
                    // trigger onFailure.
                    val json = Gson().toJsonTree(responseResult?.body()?:"")
                    saveSession(json)

                    val lists = mutableListOf<BSProduct>()
                    // Each slot needs "productData", "sku" and "slotId". A missing "sku" or
                    // "slotId" gives a null element, and asString on it throws. One bad slot drops
                    // the whole list and calls onFailure. The loop variable shadows the outer
                    // data.
                    for(data in slot.asJsonArray){
                        val bestSellerItem = Gson().fromJson(data.asJsonObject["productData"], BSProduct::class.java)
                        bestSellerItem.sku = data.asJsonObject["sku"].asString
                        bestSellerItem.slotId = data.asJsonObject["slotId"].asString
                        lists.add(bestSellerItem)
                    }
                    // This call is inside the try. If the listener itself throws, onFailure also
                    // runs after onComplete.
                    listener.onComplete(lists, title)

                    LogUtils.LOGD("test123", "recentlyview size : ${lists.size} title : $title")
                }catch (e: Exception){
                    LogUtils.LOGD("test123", "recentlyview json error $e")
                    listener.onFailure()
                }
            }

            override fun onFailure() {
                listener.onFailure()
            }

            override fun onFinish() {
            }
        })

        val call = serviceGenerator.createService(WeldeVexApi::class.java, "",
            isWeldeVex = true).sendWeldeVexAPI(request)
        serviceGenerator.setExternalAPICallBack(call, 0)
    }

    fun apiBestSellerRequest(locations: String, listener: OnDYListener) {
        val request = createRequest()

        val selector = mutableMapOf<String, Any>()
        val names = mutableListOf<String>()
        names.add("APP Homepage-Best Sellers (master_sku)")
        selector["names"] = names
        val groups = mutableListOf<String>()
        selector["groups"] = groups
        request["selector"] = selector


        val context = mutableMapOf<String, Any>()
        val page = mutableMapOf<String, Any>()
        page["type"] = "HOMEPAGE"
        page["data"] = mutableListOf<String>()
        // The caller's locations string is sent unchanged as the page location.
        page["location"] = locations
        page["referrer"] = "https://www.storefront.example/"
        page["locale"] = "en_US"
        context["page"] = page

        val device = mutableMapOf<String, Any>()
        device["ip"] = getLocalIpAddress()?:""
        device["userAgent"] = System.getProperty("http.agent")?:""
        context["device"] = device

        request["context"] = context

        serviceGenerator.setOnCallBackResponse(object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, callNum : Int) {
                var title = ""

                try {
                    val data = Gson().toJsonTree(responseResult?.body()?:"")
                        .asJsonObject["choices"].asJsonArray[0].asJsonObject["variations"].asJsonArray[0].asJsonObject["payload"].asJsonObject["data"]
                    val slot = data.asJsonObject["slots"]
                    val custom = data.asJsonObject.takeIf { it.has("custom") }?.getAsJsonObject("custom")?.takeIf { it.has("title") }
                    title = custom?.get("title")?.asString ?: ""

                    val json = Gson().toJsonTree(responseResult?.body()?:"")
                    saveSession(json)

                    val lists = mutableListOf<BSProduct>()
                    for(data in slot.asJsonArray){
                        val bestSellerItem = Gson().fromJson(data.asJsonObject["productData"], BSProduct::class.java)
                        bestSellerItem.sku = data.asJsonObject["sku"].asString
                        bestSellerItem.slotId = data.asJsonObject["slotId"].asString
                        lists.add(bestSellerItem)
                    }

                    listener.onComplete(lists, title)
                    LogUtils.LOGD("test123", "bestseller size : ${lists.size}, title: $title")
                }catch (e: Exception){
                    LogUtils.LOGD("test123", "bestseller json error $e")
                    listener.onFailure()
                }
            }

            override fun onFailure() {
                listener.onFailure()
            }

            override fun onFinish() {

            }
        })

        val call = serviceGenerator.createService(WeldeVexApi::class.java, "",
            isWeldeVex = true).sendWeldeVexAPI(request)
        serviceGenerator.setExternalAPICallBack(call, 0)
    }

    fun apiYouMayAlsoLikeRequest(sku: String, names: String, listener: OnDYListener){
        val request = createRequest()

        val selector = mutableMapOf<String, Any>()
        val name = mutableListOf<String>()
        // The names argument is one selector name and goes into a one-element list.
        name.add(names)
        selector["names"] = name
        val groups = mutableListOf<String>()
        selector["groups"] = groups
        request["selector"] = selector


        val context = mutableMapOf<String, Any>()
        val page = mutableMapOf<String, Any>()
        page["type"] = "PRODUCT"
        val productSkuList = mutableListOf<String>()
        productSkuList.add(sku)
        page["data"] = productSkuList
        page["location"] = "https://www.storefront.example/"
        page["referrer"] = "https://www.storefront.example/"
        page["locale"] = "en_US"
        context["page"] = page


        val device = mutableMapOf<String, Any>()
        device["ip"] = getLocalIpAddress()?:""
        device["userAgent"] = System.getProperty("http.agent")?:""
        context["device"] = device

        request["context"] = context

        serviceGenerator.setOnCallBackResponse(object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, callNum : Int) {
                var title = ""
                try {
                    val data = Gson().toJsonTree(responseResult?.body()?:"")
                        .asJsonObject["choices"].asJsonArray[0].asJsonObject["variations"].asJsonArray[0].asJsonObject["payload"].asJsonObject["data"]
                    val slot = data.asJsonObject["slots"]
                    val custom = data.asJsonObject.takeIf { it.has("custom") }?.getAsJsonObject("custom")?.takeIf { it.has("title") }
                    title = custom?.get("title")?.asString ?: ""

                    val json = Gson().toJsonTree(responseResult?.body()?:"")
                    saveSession(json)

                    val lists = mutableListOf<BSProduct>()
                    // Unlike the best seller, recently viewed and cart handlers, this loop does
                    // not read "slotId", so slotId is left unset on these products.
                    for(data in slot.asJsonArray){
                        val bestSellerItem = Gson().fromJson(data.asJsonObject["productData"], BSProduct::class.java)
                        bestSellerItem.sku = data.asJsonObject["sku"].asString
                        lists.add(bestSellerItem)
                    }
                    listener.onComplete(lists, title)

                    LogUtils.LOGD("test123", "you may also like size : ${lists.size} title : $title")
                }catch (e: Exception){
                    LogUtils.LOGD("test123", "you may also like json error $e")
                    listener.onFailure()
                }
            }

            override fun onFailure() {
                listener.onFailure()
            }

            override fun onFinish() {
            }
        })

        val call = serviceGenerator.createService(WeldeVexApi::class.java, "",
            isWeldeVex = true).sendWeldeVexAPI(request)
        serviceGenerator.setExternalAPICallBack(call, 0)
    }

    fun apiOftenBoughtRequest(sku: String, listener: OnDYListener){
        val request = createRequest()

        val selector = mutableMapOf<String, Any>()
        val names = mutableListOf<String>()
        names.add("APP PDP-OBW (master_sku)")
        selector["names"] = names
        val groups = mutableListOf<String>()
        selector["groups"] = groups
        request["selector"] = selector


        val context = mutableMapOf<String, Any>()
        val page = mutableMapOf<String, Any>()
        page["type"] = "PRODUCT"
        val productSkuList = mutableListOf<String>()
        productSkuList.add(sku)
        page["data"] = productSkuList
        page["location"] = "https://www.storefront.example/"
        page["referrer"] = "https://www.storefront.example/"
        page["locale"] = "en_US"
        context["page"] = page


        val device = mutableMapOf<String, Any>()
        device["ip"] = getLocalIpAddress()?:""
        device["userAgent"] = System.getProperty("http.agent")?:""
        context["device"] = device

        request["context"] = context

        serviceGenerator.setOnCallBackResponse(object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, callNum : Int) {
                var title = ""
                try {
                    val data = Gson().toJsonTree(responseResult?.body()?:"")
                        .asJsonObject["choices"].asJsonArray[0].asJsonObject["variations"].asJsonArray[0].asJsonObject["payload"].asJsonObject["data"]
                    val slot = data.asJsonObject["slots"]
                    val custom = data.asJsonObject.takeIf { it.has("custom") }?.getAsJsonObject("custom")?.takeIf { it.has("title") }
                    title = custom?.get("title")?.asString ?: ""

                    val json = Gson().toJsonTree(responseResult?.body()?:"")
                    saveSession(json)

                    val lists = mutableListOf<BSProduct>()
                    // slotId is not read here, so it is left unset on these products.
                    for(data in slot.asJsonArray){
                        val bestSellerItem = Gson().fromJson(data.asJsonObject["productData"], BSProduct::class.java)
                        bestSellerItem.sku = data.asJsonObject["sku"].asString
                        lists.add(bestSellerItem)
                    }
                    listener.onComplete(lists, title)
                    LogUtils.LOGD("test123", "Often Bought size : ${lists.size} title: $title")
                }catch (e: Exception){
                    LogUtils.LOGD("test123", "Often Bought json error $e")
                    listener.onFailure()
                }
            }

            override fun onFailure() {
                listener.onFailure()
            }

            override fun onFinish() {
            }
        })

        val call = serviceGenerator.createService(WeldeVexApi::class.java, "",
            isWeldeVex = true).sendWeldeVexAPI(request)
        serviceGenerator.setExternalAPICallBack(call, 0)
    }

    fun apiCompleteTheLook(sku: String, listener: OnDYListener){
        val request = createRequest()

        val selector = mutableMapOf<String, Any>()
        val names = mutableListOf<String>()
        names.add("APP PDP-Complete the Look (master_sku)")
        selector["names"] = names
        val groups = mutableListOf<String>()
        selector["groups"] = groups
        request["selector"] = selector


        val context = mutableMapOf<String, Any>()
        val page = mutableMapOf<String, Any>()
        page["type"] = "PRODUCT"
        val productSkuList = mutableListOf<String>()
        productSkuList.add(sku)
        page["data"] = productSkuList
        page["location"] = "https://www.storefront.example/"
        page["referrer"] = "https://www.storefront.example/"
        page["locale"] = "en_US"
        context["page"] = page


        val device = mutableMapOf<String, Any>()
        device["ip"] = getLocalIpAddress()?:""
        device["userAgent"] = System.getProperty("http.agent")?:""
        context["device"] = device

        request["context"] = context

        serviceGenerator.setOnCallBackResponse(object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, callNum : Int) {
                var title = ""
                try {
                    val data = Gson().toJsonTree(responseResult?.body() ?: "")
                        .asJsonObject["choices"].asJsonArray[0].asJsonObject["variations"].asJsonArray[0].asJsonObject["payload"].asJsonObject["data"]
                    val slot = data.asJsonObject["slots"]
                    val custom = data.asJsonObject.takeIf { it.has("custom") }?.getAsJsonObject("custom")?.takeIf { it.has("title") }
                    title = custom?.get("title")?.asString ?: ""

                    val json = Gson().toJsonTree(responseResult?.body()?:"")
                    saveSession(json)

                    val lists = mutableListOf<BSProduct>()
                    // slotId is not read here, so it is left unset on these products.
                    for (data in slot.asJsonArray) {
                        val bestSellerItem = Gson().fromJson(data.asJsonObject["productData"], BSProduct::class.java)
                        bestSellerItem.sku = data.asJsonObject["sku"].asString
                        lists.add(bestSellerItem)
                    }
                    listener.onComplete(lists, title)
                    LogUtils.LOGD("test123", "CompleteTheLook size : ${lists.size} title : $title")
                } catch (e: Exception) {
                    LogUtils.LOGD("test123", "CompleteTheLook json error $e")
                    listener.onFailure()
                }
            }

            override fun onFailure() {
                listener.onFailure()
            }

            override fun onFinish() {
            }
        })

        val call = serviceGenerator.createService(WeldeVexApi::class.java, "",
            isWeldeVex = true).sendWeldeVexAPI(request)
        serviceGenerator.setExternalAPICallBack(call, 0)
    }

    fun apiCartRecommendationRequest(locations: String, isCartEmpty: Boolean, listener: OnDYListener) {
        val request = createRequest()

        val selector = mutableMapOf<String, Any>()
        val names = mutableListOf<String>()
        names.add("APP Cart (master_sku)")
        selector["names"] = names
        val groups = mutableListOf<String>()
        selector["groups"] = groups
        request["selector"] = selector


        val context = mutableMapOf<String, Any>()
        val page = mutableMapOf<String, Any>()
        page["type"] = "CART"
        page["data"] = mutableListOf<String>()
        // The caller's locations string is sent unchanged as the page location.
        page["location"] = locations
        page["referrer"] = "https://www.storefront.example/"
        page["locale"] = "en_US"
        context["page"] = page

        val device = mutableMapOf<String, Any>()
        device["ip"] = getLocalIpAddress()?:""
        device["userAgent"] = System.getProperty("http.agent")?:""
        context["device"] = device

        val pageAttributes = mutableMapOf<String, Any>()
        // The flag is sent as the string "true" or "false", not as a JSON boolean.
        pageAttributes["isCartEmpty"] = isCartEmpty.toString()
        context["pageAttributes"] = pageAttributes

        request["context"] = context

        serviceGenerator.setOnCallBackResponse(object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, callNum : Int) {
                var title = ""
                try {
                    val data = Gson().toJsonTree(responseResult?.body()?:"")
                        .asJsonObject["choices"].asJsonArray[0].asJsonObject["variations"].asJsonArray[0].asJsonObject["payload"].asJsonObject["data"]
                    val slot = data.asJsonObject["slots"]
                    val custom = data.asJsonObject.takeIf { it.has("custom") }?.getAsJsonObject("custom")?.takeIf { it.has("title") }
                    title = custom?.get("title")?.asString ?: ""

                    val json = Gson().toJsonTree(responseResult?.body()?:"")
                    saveSession(json)

                    val lists = mutableListOf<BSProduct>()
                    for(data in slot.asJsonArray){
                        val bestSellerItem = Gson().fromJson(data.asJsonObject["productData"], BSProduct::class.java)
                        bestSellerItem.sku = data.asJsonObject["sku"].asString
                        bestSellerItem.slotId = data.asJsonObject["slotId"].asString
                        lists.add(bestSellerItem)
                    }

                    listener.onComplete(lists, title)
                    LogUtils.LOGD("test123", "cart recommendation size : ${lists.size} title: $title")
                }catch (e: Exception){
                    LogUtils.LOGD("test123", "cart recommendation json error $e")
                    listener.onFailure()
                }
            }

            override fun onFailure() {
                listener.onFailure()
            }

            override fun onFinish() {

            }
        })

        val call = serviceGenerator.createService(WeldeVexApi::class.java, "",
            isWeldeVex = true).sendWeldeVexAPI(request)
        serviceGenerator.setExternalAPICallBack(call, 0)
    }

    /**
     * This builds the base body shared by every request. Before the first saveSession succeeds,
     * the stored ids default to "", so dyid, dyid_server and the session are sent as empty
     * strings.
     */
    fun createRequest(): MutableMap<String, Any> {
        val request = mutableMapOf<String,Any>()
        val serverId = SharedPrefManager.getStringSharedKey("SHARED_DY_SERVER_ID", "")
        val session = SharedPrefManager.getStringSharedKey("SHARED_DY_SESSION", "")
        val user = mutableMapOf<String, Any>()
        // The same stored server id is sent as both dyid and dyid_server.
        user["dyid"] = serverId?:""
        user["dyid_server"] = serverId?:""
        request["user"] = user
        val sessionMap = mutableMapOf<String, Any>()
        sessionMap["dy"] = session?:""
        request["session"] = sessionMap
        val options = mutableMapOf<String, Any>()
        // isImplicitPageview is always true, so every request built here sets this option.
        options["isImplicitPageview"] = true
        request["options"] = options
        return request
    }

    /**
     * Both cookie values are read before either is stored, so a response with fewer than two
     * cookies, or none, changes neither stored value. Every parse error is swallowed here, so
     * callers never see a failure and the previous server id and session stay in use.
     */
    fun saveSession(json: JsonElement) {
        try {
            LogUtils.LOGD("test123", "json : $json")
            // The first cookie carries the server id, the second the session id
            val serverId = json.asJsonObject["cookies"].asJsonArray[0].asJsonObject["value"].asString
            // A second cookie is required. With only one, this index throws and the catch keeps
            // the old values.
            val session = json.asJsonObject["cookies"].asJsonArray[1].asJsonObject["value"].asString
            SharedPrefManager.setStringSharedKey("SHARED_DY_SERVER_ID", serverId)
            SharedPrefManager.setStringSharedKey("SHARED_DY_SESSION", session)
        }catch (_: Exception) {
        }
    }

    /**
     * onComplete gets the parsed products in response order and the optional campaign title, or ""
     * when there is none. onFailure runs on transport failure, on any parse error, and also when
     * onComplete itself throws.
     */
    interface OnDYListener {
        fun onComplete(list: List<BSProduct>, title:String = "")
        fun onFailure()
    }
}
