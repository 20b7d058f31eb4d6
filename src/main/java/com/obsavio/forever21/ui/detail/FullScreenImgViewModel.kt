package com.obsavio.forever21.ui.detail

import androidx.lifecycle.ViewModel

/**
 * Holds no state; it exists only to be bound as vm in the layout.
 */
class FullScreenImgViewModel : ViewModel() {}
