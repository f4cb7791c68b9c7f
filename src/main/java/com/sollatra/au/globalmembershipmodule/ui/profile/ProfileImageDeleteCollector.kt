/*
 * Receives each result of the profile-image delete flow and applies it to MediaViewModel. On
 * success it clears the image file, posts an empty URL and sets the upload flags. On error it
 * posts a message.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import app.extensions.emptyString
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import strings.ResourceIds

@Instrumented
class ProfileImageDeleteCollector(private val model: MediaViewModel) :
    FlowCollector<Resource<SuccessViewData>> {
        override suspend fun emit(value: Resource<SuccessViewData>) {
            handleResult(value)
        }

        suspend fun handleResult(result: Resource<SuccessViewData>) {
            // States other than success and error change nothing.
            when (result) {
                is Resource.Success -> {
                    // Clearing the file makes a later fetchMediaUrl skip the post until a new file
                    // is set.
                    model.setImageFile(null)
                    model.urlLiveData.postValue(Resource.success(String.emptyString()))
                    model.setUploading(false)
                    model.setUploadingDelete(true)
                }

                is Resource.Error -> {
                    // Uses the error's message, or else the generic message string. If both are
                    // missing, the error holds null.
                    model.urlLiveData.postValue(
                        Resource.error(
                            result.error?.message
                                ?: GlobalHolder.getInstanceOrNull()?.getString(ResourceIds.genericErrorMessage)
                        ),
                    )
                }

                else -> {}
            }
        }
}
