package app.animate

import android.animation.TimeInterpolator
import android.view.View
import android.widget.LinearLayout
import app.animation.AlphaAnimator
import app.animation.PropertyAnimationSpec
import app.animation.ScaleAnimator
import chain.ChainLink
import chain.Step
import json.JsonElement
import json.JsonNull
import json.JsonPrimitive
import json.JsonValue
import operators.ChainOperator
import operators.ParamsOperator
import reactive.Observable
import reactive.ValueSource
import serial.encoding.Factory
import strings.StringUtils
import java.io.Reader
import java.io.StringWriter
import java.util.Objects

/**
 * Null maps to JsonNull; the second argument is true for text and false for numbers.
 */
fun jsonPrimitive(number: Number?): JsonPrimitive = if(number == null) JsonNull else JsonValue(number, false)

fun jsonPrimitive(text: String?): JsonPrimitive = if(text == null) JsonNull else JsonValue(text, true)

fun View.alphaAnimation(
    alpha: Float,
    duration: Long? = null,
    interpolator: TimeInterpolator? = null,
    startDelay: Long? = null,
    autoClean: Boolean = false): Observable<Float> {
    val current: Float = this.alpha
    Objects.requireNonNull(current, "item is null")

    // The observable starts from the view's current alpha.
    return Observable(ValueSource(current), AlphaAnimator(this, alpha, duration, interpolator, startDelay, autoClean))
}

fun View.alphaTransition(
    alpha: Float? = null,
    scaleX: Float? = null,
    scaleY: Float? = null,
    duration: Long? = null,
    interpolator: TimeInterpolator? = null,
    startDelay: Long? = null,
): Step = ParamsOperator(PropertyAnimationSpec(this, alpha, null, null, scaleX, scaleY, null, null, null, null, null, null, duration, interpolator, startDelay))

/**
 * Always throws; the message names the element's runtime class.
 */
fun elementTypeError(type: String, element: JsonElement) {
    throw IllegalArgumentException("Element ${element::class} is not a $type")
}

fun View.fadeIn() = alphaAnimation(1f)

fun View.fadeOut() = alphaAnimation(0f)

/**
 * Only text matching true or false yields a value; anything else gives null.
 */
fun JsonPrimitive.toBooleanOrNull(): Boolean? {
    val text = content

    return when {
        StringUtils.isSameText(text, "true") -> true
        StringUtils.isSameText(text, "false") -> false
        else -> null
    }
}

fun readFully(reader: Reader): String {
    val writer = StringWriter()
    val buffer = CharArray(8192)

    // A negative count marks end of stream; chunks of up to 8192 chars are appended in order.
    var read = reader.read(buffer)
    while(read >= 0) {
        writer.write(buffer, 0, read)
        read = reader.read(buffer)
    }

    return writer.toString()
}

// the next link is only created and chained when the condition holds
fun Step.appendIf(condition: Boolean, next: () -> ChainLink): Step =
    if(condition) ChainOperator(this, Objects.requireNonNull(next(), "next is null")) else this

/**
 * The observable starts from the current scaleX and scaleY pair.
 */
fun LinearLayout.scaleAnimation(scale: Float) =
    Observable(ValueSource(Pair(scaleX, scaleY)), ScaleAnimator(this, scale, null, null, null, false))

/**
 * Each call returns a new empty list.
 */
class ArrayListFactory : Factory {

    override fun create(): Any = ArrayList<Any?>()
}
