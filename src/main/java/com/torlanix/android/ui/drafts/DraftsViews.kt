package com.torlanix.android.ui.drafts

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListScreenBinding
import app.databinding.ProgressItemBinding

// The views of the drafts screen and of a photo waiting to upload under the names the screen and
// its adapters read them by.

// activity_drafts: the list, the message for no drafts, the message that uploads stopped and the
// button that resumes them.
val ListScreenBinding.recyclerView: RecyclerView get() = listView
val ListScreenBinding.containerEmptyMessage: LinearLayout get() = headerLayout
val ListScreenBinding.containerErrorMessage: LinearLayout get() = footerLayout
val ListScreenBinding.buttonRetry: Button get() = sendButton

// list_item_upload_target_item: the photo, and the button that takes it off the queue.
val ProgressItemBinding.imagePhoto: ImageView get() = image
val ProgressItemBinding.containerDelete: FrameLayout get() = container
val ProgressItemBinding.buttonDelete: ImageButton get() = buttonClose
