package client.sdk.core.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import androidx.annotation.StringRes

private val PLACEHOLDER = Regex("%(\\d+)\\\$s|%s")

/**
 * Formats the string resource with [args] in its %s / %n$s places. Each argument keeps its own
 * spans and also gets the style of the same index in [styles], when there is one.
 */
fun Context.formatStyled(
    @StringRes id: Int,
    args: Array<out CharSequence>,
    styles: Array<out CharacterStyle?>
): CharSequence {
    val template = getString(id)
    val result = SpannableStringBuilder()
    var end = 0
    var next = 0
    for (match in PLACEHOLDER.findAll(template)) {
        result.append(template, end, match.range.first)
        val index = match.groupValues[1].toIntOrNull()?.minus(1) ?: next++
        val start = result.length
        result.append(args[index])
        styles.getOrNull(index)?.let {
            result.setSpan(CharacterStyle.wrap(it), start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        end = match.range.last + 1
    }
    return result.append(template, end, template.length)
}
