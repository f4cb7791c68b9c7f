/*
 * Collects an email address, checks it and asks the sign-in view model to send a password reset
 * for it, then reacts to that view model's result stream. onCreate injects dependencies and
 * registers the result observer before any view exists, and onViewCreated attaches the click
 * listeners. A tap on send runs validateEmail, which also stores the entered text in email, and
 * only a passing check calls forgotPassword. LOADING, SUCCESS and ERROR resources then drive the
 * loading overlay, a toast and closing the screen.
 */
package au.com.sollatra.membershipmodule.ui.forgotPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.extensions.empty
import au.com.sollatra.basemodule.extensions.hide
import au.com.sollatra.basemodule.extensions.inflate
import au.com.sollatra.basemodule.extensions.observeData
import au.com.sollatra.basemodule.extensions.showToast
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import app.membership.shared.core.MembershipInjector
import au.com.sollatra.membershipmodule.R
import au.com.sollatra.membershipmodule.signin.SignInViewModel
import app.auth.forgotpassword.ForgotPasswordResponse
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment() {

    override fun screenName(): String = "ForgotPasswordFragment"
    @Inject internal lateinit var viewModelFactory: ViewModelFactory
    private lateinit var signInViewModel: SignInViewModel
    /**
     * Holds the text last read by validateEmail. The send listener passes it to sendResetRequest
     * right after a successful check.
     */
    private var email: String = String.empty()

    override fun showsToolbar(): Boolean = false
    override fun layoutId(): Int = R.layout.fragment_forgot_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before setupViewModel, because viewModelFactory is lateinit and
        // reading it earlier throws.
        MembershipInjector.component(this).inject(this)
        setHasOptionsMenu(false)
        setupViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       return container!!.inflate(layoutId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun validateEmail(): Boolean {
        val emailInput = requireView().findViewById<TextInputLayout>(R.id.forgotPasswordInputEmail)
        // If the layout or its edit text is absent, the null text becomes the string "null". That
        // string fails the email pattern below, so it is rejected.
        email = (emailInput?.editText?.text).toString()

        // Clears the validation error as soon as the user edits the field
        requireView().findViewById<TextInputLayout>(R.id.forgotPasswordInputEmail)?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                requireView().findViewById<TextInputLayout>(R.id.forgotPasswordInputEmail)?.error = null
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        return if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            requireView().findViewById<TextInputLayout>(R.id.forgotPasswordInputEmail)?.error = getString(R.string.sign_in_add_valid_email)
            false
        } else {
            requireView().findViewById<TextInputLayout>(R.id.forgotPasswordInputEmail)?.error = null
            true
        }
    }

    /**
     * Looks both views up through the nullable view, so after the view is destroyed the base
     * overload receives nulls.
     */
    private fun showLoading(){
        val container = view?.findViewById<RelativeLayout>(R.id.forgotPassContainer)
        val sendButton = view?.findViewById<Button>(R.id.forgotPasswordSend)
        showLoading(container,sendButton)
    }

    private fun hideProgress(){
        val container = view?.findViewById<RelativeLayout>(R.id.forgotPassContainer)
        hideLoading(container)
    }

    /**
     * Closes the loading overlay before showing the message. activity!! requires the fragment to
     * still be attached.
     */
    fun showError(message: String?) {
        hideProgress()
        showToast(activity!!, message, Toast.LENGTH_SHORT)
    }

    private fun setupViewModel(){
        signInViewModel = ViewModelProvider(this, viewModelFactory).get(SignInViewModel::class.java)
        // The observer is owned by the fragment, not its view, so it is set up once in onCreate.
        // Null resources are ignored.
        signInViewModel.getSignInResult().observeData(this) { resource ->
            resource?.let{
                handleStatus(resource.status, resource.data, message = resource.message)
            }
        }
    }

    private fun handleStatus(status: ResourceStatus?, data: ForgotPasswordResponse?, message: String?) {
        // A null status or any other value falls through to the empty else and changes nothing.
        when (status) {
            ResourceStatus.LOADING -> showLoading()
            ResourceStatus.SUCCESS -> handleSuccess(data)
            ResourceStatus.ERROR -> showError(message)
            else -> {
            }
        }
    }

    private fun sendResetRequest(email:String){
        // The send button is hidden before the request goes out. No code in this class shows it
        // again.
        val sendButton = requireView().findViewById<Button>(R.id.forgotPasswordSend)
        hide(sendButton)
        signInViewModel.forgotPassword(email)

    }
    /**
     * On success the server's message is toasted and the screen is popped through the activity's
     * back press.
     */
    private fun handleSuccess(data: ForgotPasswordResponse?) {
        Log.e("dataForgotPass",data.toString())
        hideProgress()
        showToast(activity!!, data?.message, Toast.LENGTH_SHORT)

        activity?.onBackPressed()
    }

    private fun setupListeners(){
        val sendButton = requireView().findViewById<Button>(R.id.forgotPasswordSend)
        sendButton?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                if(validateEmail()){
                    sendResetRequest(email)
                }
            }
        })


        // Close hides its own button and leaves through a back press, without contacting the view
        // model.
        val closeButton = requireView().findViewById<ImageButton>(R.id.forgotPasswordClose)
        closeButton?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                hide(closeButton)
                activity?.onBackPressed()
            }
        })
    }
}
