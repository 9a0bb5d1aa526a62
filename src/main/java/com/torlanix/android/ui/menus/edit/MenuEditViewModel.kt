package com.torlanix.android.ui.menus.edit

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torlanix.android.model.UpdateRequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.menu.MenuRepository
import androidx.lifecycle.viewModelScope
import app.menus.dialog.RegisterMenuJob
import com.torlanix.android.R
import com.torlanix.android.model.Menu
import com.torlanix.android.model.ValidationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MenuEditViewModel(
    application: Application,
    val menusRepository: MenuRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Fails at construction when the "shop_id" argument is missing, rather than later with a null
     * id.
     */
    val shopId = requireNotNull(savedStateHandle.get<Long>("shop_id")) { "SET SHOP_ID" }
    /**
     * Starts as Idle so observers get a value before any update request.
     */
    val mutableUpdateState = MutableStateFlow<UpdateRequestState<Menu>>(UpdateRequestState.Idle)
    val updateState = mutableUpdateState.asStateFlow()


    /** The dialog's meal boxes (morning, lunch, dinner) as they are when register is tapped. */
    var mealTimes = Triple(false, false, false)

    /**
     * Registers a new menu of the shop under the name given, with the meal times checked. An empty
     * name is refused: the state becomes an error asking for a name and nothing is sent.
     */
    fun onRegisterClick(name: String) {
        if (name.isEmpty()) {
            mutableUpdateState.update { UpdateRequestState.Error(ValidationException(R.string.mesasge_set_name)) }
            return
        }
        mutableUpdateState.update { UpdateRequestState.Loading }
        viewModelScope.launch {
            RegisterMenuJob(this@MenuEditViewModel, name, mealTimes.first, mealTimes.second, mealTimes.third).execute()
        }
    }
}
