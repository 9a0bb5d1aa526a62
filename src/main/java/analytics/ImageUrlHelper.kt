package analytics

import android.content.Context
import android.net.Uri
import android.util.Patterns
import com.torlanix.android.R
import app.numeric.TimelineTypeMapper
import pricing.PriceRange
import pricing.max
import pricing.min

    fun String.containsHashtag(hashtagName: String): Boolean {
        // Matches a tag followed by '#', a space, an ideographic space or a newline, or any tag at
        // the very start.
        // A tag that ends the text matches too.
        return  contains("#${hashtagName}#") ||
                contains("#${hashtagName} ") ||
                contains("#${hashtagName}　") ||
                contains("#${hashtagName}\n") ||
                endsWith("#${hashtagName}") ||
                startsWith("#${hashtagName}")
    }

    fun IntRange.formatPriceRange(context: Context): String = when {
        // 0 and 5500 mark open bounds; 1000..5500 gives "1,000" plus the yen text, then "〜".
        first == 0 && last == 5500 -> "指定なし"
        first == 0 -> "〜${last.formatYen(context)}"
        last == 5500 -> "${first.formatYen(context)}〜"
        else -> "${first.formatYen(context)}〜${last.formatYen(context)}"
    }

    fun Int.formatYen(context: Context): String =
        "%,d".format(this) + context.getString(R.string.yen)

    fun String?.parseQuery(): Map<String, String> {
        if (this == null) return emptyMap()

        // "a=1&b=2" gives {a=1, b=2}; for a repeated key the last value wins.
        // A parameter without "=" gets an empty value.
        return this.split("&")
            .map { it.split("=") }
            .associate { it[0] to it.getOrElse(1) { "" } }
    }

    fun String.withImageSize(imageSize: Int): String {
        return try {
            val uri = Uri.parse(this)
            val width = TimelineTypeMapper.toSizeParam(imageSize)

            uri.buildUpon()
                .appendQueryParameter("d", width)
                .build()
                .toString()
        } catch (e: Exception) {
            // Any parse or build failure returns the URL unchanged.
            this
        }
    }

    fun String.isValidEmail(): Boolean {
        // Empty input is rejected before the regex runs.
        if (isEmpty()) return false

        return this.matches(Patterns.EMAIL_ADDRESS.toRegex())
    }

    fun String.toImageUrl(imageSize: Int): String = withImageSize(imageSize)

    @JvmName("isValidEmailAddress")
    fun isValidEmail(email: String?): Boolean = email?.isValidEmail() ?: false

    fun formatPriceRange(context: Context, range: IntRange): String = range.formatPriceRange(context)

    /**
     * The URL and text helpers above, for callers that name them through ImageUrlHelper.
     */
    object ImageUrlHelper {
        fun withSize(url: String?, imageSize: Int): String? = url?.withImageSize(imageSize)

        fun sizedUrl(url: String?, imageSize: Int): String? = url?.withImageSize(imageSize)

        fun imageUrl(url: String?, imageSize: Int): String? = url?.withImageSize(imageSize)

        fun getImageUrl(url: String?, imageSize: Int): String? = url?.withImageSize(imageSize)

        fun isValidEmail(email: String?): Boolean = email?.isValidEmail() ?: false

        fun isValid(email: String?): Boolean = email?.isValidEmail() ?: false

        fun priceRangeTitle(context: Context, range: PriceRange): String =
            (range.min..range.max).formatPriceRange(context)
    }

    object HashtagUtils {
        fun containsHashtag(text: String, hashtagName: String): Boolean = text.containsHashtag(hashtagName)
    }
