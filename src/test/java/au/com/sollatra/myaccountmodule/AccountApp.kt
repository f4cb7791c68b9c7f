package au.com.sollatra.myaccountmodule

/** The account tests' name for the job tests' shared way into the app. */
typealias AccountApp = au.com.sollatra.testing.TestApp
