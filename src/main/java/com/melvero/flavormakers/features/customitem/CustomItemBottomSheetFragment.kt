/*
 * Base bottom sheet for a custom item: it inflates a data-bound layout wired to the subclass's
 * view model, attaches a category list, and runs a camera capture flow. The camera helpers are
 * protected for subclasses: check hasCameraPermission, then call dispatchCameraIntent, or
 * requestCameraPermission, whose granted reply dispatches the camera itself. The capture writes
 * into a temp file held in customItemPhotoFile. Its path goes to the view model on a RESULT_OK
 * reply, and the file is deleted when the sheet is cancelled.
 */
package com.melvero.flavormakers.features.customitem

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.melvero.flavormakers.analytics.AnalyticsBottomSheetFragment
import com.melvero.flavormakers.common.extensions.createTempImageFile
import com.melvero.flavormakers.databinding.FragmentCustomItemBinding
import com.melvero.flavormakers.extensions.dispatchIntentSafely
import com.melvero.flavormakers.extensions.getUriForFileProvider
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import java.io.File

abstract class CustomItemBottomSheetFragment : AnalyticsBottomSheetFragment() {

    protected var binding: FragmentCustomItemBinding by viewLifecycleAwareProperty()
    /**
     * Temp capture target, set while the camera intent is built, read in onActivityResult and
     * cleared by clearLocalPhotoFile.
     */
    private var customItemPhotoFile: File? = null

    protected abstract val viewModel: CustomItemViewModel
    /**
     * Built lazily on first access in setupAdapter, once viewModel and viewLifecycleOwner exist; a
     * null result from a missing context is kept, leaving the list without an adapter.
     */
    protected val customItemCategoryAdapter: CustomItemCategoryAdapter? by lazy { createAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentCustomItemBinding.inflate(inflater).also { newBinding ->
            newBinding.lifecycleOwner = viewLifecycleOwner
            newBinding.viewModel = viewModel
            binding = newBinding
        }.root

    /**
     * The adapter is attached before the subclass hook, so doOnViewCreated already sees the list
     * wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupAdapter()
        doOnViewCreated()
    }

    // Override as required
    protected open fun doOnViewCreated() {}

    private fun createAdapter() = context?.let { context ->
        CustomItemCategoryAdapter(
            viewLifecycleOwner,
            context,
            viewModel.customItemCategoryFacade
        ).apply {
            isInDetailsMode = viewModel.isInDetailsMode
        }
    }

    private fun setupAdapter() {
        binding.rvCustomItemCategories.adapter = customItemCategoryAdapter
    }

    protected fun requestCameraPermission() {
        requestPermissions(arrayOf(android.Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
    }

    protected fun dispatchCameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If the context or the file URI is missing, the intent still goes out, only without
        // EXTRA_OUTPUT.
        context?.let { context ->
            customItemPhotoFile = context.createTempImageFile()
            customItemPhotoFile?.let { file ->
                file.getUriForFileProvider(context)?.let { fileUri ->
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                }
            }
        }

        // The request code lets onActivityResult match the camera reply.
        dispatchIntentSafely(intent, CUSTOM_ITEM_IMAGE_REQUEST_CODE)
    }

    /**
     * Cancelling the sheet deletes any captured photo file and forgets its reference.
     */
    override fun onCancel(dialog: DialogInterface) {
        clearLocalPhotoFile()
    }

    protected fun clearLocalPhotoFile() {
        customItemPhotoFile?.delete()
        customItemPhotoFile = null
    }

    /**
     * False when the fragment has no activity, as well as when CAMERA is not granted.
     */
    protected val hasCameraPermission
        get() = activity?.let { activity ->
            ContextCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            resultCode == Activity.RESULT_OK -> when (requestCode) {
                // The path is null if no temp file was created; other request codes and non-OK
                // results are ignored.
                CUSTOM_ITEM_IMAGE_REQUEST_CODE -> viewModel.onCustomItemImageChanged(customItemPhotoFile?.absolutePath)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Both the request code and the CAMERA entry must match; a grant starts the capture at
        // once, and a denial does nothing.
        if (requestCode == CAMERA_REQUEST_CODE && permissions.contains(android.Manifest.permission.CAMERA)) {
            if (grantResults.getPermissionWasGranted()) {
                dispatchCameraIntent()
            }
        }
    }

    companion object {
        /**
         * Kept apart from the image code so permission and capture replies can't be confused; only
         * the image code is public.
         */
        private const val CAMERA_REQUEST_CODE = 1001
        const val CUSTOM_ITEM_IMAGE_REQUEST_CODE = 1000
    }
}

// Only the first grant result is considered
fun IntArray.getPermissionWasGranted(): Boolean =
    isNotEmpty() && first() == PackageManager.PERMISSION_GRANTED
