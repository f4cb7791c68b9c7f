package app.model.auth

/**
 * The sign-in request body under the name the sign-in APIs and mappers use; it is the same class
 * as [SignInRequestData].
 */
typealias SignInRequestData2 = SignInRequestData
