package app.terms

/**
 * The terms and conditions of one kind, as the account service sends them. Its fields are read by the view data mappers of
 * the my-account screens, which are not in the build yet; until then nothing reads one.
 */
class TermsConditionsData
