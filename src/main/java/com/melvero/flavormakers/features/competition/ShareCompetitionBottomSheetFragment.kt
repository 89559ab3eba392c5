/*
 * Shows a bottom sheet that lets the user share a contest or open its explore link. The layout is
 * bound to a ShareCompetitionViewModel, which Koin builds with the contest taken from the
 * navigation arguments. The view model emits URLs as one-shot events. This fragment observes them
 * and answers with a send chooser for the share URL or a view intent for the explore URL. The
 * cancel button logs the close and cancels the dialog, and a tap outside the sheet also cancels
 * it.
 */
package com.melvero.flavormakers.features.competition

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvero.flavormakers.customviews.LockedBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentShareCompetitionSheetBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A [BottomSheetDialogFragment] allowing to share a competition on a given platform.
 */
class ShareCompetitionBottomSheetFragment : LockedBottomSheetFragment() {

    /**
     * Assigned in onCreateView, so onViewCreated can read the buttons from it.
     */
    var binding by viewLifecycleAwareProperty<FragmentShareCompetitionSheetBinding>()

    val args: ShareCompetitionBottomSheetFragmentArgs by navArgs()

    /**
     * parametersOf passes the navigation contest as the view model's first constructor argument,
     * contest.
     */
    val shareCompetitionViewModel: ShareCompetitionViewModel by viewModel { parametersOf(args.contest) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentShareCompetitionSheetBinding.inflate(inflater).apply {
        // The layout receives the view model and the candidate's author image as variables.
        // Setting lifecycleOwner lets bound LiveData values refresh the views.
        setViewModel(shareCompetitionViewModel)
        setAuthorImage(args.recipeCandidate.authorImage)
        lifecycleOwner = viewLifecycleOwner
    }.also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Add onClickListener to the cancel button.
        binding.buttonCancel.setOnClickListener {
            shareCompetitionViewModel.logCloseShare()
            // dialog is null when the fragment is not shown as a dialog, and then nothing is
            // cancelled.
            dialog?.cancel()
        }
        // Set a callback on the share url to launch sharing intent.
        shareCompetitionViewModel.shareUrl.observe(this) { url ->
            shareCompetitionViewModel.logShareNow()
            // A null contest-state title is sent as an empty string in EXTRA_TITLE.
            startShareIntent(url, args.contest.currentContestState.title.orEmpty())
        }
        shareCompetitionViewModel.goToUrl.observe(this) { url -> openUrlIntent(url) }
    }

    fun openUrlIntent(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(browserIntent)
    }

    fun startShareIntent(url: String, recipeTitle: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
            putExtra(Intent.EXTRA_TITLE, recipeTitle)
        }
        // A null chooser title leaves the system's default chooser heading.
        startActivity(Intent.createChooser(shareIntent, null))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // A tap outside cancels the sheet without calling logCloseShare, so only the cancel
            // button records the close event.
            setCanceledOnTouchOutside(true)
        }
    }
}
