// Stand-in for the app life-cycle listener interface of the Melrifen (Stylitics) data SDK, which
// no registry serves: AppLifecycleListener calls it when the app comes to the foreground.
package com.melrifen.styliticsdata.util

interface IAppLifeCycleListener {
    fun foreground()
}
