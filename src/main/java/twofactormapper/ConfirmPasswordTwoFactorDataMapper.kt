package twofactormapper

/** The two-factor page mapper under the name the two-factor view model imports. */
typealias ConfirmPasswordTwoFactorDataMapper = mapper.ConfirmPasswordTwoFactorDataMapper
