/*
 * Lets the user search for a postcode, sends the chosen one as an update request, and closes the
 * host activity with a result. In onCreate the fragment subscribes to three view model streams
 * (page content, search results and update outcome) and turns each Resource state into view
 * changes. Each change in the search view starts a search. The adapter built from the results
 * calls back into onPostCodeSelected, which sends the update, and a successful update finishes the
 * activity. The binding exists only from onViewCreated on, so every view access goes through the
 * nullable binding and does nothing before then.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.postcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.account3.PutPostCodeRequestData
import app.extensions.emptyString
import app.extensions.hide
import app.extensions.hideKeyboard
import extensions.invisible
import app.extensions.observeWithLogging
import app.extensions.setupToolbarWithTitle
import app.extensions.show
import app.extensions.showToast
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.R
import com.sollatra.au.globalmembership.databinding.FragmentPostCodeBinding
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchedVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeViewData
import dagger.hilt.android.AndroidEntryPoint
import resource.Resource

@AndroidEntryPoint
open class PostCodeFragment : Hilt_PostCodeFragment(), PostCodeListener {

    companion object {
        fun create(): PostCodeFragment {
            return PostCodeFragment()
        }
    }

    val viewModel: PostCodeViewModel by viewModels()
    /**
     * Null until onViewCreated, so a state that arrives before the view exists changes no views.
     */
    private var binding: FragmentPostCodeBinding? = null

    override fun layoutId(): Int = R.layout.fragment_post_code

    override fun tagName(): String = "PostCodeFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are registered here with the fragment as lifecycle owner, before any view
        // exists, which is why the handlers rely on the null-safe binding.
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPostCodeBinding.bind(view)
        binding?.viewModel = viewModel
        setupToolbar()
        viewModel.loadPostCodeData()
        setupSearchView()
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        // Asks for the content again each time the base class calls onResumeFragment, in addition
        // to the load in onViewCreated.
        viewModel.loadPostCodeData()
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    private fun initViewModel() {
        viewModel.getPostCodeState().observeWithLogging(this) { resource ->
            resource?.let { handlePostCodeState(resource) }
        }

        // Search loading shows only the small progress bar, so the current result list stays on
        // screen while a new query runs.
        viewModel.getPostCodeSearchState().observeWithLogging(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgressBar()
                }
                is Resource.Success -> {
                    showSearchResults(resource.data)
                    hideProgressBar()
                }
                is Resource.LoadingEvent -> showLoadingView()
                is Resource.Error -> {
                    hideProgressBar()
                    // Here the message is read from errorData, whereas the other error branches
                    // read resource.message.
                    showErrorMessage(resource.errorData?.message.orEmpty())
                }
                is Resource.ErrorEvent -> showErrorMessage(resource.message.orEmpty())
                is Resource.DismissEvent -> showEmptyState()
                else -> {
                    /*NoOp*/
                }
            }
        }

        // Update loading hides the content behind the full loading indicator, and the Error branch
        // restores it.
        viewModel.getPostCodeUpdateState().observeWithLogging(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgressBar()
                    showLoadingView()
                }
                is Resource.Success -> {
                    context?.run {
                        showToast(getString(R.string.updated_successfully))
                    }
                    val intent = Intent()
                    // The result Intent is empty, so the caller learns only that the update
                    // succeeded, not which postcode was chosen.
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
                is Resource.Error -> {
                    hideProgressBar()
                    binding?.contentLayout?.show()
                    binding?.loadingIndicator?.hide()
                    showErrorMessage(resource.message.orEmpty())
                }
                is Resource.LoadingEvent -> showLoadingView()
                is Resource.DismissEvent -> showEmptyState()
                else -> {
                    /*NoOp*/
                }
            }
        }
    }

    private fun handlePostCodeState(resource: Resource<PostCodeViewData>) {
        when (resource) {
            is Resource.Loading -> showLoadingView()
            is Resource.Error -> showErrorMessage(resource.message.orEmpty())
            is Resource.Success -> showPostCodeContent(resource.data)
            is Resource.DismissEvent -> showEmptyState()
            else -> {
                /*NoOp*/
            }
        }
    }

    /**
     * A DismissEvent on any of the three streams ends here; resetState runs before the activity
     * finishes.
     */
    private fun showEmptyState() {
        hideProgressBar()
        viewModel.resetState()
        activity?.finish()
    }

    private fun setupSearchView() {
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Runs on every change to the query, not only on submit, and hides any earlier error
            // text. Returning false leaves SearchView's default handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.searchPostCode(query = newText)
                binding?.emptyTextView?.invisible()
                return false
            }
        })
    }

    private fun setupToolbar() {
        binding?.toolbar?.apply {
            setupToolbarWithTitle(requireActivity())
            title = getString(R.string.postcode_toolbar_title)

            setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    open fun showLoadingView() {
        binding?.contentLayout?.hide()
        binding?.loadingIndicator?.show()
    }

    override fun showErrorView(message: String?) {
    }

    /**
     * A null selection still sends a request, with all three fields null.
     */
    override fun onPostCodeSelected(postCodeSearchedVD: PostCodeSearchedVD?) {
        viewModel.updatePostCode(
            PutPostCodeRequestData(
                state = postCodeSearchedVD?.state,
                suburb = postCodeSearchedVD?.suburb,
                postcode = postCodeSearchedVD?.postcode
            )
        )
    }

    /**
     * Only the items of the first list element are shown. A null list leaves the current adapter
     * in place, and an empty list gives the adapter null items. Each result set gets a new
     * adapter, layout manager and animator.
     */
    private fun showSearchResults(listPostCodeSearchData: List<PostCodeSearchViewData>?) {
        listPostCodeSearchData?.let {
            val postCodeSearchAdapter = PostCodeSearchAdapter(
                postCodeSearchedVDList = listPostCodeSearchData.getOrNull(0)?.items,
                postCodeListener = this
            )
            binding?.recyclerView?.run {
                layoutManager = LinearLayoutManager(this@PostCodeFragment.context)
                itemAnimator = DefaultItemAnimator()
                adapter = postCodeSearchAdapter
            }
        }
    }

    private fun showProgressBar() {
        binding?.progressBar?.show()
    }

    private fun hideProgressBar() {
        binding?.progressBar?.hide()
    }

    private fun showPostCodeContent(postCodeData: PostCodeViewData?) {
        binding?.contentLayout?.show()
        binding?.loadingIndicator?.hide()
        renderPostCodeData(postCodeData)
    }

    /**
     * Null data leaves the views unchanged. Otherwise the toolbar title set in setupToolbar is
     * replaced by the data's title, and a missing search box gives an empty hint.
     */
    private fun renderPostCodeData(data: PostCodeViewData?) {
        binding?.run {
            data?.also {
                toolbar.title = it.title
                headerText.text = it.header
                descriptionText.text = it.description
                searchView.queryHint = it.searchBox?.placeholder.orEmpty()
            }
        }
    }

    /**
     * Shows the message in the empty text view, then starts a search with an empty query and hides
     * the keyboard. The empty text view is hidden again only by the next change in the search
     * view, because this call bypasses the query listener.
     */
    private fun showErrorMessage(message: String) {
        binding?.emptyTextView?.run {
            show()
            text = message
        }
        viewModel.searchPostCode(String.emptyString())
        activity?.hideKeyboard()
    }
}
