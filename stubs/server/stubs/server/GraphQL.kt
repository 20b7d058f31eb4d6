/*
 * Part of the stand-in backend (stubs/server): a minimal GraphQL reader for the Shopify Storefront
 * API stand-in. It parses one operation (fields, aliases, arguments given inline or as $variables,
 * inline fragments), lets a resolver answer each root field with a plain map/list tree, and keeps
 * only the fields the query selected, as a GraphQL server does.
 */
package stubs.server

/**
 * Parses a GraphQL document into GqlField trees whose arguments are already resolved, then
 * gqlSelect prunes resolver maps to them; no schema is checked.
 */
class GqlField(val alias: String?, val name: String, val args: Map<String, Any?>, val selections: List<GqlField>) {
    val key get() = alias ?: name
}

class GqlOperation(val type: String, val fields: List<GqlField>)

class GqlError(message: String) : RuntimeException(message)

/** Parses [text] with [variables]; fragment spreads of named fragments are expanded in place. */
class GqlParser(private val text: String, private val variables: Map<String, Any?>) {
    private var pos = 0
    private val fragments = HashMap<String, Int>()

    fun parse(): GqlOperation {
        // remember named fragments first, so a spread can be read wherever it stands
        var op: GqlOperation? = null
        while (true) {
            skip()
            if (pos >= text.length) break
            if (text[pos] == '{') {
                val fields = selectionSet()
                // When a document has several operations, the first one is used, whereas GraphQL
                // requires an operationName to choose one.
                if (op == null) op = GqlOperation("query", fields)
                continue
            }
            val word = name()
            when (word) {
                "query", "mutation", "subscription" -> {
                    skip()
                    if (pos < text.length && isNameStart(text[pos])) name()
                    skip()
                    // Variable definitions and their defaults are skipped, so a variable absent
                    // from variables reads as null instead of taking its default.
                    if (peek('(')) skipBalanced('(', ')')
                    val fields = selectionSet()
                    if (op == null) op = GqlOperation(word, fields)
                }
                "fragment" -> {
                    val fragName = name(); name() /* on */; name() /* type */
                    skip()
                    fragments[fragName] = pos
                    skipBalanced('{', '}')
                }
                else -> throw GqlError("Unexpected '$word'")
            }
        }
        return op ?: throw GqlError("No operation")
    }

    private fun selectionSet(): List<GqlField> {
        expect('{')
        val out = ArrayList<GqlField>()
        while (true) {
            skip()
            if (peek('}')) { pos++; return out }
            if (text.startsWith("...", pos)) {
                pos += 3
                skip()
                val word = if (isNameStart(text[pos])) name() else ""
                if (word == "on" || word.isEmpty()) {
                    // Type conditions are ignored: the fragment's fields are merged whatever the
                    // object's type.
                    if (word == "on") name()
                    out.addAll(selectionSet())
                } else {
                    val at = fragments[word] ?: findFragment(word)
                    val back = pos
                    pos = at
                    out.addAll(selectionSet())
                    pos = back
                }
                continue
            }
            var fieldName = name()
            var alias: String? = null
            skip()
            if (peek(':')) { pos++; alias = fieldName; fieldName = name() }
            skip()
            val args = if (peek('(')) arguments() else emptyMap()
            skip()
            // Directives are dropped, so @skip and @include never apply, unlike GraphQL.
            while (peek('@')) { pos++; name(); skip(); if (peek('(')) arguments(); skip() }
            val sub = if (peek('{')) selectionSet() else emptyList()
            out.add(GqlField(alias, fieldName, args, sub))
        }
    }

    private fun findFragment(fragName: String): Int {
        val m = Regex("fragment\\s+$fragName\\s+on\\s+\\w+\\s*").find(text) ?: throw GqlError("Unknown fragment $fragName")
        return m.range.last + 1
    }

    private fun arguments(): Map<String, Any?> {
        expect('(')
        val out = LinkedHashMap<String, Any?>()
        while (true) {
            skip()
            if (peek(')')) { pos++; return out }
            val argName = name()
            skip(); expect(':')
            out[argName] = value()
        }
    }

    private fun value(): Any? {
        skip()
        val c = text[pos]
        return when {
            c == '$' -> { pos++; variables[name()] }
            c == '"' -> string()
            c == '[' -> {
                pos++
                val list = ArrayList<Any?>()
                while (true) { skip(); if (peek(']')) { pos++; break }; list.add(value()) }
                list
            }
            c == '{' -> {
                pos++
                val obj = LinkedHashMap<String, Any?>()
                while (true) {
                    skip()
                    if (peek('}')) { pos++; break }
                    val k = name(); skip(); expect(':')
                    obj[k] = value()
                }
                obj
            }
            c == '-' || c.isDigit() -> {
                val start = pos
                pos++
                while (pos < text.length && (text[pos].isDigit() || text[pos] in ".eE+-")) pos++
                val s = text.substring(start, pos)
                if (s.any { it in ".eE" }) s.toDouble() else s.toLong()
            }
            else -> when (val w = name()) { "true" -> true; "false" -> false; "null" -> null; else -> w }
        }
    }

    private fun string(): String {
        if (text.startsWith("\"\"\"", pos)) {
            val end = text.indexOf("\"\"\"", pos + 3)
            val s = text.substring(pos + 3, end)
            pos = end + 3
            return s
        }
        pos++
        val sb = StringBuilder()
        while (text[pos] != '"') {
            if (text[pos] == '\\') {
                pos++
                when (val e = text[pos]) {
                    'n' -> sb.append('\n'); 't' -> sb.append('\t'); 'r' -> sb.append('\r')
                    'b' -> sb.append('\b'); 'f' -> sb.append('\u000c')
                    'u' -> { sb.append(text.substring(pos + 1, pos + 5).toInt(16).toChar()); pos += 4 }
                    else -> sb.append(e)
                }
            } else sb.append(text[pos])
            pos++
        }
        pos++
        return sb.toString()
    }

    private fun name(): String {
        skip()
        val start = pos
        while (pos < text.length && (text[pos].isLetterOrDigit() || text[pos] == '_')) pos++
        if (start == pos) throw GqlError("Syntax error at $pos")
        return text.substring(start, pos)
    }

    private fun skipBalanced(open: Char, close: Char) {
        var depth = 0
        while (pos < text.length) {
            val c = text[pos]
            if (c == '"') { string(); continue }
            pos++
            if (c == open) depth++ else if (c == close && --depth == 0) return
        }
    }

    private fun isNameStart(c: Char) = c.isLetter() || c == '_'
    private fun peek(c: Char) = pos < text.length && text[pos] == c
    private fun expect(c: Char) {
        skip()
        if (!peek(c)) throw GqlError("Expected '$c' at $pos")
        pos++
    }

    /** Whitespace, commas and comments carry no meaning in GraphQL. */
    private fun skip() {
        while (pos < text.length) {
            val c = text[pos]
            if (c.isWhitespace() || c == ',') pos++
            else if (c == '#') { while (pos < text.length && text[pos] != '\n') pos++ }
            else return
        }
    }
}

/** Keeps the selected fields of [value]; a field the resolver did not fill answers null. */
fun gqlSelect(value: Any?, selections: List<GqlField>): Any? = when {
    value == null -> null
    selections.isEmpty() -> value
    value is List<*> -> value.map { gqlSelect(it, selections) }
    value is Map<*, *> -> {
        val out = LinkedHashMap<String, Any?>()
        for (f in selections) {
            // The lookup ignores arguments, so aliased fields with different arguments share one
            // value. __typename is null unless the resolver filled it in.
            var v = value[f.name]
            // connections take "first"/"last" arguments
            if (v is Map<*, *> && v["edges"] is List<*>) {
                // The pageInfo from connection() keeps hasNextPage false even when first or last
                // cut nodes off, unlike Shopify.
                val n = (f.args["first"] ?: f.args["last"]) as? Number
                if (n != null) v = connection(@Suppress("UNCHECKED_CAST") (v["nodes"] as List<Any?>).let {
                    if (f.args.containsKey("last")) it.takeLast(n.toInt()) else it.take(n.toInt())
                })
            }
            out[f.key] = gqlSelect(v, f.selections)
        }
        out
    }
    else -> value
}

/** A Relay connection of [nodes]: edges with cursors, nodes and page info. */
fun connection(nodes: List<Any?>): Map<String, Any?> = linkedMapOf(
    "edges" to nodes.mapIndexed { i, n -> linkedMapOf("cursor" to "c$i", "node" to n) },
    "nodes" to nodes,
    "pageInfo" to linkedMapOf("hasNextPage" to false, "hasPreviousPage" to false,
        "startCursor" to if (nodes.isEmpty()) null else "c0", "endCursor" to if (nodes.isEmpty()) null else "c${nodes.size - 1}")
)
