package com.torlanix.android.ui.menus.edit

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torlanix.android.model.UpdateRequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.menu.MenuRepository

class MenuEditViewModel(
    application: Application,
    val menusRepository: MenuRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Fails at construction when the "shop_id" argument is missing, rather than later with a null
     * id.
     */
    private val shopId = requireNotNull(savedStateHandle.get<Long>("shop_id")) { "SET SHOP_ID" }
    /**
     * Starts as Idle so observers get a value before any update request.
     */
    private val mutableUpdateState = MutableStateFlow<UpdateRequestState>(UpdateRequestState.Idle)
    val updateState = mutableUpdateState.asStateFlow()

}
