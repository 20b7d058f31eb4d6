/*
 * Checks that BaseDialog.isShowingDialog reports true once a BaseDialog is shown on a plain
 * activity, and false again after it is dismissed.
 */
package com.obsavio.forever21.ui.base

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseDialogTest {
    @Test
    fun isShowingDialogFollowsShowAndDismiss() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = BaseDialog(activity)
        dialog.show()
        assertTrue(BaseDialog.isShowingDialog())
        dialog.dismiss()
        assertFalse(BaseDialog.isShowingDialog())
    }
}
