/*
 * Provides a manager screen, unlocked by typing a fixed string, that shows stored tracking
 * identifiers and lets the user switch which API environment the app uses or flip a few test
 * flags. All environment and test buttons share one click listener. Environment choices go through
 * restartApplication, which clears signed-in user data, stores the new type and restarts the app
 * task. The sandbox choice first asks the view model for a list and reacts through the observed
 * sandboxData, while the custom choice asks for a URL in a dialog. setUrlTypeSelect keeps the six
 * buttons showing one type and rolls back the visible choice when a dialog is cancelled.
 */
package com.obsavio.forever21.ui.setting

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.App
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.FragmentManagerBinding
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.detail.DetailProductSetFragment
import com.obsavio.forever21.utils.BopisUtils
import com.obsavio.forever21.utils.SecureTokenUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.ShopifyUtils
import com.obsavio.forever21.getGlobalString

class ManagerFragment : BaseFragment() {

    private lateinit var binding: FragmentManagerBinding
    private lateinit var viewModel: ManagerViewModel

    /**
     * Read once when the fragment is created, with LIVE as the default. restartApplication
     * compares against this value, and every cancel path restores the buttons to it.
     */
    val sharedType = SharedPrefManager.getIntSharedKey("SHARED_URL_TYPE", Type.UrlType.LIVE)

    companion object {
        fun newInstance() = ManagerFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manager, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ManagerViewModel::class.java)
        viewModel.setFragment(this)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The left icon pops this fragment off the stack.
        binding.tnTopNavi.apply {
            setTitle("Manager")
            setLeftIconBtn({
                popFragment()
            }, padding = 10)
        }

        // The manager content stays hidden until the password is entered
        binding.managerPasswordEdit.setOnEditorActionListener { view, i, keyEvent ->
            if (view.text.toString() == "<MANAGER_PASSWORD>") {
                binding.rlManagerPasswordParent.visibility = View.GONE
                binding.llManagerContentParent.visibility = View.VISIBLE
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs. Text that does not match leaves the content hidden and shows no message.
            false
        }

        // Both values are shown as stored, with nothing after the label when no value is saved.
        binding.tvDyDeviceId.setText("DY Device ID : ${SharedPrefManager.getStringSharedKey("SHARED_DY_SERVER_ID", "")}")
        binding.tvDySession.setText("DY Session : ${SharedPrefManager.getStringSharedKey("SHARED_DY_SESSION", "")}")

        binding.rbManagerLive.setOnClickListener(listener)
        binding.rbManagerProduction.setOnClickListener(listener)
        binding.rbManagerStaging.setOnClickListener(listener)
        binding.rbManagerTest.setOnClickListener(listener)
        binding.rbManagerSandbox.setOnClickListener(listener)
        binding.rbManagerCustom.setOnClickListener(listener)
        binding.btnTestMode.setOnClickListener(listener)
        binding.btnProductSetTest.setOnClickListener(listener)
        binding.btnProductSetPdp.setOnClickListener(listener)

        binding.tvBaseUrl.text = SharedPrefManager.getNotNullStringSharedKey("SHARED_BASE_API_URL", "")

        // The buttons start out showing the stored type, not a layout default.
        setUrlTypeSelect(sharedType)

        // Runs each time the view model posts a sandbox list. It is bound to the view lifecycle,
        // so it stops when the view is destroyed.
        viewModel.sandboxData.observe(viewLifecycleOwner, { list ->
            if (list.size == 0) {
                // An empty list opens no dialog and only reverts the buttons, because the sandbox
                // button was already checked on click.
                setUrlTypeSelect(sharedType)
            } else {
                // Each entry shows the name and URL on two lines, and the matching below searches
                // both together.
                val items = Array<CharSequence>(list.size) { list.get(it).name + "\n" + list.get(it).url}

                val builder = AlertDialog.Builder(context)
                builder.setTitle("Sandbox API List\nCurrent Sandbox API : ")
                // With -1 nothing is preselected, and tapping an item acts at once with no confirm
                // step.
                builder.setSingleChoiceItems(items, -1) { dialog, pos ->
                    when {
                        (items[pos].contains("live", true)) -> {
                            // Matching ignores case and is tried in the order live, production,
                            // staging, dev. For example, an entry named "Dev Live" resolves to
                            // LIVE. Only entries that match none of the four words are treated as
                            // a sandbox URL.
                            restartApplication(Type.UrlType.LIVE)
                        }
                        (items[pos].contains("production", true)) -> {
                            restartApplication(Type.UrlType.PRODUCTION)
                        }
                        (items[pos].contains("staging", true)) -> {
                            restartApplication(Type.UrlType.STAGING)
                        }
                        (items[pos].contains("dev", true)) -> {
                            restartApplication(Type.UrlType.DEV)
                        }
                        else -> {
                            // The chosen URL is saved before the restart. The list index equals
                            // the dialog index because items was built from the list in order.
                            SharedPrefManager.setStringSharedKey("SHARED_SANDBOX_API", list.get(pos).url)
                            restartApplication(Type.UrlType.SANDBOX)
                        }
                    }
                }
                // Cancelling puts the buttons back to the stored type, since the sandbox button
                // stays checked otherwise.
                builder.setNegativeButton(getGlobalString(Common.cancel)) { dialog, which ->
                    setUrlTypeSelect(sharedType)
                    dialog.dismiss()
                }
                builder.create().show()
            }
        })
    }

    // 0: live, 1: production, 2: staging, 3: test, 4: sandbox, 5: custom
    private fun setUrlTypeSelect(type: Int) {
        // A type outside these six cases leaves all buttons unchanged.
        when (type) {
            Type.UrlType.LIVE -> {
                binding.rbManagerLive.isChecked = true
                binding.rbManagerProduction.isChecked = false
                binding.rbManagerStaging.isChecked = false
                binding.rbManagerTest.isChecked = false
                binding.rbManagerSandbox.isChecked = false
                binding.rbManagerCustom.isChecked = false
            }
            Type.UrlType.PRODUCTION -> {
                binding.rbManagerLive.isChecked = false
                binding.rbManagerProduction.isChecked = true
                binding.rbManagerStaging.isChecked = false
                binding.rbManagerTest.isChecked = false
                binding.rbManagerSandbox.isChecked = false
                binding.rbManagerCustom.isChecked = false
            }
            Type.UrlType.STAGING -> {
                binding.rbManagerLive.isChecked = false
                binding.rbManagerProduction.isChecked = false
                binding.rbManagerStaging.isChecked = true
                binding.rbManagerTest.isChecked = false
                binding.rbManagerSandbox.isChecked = false
                binding.rbManagerCustom.isChecked = false
            }
            Type.UrlType.DEV -> {
                binding.rbManagerLive.isChecked = false
                binding.rbManagerProduction.isChecked = false
                binding.rbManagerStaging.isChecked = false
                binding.rbManagerTest.isChecked = true
                binding.rbManagerSandbox.isChecked = false
                binding.rbManagerCustom.isChecked = false
            }
            Type.UrlType.SANDBOX -> {
                binding.rbManagerLive.isChecked = false
                binding.rbManagerProduction.isChecked = false
                binding.rbManagerStaging.isChecked = false
                binding.rbManagerTest.isChecked = false
                binding.rbManagerSandbox.isChecked = true
                binding.rbManagerCustom.isChecked = false
            }
            Type.UrlType.CUSTOM -> {
                binding.rbManagerLive.isChecked = false
                binding.rbManagerProduction.isChecked = false
                binding.rbManagerStaging.isChecked = false
                binding.rbManagerTest.isChecked = false
                binding.rbManagerSandbox.isChecked = false
                binding.rbManagerCustom.isChecked = true
            }
        }
    }

    private fun restartApplication(type: Int) {
        // If the requested type equals the stored one, nothing is cleared and no restart happens.
        // For example, with LIVE stored, tapping live keeps the current session.
        if (sharedType != type) {
            setUrlTypeSelect(type)
            // Sign-in state, profile fields, wish data and cached global strings are removed, so
            // the app starts with no user data under the new environment.
            SharedPrefManager.removeSharedKey("SHARED_ON_BOARD")
            SharedPrefManager.removeSharedKey("SHARED_USER_ID")
            SharedPrefManager.removeSharedKey("SHARED_CUSTOMER_NO")
            SharedPrefManager.removeSharedKey("SHARED_EMAIL")
            SharedPrefManager.removeSharedKey("SHARED_SIGNIN_REMEMBER")
            SharedPrefManager.removeSharedKey("FIRST_NAME")
            SharedPrefManager.removeSharedKey("LAST_NAME")
            SharedPrefManager.removeSharedKey("SHARED_PHONE")
            SharedPrefManager.removeSharedKey("SHARED_IS_REGISTER_USER")
            SharedPrefManager.removeSharedKey("SHARED_WISH_DATA")
            SharedPrefManager.removeSharedKey("SHARED_GLOBAL_STRING_JSON")
            SharedPrefManager.removeSharedKey("SHARED_GLOBAL_STRING_DATE")
            SecureTokenUtils.clearToken(requireContext())
            SecureTokenUtils.clearExpiresAt(requireContext())
            SecureTokenUtils.clearPassword(requireContext())
            ShopifyUtils.clearAccessToken(requireContext())

            // The cart id is overwritten with null instead of being removed like the keys above.
            SharedPrefManager.setStringSharedKey("SHARED_CART_ID", null)
            // The new type is saved before the restart so that the next launch reads it.
            SharedPrefManager.setIntSharedKey("SHARED_URL_TYPE", type)

            BopisUtils.saveMyStoreData(null)
            // If no launch intent is found, the data above is already cleared and the type saved,
            // but the app keeps running without a restart.
            val intent = requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)
            if (intent != null) {
                // makeRestartActivityTask clears the task and starts the launcher activity as its
                // root, and finishAffinity then closes this activity's task stack.
                val mainIntent = Intent.makeRestartActivityTask(intent.component)
                startActivity(mainIntent)
                requireActivity().finishAffinity()
            }
        }
    }

    /**
     * One listener, dispatched by view id, serves all nine views. It is built at construction, so
     * it exists before onActivityCreated attaches it.
     */
    private val listener: View.OnClickListener = View.OnClickListener { view ->
        when(view?.id) {
            R.id.btn_test_mode -> {
                // This only sets the flag to true; nothing on this screen turns it back off.
                App.testMode = true
            }
            R.id.btn_product_set_test -> {
                // Each tap flips the flag, and the toast shows the new value.
                App.testProductSet = !App.testProductSet
                Toast.makeText(context, "Product SET TEST : ${App.testProductSet}", Toast.LENGTH_LONG).show()
            }
            R.id.btn_product_set_pdp -> {
                val fragment = DetailProductSetFragment.newInstance()
                val bundle = Bundle()
                // The product id is taken from the text field exactly as typed, including an empty
                // value.
                bundle.putString("EXTRA_PRODUCT_ID", binding.etProductsetProduct.text.toString())
                bundle.putString("EXTRA_GTM_LIST_TYPE", "category")
                bundle.putBoolean("EXTRA_IS_DONATION", false)
                bundle.putBoolean("EXTRA_IS_PRODUCT_SET", true)
                fragment.arguments = bundle
                pushFragment(fragment)
            }
            R.id.rb_manager_live -> {
                restartApplication(Type.UrlType.LIVE)
            }
            R.id.rb_manager_production -> {
                restartApplication(Type.UrlType.PRODUCTION)
            }
            R.id.rb_manager_staging -> {
                restartApplication(Type.UrlType.STAGING)
            }
            R.id.rb_manager_test -> {
                // The button named test maps to the DEV type, in line with setUrlTypeSelect.
                restartApplication(Type.UrlType.DEV)
            }
            R.id.rb_manager_sandbox -> {
                // The sandbox button is checked right away, but the actual switch waits for the
                // list delivered to the sandboxData observer.
                setUrlTypeSelect(Type.UrlType.SANDBOX)
                viewModel.requestSandbox()
            }
            R.id.rb_manager_custom -> {

                val builder = android.app.AlertDialog.Builder(context)
                builder.setTitle("Custom API")
                builder.setMessage("Insert Custom API Url")

                val input = EditText(context)
                input.setText("")
                builder.setView(input)

                builder.setPositiveButton(getGlobalString(Common.ok)) { dialog, which ->
                    val value = input.text.toString()
                    if (!value.isBlank()) {
                        // A trailing slash is added when missing, so "abc" becomes "abc/", while a
                        // value already ending in "/" is kept as is.
                        val customApi = if (value.last().toString() != "/") "$value/" else value
                        // The custom URL is stored under the same key as a chosen sandbox URL;
                        // only the saved type tells them apart.
                        SharedPrefManager.setStringSharedKey("SHARED_SANDBOX_API", customApi)
                        restartApplication(Type.UrlType.CUSTOM)
                    } else {
                        // Blank input is treated like cancel: the buttons revert and nothing is
                        // saved.
                        setUrlTypeSelect(sharedType)
                        dialog.dismiss()
                    }
                }

                builder.setNegativeButton(getGlobalString(Common.cancel)) { dialog, which ->
                    setUrlTypeSelect(sharedType)
                    dialog.dismiss()
                }

                builder.create().show()
            }
        }
    }

}
