/*
 * Contract for form controls: a (changed, has text) validity pair plus the key/value entries sent
 * on submit.
 */
package form.view

interface ControlView {

    val validity: Pair<Boolean, Boolean>

    val submitkeyValueMap: Map<String, String?>

}
