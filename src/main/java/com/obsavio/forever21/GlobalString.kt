package com.obsavio.forever21

import com.obsavio.forever21.utils.LogUtils

fun getGlobalString(pair: Pair<String, String>): String {
    LogUtils.LOGD(
        "GlobalString", "pair key " + pair.first + "  value : " + App.stringMap[pair.first]
                + "   default : " + pair.second
    )
    // A present key overrides the built-in default, and a missing key falls back to pair.second.
    return if (App.stringMap.containsKey(pair.first)) {
        App.stringMap[pair.first]!!
    } else {
        pair.second
    }
}

/** The same look-up, written as Common.ok.getGlobalString(). */
@JvmName("getGlobalStringOf")
fun Pair<String, String>.getGlobalString(): String = getGlobalString(this)
