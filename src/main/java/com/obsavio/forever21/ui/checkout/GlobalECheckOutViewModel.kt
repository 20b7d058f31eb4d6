/*
 * Extends BaseViewModel only to expose the StringKey object as a property.
 */
package com.obsavio.forever21.ui.checkout

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.ui.base.BaseViewModel

class GlobalECheckOutViewModel : BaseViewModel(){
    val stringKey = StringKey
}
