/*
 * Displays a configurable error state with a retry button and hands retry taps to the host
 * activity. createFragment stores an ErrorConfig in the fragment arguments. After the activity is
 * created, the fragment reads that config to set the retry component's background, image and
 * message. The host is cast to ActivityContract only when a retry is first requested.
 */
package com.stepstone.base.presentation.common.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.stepstone.base.common.component.SCRetryComponent
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.argNotNull
import resources.R
import com.saongroup.careerjunction.R as R2

/**
 * Shows an error with a retry button; the host activity must implement [ActivityContract].
 */
class SCCommonErrorScreenFragment : SCFragment() {


    companion object {
        /**
         * Build instances here so that errorConfig can read the config back from the arguments
         * under ERROR_CONFIG_KEY, which also survives fragment recreation.
         */
        fun createFragment(errorConfig: ErrorConfig): SCCommonErrorScreenFragment {
            return SCCommonErrorScreenFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ERROR_CONFIG_KEY, errorConfig)
                }
            }
        }

        private const val ERROR_CONFIG_KEY = "ERROR_CONFIG_KEY"
    }

    @BindView(R2.id.retry_component)
    lateinit var retryComponent: SCRetryComponent

    /**
     * Lazy, so the cast runs on the first retry tap, not when the fragment is created or attached.
     */
    private val activityContract by lazy {
        parentActivity as ActivityContract
    }

    private val errorConfig: ErrorConfig by argNotNull<ErrorConfig>(key = ERROR_CONFIG_KEY)

    override fun getLayoutResId(): Int {
        return R.layout.sc_fragment_common_error_screen
    }

    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        super.onPostActivityCreated(savedInstanceState)
        // The two steps set different parts of retryComponent, so their order does not change the
        // result.
        applyBackground()
        setupRetryButton()
    }

    private fun applyBackground() {
        // backgroundColor is a colour resource id; getDrawable turns it into a colour drawable.
        retryComponent.background = ContextCompat.getDrawable(parentActivity, errorConfig.backgroundColor)
    }

    private fun setupRetryButton() {
        retryComponent.run {
            setOnRetryButtonClickListener(View.OnClickListener { onRetryClicked(it) })
            // Argument order is message first, then icon.
            setImageAndMessage(errorConfig.message, errorConfig.icon)
        }
    }

    /**
     * The clicked view is ignored; deciding what a retry does is left to the activity.
     */
    private fun onRetryClicked(it: View?) {
        activityContract.onRetryRequested()
    }

    interface ActivityContract {
        fun onRetryRequested()
    }
}
