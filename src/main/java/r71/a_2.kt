/*
 * Keeps a private string-keyed HashMap next to the object given to its constructor.
 */
package r71

class a_2(private val _koin: n71.a_2) {
    private val instances = HashMap<String, Any>()
}
