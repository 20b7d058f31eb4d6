package com.obsavio.forever21.ui.common

import com.obsavio.forever21.ui.base.BaseViewModel

/**
 * Holds only what BaseViewModel provides; the dialog binds it as vm.
 */
class CommonWebViewDialogViewModel : BaseViewModel()
