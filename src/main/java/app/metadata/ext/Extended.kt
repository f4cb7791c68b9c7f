/*
 * Base of every extension type, each identified through its ClassKey.
 */
package app.metadata.ext

interface Extended {
    val type: ClassKey
}
