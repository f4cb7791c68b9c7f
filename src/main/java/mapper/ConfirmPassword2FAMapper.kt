package mapper

/** The password-confirmation result of the profile screens is the same two-factor page. */
typealias ConfirmPassword2FAMapper = ConfirmPasswordTwoFactorDataMapper
