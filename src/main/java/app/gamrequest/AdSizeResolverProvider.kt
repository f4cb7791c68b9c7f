/*
 * Supplies the AdSizeResolver that callers use for size resolution.
 */
package app.gamrequest

interface AdSizeResolverProvider {
    fun getResolver(): AdSizeResolver
}
