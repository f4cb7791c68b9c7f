package com.sollatra.au.globalmembershipmodule.ui

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.R
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.stub.backend.StubBackend
import deeplink.DeepLinkRouter
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/*
 * The member screens' steps as the tests drive them: the sign-in route (app://dordador/DordaDorActivity), the views
 * of the fragment on top, and the main looper run while the stand-in back-end answers.
 */

/** Opens the sign-in route as the app's screens do, with [extras]. */
internal fun signInRoute(extras: Bundle = bundleOf("showDismissibleSignIn" to true)): GlobalMembershipActivity {
    val app = ApplicationProvider.getApplicationContext<GlobalRetailApplication>()
    val intent = DeepLinkRouter.createIntent(app, "app://dordador/DordaDorActivity", extras, null)
    val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
    assertEquals(GlobalMembershipActivity::class.java.name, target)
    return Robolectric.buildActivity(GlobalMembershipActivity::class.java, intent.setClassName(app, target!!)).setup().get()
}

/** Opens the sign-in route, takes the email method and submits [email]. */
internal fun emailStep(email: String): GlobalMembershipActivity {
    val activity = signInRoute()
    await(activity) { find(activity.window.decorView) { it is Button && it.text == "Continue with email" } }!!.performClick()
    await(activity) { shown<EditText>(activity, R.id.edtEmail) }!!.setText(email)
    settle()
    shown<Button>(activity, R.id.siginEmailSubmitButton)!!.performClick()
    return activity
}

/** The email step with a member's [email]: the password step shows. */
internal fun passwordStep(email: String): GlobalMembershipActivity =
    emailStep(email).also { activity -> await(activity) { shown<EditText>(activity, R.id.passwordEditText) } }

internal fun typePassword(activity: GlobalMembershipActivity, password: String) {
    shown<EditText>(activity, R.id.passwordEditText)!!.setText(password)
    settle()
    shown<Button>(activity, R.id.signInButton)!!.performClick()
    settle()
}

/** The view [id] of the fragment on top of [activity]. */
internal fun <T : View> shown(activity: FragmentActivity, id: Int): T? =
    activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }?.view?.findViewById(id)

/** The first text field of the step [fragment] when it is the one shown. */
internal fun field(activity: FragmentActivity, fragment: String): EditText? =
    activity.supportFragmentManager.fragments.lastOrNull { it.isVisible && it.javaClass.simpleName == fragment }
        ?.view?.let { find(it) { v -> v is EditText } as EditText? }

internal fun find(view: View, match: (View) -> Boolean): View? {
    if (view.visibility == View.VISIBLE && match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}

/** The innermost clickable view of the screen that shows [text]. */
internal fun tappable(activity: Activity, text: String): View? {
    fun search(view: View): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i))?.let { return it }
        return view.takeIf { it.isClickable && text in texts(it) }
    }
    return search(activity.window.decorView)
}

internal fun texts(view: View): List<String> = buildList {
    if (view.visibility != View.VISIBLE) return@buildList
    if (view is TextView) add(view.text.toString())
    if (view is ViewGroup) for (i in 0 until view.childCount) addAll(texts(view.getChildAt(i)))
}

/** Runs the main looper until [value] answers, while the back-end answers; fails with what the screen shows. */
internal fun <T> await(activity: Activity, requests: () -> List<String> = { emptyList() }, value: () -> T?): T? {
    repeat(150) {
        value()?.takeIf { it != false }?.let { return it }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.map { "${it.javaClass.simpleName} ${it.isVisible}" }
    throw AssertionError("timed out; screen shows ${texts(activity.window.decorView)}; fragments $fragments; requests ${requests()}")
}

internal fun settle() = repeat(10) {
    Thread.sleep(20)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** The stand-in back-end's answer (HTTP status) to a sign-in with [email] and [password]. */
internal fun signInStatus(backend: StubBackend, email: String, password: String): Int = OkHttpClient().newCall(
    Request.Builder().url(backend.baseUrl() + "auth/api/v1/authentication/sign-in")
        .post("""{"username":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())).build()
).execute().use { it.code }

