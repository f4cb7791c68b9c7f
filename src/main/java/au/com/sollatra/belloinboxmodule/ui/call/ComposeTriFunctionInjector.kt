/*
 * Each time it is invoked, looks up a three-argument function in the Koin scope of the given
 * component, using the optional qualifier and the given parameters.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the injected [Function3] from the Koin scope of [callbacks].
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ComposeTriFunctionInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition
) : () -> Function3<*, *, *, *> {

    override fun invoke(): Function3<*, *, *, *> {
        // The lookup uses the raw Function3 class, so only the qualifier tells apart different
        // three-argument functions in the same scope.
        return callbacks.getKoinScope().get(Function3::class, qualifier, parameters)
    }
}
