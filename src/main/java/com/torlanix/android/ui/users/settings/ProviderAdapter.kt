/*
 * Binds each linked-provider row: a matching identity type picks the avatar, the name is shown,
 * and exactly one of the link and unlink buttons is visible, whose click hands that row's provider
 * to the listener.
 */
package com.torlanix.android.ui.users.settings

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.android.R
import com.torlanix.android.model.UserLinkedProvider
import app.databinding.LinkAccountBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import app.model.types.IdentityType

class ProviderAdapter(val listener: ProviderActionListener) : ItemListAdapter<Any>() {
	interface ProviderActionListener {
		fun onUnlink(provider: UserLinkedProvider)
		fun onLink(provider: UserLinkedProvider)
	}
	
	override fun getItemViewType(position: Int) =
		R.layout.list_item_user_linked_provider
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		with(holder as BaseViewHolder) {
			// Holders whose binding is not a LinkAccountBinding are left unbound.
			with(binding as? LinkAccountBinding ?: return) {
				val item = items[position] as UserLinkedProvider
				// The row's code is matched against each IdentityType value; no match falls back
				// to Unknown, which leaves the avatar as it is.
				when (IdentityType.values().find {
					it.value == item.code
				} ?: IdentityType.Unknown) {
					IdentityType.WorldID -> avatarImage.setImageResource(R.drawable.ic_world_coin)
					else -> Unit
				}
				nameText.text = item.name
				
				linkButton.isVisible = !item.linked
				unlinkButton.isVisible = item.linked
				linkButton.setOnClickListener {
					listener.onLink(item)
				}
				unlinkButton.setOnClickListener {
					listener.onUnlink(item)
				}
			}
		}
	}
}
