package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * A new customer that a queued visit draft brings along (customer_json), to be created before the
 * visit: the customer's fields as given (name, phone, ...), kept unchanged.
 */
class ShowAllArticleListParam(val fields: JsonObject) {
    override fun toString(): String = "ShowAllArticleListParam($fields)"

    companion object {
        fun serializer(): KSerializer<ShowAllArticleListParam> = Serializer
    }

    private object Serializer : JsonObjectSerializer<ShowAllArticleListParam>() {
        override fun fromJson(json: JsonObject): ShowAllArticleListParam = ShowAllArticleListParam(json)

        override fun toJson(value: ShowAllArticleListParam): Map<String, JsonElement> = value.fields
    }
}
