/*
 * Holder for the placeholder row; bind does nothing, so the inflated layout shows unchanged.
 */
package app.benefit.ui

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import databinding.EmptyItemBinding

@Instrumented
class EmptyViewHolder(private val binding: EmptyItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {}
}
