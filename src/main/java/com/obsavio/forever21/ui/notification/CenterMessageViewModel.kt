package com.obsavio.forever21.ui.notification

import com.obsavio.forever21.ui.base.BaseViewModel

class CenterMessageViewModel : BaseViewModel() {

	/**
	 * Filled from the fragment arguments; each stays null when its key is absent.
	 */
	var messageId : String? = null
	var messageTitle : String? = null
	var messageURL : String? = null

}
