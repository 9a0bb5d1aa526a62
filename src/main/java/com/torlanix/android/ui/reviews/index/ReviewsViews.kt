package com.torlanix.android.ui.reviews.index

import app.databinding.SearchListBinding2
import com.google.android.material.button.MaterialButton

/** The refine button of fragment_grid_reviews, under the name the grid reads it by. */
val SearchListBinding2.buttonSearchMenu: MaterialButton get() = actionButton
