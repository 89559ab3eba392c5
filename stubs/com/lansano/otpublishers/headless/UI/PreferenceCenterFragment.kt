// Stand-in for the consent SDK's preference centre (see OTPublishersHeadlessSDK): a plain dialog with a
// switch per SDK of the domain; "Confirm my choices" stores and broadcasts each consent.
package com.lansano.otpublishers.headless.UI

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.DataModels.ConsentStatus

internal class PreferenceCenterFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val sdk = OTPublishersHeadlessSDK(context)
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(context).apply { text = "Privacy preference centre" })
        val switches = sdk.getSdkItems().map { item ->
            item.description?.let { description -> layout.addView(TextView(context).apply { text = description }) }
            item.id to Switch(context).apply {
                text = item.name
                isChecked = item.consentState == ConsentStatus.Grant
                layout.addView(this)
            }
        }
        layout.addView(Button(context).apply {
            text = "Confirm my choices"
            setOnClickListener {
                switches.forEach { (id, switch) -> sdk.updateSDKConsentStatus(id, switch.isChecked) }
                dismiss()
            }
        })
        return ScrollView(context).apply { addView(layout) }
    }

    companion object {
        const val TAG = "OTPreferenceCenter"
    }
}
