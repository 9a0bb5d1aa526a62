/*
 * Builds the map marker icons for shop results and picks one by rank and by small or large size.
 * Ranks 1 to 3 use lazily made icons from the helper classes, which call back into drawRankingIcon
 * with their own drawable. Ranks 4 to 10 are drawn on demand and cached per rank and size. Any
 * other rank, null included, falls back to the two normal icons, which are loaded from resources
 * with no number drawn. Each icon is made on first use and then reused for the provider's
 * lifetime.
 */
package search.markers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import com.torlanix.android.R
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity

class MarkerIconProvider(context: SearchResultsContainerActivity) {

    private val context: Context = context

    /**
     * Each lazy icon is built on first access only; the ranked helpers receive this provider so
     * that their drawing goes through drawRankingIcon and its context.
     */
    private val normalSmallIcon by lazy { NormalSmallMarkerIcon.createNormalSmallIcon() }
    private val normalLargeIcon by lazy { NormalLargeMarkerIcon.createNormalLargeIcon() }
    private val rankingFirstSmallIcon by lazy { RankingFirstSmallMarkerIcon(this).createRankingFirstSmallIcon() }
    private val rankingFirstLargeIcon by lazy { RankingFirstLargeMarkerIcon(this).createRankingFirstLargeIcon() }
    private val rankingSecondSmallIcon by lazy { RankingSecondSmallMarkerIcon(this).createRankingSecondSmallIcon() }
    private val rankingSecondLargeIcon by lazy { RankingSecondLargeMarkerIcon(this).createRankingSecondLargeIcon() }
    private val rankingThirdSmallIcon by lazy { RankingThirdSmallMarkerIcon(this).createRankingThirdSmallIcon() }
    private val rankingThirdLargeIcon by lazy { RankingThirdLargeMarkerIcon(this).createRankingThirdLargeIcon() }
    /**
     * Keyed by rank; only ranks 4 through 10 are ever stored, so each of those ranks is drawn at
     * most once per size.
     */
    private val smallRankingIconCache = mutableMapOf<Int, BitmapDescriptor>()
    private val largeRankingIconCache = mutableMapOf<Int, BitmapDescriptor>()

    // 順位の数字を描いたマーカーアイコンを作成（画像が取れなければ標準マーカー）
    fun drawRankingIcon(resourceId: Int, ranking: Int, isLarge: Boolean): BitmapDescriptor {
        // A null drawable skips the drawing entirely and returns the default map marker at the
        // end.
        val drawable = ContextCompat.getDrawable(context, resourceId)
        drawable?.let {
            // Bounds must be set before draw, or the drawable paints nothing onto the bitmap.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            val conf = Bitmap.Config.ARGB_8888
            val bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, conf)
            val canvas = Canvas(bitmap)
            it.draw(canvas)
            // Text size is given in dp and scaled by density: on a 3.0 density screen a large icon
            // gets 75 px text and a small one gets 36 px.
            val scale = context.resources.displayMetrics.density
            val paint = Paint()
            paint.color = Color.parseColor("#5B5959")
            paint.textSize = scale * (if (isLarge) 25f else 12f)
            paint.textAlign = Paint.Align.CENTER
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.isAntiAlias = true
            val text = ranking.toString()
            val x = bitmap.width / 2f
            // Centres the text vertically: ascent plus descent is negative, so subtracting half of
            // it moves the baseline down. The text is then raised by 15% of the icon height, for
            // example 30 px on a 200 px tall bitmap.
            val y = bitmap.height / 2f - (paint.descent() + paint.ascent()) / 2 - bitmap.height * 0.15f
            canvas.drawText(text, x, y, paint)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        return BitmapDescriptorFactory.defaultMarker()
    }

    // 順位と大きさに応じたマーカーアイコン
    fun getMarkerIcon(largeRadius: Boolean, ranking: Int?): BitmapDescriptor {
        // A null rank matches none of the branches, including the range check, so it takes the
        // normal icon.
        return when (ranking) {
            1 -> {
                if (largeRadius) {
                    rankingFirstLargeIcon
                } else {
                    rankingFirstSmallIcon
                }
            }
            2 -> {
                if (largeRadius) {
                    rankingSecondLargeIcon
                } else {
                    rankingSecondSmallIcon
                }
            }
            3 -> {
                if (largeRadius) {
                    rankingThirdLargeIcon
                } else {
                    rankingThirdSmallIcon
                }
            }
            in 4..10 -> {
                if (largeRadius) {
                    // The range branch excludes null, so the !! cannot throw; getOrPut draws only
                    // when the cache has no entry for that rank.
                    largeRankingIconCache.getOrPut(ranking!!) {
                        drawRankingIcon(R.drawable.ic_marker_ranking_other_large, ranking, true)
                    }
                } else {
                    smallRankingIconCache.getOrPut(ranking!!) {
                        drawRankingIcon(R.drawable.ic_marker_ranking_other_small, ranking, false)
                    }
                }
            }
            else -> {
                // Reached by zero, negative ranks, ranks above 10, and null.
                if (largeRadius) {
                    normalLargeIcon
                } else {
                    normalSmallIcon
                }
            }
        }
    }

    /** The icon of a shop's marker: large while the shop is selected, with its rank if it has one. */
    fun getIcon(isSelected: Boolean, ranking: Int?): BitmapDescriptor = getMarkerIcon(isSelected, ranking)
}
