/*
 * Shows a nullable list of contact strings as rows in a RecyclerView. It inflates one
 * ContactDetailBinding per row and hands each string to ContactDetailViewHolder.bindText.
 */
package app.enquiry.form

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.orDefault
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.ContactDetailBinding

@Instrumented
class ContactDetailAdapter(private val contactDetails: List<String>?) :
    RecyclerView.Adapter<ContactDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactDetailViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ContactDetailBinding.inflate(layoutInflater, parent, false)
        return ContactDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactDetailViewHolder, position: Int) {
        // RecyclerView only binds positions below getItemCount, so get(position) stays in range;
        // the safe call covers a null list.
        val contact = contactDetails?.get(position)
        holder.bindText(contact)
    }

    override fun getItemCount(): Int = contactDetails?.size.orDefault(0)
}
