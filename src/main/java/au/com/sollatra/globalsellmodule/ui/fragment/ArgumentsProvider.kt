/*
 * Supplies a fragment's argument Bundle on demand, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider constructor(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = this.fragment.arguments ?: throw IllegalStateException("Fragment ${this.fragment} has null arguments")
}
