/*
 * Reads one JSON element by peeking at the lexer's next token byte and handing off to the matching
 * reader. Only nested values receive the deep-recursion scope.
 */
package app.json.tree

import kotlinx.serialization.json.JsonElement

private class DeepRecursiveReader(
    private val reader: JsonTreeReader,
    private val collector: DeepRecursiveScope<Unit, JsonElement>
) {
    suspend fun read(): JsonElement {
        // The token is only peeked, not consumed, so the reader chosen below still sees it.
        val nextToken = reader.lexer.peekNextToken()
        return when (nextToken) {
            1.toByte() -> reader.readPrimitive(isString = true)
            0.toByte() -> reader.readPrimitive(isString = false)
            6.toByte() -> reader.readNestedValue(collector)
            8.toByte() -> reader.readArray()
            else -> reader.lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
