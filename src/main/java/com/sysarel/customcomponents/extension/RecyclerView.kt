package com.sysarel.customcomponents.extension

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows items in a vertical list: create makes an item view, bind fills it with the item as
 * receiver, onClick gets the tapped item, its position and its view.
 */
fun <T> RecyclerView.setUp(
    items: List<T>,
    create: (ViewGroup) -> View,
    bind: T.(View, Int) -> Unit,
    onClick: (T, Int, View) -> Unit
) {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(create(parent)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            item.bind(holder.itemView, position)
            holder.itemView.setOnClickListener { onClick(item, position, it) }
        }

        override fun getItemCount() = items.size
    }
}
