/*
 * Koin module that registers the authentication screens' view models and the helpers they share.
 * Each view model's arguments come from the dependency graph, except the values a caller passes as
 * parameters when requesting it: an onboarding flag or an AuthenticationState. Navigation is
 * always resolved as the one FlavorMakerGraphNavigation binding and then cast to each screen's own
 * navigation type. That binding must therefore implement every one of those types, or view model
 * creation throws ClassCastException. Logout, the facade and browser detection are singletons,
 * while AuthenticationState and ClipboardManager are created again on every request.
 */
package com.melvero.flavormakers.features.authentication

import android.content.ClipboardManager
import android.content.Context
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.features.authentication.changepassword.ChangePasswordNavigation
import com.melvero.flavormakers.features.authentication.changepassword.ChangePasswordViewModel
import com.melvero.flavormakers.features.authentication.createaccount.CreateAccountViewModel
import com.melvero.flavormakers.features.authentication.emailverification.EmailVerificationNavigation
import com.melvero.flavormakers.features.authentication.emailverification.EmailVerificationViewModel
import com.melvero.flavormakers.features.authentication.forceresetpassword.ForceResetPasswordNavigation
import com.melvero.flavormakers.features.authentication.forceresetpassword.ForceResetPasswordViewModel
import com.melvero.flavormakers.features.authentication.forgotpassword.ForgotPasswordNavigation
import com.melvero.flavormakers.features.authentication.forgotpassword.ForgotPasswordViewModel
import com.melvero.flavormakers.features.authentication.joinflavormaker.JoinFlavorMakerViewModel
import com.melvero.flavormakers.features.authentication.login.LoginViewModel
import com.melvero.flavormakers.features.authentication.mfa.MfaSettingsNavigation
import com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel
import com.melvero.flavormakers.features.authentication.mfa.MfaValidationNavigation
import com.melvero.flavormakers.features.authentication.mfa.MfaValidationViewModel
import com.melvero.flavormakers.features.authentication.resetpassword.ResetPasswordNavigation
import com.melvero.flavormakers.features.authentication.resetpassword.ResetPasswordViewModel
import com.melvero.flavormakers.features.authentication.tool.BrowserDetector
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import com.melvero.flavormakers.pushnotification.SettingsNotificationViewModel
import com.melvero.flavormakers.pushnotification.SettingsNotificationsNavigation
import com.melvero.flavormakers.tools.FlavorVersionManager
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() is resolved from the type of the constructor parameter at its position. When a
 * constructor changes, the argument list here must change with it, and every type must be bound in
 * some loaded module, or resolution fails at runtime rather than at compile time.
 */
val authenticationModule = module {
    // isOnboarding is destructured from the parameters supplied by the caller, so requesting this
    // view model without that Boolean parameter fails.
    viewModel { (isOnboarding: Boolean) ->
        JoinFlavorMakerViewModel(
            isOnboarding,
            get(),
            get(),
            get(),
            get<FlavorMakerGraphNavigation>(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // The caller supplies the AuthenticationState. Because the factory binding below creates a new
    // state on each resolution, screens that need to share one state must be handed the same
    // instance explicitly.
    viewModel { (authenticationState: AuthenticationState) ->
        LoginViewModel(
            get<FlavorMakerGraphNavigation>(),
            authenticationState,
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel { (authenticationState: AuthenticationState) ->
        CreateAccountViewModel(
            get<FlavorMakerGraphNavigation>(),
            authenticationState,
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // The cast is checked only at runtime, against whatever object is bound as
    // FlavorMakerGraphNavigation.
    viewModel { (authenticationState: AuthenticationState) ->
        ForgotPasswordViewModel(
            authenticationState,
            get<FlavorMakerGraphNavigation>() as ForgotPasswordNavigation,
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel { (authenticationState: AuthenticationState) ->
        ResetPasswordViewModel(
            authenticationState,
            get<FlavorMakerGraphNavigation>() as ResetPasswordNavigation,
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Takes no parameters, so it does not share any AuthenticationState with the other screens.
    viewModel {
        ChangePasswordViewModel(
            get<FlavorMakerGraphNavigation>() as ChangePasswordNavigation,
            get(),
            get(),
            get()
        )
    }
    viewModel { (authenticationState: AuthenticationState) ->
        ForceResetPasswordViewModel(
            authenticationState,
            get<FlavorMakerGraphNavigation>() as ForceResetPasswordNavigation,
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // The last argument is the screen transition duration, read from an integer resource and
    // widened to Long milliseconds.
    viewModel { (authenticationState: AuthenticationState) ->
        EmailVerificationViewModel(
            get(),
            authenticationState,
            get(),
            get(),
            get<FlavorMakerGraphNavigation>() as EmailVerificationNavigation,
            get(),
            get(),
            androidApplication().resources.getInteger(R.integer.duration_screen_transition_milliseconds).toLong()
        )
    }
    // One LogoutFacade per Koin container, reused by every screen that needs it.
    single {
        LogoutFacade(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // FlavorVersionManager is passed as a direct reference rather than resolved through get().
    single { ShouldHideClubHouseUseCase(FlavorVersionManager) }
    // The cast makes the definition's type AuthenticationFacade, so it is registered under that
    // type. A request for MutableAuthenticationFacade is not satisfied by this definition.
    single { MutableAuthenticationFacade() as AuthenticationFacade }
    // Every resolution yields a fresh, default-constructed AuthenticationState.
    factory { AuthenticationState() }
    single { BrowserDetector(androidContext()) }
    // The system service is looked up again on each request and cast to ClipboardManager.
    factory {
        androidContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
    viewModel {
        MfaSettingsViewModel(
            get(),
            get<FlavorMakerGraphNavigation>() as MfaSettingsNavigation,
            get(),
            get(),
            get(),
            get()
        )
    }
    // Like the password screens, takes the caller's AuthenticationState together with its own
    // narrowed navigation type.
    viewModel { (authenticationState: AuthenticationState) ->
        MfaValidationViewModel(
            get(),
            authenticationState,
            get(),
            get(),
            get<FlavorMakerGraphNavigation>() as MfaValidationNavigation,
            get(),
            get()
        )
    }
    // Notification settings are wired here as well, and they use the same cast of the shared
    // navigation binding.
    viewModel {
        SettingsNotificationViewModel(
            get(),
            get(),
            get(),
            get<FlavorMakerGraphNavigation>() as SettingsNotificationsNavigation,
            get()
        )
    }
}
