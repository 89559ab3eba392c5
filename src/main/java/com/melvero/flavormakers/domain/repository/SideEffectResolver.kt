package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.connectivity.Cause

/**
 * The onResult of IAuthenticationRepository.signIn/signUp: whether OTP verification can be
 * triggered, then the success, error and request callbacks for the caller to run.
 */
typealias SideEffectResolver = (
    canTriggerOtpVerification: Boolean,
    onSuccess: () -> Unit,
    onError: suspend (Cause) -> Unit,
    onOtpVerificationRequired: suspend () -> Unit,
) -> Unit
