package com.sollatra.au.globalmembershipmodule.ui.profile.postcode

import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchedVD

/** Told which location the member picked from the postcode search. */
interface PostCodeListener {
    fun onPostCodeSelected(postCodeSearchedVD: PostCodeSearchedVD?)
}
