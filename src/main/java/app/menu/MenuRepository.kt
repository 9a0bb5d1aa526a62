/*
 * Wraps SarahService calls for menus, menu lists, clips, search criteria and tag groups, and
 * returns only the payload field of each response. Adding or removing a clip also publishes a
 * ClippedState on a shared flow, so collectors can follow clip changes.
 */
package app.menu

import com.torlanix.android.api.SarahService
import com.torlanix.android.model.ClippedState
import com.torlanix.android.model.Facets
import com.torlanix.android.model.Menu
import com.torlanix.android.model.MenuList
import com.torlanix.android.model.MenuSearchQueryContainer
import com.torlanix.android.model.TagGroup
import com.torlanix.android.model.ThreePair
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import kotlinx.coroutines.flow.MutableSharedFlow

class MenuRepository(val sarahService: SarahService, dispatcher: Dispatcher?) {

    /**
     * Created with defaults, so there is no replay and no buffer: emit suspends until every
     * current collector takes the value, and a value emitted while there are no collectors is
     * lost.
     */
    val clips = MutableSharedFlow<ClippedState>()
    /**
     * Same flow instance as clips, not a copy.
     */
    val clipsAlias = clips

    suspend fun getMenu(menuId: Long): Menu {
        return sarahService.getMenu(menuId).menu
    }

    suspend fun getMenuList(menuListId: Long): MenuList {
        return sarahService.getMenuList(menuListId).menuList
    }

    suspend fun postMenu(shopId: Long, name: String, morning: Boolean, lunch: Boolean, dinner: Boolean): Menu {
        val params = mutableMapOf(
            "shop_id" to shopId.toString(),
            "name" to name,
        )
        // A meal flag is sent as "1" only when it is true, and a false flag is left out of the
        // map. For example, morning=true with the other two false sends shop_id, name and
        // morning=1.
        if (morning) {
            params["morning"] = "1"
        }
        if (lunch) {
            params["lunch"] = "1"
        }
        if (dinner) {
            params["dinner"] = "1"
        }
        return sarahService.postMenu(params)
            .menu
    }

    suspend fun getMenus(args: Map<String, String>, page: Int, perPage: Int): ThreePair<Facets, Long, List<Menu>> {
        // The ThreePair holds the facets, the total count and the page of menus, in that order.
        return sarahService.getMenus(args, page, perPage).let { ThreePair(it.facets, it.totalCount, it.menus) }
    }

    suspend fun getUserClips(shopId: Long, keyword: String, page: Int, perPage: Int): List<Menu> {
        return sarahService.getUserClips(shopId, keyword, page, perPage).menus
    }

    suspend fun getDalvaRia(shopId: Long, keyword: String, page: Int, perPage: Int): List<Menu> {
        return sarahService.getDalvaRia(shopId, keyword, page, perPage).menus
    }

    suspend fun postClip(menuId: Long): Menu {
        val menu = sarahService.postClip(menuId).menu
        // Runs only after the service call returns, so a failed call publishes nothing. The caller
        // then also waits here until collectors take the state.
        clips.emit(ClippedState(menuId, true))
        return menu
    }

    suspend fun deleteClip(menuId: Long): Menu {
        val menu = sarahService.deleteClip(menuId).menu
        clips.emit(ClippedState(menuId, false))
        return menu
    }

    suspend fun getSearchCriteria(
        searchParams: Map<String, String>
    ): List<MenuSearchQueryContainer> {
        return sarahService.getSearchCriteria(searchParams).menuSearchQueryContainers
    }

    /**
     * Overload of getUserClips that is keyed by user instead of by shop and keyword.
     */
    suspend fun getUserClips(userId: Long, page: Int, perPage: Int): List<Menu> {
        return sarahService.getUserClips(userId, page, perPage).menus
    }

    suspend fun getClippedTagGroups(userId: Long, page: Int, perPage: Int): List<TagGroup> {
        return sarahService.getClippedTagGroups(userId, page, perPage).tagGroups
    }

    suspend fun getTagGroup(tagGroupId: Long): TagGroup {
        return sarahService.getTagGroup(tagGroupId).tagGroup
    }
}
