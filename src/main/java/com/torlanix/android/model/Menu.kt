/*
 * Holds one menu as parsed from JSON by Gson field names, and lets Android components pass it
 * around as a Parcelable. The display helpers turn raw fields into localized text from resources.
 * toggleClip returns a changed copy whose clip count and me state are updated together, and it
 * leaves the receiver unchanged.
 */
package com.torlanix.android.model

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.torlanix.android.R
import analytics.decrement as decremented
import analytics.increment as incremented
import analytics.toggleMenuClip as toggledClip
import kotlinx.parcelize.Parcelize

/**
 * メニュー
 */
@Parcelize
data class Menu(
        /** ID */
        @JvmField
        @SerializedName("id")
        val id: Long,
        /** 朝食で利用できるか */
        @JvmField
        @SerializedName("morning")
        val morning: Int,
        /** 昼食で利用できるか */
        @JvmField
        @SerializedName("lunch")
        val lunch: Int,
        /** 夕食で利用できるか */
        @JvmField
        @SerializedName("dinner")
        val dinner: Int,
        /** 名前 */
        @JvmField
        @SerializedName("name")
        val name: String?,
        /** 価格 */
        @JvmField
        @SerializedName("price")
        val price: String?,
        /** スコア */
        @JvmField
        @SerializedName("score")
        val score: String?,
        /** 画面表示用の価格 */
        @JvmField
        @SerializedName("formatted_price")
        val formattedPrice: String?,
        /** クリップ数 */
        @JvmField
        @SerializedName("clips_count")
        val clipsCount: Count?,
        /** レビュー数 */
        @JvmField
        @SerializedName("reviews_count")
        val reviewsCount: Count?,
        /** メニュークリップ数 */
        @JvmField
        @SerializedName("menu_clips_count")
        val menuClipsCount: Count?,
        /** メニュータググループ */
        @JvmField
        @SerializedName("tag_groups")
        val tagGroups: List<TagGroup>?,
        /** 写真 */
        @JvmField
        @SerializedName("photos")
        val photos: Photo? = null,
        /** Shop */
        @JvmField
        @SerializedName("shop")
        val shop: Shop? = null,
        /** "Me" */
        @JvmField
        @SerializedName("me")
        val me: MenuMe?,
        /** 注文方法 */
        @JvmField
        @SerializedName("available_order_methods")
        val availableOrderMethods: List<OrderMethod>?
) : Parcelable {
    /** クリップ済みフラグ */
    val clipped: Boolean
        get() = me != null && me.clipped

    /** レビュー済みフラグ */
    val reviewed: Boolean
        get() = me != null && me.reviewed

    /** 画面表示用の名前 */
    fun displayName(context: Context): String {
        // A null name and an empty name both fall back to the no_menu_name resource, so callers
        // always get a non-null string.
        return if (name.isNullOrEmpty()) context.getString(R.string.no_menu_name) else name
    }

    /** 画面表示用の時間帯文字列 */
    fun sceneText(context: Context): String {
        // A meal flag counts only when it equals exactly 1, so any other value leaves that meal
        // out. The order is fixed as morning, lunch, dinner. For example, morning=1, lunch=0,
        // dinner=1 yields the morning and dinner strings joined by a spaced slash.
        val list = ArrayList<String>()
        if (morning == 1) list.add(context.getString(R.string.morning))
        if (lunch == 1) list.add(context.getString(R.string.lunch))
        if (dinner == 1) list.add(context.getString(R.string.dinner))
        // When no flag is set, the result is an empty string, never null.
        return if (list.isEmpty()) "" else TextUtils.join(" / ", list)
    }

    /** [MenuSelection]に変換する */
    fun toMenuSelection(): MenuSelection = MenuSelection(id = id, name = name ?: "")

    /**
     * クリップのTOGGLEをやった状態に遷移させる
     * クリップ済みの場合はクリップ解除、クリップされていない場合はクリップされた状態を表す値をセットします。
     */
    fun toggleClip(): Menu {
        // The direction is chosen from the current clipped state, which is read from the old me
        // before it is replaced. A clipped menu has its count decremented, and an unclipped one
        // has it incremented.
        val newClipsCount = (
                if (clipped) clipsCount.decremented() else clipsCount.incremented()
                )
        val newMe = me.toggledClip()
        // Both changed fields go into a single copy, so the count and me stay in step. Every other
        // field is carried over as is.
        return copy(clipsCount = newClipsCount, me = newMe)
    }
}
