/*
 * Holder exposing the tip row binding so TipsAdapter can set its tip.
 */
package tips

import androidx.recyclerview.widget.RecyclerView
import databinding.TipsItemBinding

class TipsViewHolder(val binding: TipsItemBinding) : RecyclerView.ViewHolder(binding.root)
